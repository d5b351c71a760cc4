/*
 * Writes info lines under the fixed log tag "PlayCore", each prefixed with this logger's own tag,
 * and only when INFO is loggable for "PlayCore".
 */
package app.logging

import android.util.Log

/** The Play Core log lines, under tag "PlayCore". */
class PlayLogger(@JvmField val tag: String) {
    fun info(message: String, args: Array<Any?>) {
        if (Log.isLoggable("PlayCore", Log.INFO)) Log.i("PlayCore", format(tag, message, args))
    }

    companion object {
        @JvmStatic
        fun format(tag: String, message: String, args: Array<Any?>): String =
            "$tag : " + if (args.isEmpty()) message else String.format(message, *args)
    }
}
