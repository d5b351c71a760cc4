package P

import composable.ComposableLambda

/** The compiled code's name for a composable lambda singleton. */
class d_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda(key, block, tracked)
