/*
 * Builds a zero-argument action that applies one stored boolean to a target. The BackCallback
 * constructor makes it set the callback's enabled state, and the ComposeHostView constructor makes
 * it request or clear focus on the view. The constructor used fixes kind, so the action never
 * switches targets.
 */
package app.nav;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import platform.ComposeHostView;

public final class FocusRunnable extends Lambda implements Function0 {
    public final int kind;

    /**
     * For this kind, requestFocus is used as the enabled state to give the back callback.
     */
    public FocusRunnable(BackCallback backCallback, boolean requestFocus) {
        super(0);
        this.kind = 0;
        this.target = backCallback;
        this.requestFocus = requestFocus;
    }

    /**
     * For this kind, requestFocus chooses between requestFocus and clearFocus on the host view.
     */
    public FocusRunnable(ComposeHostView hostView, boolean requestFocus) {
        super(0);
        this.kind = 1;
        this.requestFocus = requestFocus;
        this.target = hostView;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The outer and inner switches test the same kind, so only the inner switch
                // decides what runs.
                switch (this.kind) {
                    case 0:
                        OnBackPressedCallback callback = (BackCallback) this.target;
                        callback.setEnabled(this.requestFocus);
                        return unit;
                    default:
                        View view = (ComposeHostView) this.target;
                        // True asks the view for focus, and false gives focus up.
                        if (this.requestFocus) {
                            view.requestFocus();
                        } else {
                            view.clearFocus();
                        }
                        return unit;
                }
            default:
                switch (this.kind) {
                    case 0:
                        OnBackPressedCallback callback2 = (BackCallback) this.target;
                        callback2.setEnabled(this.requestFocus);
                        return unit;
                    default:
                        View view2 = (ComposeHostView) this.target;
                        if (this.requestFocus) {
                            view2.requestFocus();
                        } else {
                            view2.clearFocus();
                        }
                        return unit;
                }
        }
    }

    public final boolean requestFocus;
    /**
     * Holds either a BackCallback or a ComposeHostView, matching kind. The casts in invoke rely on
     * that pairing.
     */
    public final Object target;
}
