/*
 * Draws the text label of a custom button inside a row scope. It loads a string resource and
 * styles it with the medium weight of the default font family, with 16 sp and 18 sp sizes. It
 * renders the text through Text.render, or skips the group when Compose reports nothing changed.
 */
package app.ui.button;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.ui.compose2.AppComposeUtilsKt;
import kotlin.jvm.internal.Lambda;
import material.Text;
import style.TextStyle;

public final class CustomButtonLabel extends Lambda implements Function3 {
    public static final CustomButtonLabel INSTANCE = new CustomButtonLabel(3);

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        RowScope rowScope = (RowScope) scope;
        Composer event = (Composer) composer;
        int changed = ((Number) flags).intValue();
        // The row scope receiver must not be null, even though the label never reads it.
        AppComposeUtilsKt.checkParameterNotNull("$this$CustomButton", rowScope);
        // Redraws unless the masked flags equal 16 and the composer can skip. Any other flag
        // pattern always redraws.
        if ((changed & 0x51) != 16 || !event.getSkipping()) {
            String btnText = StringResources_androidKt.stringResource(2131624124, event, 0);
            FontFamily colors = FontFamily.Companion.getDefault();
            long txt = TextUnitKt.getSp(16);
            long dec = TextUnitKt.getSp(18);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // PlatformTextStyle(true) keeps the font padding.
            PlatformTextStyle decoration = new PlatformTextStyle(true);
            Text.render(btnText,
                    null, 0L, 0L, null,
                    null, null, 0L, null,
                    null, 0L, 0, false, 0, 0,
                    null,
                    new TextStyle(0L, txt, fontWeight, null,
                            colors, 0L, null, 0, dec, decoration, 16121817),
                    event, 0, 0, 65534);
        } else {
            event.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CustomButtonLabel(int arity) {
        super(arity);
    }
}
