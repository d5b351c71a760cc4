package navcompose

import compose.recomposer.AnimatedFloat

/** The NavHost's navigator, as the copied library code (NavHostLambda kind 2) reads whether it pops. */
class ScreenNavigator(@JvmField val isPop: AnimatedFloat)
