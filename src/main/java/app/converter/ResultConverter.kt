/*
 * Maps a ResultMessage protobuf message to a Section3. It keeps the next value and converts each
 * error entry, in order, through the injected converter, and fromBytes parses the bytes and then
 * reuses convert.
 */
package app.converter

import app.convert.Converter
import app.convert.Parser
import app.model3.Item2
import app.model3.Section3
import com.google.android.gms.internal.vision.m3_2
import com.dorlevan.configuration.infrastructure.messaging.proto.DownloadStatus
import com.dorlevan.configuration.infrastructure.messaging.proto.ResultMessage

class ResultConverter(
    errorConverter: m3_2
) : Parser<Section3>, Converter<Section3, ResultMessage> {

    @JvmField
    val errorConverter: Converter<Item2, DownloadStatus> = errorConverter

    override fun convert(source: ResultMessage): Section3 {
        return Section3(
            source.next,
            source.errorsList.map { errorConverter.convert(it) }
        )
    }

    /**
     * Malformed bytes make parseFrom throw before conversion starts.
     */
    override fun fromBytes(source: ByteArray): Section3 {
        return convert(ResultMessage.parseFrom(source))
    }
}
