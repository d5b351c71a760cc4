package T

import androidx.compose.ui.Modifier

/** The empty Modifier under the name the compiled code reads. */
object ModifierCompanion {
    @JvmField
    val Default: Modifier = Modifier
}
