package app.handlers

import android.view.View

/** A view whose posted callbacks an effect removes. */
class ViewHolder(@JvmField val view: View)
