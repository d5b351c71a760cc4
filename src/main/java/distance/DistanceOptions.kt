package distance

/** The distance steps, nearest first. */
object DistanceOptions {
    @JvmField
    val steps: List<DistanceOption> = listOf(
        HalfMeter.INSTANCE, OneMeter.INSTANCE, TwoMeters.INSTANCE, ThreeMeters.INSTANCE, FourMeters.INSTANCE,
        FiveMeters.INSTANCE, FivePlusMeters.INSTANCE, TenPlusMeters.INSTANCE,
    )

    /** The step nearest to [meters], or NoSignal without a distance. */
    @JvmStatic
    fun nearest(meters: Float?): DistanceOption =
        if (meters == null) NoSignal.INSTANCE else steps.minBy { Math.abs(it.meters - meters) }
}
