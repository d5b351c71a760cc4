package collections

/** A varargs array seen as a collection, without copying it. */
class ArrayAsCollection(values: Array<out Any?>, private val isVarargs: Boolean) : Collection<Any?> by values.asList()
