/*
 * Holds the arguments of one GaugeKt.Gauge call and replays that call, returning Unit, each time
 * it is invoked with a Composer.
 */
package app.gauge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class GaugeComposable extends Lambda implements Function2 {
    public final float $width;
    public final long $color;
    public final int $$changed;
    public final int $$default;
    public final long $color2;
    public final long $color3;
    public final long $color4;
    public final int $index;
    public final Modifier $modifier;

    /**
     * The arguments are stored unchanged, and their order here matches the order Gauge takes them
     * in, with the Composer inserted at call time before the two flag ints.
     */
    public GaugeComposable(int index, Modifier modifier, long color, float width, long color2, long color3, long color4, int $changed, int $default) {
        super(2);
        $index = index;
        $modifier = modifier;
        $color = color;
        $width = width;
        $color2 = color2;
        $color3 = color3;
        $color4 = color4;
        $$changed = $changed;
        $$default = $default;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer) $composer;
        ((Number) $force).intValue();
        // Bit 0 of $$changed is set before updateChangedFlags on every replay, while $$default is
        // passed exactly as captured.
        GaugeKt.Gauge($index, $modifier, $color, $width, $color2, $color3, $color4, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
