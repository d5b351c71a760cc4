package functions

import androidx.compose.runtime.Composer
import content.ScreenContent

/** The composable builder that fills a destination's dependencies. */
interface RouteContent : Function3<ScreenContent, Composer, Int, Unit>
