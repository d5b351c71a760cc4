package app.ui.compose

/** A click handler that calls the remembered callback (kinds 12 and 13). */
class c0_2(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
