/*
 * A singleton NavAnimationHolder that exposes one shared, default-constructed DialogProperties as
 * animationSpec.
 */
package compose.navigation;

import androidx.compose.ui.window.DialogProperties;

public final class NavAnimationDefaults implements NavAnimationHolder {
    public static final NavAnimationDefaults INSTANCE = new NavAnimationDefaults();
    public static final DialogProperties animationSpec = new DialogProperties();

}
