package v6

/** A varargs array seen as a collection, without copying it. */
class k_2(values: Array<out Any?>, private val isVarargs: Boolean) : Collection<Any?> by values.asList()
