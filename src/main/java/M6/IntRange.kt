package M6

/** The ints from [start] to [endInclusive] by [step]. */
class IntRange(start: Int, endInclusive: Int, step: Int) : Iterable<Int> by IntProgression.fromClosedRange(start, endInclusive, step)
