@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Size modifiers that the compiled code calls under these names.

/** fillMaxWidth(). */
@JvmField
val a: Modifier = Modifier.fillMaxWidth()

/** fillMaxSize(). */
@JvmField
val b: Modifier = Modifier.fillMaxSize()

fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun d(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun f(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun h(modifier: Modifier): Modifier = modifier.wrapContentHeight()
