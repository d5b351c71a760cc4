/*
 * Holds two ComposableLambda values built once at class load: one wraps the empty button content
 * and the other the custom button label.
 */
package app.ui.button;

import composable.ComposableLambda;

public abstract class ButtonComposableCache {
    public static final ComposableLambda emptyContent;
    public static final ComposableLambda iconContent;

    static {
        ButtonContentLambda emptyLambda = ButtonContentLambda.EMPTY;
        emptyContent = new ComposableLambda(1880110773, emptyLambda, false);
        iconContent = new ComposableLambda(-1917572086, CustomButtonLabel.INSTANCE, false);
    }
}
