/*
 * Two lookups over the same three ReviewErrorCode keys: one gives a readable message and one gives
 * the constant's name.
 */
package app.review.errors

import com.google.android.play.core.review.model.ReviewErrorCode

/** The in-app review's error codes: their messages and their names in the reference. */
object ReviewErrorCodes {
    /**
     * A code not listed here gives null from get.
     */
    @JvmField
    val messages = hashMapOf<Int, String>(
        ReviewErrorCode.PLAY_STORE_NOT_FOUND to "The Play Store app is either not installed or not the official version.",
        ReviewErrorCode.INVALID_REQUEST to "Request type is invalid.",
        ReviewErrorCode.INTERNAL_ERROR to "Retry with an exponential backoff. Consider filing a bug if fails consistently.",
    )

    /**
     * Has the same keys as messages, so a code has a name exactly when it has a message.
     */
    @JvmField
    val names = hashMapOf<Int, String>(
        ReviewErrorCode.PLAY_STORE_NOT_FOUND to "PLAY_STORE_NOT_FOUND",
        ReviewErrorCode.INVALID_REQUEST to "INVALID_REQUEST",
        ReviewErrorCode.INTERNAL_ERROR to "INTERNAL_ERROR",
    )
}
