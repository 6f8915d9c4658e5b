package app.converter

import app.convert.Converter
import app.mapping.Mapper
import app.model3.ContactAddress
import app.model3.Section
import com.dorlevan.configuration.infrastructure.messaging.proto.ErrorProto
import com.dorlevan.configuration.infrastructure.messaging.proto.ResponseProto

class ResponseMapper(
    val errorMapper: Converter<ContactAddress, ErrorProto>): Mapper<Section>, Converter<Section, ResponseProto> {
    override fun convert(proto: ResponseProto): Section = Section(
        proto.next,
        proto.errorsList.map { errorMapper.convert(it) }
    )

    override fun fromBytes(bs: ByteArray): Section = convert(ResponseProto.parseFrom(bs))
}
