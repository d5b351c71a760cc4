/*
 * Holds one P.d_2, built once at class load from ButtonComposable.ANIMATED_OVERLAY with a fixed
 * integer key.
 */
package app.onboarding.ui;

public abstract class ComposableSingletons {
    public static final P.d_2 overlayLambda = new P.d_2(-2028657106, ButtonComposable.ANIMATED_OVERLAY, false);
}
