package app.converter

import app.convert.Converter
import app.mapping.Mapper
import app.model3.NamedPairs
import app.model3.XmlElement
import com.dorlevan.configuration.infrastructure.messaging.proto.BreakpointProto
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentProto

class ComponentMapper(
    private val breakpointMapper: Converter<NamedPairs, BreakpointProto>) : Mapper<XmlElement>,
    Converter<XmlElement, ComponentProto> {

    override fun convert(proto: ComponentProto): XmlElement = XmlElement(
        proto.name,
        proto.attributesMap,
        proto.componentClass,
        proto.componentsList.map { convert(it) },
        proto.breakpointsList.map { breakpointMapper.convert(it) }
    )

    override fun fromBytes(bs: ByteArray): XmlElement = convert(ComponentProto.parseFrom(bs))
}
