package x0

import android.graphics.Typeface

/** A span that sets the typeface of the text it covers. */
class m_2(@JvmField val typeface: Typeface?)
