/*
 * Carries either a child to place or a collection to insert, together with an int offset, and acts
 * according to mode. In modes 0 to 2, invoke passes its argument to placeChild, and each mode
 * positions the child by its own rule derived from offset. Mode 3 is set only by the Collection
 * constructor. In that mode invoke inserts target into the argument list at index offset and
 * returns the boolean from addAll.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class PlacementLambda extends Lambda implements Function1 {
    public final int offset;
    public final Object target;
    public final int mode;

    public PlacementLambda(final int offset, final int mode, final m0.W_2 target) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }

    public PlacementLambda(final int offset, final Collection target) {
        super(1);
        this.mode = 3;
        this.offset = offset;
        this.target = target;
    }

    public final void placeChild(final m0.V_2 scope) {
        final int mode = this.mode;
        final int offset = this.offset;
        final Object target = this.target;
        switch (mode) {
            default: {
                // Mode 2 places at (0, -offset), so an offset of 16 gives (0, -16).
                m0.V_2.d(scope, (m0.W_2)target, 0, -offset);
                return;
            }
            case 1: {
                // Integer division truncates, so an offset of 15 gives 7 on both axes.
                final int halfOffset = offset / 2;
                m0.V_2.d(scope, (m0.W_2)target, halfOffset, halfOffset);
                return;
            }
            case 0: {
                final m0.W_2 placeable = (m0.W_2)target;
                // Unary minus applies before the division, so 16 gives -8. Each axis then
                // subtracts half the difference between A and X(), or between B and V(). Example:
                // offset 16, A 120 and X() 100 give -8 - 10 = -18.
                final int halfOffset = -offset / 2;
                m0.V_2.j(scope, placeable, halfOffset - (placeable.A - placeable.X()) / 2, halfOffset - (placeable.B - placeable.V()) / 2, null, 12);
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object argument) {
        final Object unit = Unit.INSTANCE;
        switch (this.mode) {
            default: {
                final List list = (List)argument;
                final Collection collection = (Collection)this.target;
                // Here offset acts as an insertion index. List.addAll throws
                // IndexOutOfBoundsException when it is negative or beyond the list size.
                return list.addAll(this.offset, collection);
            }
            case 2: {
                this.placeChild((m0.V_2)argument);
                return unit;
            }
            case 1: {
                this.placeChild((m0.V_2)argument);
                return unit;
            }
            case 0: {
                this.placeChild((m0.V_2)argument);
                return unit;
            }
        }
    }
}
