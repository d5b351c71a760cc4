// Stand-in for Firebase Remote Config, which is not served here. It holds the defaults the app
// sets and the values a fetch activates. There is no config server: a fetch fails and reads give
// the defaults, unless a test has put values on the stand-in's server (serverValues).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import java.io.IOException

class FirebaseRemoteConfig private constructor() {
    // Each set is replaced whole, so that a read never sees one half written.
    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    @Volatile
    private var activated: Map<String, String> = emptyMap()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Replaces the defaults; values are kept as strings, as the server sends them. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    /** Activates the server's values; true when they differ from the active ones. */
    fun fetchAndActivate(): Task<Boolean> {
        val values = serverValues ?: return Tasks.forException(IOException("No remote config server"))
        val changed = values != activated
        activated = HashMap(values)
        return Tasks.forResult(changed)
    }

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    companion object {
        internal val instance = FirebaseRemoteConfig()

        /** The config server's values; null while there is none. */
        @JvmStatic
        @Volatile
        var serverValues: Map<String, String>? = null
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
