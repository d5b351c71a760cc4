package app.ui.button;

import composer.ScreenEvent;
import composer.ScreenEventImpl;
import core.Unit;
import functions.Function2;
import app.ui.compose2.AppComposeUtilsKt;
import lambdas.Lambda;

public final class ButtonContentLambda extends Lambda implements Function2 {
    public static final ButtonContentLambda EMPTY = new ButtonContentLambda(0);
    public static final ButtonContentLambda ICON = new ButtonContentLambda(1);
    public final int kind;

    public ButtonContentLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    public final void invoke(ScreenEvent event, int changed) {
        switch (this.kind) {
            case 0:
                if ((changed & 11) == 2) {
                    ScreenEventImpl impl = (ScreenEventImpl) event;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                    }
                }
                return;
            default:
                if ((changed & 11) == 2) {
                    ScreenEventImpl impl = (ScreenEventImpl) event;
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                AppComposeUtilsKt.AsyncImageBox(2131165336, androidx.compose.foundation.layout.c_2.a, event, 48, 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object event, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((ScreenEvent) event, ((Number) changed).intValue());
                return unit;
            default:
                invoke((ScreenEvent) event, ((Number) changed).intValue());
                return unit;
        }
    }
}
