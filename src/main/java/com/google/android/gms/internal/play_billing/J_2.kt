package com.google.android.gms.internal.play_billing

import androidx.compose.ui.unit.LayoutDirection

/** A cross-axis alignment under the name the copied layout code (app.nav.DragLambda) uses: [m] gives a child's offset in the free space. */
fun interface J_2 {
    fun m(space: Int, direction: LayoutDirection): Int
}
