package app.flow.coroutines

/** A one-argument suspend block; ResumeContinuation is its frame. */
fun interface ResumeBlock {
    suspend fun invoke(value: Any?): Any?
}
