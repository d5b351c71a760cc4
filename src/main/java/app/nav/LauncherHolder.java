/*
 * Disposal handle that unregisters its launcher; launcher must be assigned before dispose,
 * otherwise IllegalStateException is thrown.
 */
package app.nav;

import androidx.compose.runtime.DisposableEffectResult;

import support.Launcher;

/**
 * Holds the activity-result launcher registered by {@link NavHostLambda}.
 */
public final class LauncherHolder implements DisposableEffectResult {
    public Launcher launcher;

    @Override
    public void dispose() {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
