package Q5

import android.content.Context

/** A library's name and version. */
data class a_2(val name: String, val version: String)

/** Reads a library's version from the app's context. */
fun interface e_2 {
    fun extract(context: Context): String
}

/** A factory that builds a library version with its extractor. */
class d_2(private val kind: Int, private val extractor: e_2, private val name: String) : (Context) -> a_2 {
    override fun invoke(context: Context): a_2 = a_2(name, extractor.extract(context))
}
