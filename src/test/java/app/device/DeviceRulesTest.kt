/*
 * Plain JUnit tests, needing no Android runtime, of the Loaded state that NavHostLambda builds for
 * the device screen from a reading and a distance, and of DistanceOptions.nearest.
 */
package app.device

import adstate.IdleAdState
import app.bluetooth.screen.Loaded
import app.bluetooth.screen.NoneState
import app.nav.NavHostLambda
import bluetooth.scan.model.DeviceReading
import bluetooth.scan.model.Quality
import bluetooth.scan.model.SignalStrength
import distance.DistanceOptions
import distance.FivePlusMeters
import distance.HalfMeter
import distance.NoSignal
import distance.OneMeter
import distance.TenPlusMeters
import distance.ThreeMeters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The rules the device screen's Loaded state rests on: distance to gauge percent, and distance steps. */
class DeviceRulesTest {
    /**
     * A single reading at -70 dBm, shared by the cases that need no other signal.
     */
    private val reading = DeviceReading("AA:BB", "Tag", SignalStrength(-70, Quality.RAW), 0L)

    /**
     * Builds a Loaded state by invoking NavHostLambda on a NoneState titled Tag. The distance step
     * passed in is always DistanceOptions.nearest of the same meters.
     */
    private fun loaded(meters: Float?, previous: Loaded? = null) =
        NavHostLambda(IdleAdState, reading, meters, DistanceOptions.nearest(meters), previous, 3).invoke(NoneState("Tag")) as Loaded

    @Test
    fun gaugePercentFallsLinearlyByDistanceBand() {
        val percents = listOf(0f, 1f, 2f, 3.5f, 4f, 5f, 20.5f, 36f, 80f).map { loaded(it).gaugePercent }
        // The expected pairs are 0 m to 100, 1 m to 85, 2 m to 70, 3.5 m to 50, 4 m to 43, 5 m to
        // 30 and 20.5 m to 15; both 36 m and 80 m give 0.
        assertEquals(listOf(100, 85, 70, 50, 43, 30, 15, 0, 0), percents)
        // No distance at all also gives a gauge of 0.
        assertEquals(0, loaded(null).gaugePercent)
    }

    @Test
    fun firstLoadIsKeptAcrossUpdates() {
        val first = loaded(1f)
        assertEquals(-70, first.firstLoadedSignalStrengthDbm)
        val noSignal = NavHostLambda(IdleAdState, DeviceReading("AA:BB", "Tag", null, 0L), null, NoSignal.INSTANCE, null, 3)
            .invoke(NoneState("Tag")) as Loaded
        // A reading without a signal strength records -128 as the first strength.
        assertEquals(-128, noSignal.firstLoadedSignalStrengthDbm)
        val next = NavHostLambda(IdleAdState, DeviceReading("AA:BB", "Tag", SignalStrength(-50, Quality.RAW), 0L), 0.5f,
            HalfMeter.INSTANCE, first, 3).invoke(first) as Loaded
        // When the first Loaded is both the previous state and the current one, its timestamp and
        // its -70 are kept even though the new reading is -50.
        assertEquals(first.firstLoadedTimestamp, next.firstLoadedTimestamp)
        assertEquals(-70, next.firstLoadedSignalStrengthDbm)
        // The title comes from the device name.
        assertEquals("Tag", next.screenTitleText)
    }

    @Test
    fun distanceStepIsTheNearestStep() {
        assertSame(NoSignal.INSTANCE, DistanceOptions.nearest(null))
        // 0.6 m maps to the half-metre step, while 0.8 m is already nearer to one metre.
        assertSame(HalfMeter.INSTANCE, DistanceOptions.nearest(0.6f))
        assertSame(OneMeter.INSTANCE, DistanceOptions.nearest(0.8f))
        assertSame(ThreeMeters.INSTANCE, DistanceOptions.nearest(3.4f))
        assertSame(FivePlusMeters.INSTANCE, DistanceOptions.nearest(7f))
        // Anything far enough away falls into the open-ended ten-plus step.
        assertSame(TenPlusMeters.INSTANCE, DistanceOptions.nearest(40f))
    }
}
