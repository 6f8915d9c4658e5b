/*
 * Maps a ChunkInfo protobuf message to a Record3 by converting each parameter through the injected
 * converter. The function class and attributes map pass through unchanged, and fromBytes parses
 * the bytes and then reuses convert.
 */
package app.converter

import app.client.ApiClient
import app.convert.Converter
import app.convert.Parser
import app.model3.Node
import app.model3.Record3
import com.dorlevan.configuration.infrastructure.messaging.proto.ChunkInfo
import com.dorlevan.configuration.infrastructure.messaging.proto.Parameter

class FunctionConverter(
    parameterConverter: ApiClient
) : Parser<Record3>, Converter<Record3, ChunkInfo> {

    @JvmField
    val parameterConverter: Converter<Node, Parameter> = parameterConverter

    /**
     * Parameters keep their source order, and an empty list gives an empty list.
     */
    override fun convert(source: ChunkInfo): Record3 {
        return Record3(
            source.parametersList.map { parameterConverter.convert(it) },
            source.functionClass,
            source.attributesMap
        )
    }

    override fun fromBytes(source: ByteArray): Record3 {
        return convert(ChunkInfo.parseFrom(source))
    }
}
