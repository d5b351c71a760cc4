/*
 * Tests StartupInitializer: the app's start has created the components its manifest names, and
 * components can be discovered from a metadata bundle. Dependencies are created before their
 * dependents, a second request returns the stored result without creating anything again, and a
 * dependency cycle raises InitializationException. The test initializers record their names in the
 * shared created list, which shows both order and count.
 */
package app.startup

import android.content.Context
import androidx.core.os.bundleOf
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.startup.Initializer
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupInitializerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theAppsStartCreatesTheComponentsTheManifestNames() {
        val created = StartupInitializer.getInstance(context).initializedComponents
        // The profile installer was created at the app's start, and its result is stored under its
        // class.
        assertTrue(created[ProfileInstallerInitializer::class.java] is ProfileInstallerInitializer.Result)
    }

    @Test
    fun componentsAreCreatedAfterTheirDependenciesAndACycleIsRefused() {
        // The list lives in the companion object and outlives tests, so it is cleared first.
        created.clear()
        val startup = StartupInitializer(context)
        // Only Second is marked "androidx.startup". First is still created, ahead of it, as its
        // dependency.
        startup.discoverComponents(bundleOf(Second::class.java.name to "androidx.startup", First::class.java.name to "other"))
        assertEquals(listOf("First", "Second"), created)
        // A second request returns the stored "Second" and leaves the list unchanged, with nothing
        // created again.
        assertEquals("Second", startup.initializeComponent(Second::class.java, HashSet()))
        assertEquals(listOf("First", "Second"), created)

        val refused = assertThrows(InitializationException::class.java) {
            // The empty set holds the classes being created. CycleA leads to CycleB and back to
            // CycleA, which is refused.
            startup.initializeComponent(CycleA::class.java, HashSet())
        }
        assertTrue(refused.message!!.contains("Cycle detected"))
    }

    companion object {
        /**
         * Filled by the create methods of First and Second.
         */
        val created = mutableListOf<String>()
    }
}

class First : Initializer<String> {
    override fun create(context: Context) = "First".also { StartupInitializerTest.created += it }
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

class Second : Initializer<String> {
    override fun create(context: Context) = "Second".also { StartupInitializerTest.created += it }
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(First::class.java)
}

class CycleA : Initializer<Unit> {
    override fun create(context: Context) = Unit
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CycleB::class.java)
}

class CycleB : Initializer<Unit> {
    override fun create(context: Context) = Unit
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CycleA::class.java)
}
