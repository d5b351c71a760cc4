/*
 * Text content lambda that replays one captured text call inside Compose. The constructor used
 * picks the renderer: the one taking the text first sets kind 0 and draws through TextLine, while
 * the one taking the modifier first sets kind 1 and draws through ColoredText. Both paths pass the
 * same captured text, color, modifier and defaults mask.
 */
package app.ui.button;

import composer.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.compose2.AppComposeUtilsKt;
import kotlin.jvm.internal.Lambda;
import app.settings.ScreenComponentsKt;
import androidx.compose.ui.Modifier;

public final class ComposableIconLambda extends Lambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final long color;
    public final String text;
    /**
     * Change flags captured at creation. invoke uses these rather than the flags it receives.
     */
    public final int changed;
    public final int defaults;

    public ComposableIconLambda(Modifier modifier, long color, String text, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.color = color;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final void invoke(Composer event, int flags) {
        int kind = this.kind;
        // The incoming flags are ignored. The captured value, with its low bit ORed in, goes
        // through updateChangedFlags before the call.
        int changed = this.changed;
        switch (kind) {
            case 0:
                AppComposeUtilsKt.TextLine(
                        ComposeUtils.updateChangedFlags(changed | 1),
                        this.defaults,
                        this.color,
                        event,
                        this.modifier,
                        this.text);
                return;
            default:
                ScreenComponentsKt.ColoredText(
                        ComposeUtils.updateChangedFlags(changed | 1),
                        this.defaults,
                        this.color,
                        event,
                        this.modifier,
                        this.text);
                return;
        }
    }

    @Override
    public final Object invoke(Object event, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((Composer) event, ((Number) flags).intValue());
                return unit;
            default:
                invoke((Composer) event, ((Number) flags).intValue());
                return unit;
        }
    }

    /**
     * Sets the same fields as the other constructor. Only the parameter order differs, and that
     * order alone decides the kind.
     */
    public ComposableIconLambda(String text, Modifier modifier, long color, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }
}
