package app.remoteconfig.model;

/**
 * The paywall layout a placement shows; serial name v3.
 */
public enum PaywallType {
    V3
}
