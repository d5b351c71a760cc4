/*
 * Supplies screen effects on demand. Each shared instance carries a kind, and invoking it calls
 * createEffect, which maps that kind to a ScreenEffect. Effects without data are returned as their
 * INSTANCE values, while Vibrate and ShowDialog are built anew on every call.
 */
package app.actions;

import app.bluetooth.screen.DismissDialogEffect;
import app.bluetooth.screen.HideEffect;
import app.bluetooth.screen.NavigateBackEffect;
import app.bluetooth.screen.OpenSettingsEffect;
import app.bluetooth.screen.RequestPermissionEffect;
import app.bluetooth.screen.ScreenEffect;
import app.bluetooth.screen.ShowDialog;
import app.bluetooth.screen.Vibrate;
import app.dialog.model.DialogButton;
import app.dialog.model.TextDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import distance.ParameterizedText;
import app.util.VibrationDuration;

public final class EventFactory extends Lambda implements Function0 {
    /**
     * Fourteen shared instances with kinds 0 through 13. Only kind decides the effect; the
     * constant names are not consulted.
     */
    public static final EventFactory Initial = new EventFactory(0);
    public static final EventFactory Start = new EventFactory(1);
    public static final EventFactory Request = new EventFactory(2);
    public static final EventFactory Review = new EventFactory(3);
    public static final EventFactory Vibrate = new EventFactory(4);
    public static final EventFactory Navigate = new EventFactory(5);
    public static final EventFactory Settings = new EventFactory(6);
    public static final EventFactory Finish = new EventFactory(7);
    public static final EventFactory Dialog = new EventFactory(8);
    public static final EventFactory Snack = new EventFactory(9);
    public static final EventFactory Error = new EventFactory(10);
    public static final EventFactory Done = new EventFactory(11);
    public static final EventFactory Fallback = new EventFactory(12);
    public static final EventFactory Last = new EventFactory(13);
    /**
     * Read by createEffect. Values outside 0 to 13 are accepted and produce NavigateBackEffect.
     */
    public final int kind;

    public EventFactory(int i) {
        super(0);
        this.kind = i;
    }

    /**
     * Kind 0 gives OpenSettingsEffect, 2 a short Vibrate, 3 a two-button dialog, 5 and 7
     * RequestPermissionEffect, 6 DismissDialogEffect, 8 a text-only dialog and 10 HideEffect.
     * Every other kind gives NavigateBackEffect; for example, Fallback (kind 12) yields
     * NavigateBackEffect.
     */
    public final ScreenEffect createEffect() {
        ScreenEffect requestPermissionEffect = RequestPermissionEffect.INSTANCE;
        NavigateBackEffect navigateBackEffect = NavigateBackEffect.INSTANCE;
        int i = this.kind;
        if (i == 0) {
            return OpenSettingsEffect.INSTANCE;
        }
        if (i == 2) {
            return new Vibrate(VibrationDuration.SHORT);
        }
        if (i == 3) {
            // The dialog holds two ParameterizedText values and two DialogButtons with ids 1 and
            // 2, each labelled from a resource id.
            return new ShowDialog(new TextDialog(2, new ParameterizedText(2131624146), new DialogButton(1, new ParameterizedText(2131624145)), new ParameterizedText(2131624143), new DialogButton(2, new ParameterizedText(2131624144)), 8));
        }
        if (i == 5) {
            return requestPermissionEffect;
        }
        if (i == 6) {
            return DismissDialogEffect.INSTANCE;
        }
        if (i == 8) {
            // Both button slots are null here, so this dialog carries only its two texts.
            return new ShowDialog(new TextDialog(-1, new ParameterizedText(2131624007), null, new ParameterizedText(2131624006), null, 44));
        }
        // Kind 7 skips this block and returns the permission effect, the same as kind 5. Kind 10
        // returns HideEffect, and every remaining kind falls through to NavigateBackEffect.
        if (i != 7) {
            if (i == 10) {
                return HideEffect.INSTANCE;
            }
            return navigateBackEffect;
        }
        return requestPermissionEffect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return createEffect();
            case 1:
                return createEffect();
            case 2:
                return createEffect();
            case 3:
                return createEffect();
            case 4:
                return createEffect();
            case 5:
                return createEffect();
            case 6:
                return createEffect();
            case 7:
                return createEffect();
            case 8:
                return createEffect();
            case 9:
                return createEffect();
            case 10:
                return createEffect();
            case 11:
                return createEffect();
            case 12:
                return createEffect();
            default:
                return createEffect();
        }
    }
}
