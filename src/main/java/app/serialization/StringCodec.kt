package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Turns a value into text and back, as it travels in a route. */
interface StringCodec {
    fun encode(value: Any): String

    fun decode(text: String): Any
}

/** A codec that writes [serializer]'s values as JSON. */
class JsonStringCodec<T : Any>(private val serializer: KSerializer<T>) : StringCodec {
    @Suppress("UNCHECKED_CAST")
    override fun encode(value: Any): String = Json.encodeToString(serializer, value as T)

    override fun decode(text: String): Any = Json.decodeFromString(serializer, text)
}
