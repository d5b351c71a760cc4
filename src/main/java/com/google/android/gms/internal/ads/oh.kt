package com.google.android.gms.internal.ads

import compose.recomposer.AnimatedFloat

/** An activity-result callback that hands each result to the current callback [state] holds. */
class oh(private val kind: Int, private val state: AnimatedFloat) {
    @Suppress("UNCHECKED_CAST")
    fun f(result: Any?) {
        (state.getValue() as (Any?) -> Any?)(result)
    }
}
