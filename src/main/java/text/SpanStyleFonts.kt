package text

/** The font fields of a span style: c weight, d style, e synthesis, f family. */
class SpanStyleFonts(
    @JvmField val c: z0.l_2?,
    @JvmField val d: z0.j_2?,
    @JvmField val e: z0.k_2?,
    @JvmField val f: z0.e_2?,
)
