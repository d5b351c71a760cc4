package p2

/** How an image is scaled into its target (coil's Scale): fill it or fit in it. */
typealias e_2 = coil.size.Scale
