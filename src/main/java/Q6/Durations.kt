package Q6

import kotlin.time.DurationUnit

/** A duration unit; A is its TimeUnit. */
typealias c_2 = DurationUnit

