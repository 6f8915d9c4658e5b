/*
 * Turns a RuleConstants protobuf message into a Request model, starting from either a parsed
 * message or its serialized bytes. Scalars and the properties map pass straight through, the sdks
 * list is mapped element by element, and four optional sub-messages each go to their own injected
 * converter. fromBytes parses first and then reuses convert, so both paths give the same mapping.
 */
package app.converter

import app.convert.Converter
import app.convert.Parser
import app.model3.Catalog
import app.model3.Count
import app.model3.NamedEntries
import app.model3.Request
import app.model3.Section
import app.model3.TableSection
import com.dorlevan.configuration.infrastructure.messaging.proto.ContainerMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.ErrorBranch
import com.dorlevan.configuration.infrastructure.messaging.proto.PopupDialog
import com.dorlevan.configuration.infrastructure.messaging.proto.ResponseCallback
import com.dorlevan.configuration.infrastructure.messaging.proto.RuleConstants
import com.dorlevan.configuration.infrastructure.messaging.proto.WorkInitializer

class AppConverter(
    sdkConverter: Converter<Count, PopupDialog>,
    errorBranchConverter: Converter<Section, ErrorBranch>,
    aliasesConverter: Converter<Catalog, ResponseCallback>,
    trackingConverter: Converter<TableSection, ContainerMessage>,
    breakpointsConverter: Converter<NamedEntries, WorkInitializer>
) : Parser<Request>, Converter<Request, RuleConstants> {

    @JvmField
    val sdkConverter: Converter<Count, PopupDialog> = sdkConverter

    @JvmField
    val errorBranchConverter: Converter<Section, ErrorBranch> = errorBranchConverter

    @JvmField
    val aliasesConverter: Converter<Catalog, ResponseCallback> = aliasesConverter

    @JvmField
    val trackingConverter: Converter<TableSection, ContainerMessage> = trackingConverter

    @JvmField
    val breakpointsConverter: Converter<NamedEntries, WorkInitializer> = breakpointsConverter

    /**
     * A sub-message is converted only when its has-check is true, and its argument is null
     * otherwise. Without the check, a protobuf getter on an unset message would return a default
     * instance. An empty sdks list gives an empty list, not null.
     */
    override fun convert(source: RuleConstants): Request {
        return Request(
            source.name,
            source.version,
            source.isMainModule,
            source.institutionCode,
            source.applicationTheme,
            source.startView,
            source.pushStartView,
            source.propertiesMap,
            source.sdksList.map { sdkConverter.convert(it) },
            if (source.hasErrorBranch()) errorBranchConverter.convert(source.errorBranch) else null,
            if (source.hasAliases()) aliasesConverter.convert(source.aliases) else null,
            if (source.hasTrackingMetadata()) trackingConverter.convert(source.trackingMetadata) else null,
            if (source.hasBreakpoints()) breakpointsConverter.convert(source.breakpoints) else null
        )
    }

    /**
     * Malformed bytes make parseFrom throw before any converter runs.
     */
    override fun fromBytes(source: ByteArray): Request {
        return convert(RuleConstants.parseFrom(source))
    }
}
