/*
 * Checks that CrashReportStorage keeps each session's events in a directory of its own, trims
 * plain events to the count set in SettingsData, keeps crash files, and lists sessions.
 */
package app.crashreport.storage

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.crashreport.common.FileLogger
import app.settings.SettingsProvider
import app.ui.CrashEvent
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashReportStorageTest {
    @Test
    fun eventsArePersistedPerSessionTrimmedToTheSettingAndListed() {
        val store = FileStore(ApplicationProvider.getApplicationContext<Context>())
        // With a limit of 2, the expected listing holds two plain events plus the crash.
        val settings = SettingsProvider(SettingsProvider.Settings(SettingsProvider.SettingsData(2)))
        val storage = CrashReportStorage(store, settings, FileLogger("crash-reports"))

        // Three plain events with ids 0 to 2 go into session1, followed by a crash with id 3 (last
        // argument true).
        repeat(3) { storage.persistEvent(CrashEvent(it.toLong(), "error", "e$it"), "session1", false) }
        storage.persistEvent(CrashEvent(3, "crash", "boom"), "session1", true)
        storage.persistEvent(CrashEvent(4, "error", "e4"), "session2", false)

        val session1 = File(store.sessionsDir, "session1")
        // The oldest plain event goes; the crash is kept.
        assertEquals(listOf("event0000000001", "event0000000002", "event0000000003_"), session1.list()!!.sorted())
        // readFile returns the stored text, in which the message appears as a JSON field.
        assertTrue(CrashReportStorage.readFile(File(session1, "event0000000003_")).contains("\"message\":\"boom\""))
        // session2 is listed first; it was the one written last.
        assertEquals(listOf("session2", "session1"), storage.listPersistedFiles().map { (it as File).name })
    }
}
