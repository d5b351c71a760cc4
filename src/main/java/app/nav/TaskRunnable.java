/*
 * Provides a disposal handle whose dispose undoes one registration chosen by kind. Depending on
 * kind, it unregisters a launcher, cancels a back callback's tokens, releases state, clears a view
 * disposer's handle, dismisses a popup and drops its composition, clears a window flag, clears a
 * result store's launcher, or removes a controller from the registry. The target must be the type
 * its kind casts to.
 */
package app.nav;

import android.view.Window;

import app.ui.compose2.AppComposeUtilsKt;

import backpress.CancelToken;

import compose.recomposer.EffectHandle;

import app.permissions.state.ResultStore;
import effects.DisposeTarget;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import navgraph.HostController;

import navstate.NavControllerRegistry;

import platform.CompositionHandle;
import platform.ViewDisposer;

import popup.PopupDialog;
import popup.PopupLayoutView;

import state.ReleasableState;

import support.Launcher;

public final class TaskRunnable implements EffectHandle {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                LauncherHolder launcherHolder = (LauncherHolder) this.target;
                Launcher launcher = launcherHolder.launcher;
                if (launcher != null) {
                    launcher.unregister();
                    return;
                }
                // An unset launcher throws here, the same as LauncherHolder.dispose.
                throw new IllegalStateException("Launcher has not been initialized".toString());
            case 1:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so list changes made during
                // cancel calls do not disturb this loop.
                for (CancelToken token : (CopyOnWriteArrayList<CancelToken>) ((BackCallback) this.target).cancellables) {
                    token.cancel();
                }
                return;
            case 2:
                ((ReleasableState) this.target).release();
                return;
            case 3:
                ((ViewDisposer) this.target).handle.clear();
                return;
            case 4:
                PopupDialog popupDialog = (PopupDialog) this.target;
                popupDialog.dismiss();
                PopupLayoutView layoutView = popupDialog.layout;
                CompositionHandle compositionHandle = layoutView.compositionHandle;
                if (compositionHandle != null) {
                    compositionHandle.dispose();
                }
                // The handle is cleared and a layout requested after disposal, so the view no
                // longer refers to the disposed composition.
                layoutView.compositionHandle = null;
                layoutView.requestLayout();
                return;
            case 5:
                ((Window) this.target).clearFlags(128);
                return;
            case 6:
                ((ResultStore) this.target).launcher = null;
                return;
            case 7:
                ((DisposeTarget) this.target).getClass();
                return;
            default:
                // Kind 8 and any other unlisted kind remove the controller from the shared
                // registry.
                AppComposeUtilsKt.checkParameterNotNull("navController", (HostController) this.target);
                LinkedHashMap linkedHashMap = NavControllerRegistry.controllers;
                NavControllerRegistry.controllers.remove((HostController) this.target);
                return;
        }
    }
}
