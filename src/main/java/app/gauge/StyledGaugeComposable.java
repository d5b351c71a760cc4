/*
 * Replays one of three composable calls with the captured $n and modifier. The generic invoke
 * unboxes its two arguments to a Composer and an int and hands them to the typed invoke. That
 * invoke calls GaugeKt.GaugeScreen for classId 0, AppComposeUtilsKt.SignalStrengthBar for 1 and
 * AppComposeUtilsKt.AsyncImageBox for any other value. Every target gets $$changed with bit 0 set
 * through updateChangedFlags, and $$default as captured.
 */
package app.gauge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import app.ui.compose2.AppComposeUtilsKt;

public final class StyledGaugeComposable extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $n;
    public final Modifier $modifier;
    /**
     * Fixed at construction, so a given instance always replays the same composable, and no value
     * is rejected.
     */
    public final int classId;

    public StyledGaugeComposable(int $n, Modifier modifier, int $changed, int $default, int classId) {
        super(2);
        this.classId = classId;
        this.$n = $n;
        $modifier = modifier;
        $$changed = $changed;
        $$default = $default;
    }

    public final void invoke(Composer $composer, int $force) {
        switch(classId) {
            case 0: {
                GaugeKt.GaugeScreen($n, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                break;
            }
            case 1: {
                AppComposeUtilsKt.SignalStrengthBar($n, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                break;
            }
            default: {
                AppComposeUtilsKt.AsyncImageBox($n, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        // All three branches cast and forward identically; classId only changes the outcome inside
        // the typed invoke.
        switch(this.classId) {
            case 0: {
                this.invoke(((Composer)$composer), ((Number)$force).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.invoke(((Composer)$composer), ((Number)$force).intValue());
                return Unit.INSTANCE;
            }
        }
        this.invoke(((Composer)$composer), ((Number)$force).intValue());
        return Unit.INSTANCE;
    }
}
