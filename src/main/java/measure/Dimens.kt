package measure

import android.content.Intent

/** An activity-result contract, as the copied registration code types it. */
abstract class Dimens {
    abstract fun parseResult(resultCode: Int, data: Intent?): Any?

    companion object {
        /** A position: [x] and [y] packed into one value. */
        @JvmStatic
        fun offset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
