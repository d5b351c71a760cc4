/*
 * Checks the cache keys for files and URIs. FileCacheKeyer(true) keys a file as its path, a colon
 * and its last-modified time; false gives the path alone. UriCacheKeyer adds a dash and a value
 * for an android.resource URI, and that value changes with night mode. Any other URI keys as its
 * own string.
 */
package cache.key

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import request.CacheContext

@RunWith(RobolectricTestRunner::class)
class CacheKeyerTest {
    /**
     * A getter, so each use builds a new CacheContext from the application context as configured
     * at that moment.
     */
    private val cacheContext get() = CacheContext(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun aFileKeysOnItsPathAndOptionallyItsModificationTime() {
        // The modification time is fixed so the expected key can be written out.
        val file = File.createTempFile("image", ".png").apply { setLastModified(1_700_000_000_000) }
        assertEquals("${file.path}:1700000000000", FileCacheKeyer(true).computeKey(file, cacheContext))
        assertEquals(file.path, FileCacheKeyer(false).computeKey(file, cacheContext))
    }

    @Test
    fun aResourceUriKeysOnTheNightModeAndOtherUrisOnThemselves() {
        val resource = Uri.parse("android.resource://app.host/drawable/ic_button_icon")
        assertEquals("$resource-16", UriCacheKeyer().computeKey(resource, cacheContext))
        // After the night qualifier is set, the same resource URI gets a different suffix, so
        // cached drawables do not mix across modes.
        RuntimeEnvironment.setQualifiers("+night")
        assertEquals("$resource-32", UriCacheKeyer().computeKey(resource, cacheContext))

        val file = Uri.parse("file:///data/image.png")
        assertEquals("file:///data/image.png", UriCacheKeyer().computeKey(file, cacheContext))
    }
}
