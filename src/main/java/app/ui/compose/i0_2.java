package app.ui.compose;

/** ScreenContentLambda under the name the settings components call it. */
public final class i0_2 extends ScreenContentLambda {
    public i0_2(Object first, int index, Object second) {
        super(first, index, second);
    }
}
