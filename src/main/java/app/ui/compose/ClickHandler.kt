package app.ui.compose

/** A click handler that calls the remembered callback (kinds 12 and 13). */
class ClickHandler(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
