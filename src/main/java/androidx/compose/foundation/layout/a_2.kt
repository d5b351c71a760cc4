@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose2.invokeComposable

// Spacing that the compiled code calls under these names.

/** Spacer(modifier). */
fun b(modifier: Modifier, composer: Composer) = composer.invokeComposable { Spacer(modifier) }

/** padding(horizontal, vertical); bit 0 of defaults leaves horizontal at 0, bit 1 vertical. */
fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
    modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
