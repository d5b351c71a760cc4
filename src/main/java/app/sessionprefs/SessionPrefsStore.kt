package app.sessionprefs

import javax.inject.Inject
import javax.inject.Singleton
import prefs.KeyValueStore
import prefs.PreferenceStoreImpl

/** The user id and the number of sessions, kept across launches. */
@Singleton
class SessionPrefsStore @Inject constructor(store: KeyValueStore) : PreferenceStoreImpl(store) {
    /** The stored user id, or "" before one is stored. */
    suspend fun getUserId(): String = store.getString(USER_ID_KEY)

    suspend fun setUserId(userId: String) = store.putString(USER_ID_KEY, userId)

    suspend fun getSessionCount(): Int = store.getInt(SESSION_COUNT_KEY)

    suspend fun setSessionCount(count: Int) = store.putInt(SESSION_COUNT_KEY, count)

    companion object {
        const val USER_ID_KEY = "user_id"
        const val SESSION_COUNT_KEY = "session_count"
    }
}
