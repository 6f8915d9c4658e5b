/*
 * Builds a fixed set of loaders once, when the registry is constructed, and exposes them as
 * properties. Every store is a ValueLoader or ListLoader that gets its own first argument and
 * converter plus the shared file source and scan host, so all stores read through the same storage
 * directory. Several ValueLoader/ListLoader pairs are built from the very same first-argument and
 * converter instances, so both loaders of a pair share that state. All of this happens in property
 * initializers, in declaration order, so nothing has to be called after the constructor.
 */
package app.store2

import androidx.activity.n
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.compose.ui.platform.b1_2
import androidx.compose.ui.platform.u2_2
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.vision.m3_2
import app.text.Strings2
import app.reader.IntReader
import app.collect.BorderDrawer
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import app.converter.AliasesMapper
import app.converter.AppConverter
import app.converter.AttributeGroupMapper
import app.converter.ComponentConverter
import app.converter.ComponentConverter2
import app.converter.ComponentMapper
import app.converter.ContainerConverter
import app.converter.ContainerMapper
import app.converter.ElementMapper
import app.converter.EventConverter
import app.converter.EventMapper
import app.converter.FlowMapper
import app.converter.FunctionConverter
import app.converter.ParameterConverter
import app.converter.ProtoMapper
import app.converter.ResponseMapper
import app.converter.ResultConverter
import app.converter.ScreenMapper
import app.converter.ScreenMapper2
import app.converter.ScriptHandler
import app.converter.StepMapper
import app.events6.FileLockHolder
import app.init.ActivityInitializer
import app.init.PluginBridge
import app.init.ResourceStore
import app.init.ScannerPlatform
import app.loader.ListLoader
import app.loader.ValueLoader
import app.render.FallbackSource
import app.storage.mapper.CategoryMapper
import app.storage.mapper.ItemMapper
import app.storage.mapper.ModuleListMapper
import app.storage2.CacheLoader
import app.template.StringTable
import app.holder.ValueHolder
import color.ColorUtils
import app.adapter.StorageAdapter
import app.client.ApiClient
import app.convert.Converter
import java.io.File
import unnamed.MessageUtils
import unnamed.StringDecoder
import app.threading.VersionChecker

class StoreRegistry(gameContext: ScriptHandler, cache: BorderDrawer) {

    // Every store below shares this one scan host and file source.
    private val host = ScanHost(FileLockHolder(FallbackSource))
    /**
     * The cast throws ClassCastException during construction if storageDir is not a File. host and
     * source must stay declared above every store, because Kotlin runs initializers top to bottom
     * and rejects a reference to a property that is not yet initialized.
     */
    private val source = FileDataSource(cache.storageDir as File)

    /**
     * storage wraps a CacheLoader over the same source and host, so it reads the same files as the
     * stores below.
     */
    val storage = StorageAdapter(CacheLoader(source, host))

    /**
     * This single holder, together with primaryConverter, backs both primaryStore and
     * primaryLiveStore. Giving each loader its own instance would split their state.
     */
    private val primaryHolder = ValueHolder()
    /**
     * The conv wrappers only change the declared generic types so that each piece fits the
     * parameter type AppConverter declares. Nothing is checked here, so a mismatch would surface
     * later as a ClassCastException when the converter is used.
     */
    private val primaryConverter = AppConverter(
        conv(StringDecoder()), conv(ResponseMapper(conv(ConfigurationProcessor()))), conv(AliasesMapper(ProtoMapper(0))),
        ContainerConverter(ParameterConverter, EventConverter(ProtoMapper(1), ComponentConverter2),
            EventMapper(Strings2(), 1)),
        conv(EventMapper(MessageUtils(), 0)))

    val primaryStore = ValueLoader(primaryHolder, primaryConverter, source, host)
    val primaryLiveStore = ListLoader(primaryHolder, primaryConverter, source, host)

    val secondaryStore = ValueLoader(MessageUtils(), u2_2(), source, host)

    val tertiaryStore = ValueLoader(StringTable(), ScreenMapper2(ComponentMapper(conv(AttributeGroupMapper(conv(ScannerPlatform())))))
        , source, host)
    val tertiaryLiveStore = ListLoader(StringDecoder(), VersionChecker(), source, host)

    val quaternaryStore = ValueLoader(n(), ScreenMapper(IntReader()), source, host)

    /**
     * This mapper is kept in a field so that quinaryStore and octonaryStore reuse one instance
     * instead of building two.
     */
    private val flowMapper = FlowMapper(StepMapper(FunctionConverter(ApiClient()),
        ResultConverter(m3_2())))

    val quinaryStore = ValueLoader(o_2(), flowMapper, source, host)
    val senaryStore = ValueLoader(ScannerPlatform(), ModuleListMapper(CategoryMapper(ItemMapper(1), 1), 1),
        source, host)
    val septenaryStore = ValueLoader(Strings2(), ContainerMapper(ElementMapper(PluginBridge), PluginBridge),
        source, host)
    val octonaryStore = ValueLoader(PluginBridge, flowMapper, source, host)

    /**
     * resourceStore and resourceHolder are shared by nonaryStore and nonaryLiveStore, in the same
     * way the primary pair shares its holder and converter.
     */
    private val resourceStore = ResourceStore()
    private val resourceHolder = ValueHolder()

    val nonaryStore = ValueLoader(resourceStore, resourceHolder, source, host)
    val nonaryLiveStore = ListLoader(resourceStore, resourceHolder, source, host)

    val denaryStore = ValueLoader(FallbackSource, ComponentConverter(FallbackSource, b1_2()), source, host)

    /**
     * These instances are shared by fallbackStore and fallbackLiveStore.
     */
    private val colorUtils = ColorUtils()
    private val commonUtils = CommonUtils()

    val fallbackStore = ValueLoader(colorUtils, commonUtils, source, host)
    val fallbackLiveStore = ListLoader(colorUtils, commonUtils, source, host)

    val cachedStore = ValueLoader(ActivityInitializer(), r0_2(), source, host)

    /**
     * pendingKey and pendingHandler are shared by pendingStore and pendingLiveStore.
     */
    private val pendingKey = a1_2()
    private val pendingHandler = ScriptHandler()

    val pendingStore = ValueLoader(pendingKey, pendingHandler, source, host)
    val pendingLiveStore = ListLoader(pendingKey, pendingHandler, source, host)

    /** The converters are one runtime type whatever messages their declarations name: each is handed on as the type its user declares. */
    @Suppress("UNCHECKED_CAST")
    private fun <A, B> conv(converter: Converter<*, *>): Converter<A, B> = converter as Converter<A, B>
}
