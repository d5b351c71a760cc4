package h5

import com.google.android.gms.common.internal.Preconditions

/** Google Play services' precondition checks. */
object b_2 {
    @JvmStatic
    fun j(reference: Any, message: String): Any = Preconditions.checkNotNull(reference, message)

    @JvmStatic
    fun h(message: String) = Preconditions.checkNotMainThread(message)

    @JvmStatic
    fun g() = Preconditions.checkNotGoogleApiHandlerThread()
}
