package ml

import com.google.gson.Gson

/** The serializer ContextSerializer writes the script's context with: the value as JSON. */
class SerializerHolder {
    private val gson = Gson()

    fun serialize(value: Any?): String = gson.toJson(value)
}
