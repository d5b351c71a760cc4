/*
 * Starts MainActivity, gives its work a short time to settle, and reports what the first screen
 * shows. It finds the first Compose root in the view tree and collects every text in its semantics
 * tree depth first. It then draws the whole window into a bitmap and saves it as a PNG.
 */
package app.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Starts the app: writes target/start.png of the first screen and prints the texts on it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Five rounds of running the main looper, with a 100 ms pause after each, so that work
        // posted from the background can land.
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val root = activity.window.decorView
        val compose = findCompose(root)
        assertTrue("no compose view", compose != null)
        val texts = mutableListOf<String>()
        // Uses the unmerged tree so each node's text is listed on its own instead of being merged
        // into its parent.
        collect(compose!!.semanticsOwner.unmergedRootSemanticsNode, texts)
        println("SCREEN TEXTS: $texts")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist or opening the stream throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: target/start.png")
    }

    /**
     * Searches depth first in child order and returns the first Compose root it finds, or null.
     */
    private fun findCompose(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCompose(view.getChildAt(it)) }
        else -> null
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        // Text holds a list of strings per node, while EditableText holds at most one.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collect(it, out) }
    }
}
