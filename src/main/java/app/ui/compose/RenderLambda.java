package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import compose.navigation.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import navigation.NavGraphBuilder;

/**
 * Restart lambda of a destination's content: recomposition calls navigate again with the same
 * scope. kind names the destination that made it (23 and up).
 */
public final class RenderLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final NavEntry destination;
    public final NavGraphBuilder builder;
    public final int changed;
    public final int kind;

    public RenderLambda(NavEntry destination, NavGraphBuilder builder, int changed, int kind) {
        super(2);
        this.destination = destination;
        this.builder = builder;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        destination.navigate(builder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
