package app.ui.button;

import composer.ScreenEvent;
import composer.ScreenEventImpl;
import core.Unit;
import font.ColorScheme;
import font.Colors;
import font.FontWeight;
import functions.Function3;
import app.ui.compose2.AppComposeUtilsKt;
import lambdas.Lambda;
import layout.ColumnLayout;
import material.Text;
import resources.Dimens;
import style.PlatformTextStyle;
import style.TextStyle;
import units.TextUnits;

public final class CustomButtonLabel extends Lambda implements Function3 {
    public static final CustomButtonLabel INSTANCE = new CustomButtonLabel(3);

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ColumnLayout columnLayout = (ColumnLayout) scope;
        ScreenEvent event = (ScreenEvent) composer;
        int changed = ((Number) flags).intValue();
        AppComposeUtilsKt.checkParameterNotNull("$this$CustomButton", columnLayout);
        if ((changed & 0x51) != 16 || !((ScreenEventImpl) event).isSkipping()) {
            String btnText = Dimens.stringResource(2131624124, event);
            Colors colors = ColorScheme.DEFAULT;
            long txt = TextUnits.sp(16);
            long dec = TextUnits.sp(18);
            FontWeight fontWeight = FontWeight.LABEL;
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
            ((ScreenEventImpl) event).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CustomButtonLabel(int arity) {
        super(arity);
    }
}
