package activityresult

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import support.Launcher

// The activity result registry's parts as the copied registration code (NavHostLambda kind 0)
// reaches them.

abstract class ResultRegistry {
    @JvmField
    val keyToCallback = HashMap<String, CallbackEntry>()

    @JvmField
    val parsedPendingResults = HashMap<String, Any?>()

    @JvmField
    val pendingResults = Bundle()

    abstract fun registerKey(key: String)

    abstract fun unregister(key: String)
}

class CallbackEntry(@JvmField val callback: Any, @JvmField val contract: Any)

/** A result kept until its callback is registered. */
class ResultRecord(@JvmField val resultCode: Int, @JvmField val data: Intent?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        dest.writeParcelable(data, flags)
    }
}

/** The launcher of a registered key: unregistering drops the key. */
class RegistryLauncher(private val registry: ResultRegistry, private val key: String, contract: Any, kind: Int) : Launcher() {
    override fun unregister() = registry.unregister(key)
}
