package theme

/** The app's colours as a composition local, under the name the compiled code reads. */
object ThemeLocals {
    @JvmField
    val COLORS = LocalAppColors
}
