/*
 * A screen context that only carries its owner.
 */
package host

import compose.navigation.ScreenContext

/**
 * The owner is any non-null object.
 */
class HostContext(@JvmField val owner: Any) : ScreenContext
