/*
 * Shared base for navigation destinations that builds and remembers a ScreenContent in Compose.
 * dependencyLazy defers parsing the destination's arguments from the back stack entry until first
 * read, through LazyDependencies. It has no synchronization, because of LazyThreadSafetyMode.NONE.
 * renderContent remembers one ScreenContent per back stack entry, then hands it to the subclass's
 * dependencies function.
 */
package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;
import content.ScreenContent;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function3;

public abstract class DestinationBase implements DestinationContext {

    /**
     * Created during construction but not evaluated until read. Subclass fields such as the
     * destination and entry are assigned only after this initializer runs, so evaluating it here
     * would read them before they are set.
     */
    public final Lazy dependencyLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyDependencies(this));

    public abstract Function3 getDependencies();

    public final ScreenContent renderContent(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-8387979);
        NavBackStackEntry backStackEntry = getBackStackEntry();
        composerImpl.startReplaceableGroup(348550918);
        boolean changed = composerImpl.changed(backStackEntry);
        Object objRememberedValue = composerImpl.rememberedValue();
        // a new content object is remembered for each back stack entry
        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ScreenContent(this);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        ScreenContent screenContent = (ScreenContent) objRememberedValue;
        composerImpl.endReplaceableGroup();
        // Runs on every composition of this call after the content is settled, receiving the
        // content object and the composer.
        getDependencies().invoke(screenContent, composerImpl, 0);
        composerImpl.endReplaceableGroup();
        return screenContent;
    }
}
