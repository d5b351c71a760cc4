package app.di

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The scope of work that lives as long as the process; one failing job does not end the others. */
@Singleton
class ApplicationScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    @Inject
    constructor() : this(SupervisorJob() + Dispatchers.Default)
}
