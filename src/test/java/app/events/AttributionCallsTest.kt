/*
 * Checks that each attribution coroutine passes its call on to the MeasurementManager held by an
 * EventOwner. RecordingManager logs the calls it gets as strings, and the test then compares that
 * log with the expected order.
 */
package app.events

import android.net.Uri
import android.view.InputEvent
import android.view.MotionEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttributionCallsTest {
    /**
     * Records the source and trigger calls and reports the API as enabled. The three calls the
     * test does not expect fail through error(), so any of them being reached fails the test.
     */
    private class RecordingManager : MeasurementManager() {
        val calls = mutableListOf<String>()
        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
            // Records the simple class name of the input event, or null when there is none, so the
            // test can see which event was passed on.
            calls += "source $attributionSource ${inputEvent?.javaClass?.simpleName}"
        }
        override suspend fun registerTrigger(trigger: Uri) {
            calls += "trigger $trigger"
        }
        override suspend fun getMeasurementApiStatus() = MEASUREMENT_API_STATE_ENABLED
        override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) = error("not called")
        override suspend fun registerWebSource(request: WebSourceRegistrationRequest) = error("not called")
        override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) = error("not called")
    }

    @Test
    fun eachAttributionCallReachesTheHandler() = runBlocking {
        val handler = RecordingManager()
        val owner = EventOwner(handler)
        val uri = Uri.parse("https://example.invalid/attribution")

        InputEventCoroutine(owner, uri, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))()
        UriCoroutine(owner, uri)()
        // The refresh returns the manager's status and records nothing, so the log ends up holding
        // only the source and the trigger.
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, RefreshCoroutine(owner)())
        assertEquals(listOf("source $uri MotionEvent", "trigger $uri"), handler.calls)
    }
}
