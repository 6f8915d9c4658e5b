/*
 * Turns a list of class names into feature module instances, keeps at most one per class, and
 * relays module results to a preference store. reload clears the registry and passes the names
 * through resolveKeys into loadAll. loadAll creates each module, checks its value, registers it,
 * loads its dependencies recursively and then starts it. The modules map is the shared state that
 * stops a class from being created twice and ends dependency cycles. onResult forwards each bridge
 * key and result to the PreferenceStore built from the Dispatcher and MsgPackSerializer given to
 * the constructor.
 */
package app.registry3

import android.app.Activity
import android.app.Application
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.v0_2
import app.codec2.MsgPackSerializer
import app.config6.ConfigStore
import app.core.ConfigurationProcessor
import app.level.LevelSource
import app.log.SimpleLogger
import app.module.FeatureModule
import app.polynomial.Dispatcher
import app.polynomial.Polynomial
import app.text.Strings2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import com.google.android.gms.internal.vision.m3_2
import data.json.JsonSource
import unnamed.MessageUtils
import unnamed.StringDecoder

public class ModuleRegistry(
    store: Dispatcher, 
    serializer: MsgPackSerializer, 
    config: ConfigStore, 
    logger: Polynomial, 
    public val scanner: m3_2, 
    poly: LevelSource
) {
    /**
     * Keyed by each module's runtime class, which matches the provider class it was created from.
     * loadAll fills it and reload empties it.
     */
    public val modules: MutableMap<Class<out FeatureModule>, FeatureModule> = mutableMapOf()
    public val preferenceStore: PreferenceStore = PreferenceStore(store, serializer)

    /**
     * Keeps each non-null m3_2.q result in input order, duplicates included, and leaves loadAll to
     * filter them. A name that throws is logged as a warning and skipped, so one bad entry does
     * not stop the rest.
     */
    public fun resolveKeys(classNames: List<String>): ArrayList<ProviderKey> {
        val result = ArrayList<ProviderKey>()
        for (name in classNames) {
            try {
                val key = m3_2.q(name)
                if (key != null) {
                    result.add(key)
                }
            } catch (ex: Exception) {
                // The shared logger is created lazily, and each logging site below repeats this
                // check.
                if (SimpleLogger.instance == null) {
                    SimpleLogger.instance = SimpleLogger()
                }
                val logger = SimpleLogger.instance
                val seed = StringDecoder.getSeedValue()
                logger!!.warn(StringDecoder.decode(
                    4, 
                    if (seed * 4 % seed == 0) "" else o_2.B(95, 6, "")
                ))
            }
        }
        return result
    }

    /**
     * Clearing first matters: loadAll skips classes already in the map, so a reload without it
     * would create and start nothing new.
     */
    public fun reload(ctx: Application, classNames: List<String>, activity: Activity?) {
        modules.clear()
        loadAll(ctx, resolveKeys(classNames), activity)
    }

    /**
     * Handles keys in order: a registered class is skipped; otherwise the module is created,
     * checked and registered, its dependencies are loaded depth first, and then it is started. If
     * A depends on B, A is registered, B is created and started, and then A starts.
     */
    public fun loadAll(ctx: Application, keys: ArrayList<ProviderKey>, activity: Activity?) {
        for (key in keys) {
            val moduleClass = key.providerClass
            // An already-known class only produces a debug message and is never instantiated
            // again.
            if (modules.containsKey(moduleClass)) {
                if (SimpleLogger.instance == null) {
                    SimpleLogger.instance = SimpleLogger()
                }
                val logger = SimpleLogger.instance
                val builder = v0_2.f(logger)
                val seed = o_2.A()
                builder.append(o_2.B(
                    2, 
                    93, 
                    if (seed * 5 % seed == 0) "" else `ViewCollections$1`.b(97, 44, "")
                )).append(moduleClass)
                val seed2 = o_2.A()
                logger.debug(builder.append(o_2.B(
                        5, 
                        34, 
                        if (seed2 * 2 % seed2 == 0) "" else ConfigurationProcessor.decodeText(19, 58, "")
                    ))
                    .toString())
                continue
            }
            // Instantiate the module through its no-argument constructor
            val newModule: FeatureModule? = moduleClass.getDeclaredConstructor().newInstance()
            if (newModule == null) {
                continue
            }
            val moduleName = newModule.value
            val nameSeed = MessageUtils.getDefaultSeed()
            // A module whose value fails the m3_2.G check against a decoded text is logged with
            // its value and is neither registered nor started.
            if (!m3_2.G(
                moduleName, 
                MessageUtils.decode(
                    4, 
                    if (nameSeed * 4 % nameSeed == 0) "" else StringDecoder.decode(14, "")
                )
            )) {
                if (SimpleLogger.instance == null) {
                    SimpleLogger.instance = SimpleLogger()
                }
                val logger = SimpleLogger.instance
                val builder = v0_2.f(logger)
                val seed = o_2.A()
                builder.append(o_2.B(
                    5, 
                    104, 
                    if (seed * 4 % seed == 0) "" else Strings2.decodeChars(4, 109, "")
                )).append(newModule.value)
                val seed2 = o_2.A()
                builder.append(o_2.B(
                        4, 
                        94, 
                        if (seed2 * 3 % seed2 != 0) r0_2.A(17, 121, "") else ""
                    ))
                val seed3 = MessageUtils.getDefaultSeed()
                builder.append(MessageUtils.decode(
                        4, 
                        if (seed3 * 4 % seed3 != 0) StringDecoder.decode(14, "") else ""
                    ))
                val seed4 = o_2.A()
                logger.warn(builder.append(o_2.B(
                        3, 
                        54, 
                        if (seed4 * 5 % seed4 == 0) "" else ConfigurationProcessor.decodeText(94, 18, "")
                    ))
                    .toString())
                continue
            }
            // Registering before loading dependencies means a dependency chain that leads back to
            // this class hits the containsKey check instead of recursing forever.
            modules[newModule.javaClass] = newModule
            val deps = newModule.dependencies
            if (deps.isNotEmpty()) {
                val depKeys = ArrayList<ProviderKey>()
                for (dep in deps) {
                    depKeys.add(ProviderKey(dep))
                }
                if (SimpleLogger.instance == null) {
                    SimpleLogger.instance = SimpleLogger()
                }
                val logger = SimpleLogger.instance
                val builder = v0_2.f(logger)
                val seed = o_2.A()
                builder.append(o_2.B(
                    3, 
                    27, 
                    if (seed * 4 % seed != 0) `ViewCollections$1`.b(110, 91, "") else ""
                )).append(moduleClass)
                val seed2 = o_2.A()
                logger.debug(builder.append(o_2.B(
                        4, 
                        118, 
                        if (seed2 * 2 % seed2 != 0) Strings2.decodeChars(66, 83, "") else ""
                    ))
                    .toString())
                loadAll(ctx, depKeys, activity)
            }
            // Created but not handed over; start() takes no arguments
            val callback: (String, JsonSource) -> Unit = { bridgeKey, result ->
                onResult(bridgeKey, result)
            }
            newModule.start()
        }
    }

    /**
     * Logs the result's description and the bridge key, then hands both to the preference store.
     * The store converts the key through the serializer and submits it with the result to the
     * Dispatcher.
     */
    public fun onResult(bridgeKey: String, result: JsonSource) {
        if (SimpleLogger.instance == null) {
            SimpleLogger.instance = SimpleLogger()
        }
        val logger = SimpleLogger.instance
        val builder = v0_2.f(logger)
        val seed = `ViewCollections$1`.a()
        builder.append(`ViewCollections$1`.b(
            4, 
            98, 
            if (seed * 5 % seed != 0) `ButterKnife$1`.b(95, "") else ""
        )).append(result.describe())
        val seed2 = `ViewCollections$1`.a()
        logger.debug(builder.append(`ViewCollections$1`.b(
                4, 
                49, 
                if (seed2 * 5 % seed2 == 0) "" else MessageUtils.decode(79, "")
            ))
            .append(bridgeKey)
            .toString())
        preferenceStore.dispatch(bridgeKey, result)
    }
}
