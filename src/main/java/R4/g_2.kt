/*
 * Packs Compose offsets and sizes into longs, finds the centre of a packed size, and runs
 * stringResource through a Composer, so Java call sites can use plain static methods.
 */
package R4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import geometry.unpackSize
import geometry.packed
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.compose2.invokeComposable

object g_2 {
    /** An Offset, packed. */
    @JvmStatic
    fun b(x: Float, y: Float): Long = Offset(x, y).packed

    /** A Size, packed. */
    @JvmStatic
    fun e(width: Float, height: Float): Long = Size(width, height).packed

    /** The centre of a packed Size, packed. */
    @JvmStatic
    fun t(size: Long): Long = unpackSize(size).center.packed

    /** stringResource(id). */
    @JvmStatic
    fun Q(id: Int, composer: Composer): String = composer.invokeComposable { stringResource(id) }
}
