package app.device

import kotlinx.serialization.Serializable

/** A device the user picked in the list: the device screen tracks it by its address. */
@Serializable
data class Device(val address: String, val name: String?, val displayName: String?)
