package navargs

import androidx.navigation.NavType

/** Sets up a navigation argument (handing on to navigation's builder). */
class NavArgumentBuilder(private val builder: androidx.navigation.NavArgumentBuilder) {
    fun type(type: NavType<*>) {
        builder.type = type
    }
}
