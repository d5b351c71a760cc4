/*
 * Checks three separate pieces: the contents of a when-mapping table, the handler that receives an
 * element stuck in a failed channel, and focus on a ComposeHostView.
 */
package app.nav

import android.app.Activity
import app.analytics.WhenMappings
import channels.BoundedChannel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.ComposeHostView

/** The copied library kinds: the theme switch table, the undelivered-element handler, the host view's focus. */
@RunWith(RobolectricTestRunner::class)
class LibraryKindsTest {
    @Test
    fun theThemeSwitchTableMapsEachOrdinalToItsCase() {
        // The table must hold the cases 1, 2 and 3 in ordinal order.
        assertArrayEquals(intArrayOf(1, 2, 3), WhenMappings.`$SwitchMap$app$model$ParcelableKind`)
    }

    @Test
    fun anElementLeftInAFailedChannelGoesToItsUndeliveredHandler() {
        val undelivered = mutableListOf<Any?>()
        // The lambda given to BoundedChannel collects whatever reaches it. The test expects
        // exactly the element held by DragLambda after handleError gets a cancellation.
        DragLambda("item", BoundedChannel { undelivered += it }, EmptyCoroutineContext, 16).handleError(CancellationException())
        assertEquals(listOf<Any?>("item"), undelivered)
    }

    @Test
    fun theHostViewTakesFocusWhenAskedTo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Made focusable, including in touch mode, because a view that is not focusable cannot
        // take focus.
        val view = ComposeHostView(activity).apply { isFocusable = true; isFocusableInTouchMode = true }
        // Attached to a window first so that a focus request can take effect.
        activity.setContentView(view)
        FocusRunnable(view, true).invoke()
        assertTrue(view.isFocused)
    }
}
