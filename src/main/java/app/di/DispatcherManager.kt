package app.di

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's services and view models run on. */
@Singleton
class DispatcherManager @Inject constructor() {
    /** Blocking work: preferences, billing, remote config. */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val ioDispatcher: CoroutineDispatcher = io

    /** Work that only computes: state updates, flow transforms. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val backgroundDispatcher: CoroutineDispatcher = dispatcher
}

typealias IoDispatcherHolder = CoroutineDispatcher
