/*
 * Reads and writes typed values in one private SharedPreferences file named app_preferences. Each
 * put opens its own editor and applies it, so the write is queued rather than committed at once.
 * Entry ties a key name to boolean writes.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The app's preferences: values by key, kept in one preferences file. */
@Singleton
class KeyValueStore(private val preferences: SharedPreferences) {
    /**
     * Hilt builds the store through this constructor from the application context; the primary
     * constructor takes any SharedPreferences.
     */
    @Inject
    constructor(@ApplicationContext context: Context) :
        this(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE))

    fun key(name: String) = Entry(name)

    fun getBoolean(key: String, default: Boolean = false): Boolean = preferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getInt(key: String, default: Int = 0): Int = preferences.getInt(key, default)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getLong(key: String, default: Long = 0L): Long = preferences.getLong(key, default)

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    /**
     * Also falls back to the default when getString yields null, so callers never get null.
     */
    fun getString(key: String, default: String = ""): String = preferences.getString(key, default) ?: default

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    /** One key of the store. */
    inner class Entry(val name: String) {
        // Only boolean writes go through an entry; reads still use the store's getters with the
        // name.
        fun set(value: Boolean) = putBoolean(name, value)
    }
}
