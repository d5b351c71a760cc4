/*
 * Compose content lambdas for button slots, shared as two singletons chosen by kind. EMPTY (kind
 * 0) draws nothing, and ICON, or any other kind, draws an image box filling the width. The boxed
 * invoke unpacks the composer and the change flags and hands them to the typed invoke.
 */
package app.ui.button;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.compose2.AppComposeUtilsKt;
import kotlin.jvm.internal.Lambda;

public final class ButtonContentLambda extends Lambda implements Function2 {
    public static final ButtonContentLambda EMPTY = new ButtonContentLambda(0);
    public static final ButtonContentLambda ICON = new ButtonContentLambda(1);
    public final int kind;

    public ButtonContentLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    public final void invoke(Composer event, int changed) {
        switch (this.kind) {
            case 0:
                // A masked value of 2 with a skipping composer means nothing changed, so the group
                // is skipped. Kind 0 returns either way because it has no content.
                if ((changed & 11) == 2) {
                    Composer impl = event;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                    }
                }
                return;
            default:
                if ((changed & 11) == 2) {
                    Composer impl = event;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The image is emitted only when the group was not skipped, stretched to the full
                // width with fraction 1f.
                AppComposeUtilsKt.AsyncImageBox(2131165336, SizeKt.fillMaxWidth(Modifier.Companion, 1f), event, 48, 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object event, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((Composer) event, ((Number) changed).intValue());
                return unit;
            default:
                invoke((Composer) event, ((Number) changed).intValue());
                return unit;
        }
    }
}
