package functions

/** A destination's dependencies builder, as the copied graph builder code types it. */
interface ScreenContent
