package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable with the composer that compiled code hands over (a composable lambda is a function of the composer). */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.invokeComposable(content: @Composable () -> R): R = (content as (Composer, Int) -> R)(this, 0)
