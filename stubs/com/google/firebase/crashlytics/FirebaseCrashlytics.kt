// Stand-in for Firebase Crashlytics, which is not served here: it keeps the user id that crash
// reports would carry, and sends nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    @Volatile
    private var reportUserId: String? = null

    fun setUserId(userId: String) {
        reportUserId = userId
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
