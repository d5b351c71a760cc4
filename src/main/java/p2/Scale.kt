package p2

/** How an image is scaled into its target: fill it (0) or fit in it (1). */
enum class e_2 { FILL, FIT }
