package app.state

/** What the main toolbar offers before its settings button: Get Pro, or the Pro badge of a user who has Pro. */
enum class ActionState {
    GET_PRO,
    PRO,
}
