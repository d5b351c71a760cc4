/*
 * Composable body that renders one ScanItem through ScreenContent, or skips when the composer
 * allows it.
 */
package app.scan;

import app.ui.compose.ScreenContentKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.ui.compose2.AppComposeUtilsKt;

public final class ScanScreenContent extends Lambda implements Function3 {
    public static final ScanScreenContent INSTANCE = new ScanScreenContent(3);

    public ScanScreenContent(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScanItem scanItem = (ScanItem) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        AppComposeUtilsKt.checkParameterNotNull("it", scanItem);
        // The low bits of the change mask record whether the parameter changed
        if ((intValue & 14) == 0) {
            // When the caller left these bits unset, the composer is asked whether scanItem
            // changed and the answer is recorded in them.
            intValue |= composer.changed(scanItem) ? 4 : 2;
        }
        // Content is skipped only when the masked flags match the tested pattern and the composer
        // is skipping; only the parameter bits are passed on to ScreenContent.
        if ((intValue & 91) != 18 || !composer.getSkipping()) {
            ScreenContentKt.ScreenContent(scanItem, composer, intValue & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
