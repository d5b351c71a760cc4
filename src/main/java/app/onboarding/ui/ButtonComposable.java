/*
 * Three-argument Compose lambda whose variant picks what it draws. Variant 0 takes a
 * PurchaseOverlay and draws it through PurchaseOverlayContent. Any other variant runs in a
 * RowScope and draws one text label. Both branches skip drawing when the change flags and the
 * composer allow it, and both return Unit.
 */
package app.onboarding.ui;

import material.Text;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import style.TextStyle;

import app.onboarding.model.PurchaseOverlay;
import app.ui.UiUtilsKt;

public final class ButtonComposable extends Lambda implements Function3 {
    /**
     * Shared variant-0 instance, the one ComposableSingletons wraps.
     */
    public static final ButtonComposable ANIMATED_OVERLAY = new ButtonComposable(0);
    public final int variant;

    public ButtonComposable(int i) {
        super(3);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        if (this.variant != 0) {
            RowScope scope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$CustomButton");
            // 81 masks bits 0, 4 and 6. Drawing is skipped only when, of those bits, just bit 4 is
            // set and the composer is skipping: flags 16 skip, but 17 draws.
            if ((intValue & 81) != 16 || !composer.getSkipping()) {
                // The label text comes from a string resource and is styled at 16 sp with medium
                // weight and the default font family.
                String text = StringResources_androidKt.stringResource(2131624124, composer, 0);
                FontFamily fontFamily = FontFamily.Companion.getDefault();
                long fontSize = TextUnitKt.getSp(16);
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                Text.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new TextStyle(0L, fontSize, fontWeight, null, fontFamily, 0L, null, 0, 0L, null, 16777177), composer, 0, 0, 65534);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            PurchaseOverlay overlay = (PurchaseOverlay) obj;
            Composer composer2 = (Composer) obj2;
            int intValue2 = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(overlay, "animatedOverlay");
            // ANIMATED_OVERLAY draws the overlay over the paywall.
            if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                // Same skip test as the other branch, written with the condition inverted.
                composer2.skipToGroupEnd();
            } else {
                // Only bits 1 to 3 of the incoming flags are passed on; for example, 22 & 14 gives
                // 6.
                UiUtilsKt.PurchaseOverlayContent(overlay, composer2, intValue2 & 14);
            }
        }
        return unit;
    }
}
