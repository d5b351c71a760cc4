/*
 * Measures a single child and reports a padded size, with two shared variants chosen by the
 * variant field. Each variant measures the child with the incoming constraints, computes an inset
 * from scope.T on twice LayoutDefaults.edgeInset, reports no alignment lines, and hands placement
 * to a PlacementLambda built with that inset. insetPolicy (variant 0) reports X() and V() each
 * reduced by the inset and uses placement mode 0. sizePolicy, and any variant other than 0,
 * reports A and B each enlarged by the inset and uses mode 1. ApiLevelModifiers chains the two in
 * that order.
 */
package app.ui.compose;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PaddedMeasurePolicy extends Lambda implements Function3 {
    public static final PaddedMeasurePolicy insetPolicy;
    public static final PaddedMeasurePolicy sizePolicy;
    public final int variant;

    static {
        insetPolicy = new PaddedMeasurePolicy(0);
        sizePolicy = new PaddedMeasurePolicy(1);
    }

    public PaddedMeasurePolicy(final int variant) {
        super(3);
        this.variant = variant;
    }

    public final m0.I_2 measure(final m0.J_2 scope, final m0.G_2 measurable, final long constraints) {
        final Map emptyLines = MapsKt.emptyMap();
        final int variant = this.variant;
        final int zero = 0;
        switch (variant) {
            default: {
                final m0.W_2 placeable = measurable.b(constraints);
                final int inset = scope.T(LayoutDefaults.edgeInset * 2);
                // Example: A 100, B 40 and an inset of 16 report 116 by 56, and mode 1 then places
                // the child at (8, 8).
                return scope.S(placeable.A + inset, placeable.B + inset, emptyLines, new PlacementLambda(inset, 1, placeable));
            }
            case 0: {
                final m0.W_2 placeable = measurable.b(constraints);
                final int inset = scope.T(LayoutDefaults.edgeInset * 2);
                // Shrink by the inset, never below zero.
                int width = zero;
                // Example: an X() of 100 with an inset of 16 reports 84. An X() of 10 would give
                // -6, so 0 is reported instead.
                final int shrunkWidth = placeable.X() - inset;
                if (shrunkWidth >= 0) {
                    width = shrunkWidth;
                }
                int height = zero;
                final int shrunkHeight = placeable.V() - inset;
                if (shrunkHeight >= 0) {
                    height = shrunkHeight;
                }
                return scope.S(width, height, emptyLines, new PlacementLambda(inset, 0, placeable));
            }
        }
    }

    @Override
    public final Object invoke(final Object scope, final Object measurable, final Object constraints) {
        // Both branches unbox the packed constraints the same way, so the variant only matters
        // inside measure.
        switch (this.variant) {
            case 0:
                return this.measure((m0.J_2)scope, (m0.G_2)measurable, ((units.ConstraintsValue)constraints).packed);
            default:
                return this.measure((m0.J_2)scope, (m0.G_2)measurable, ((units.ConstraintsValue)constraints).packed);
        }
    }
}
