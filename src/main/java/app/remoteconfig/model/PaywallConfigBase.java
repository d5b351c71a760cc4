package app.remoteconfig.model;

/**
 * A paywall configuration, of any of its versions.
 */
public interface PaywallConfigBase {
}
