/*
 * Holds one ComposableLambda wrapping the ICON button content, built once at class load.
 */
package app.ui.button;

import composable.ComposableLambda;

public abstract class IconComposableCache {
    public static final ComposableLambda iconContent;

    static {
        ButtonContentLambda iconLambda = ButtonContentLambda.ICON;
        iconContent = new ComposableLambda(1895747384, iconLambda, false);
    }
}
