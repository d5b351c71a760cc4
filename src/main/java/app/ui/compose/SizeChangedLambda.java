/*
 * Reacts to a new size for an EdgeEffectHolder. It unpacks the packed size and sets sizeChanged
 * when Y.f_2.a on the converted size and the stored containerSize returns false. The converted
 * size is stored either way. Only on a change are the eight edge effects resized, then refreshed
 * and invalidated, in that order.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.UiUtilsKt;

public final class SizeChangedLambda extends Lambda implements Function1 {
    public final EdgeEffectHolder owner;

    public SizeChangedLambda(final EdgeEffectHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object sizeBox) {
        final long packedSize = ((units.IntSizeValue) sizeBox).packed;
        final long packedSize2 = UiUtilsKt.toPackedSize(packedSize);
        final EdgeEffectHolder holder = this.owner;
        final boolean sizeChanged = Y.f_2.a(packedSize2, holder.containerSize) ^ true;
        holder.containerSize = UiUtilsKt.toPackedSize(packedSize);
        if (sizeChanged) {
            // The packed value keeps width in its high 32 bits and height in its low 32, so 300
            // and 200 pack as (300 << 32) | 200.
            final int width = (int)(packedSize >> 32);
            final int height = (int)(packedSize & 4294967295L);
            holder.topEffect.setSize(width, height);
            holder.bottomEffect.setSize(width, height);
            // The left and right effects, and their negation twins, take the arguments swapped as
            // (height, width).
            holder.leftEffect.setSize(height, width);
            holder.rightEffect.setSize(height, width);
            holder.topEffectNegation.setSize(width, height);
            holder.bottomEffectNegation.setSize(width, height);
            holder.leftEffectNegation.setSize(height, width);
            holder.rightEffectNegation.setSize(height, width);
        }
        if (sizeChanged) {
            holder.refreshEffects();
            holder.invalidateEffects();
        }
        return Unit.INSTANCE;
    }
}
