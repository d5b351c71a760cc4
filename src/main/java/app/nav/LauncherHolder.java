package app.nav;

import support.Launcher;

/**
 * Holds the activity-result launcher registered by {@link NavHostLambda}.
 */
public final class LauncherHolder {
    /**
     * Stays null until NavHostLambda kind 0 registers; disposing earlier throws.
     */
    public Launcher launcher;
}
