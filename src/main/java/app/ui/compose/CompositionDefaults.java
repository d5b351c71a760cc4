/*
 * Holds one static composition value local, built by CommonUtils.createLocal from the
 * DefaultsLambda.FONT_FAMILIES default.
 */
package app.ui.compose;

import recomposer.ValueLocal;
import util.CommonUtils;

public abstract class CompositionDefaults {
    public static final ValueLocal DefaultFontFamilies = CommonUtils.createLocal(DefaultsLambda.FONT_FAMILIES);
}
