/*
 * Builds a TableSection from a ContainerMessage by handing each repeated list to its own injected
 * converter: general parameters, events and user properties. parse decodes the bytes and then runs
 * the same convert path. Events go through EventConverter, which in turn converts their parameters
 * and components, so one call walks the whole message tree.
 */
package app.converter

import app.convert.Converter
import app.model3.Article
import app.model3.Catalog2
import app.model3.Catalog4
import app.model3.TableSection
import app.parser.Parser
import com.dorlevan.configuration.infrastructure.messaging.proto.ContainerMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.EventMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.GeneralParameterMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.UserPropertyMessage

class ContainerConverter(
    parameterConverter: ParameterConverter,
    eventConverter: EventConverter,
    userPropertyConverter: EventMapper,
) : Parser<TableSection>, Converter<TableSection, ContainerMessage> {
    @JvmField
    val parameterConverter: Converter<Article, GeneralParameterMessage> = parameterConverter

    @JvmField
    val eventConverter: Converter<Catalog2, EventMessage> = eventConverter

    /**
     * The cast is unchecked, so a mismatched converter fails only when convert runs on a user
     * property, not when this object is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val userPropertyConverter: Converter<Catalog4, UserPropertyMessage> = userPropertyConverter as Converter<Catalog4, UserPropertyMessage>

    /**
     * Each list is mapped in order, so the output keeps the input's order and size, and an empty
     * list gives an empty list.
     */
    override fun convert(input: ContainerMessage): TableSection {
        val generalParametersList: List<GeneralParameterMessage> = input.generalParametersList
        val parameters = generalParametersList.map { parameterConverter.convert(it) }
        val eventsList: List<EventMessage> = input.eventsList
        val events = eventsList.map { eventConverter.convert(it) }
        val enabled = input.enabled
        val gtmKey: String = input.gtmKey
        val userPropertiesList: List<UserPropertyMessage> = input.userPropertiesList
        val userProperties = userPropertiesList.map { userPropertyConverter.convert(it) }
        return TableSection(parameters, events, enabled, gtmKey, userProperties)
    }

    override fun parse(bytes: ByteArray): TableSection {
        val message: ContainerMessage = ContainerMessage.parseFrom(bytes)
        return convert(message)
    }
}
