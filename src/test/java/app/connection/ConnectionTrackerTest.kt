/*
 * Robolectric tests for the singleton ConnectionTracker, using one no-op ServiceConnection. The
 * first test checks that a bound service is recorded both in the tracker's connections map and
 * among the shadow application's bound connections, and that unbinding removes it. The second test
 * checks that a service in a package flagged as stopped is refused.
 */
package app.connection

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.IBinder
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectionTrackerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    @Test
    fun aServiceIsBoundRecordedAndUnbound() {
        val tracker = ConnectionTracker.getInstance()
        val intent = Intent().setComponent(ComponentName(app, "app.host.SomeService"))

        // The last argument is a lambda that runs whatever it receives straight away; the other
        // test passes null in its place. bindTracked returns true when the bind went ahead.
        assertTrue(tracker.bindTracked(app, "test", intent, connection, Context.BIND_AUTO_CREATE) { it.run() })
        assertTrue(tracker.connections.containsKey(connection))
        assertTrue(connection in shadowOf(app).boundServiceConnections)

        tracker.unbindSafely(app, connection)
        assertFalse(tracker.connections.containsKey(connection))
        // The connection appears exactly once in the shadow's unbound list.
        assertEquals(listOf(connection), shadowOf(app).unboundServiceConnections)
        // A second unbind of a connection that is no longer tracked must not throw.
        tracker.unbindSafely(app, connection)
    }

    @Test
    fun aServiceInAStoppedPackageIsNotBound() {
        val stopped = PackageInfo().apply {
            packageName = "other.stopped"
            // FLAG_STOPPED is set on the installed package's ApplicationInfo, and bindTracked is
            // expected to refuse to bind into that package.
            applicationInfo = ApplicationInfo().apply { packageName = "other.stopped"; flags = ApplicationInfo.FLAG_STOPPED }
        }
        shadowOf(app.packageManager).installPackage(stopped)
        val intent = Intent().setComponent(ComponentName("other.stopped", "other.stopped.Service"))

        // The refused bind must leave the tracker's map and the shadow's bound connections empty.
        assertFalse(ConnectionTracker.getInstance().bindTracked(app, "test", intent, connection, Context.BIND_AUTO_CREATE, null))
        assertFalse(ConnectionTracker.getInstance().connections.containsKey(connection))
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }
}
