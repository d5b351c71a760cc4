@file:JvmName("a_2")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun e(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)
