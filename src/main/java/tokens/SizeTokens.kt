package tokens

/** A radio button's size: its diameter in dp. */
object SizeTokens {
    @JvmField
    val diameter: Float = 20f
}
