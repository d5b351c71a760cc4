package snapshot

// A snapshot state list as the copied library code (app.nav.DragLambda) names it.

/** A list that composition observes. */
class StateList : MutableList<Any?> by androidx.compose.runtime.mutableStateListOf()
