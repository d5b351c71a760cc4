package collections

/** The set of state objects a composition read, as DispatchLambda names it. */
class ReadSet : HashSet<Any?>()
