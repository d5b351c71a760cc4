/*
 * Four separate NavType instances with no fields. None overrides equals, so each equals only
 * itself and they are told apart by identity.
 */
package compose.navigation;

public final class TransitionDefaults implements NavType {
    public static final TransitionDefaults defaultEnter = new TransitionDefaults();
    public static final TransitionDefaults defaultExit = new TransitionDefaults();
    public static final TransitionDefaults defaultPop = new TransitionDefaults();
    public static final TransitionDefaults DEFAULT = new TransitionDefaults();
}
