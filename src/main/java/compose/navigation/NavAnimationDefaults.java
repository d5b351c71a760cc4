package compose.navigation;

import options.StyleOptions;

public final class NavAnimationDefaults implements NavAnimationHolder {
    public static final NavAnimationDefaults INSTANCE = new NavAnimationDefaults();
    /**
     * A single static instance, shared by everything that reads it.
     */
    public static final StyleOptions animationSpec = new StyleOptions();

}
