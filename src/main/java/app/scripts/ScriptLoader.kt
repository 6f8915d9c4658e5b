package app.scripts

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.fragment.app.n
import app.config.ui.LinkRouter
import app.configuration.ConfigurationReader
import app.configuration.session.ConfigurationSession
import app.context.state.ContextBuilder
import app.context.state.JsonCodec
import app.context.state.SnapshotCapturer
import app.context.state.SnapshotService
import app.context.state.SnapshotWriter
import app.controls.AppContext
import app.core.ConfigurationProcessor
import animation.keyframe.ConfigHolder
import strings.Strings2
import color.ColorUtils
import com.google.android.gms.internal.measurement.a1_2
import com.google.common.collect.j_2
import app.threading.VersionChecker
import logging.LogLevel
import glassbox.exception.AgentException
import scripting.ComponentHolder
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda
import rulefilter.LogDispatcher
import unnamed.StringDecoder
import concurrent.ThreadPoolHolder

/**
 * Looks up a script by the id in the path, runs it with all stored libraries on a new background
 * thread, and passes the resulting link to the router on the main thread. ScriptListener declares
 * no members.
 */
class ScriptLoader(
    val context: ConfigurationSession,
    val session: ConfigurationReader,
    val path: String,
    val resultHandler: LinkRouter,
    val listener: ScriptListener) {

    /**
     * Script engine built once in init; each ScriptTask asks it for a new session.
     */
    val executor: ComponentHolder
    /**
     * Builds the context passed into each script run.
     */
    val resolver: ContextBuilder

    init {
        val builder = ComponentHolder.Builder()

        builder.decoder(StringDecoder())
        builder.layout(a1_2())
        builder.colorUtils(ColorUtils())
        builder.strings(Strings2())
        builder.capturer(SnapshotCapturer(context, ContextBuilder(this.session)))
        builder.versionChecker(VersionChecker())
        builder.threadPool(ThreadPoolHolder(context, 6))
        builder.service(SnapshotService(context, ContextBuilder(this.session), JsonCodec))
        builder.configHolder(ConfigHolder(context))

        // Enabling the writer is optional: any exception while checking the flag is logged, and
        // construction goes on without a writer.
        try {
            val instance = AppContext.getInstance()
            if (instance.isEnabled(o_2.B(4, 90, ""))) {
                builder.writer(SnapshotWriter())
                builder.writerEnabled()
            }
        } catch (e: Exception) {
            LogDispatcher.reportError(e, LogLevel.ERROR)
        }

        // build() runs after every optional part is set, so the writer is included only if the
        // flag check succeeded.
        this.executor = builder.build()
        this.resolver = ContextBuilder(this.session)
    }

    interface ScriptListener {
    }

    inner class ScriptTask(
        val script: String,
        val libraries: Map<String, String>,
        val entryPoint: String
    ) : Runnable {

        override fun run() {
            // The context is built and the script executed on this worker thread; only the block
            // posted below runs on the main looper.
            val scriptContext = resolver.buildContext(context)
            val result = executor.createSession(scriptContext, libraries, script)

            Handler(Looper.getMainLooper()).post {
                // The script's resulting context is written back to the session before routing, so
                // the handler sees the updated state.
                ContextBuilder.applyContext(result.context, context)
                val hasExp = !result.name.isEmpty()
                val hasEp = !entryPoint.isEmpty()
                var exp = entryPoint
                // With both a result name and an entry point, n.d combines them. With only a name,
                // the name is used. Otherwise exp stays the entry point, which may be empty.
                // Example: name "a" and no entry point give exp "a".
                if (hasExp && hasEp) {
                    exp = n.d(result.name, "", entryPoint)
                } else if (hasExp && !hasEp) {
                    exp = result.name
                }

                // A non-blank script value routes without the validity check
                val entryPointProcessed = result.value as String?
                if (entryPointProcessed != null && entryPointProcessed.trim().isNotEmpty()) {
                    // ScriptEvent(false) is dispatched before the link is handed to the router.
                    ConfigHolder.getInstance().dispatchEvent(ScriptEvent(false, context))
                    resultHandler.handleUrl(exp, context)
                    // Returning here skips the validity check and the second handleUrl call below.
                    return@post
                }

                // Invalid links still reach handleUrl; they only get a ScriptEvent flagged true
                // first.
                if (!LinkRouter.isValidLink(exp)) {
                    ConfigHolder.getInstance().dispatchEvent(ScriptEvent(true, context))
                }

                resultHandler.handleUrl(exp, context)
            }
        }
    }

    /**
     * A missing script throws on the calling thread before any thread starts.
     */
    fun runScript() {
        // The path skips its first character; the script id runs up to the separator, the entry point follows it
        var entryPointPosition: Int = path.indexOf("")
        var scriptId = if (entryPointPosition < 0) {
            path.substring(1)
        } else {
            path.substring(1, entryPointPosition)
        }
        // The same store supplies both the script and its libraries.
        val accountStore = session.configuration.accountStore
        val record = accountStore.dao.find(accountStore.database, scriptId)
        val item = if (record == null) null else ConfigurationLambda.Transformer.apply(record)

        // A missing script dispatches ScriptEvent(false) and then throws AgentException, so
        // callers must handle it.
        if (item == null) {
            ConfigHolder.getInstance().dispatchEvent(ScriptEvent(false, context))
            throw AgentException(android.support.v4.media.a_2.a(49, 1, "", StringBuilder(), scriptId))
        }

        // Every library record returned by findAll goes through the same Transformer as the
        // script.
        val libraries = j_2.c(accountStore.dao.findAll(accountStore.database, Strings2.decode(67, 4, "")), ConfigurationLambda.Transformer)
        val librariesMap = HashMap<String, String>()
        // If two libraries share an id, the later one overwrites the earlier in the map.
        for (library in libraries) {
            librariesMap.put(library.id, library.script)
        }

        // The entry point is taken only when the separator position is above zero; otherwise it is
        // empty. Example: a separator at index 5 gives the text from index 6 on.
        val entryPoint = if (entryPointPosition > 0) path.substring(entryPointPosition + 1) else ""
        ConfigurationProcessor.logEvent(r0_2.A(37, 2, ""), r0_2.A(120, 5, "") + scriptId + r0_2.A(36, 1, ""), ConfigurationProcessor.getSessionLabel(context))
        val scriptTask = ScriptTask(item.script, librariesMap, entryPoint)
        // A fresh thread is started on each call and nothing joins it, so runScript returns before
        // the script finishes.
        val executorThread = Thread(scriptTask)
        executorThread.start()
    }


}
