package distance

/** A string resource id as text without format arguments. */
fun Int.asParameterizedText(): ParameterizedText = ParameterizedText(this)
