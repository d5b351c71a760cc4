/*
 * Declares a contract exposing a modifier, a readiness flag, a width measurement, and a typeface
 * load that takes a continuation.
 */
package app.ui.compose;

import kotlin.coroutines.Continuation;
import gestures.ScrollBlock;
import androidx.compose.ui.Modifier;

public interface FontLoader {
    Modifier getModifier();

    boolean isReady();

    long measureWidth(long totalWidth, int layoutWidth, final MeasureContext context);

    Object loadTypeface(long fontWeight, final ScrollBlock descriptor, final Continuation continuation);
}
