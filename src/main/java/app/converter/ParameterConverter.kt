/*
 * Maps GeneralParameterMessage protobufs, either parsed or given as raw bytes, into Article values
 * in the same way as ComponentConverter2. Static helpers do the copying and the interface
 * overrides delegate to them. ContainerConverter calls convert once per general parameter.
 */
package app.converter

import app.convert.Converter
import app.measurement.ConfigKeys
import app.measurement.Supplier
import app.model3.Article
import app.parser.Parser
import com.google.android.gms.internal.measurement.bc_2
import com.google.android.gms.internal.measurement.fc_2
import com.dorlevan.configuration.infrastructure.messaging.proto.GeneralParameterMessage

object ParameterConverter : Parser<Article>, Converter<Article, GeneralParameterMessage>, Supplier<Any?> {
    @JvmStatic
    fun toParameterData(message: GeneralParameterMessage): Article {
        val id = message.id
        val name: String = message.name
        val type: String = message.type
        val value: String = message.value
        val valueType: String = message.valueType
        return Article(id, name, type, value, valueType)
    }

    @JvmStatic
    fun parseParameter(bytes: ByteArray): Article {
        // Malformed bytes make parseFrom throw before any Article is built.
        val message: GeneralParameterMessage = GeneralParameterMessage.parseFrom(bytes)
        return toParameterData(message)
    }

    // Returns the current value of the measurement flag backed by this supplier.
    override fun get(): Any? {
        val settings = ConfigKeys.allSettings
        return (bc_2.b.e() as fc_2).zzc()
    }

    override fun convert(input: GeneralParameterMessage): Article {
        return toParameterData(input)
    }

    override fun parse(bytes: ByteArray): Article {
        return parseParameter(bytes)
    }
}
