package o0

/** What makes a layout's node, as the compiled code types it. */
interface j_2 : () -> Any

/** What sets one property of a layout's node, as the compiled code types it. */
interface i_2 : (Any?, Any?) -> Unit
