package app.toolbar.home;

import app.state.ActionState;

/** The main toolbar's branch for each ActionState: 1 the Get Pro button, 2 the Pro badge. */
public final class ToolbarWhenMappings {
    public static final int[] $SwitchMap$app$state$ActionState = new int[ActionState.values().length];

    static {
        $SwitchMap$app$state$ActionState[ActionState.GET_PRO.ordinal()] = 1;
        $SwitchMap$app$state$ActionState[ActionState.PRO.ordinal()] = 2;
    }
}
