package app.remoteconfig.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which main-screen Pro button the remote config asks for. */
@Serializable
enum class ProButtonType {
    @SerialName("v1")
    V1,

    @SerialName("v2")
    V2;

    companion object {
        /** The enum serializer under the serial names v1 and v2, built on first use. */
        @JvmField
        val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, MainProButtonTypeLazy.instance)
    }
}
