package app.device

import kotlinx.serialization.Serializable

/** A device the user picked in the list: the device screen tracks it by its address. */
@Serializable
data class Device(@JvmField val address: String, @JvmField val name: String?, @JvmField val displayName: String?)
