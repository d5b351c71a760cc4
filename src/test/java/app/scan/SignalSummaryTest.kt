/*
 * Feeds hand-built DeviceScan values through IndexedFlowTransformer and checks its output at index
 * 9, which trims a scan's sample window, and at index 10, which turns scans into readings with a
 * signal strength. Every sample time is a fixed now minus a given age, so each sample's age is
 * exact.
 */
package app.scan

import bluetooth.scan.model.DeviceReading
import bluetooth.scan.model.DeviceScan
import bluetooth.scan.model.Quality
import bluetooth.scan.model.Sample
import bluetooth.scan.model.SignalStrength
import datastore.IndexedFlowTransformer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The scan pipeline's rules: the sample window, the median and the low-accuracy shift. */
class SignalSummaryTest {
    private val now = System.currentTimeMillis()

    /**
     * Each pair is an RSSI and an age in ms, and the sample's time is now minus that age.
     */
    private fun scan(vararg samples: Pair<Int, Long>) = DeviceScan("A", "Tag", samples.map { (rssi, age) -> Sample(rssi, now - age) }, now)

    private fun window(scan: DeviceScan): List<Int> = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (IndexedFlowTransformer(flowOf(mapOf("A" to scan)), 9).first() as List<DeviceScan>).single().samples.map { it.rssi }
    }

    private fun summary(vararg rssi: Int): SignalStrength? = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (IndexedFlowTransformer(flowOf(listOf(scan(*rssi.map { it to 0L }.toTypedArray()))), 10).first() as List<DeviceReading>).single().signalStrength
    }

    @Test
    fun theWindowKeepsTheSamplesUnder2500MsWhenThereAreThreeElseThoseUnder3500Ms() {
        // Three samples fall under 2500 ms, so only those stay; in the second case only two do, so
        // the limit widens to 3500 ms, which takes -53 at 3000 ms and still drops the one at 4000
        // ms.
        assertEquals(listOf(-50, -51, -52), window(scan(-50 to 100L, -51 to 1000L, -52 to 2000L, -53 to 3000L, -54 to 4000L)))
        assertEquals(listOf(-50, -51, -53), window(scan(-50 to 100L, -51 to 1000L, -53 to 3000L, -54 to 4000L)))
    }

    @Test
    fun theSignalIsTheMedianShiftedBy70AndFlaggedWhenASampleIsTooStrong() {
        // The median of -60, -62 and -65 is -62, left RAW; 10 is too strong, so the median -20
        // minus 70 gives -90, flagged; with no samples the result is null.
        assertEquals(SignalStrength(-62, Quality.RAW), summary(-60, -62, -65))
        assertEquals(SignalStrength(-90, Quality.GOLDEN_RANGE_ADJUSTED), summary(-25, -20, 10))
        assertEquals(null, summary())
    }
}
