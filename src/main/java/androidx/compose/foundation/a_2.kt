@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose2.invokeComposable

// Foundation modifiers that the compiled code calls under these names.

fun f(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** The corner radius (two floats packed in a long) shrunk by value on both axes, never below zero. */
fun h(value: Float, cornerRadius: Long): Long {
    val x = maxOf(0f, Float.fromBits((cornerRadius ushr 32).toInt()) - value)
    val y = maxOf(0f, Float.fromBits(cornerRadius.toInt()) - value)
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Canvas, drawing through the compiled code's draw scope (b0.g_2). */
fun a(modifier: Modifier, onDraw: (b0.g_2) -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    composer.invokeComposable { Canvas(modifier) { onDraw(b0.g_2(this)) } }
