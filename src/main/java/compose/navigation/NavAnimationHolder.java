/*
 * A navigation destination type whose DEFAULT constant points to the NavAnimationDefaults
 * singleton.
 */
package compose.navigation;

public interface NavAnimationHolder extends NavDestination {
    NavAnimationDefaults DEFAULT = NavAnimationDefaults.INSTANCE;
}
