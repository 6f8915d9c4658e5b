/*
 * Turns script-runner state into a Context snapshot and writes an edited Context back into a
 * session. buildContext collects registers, arrays with their selected rows, alias maps and
 * configuration parameters, reading session entries before global ones. applyContext works in the
 * other direction. It sends only registers whose values changed, plus all new registers, and
 * rebuilds each modified or new array through writeArray.
 */
package app.context.state

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.config.sync.ScriptRunner
import app.configuration.ConfigurationReader
import app.configuration.session.ConfigurationSession
import app.core.CommonUtils
import app.display.CompositeIterator
import butterknife.`ViewCollections$1`
import com.dorlevan.lambda.Context
import text.Strings2

/**
 * The configuration reader is used only as the source of the parameters map.
 */
class ContextBuilder(val configuration: ConfigurationReader) {

    /**
     * With a null session, the identifying fields come from the fallback branches below and the
     * alias maps come from the runner's resolver.
     */
    fun buildContext(configSession: ConfigurationSession?): Context {
        val registers = HashMap<String, String>()
        val arrays = HashMap<String, List<List<String>>>()

        // session registers first, then the global ones
        val registerNames = CompositeIterator(
            listOf(
                ScriptRunner.getInstance().session.getAllKeys(configSession).iterator(),
                ScriptRunner.getInstance().session.recordCache.getKeys().iterator()
            )
        )
        // A name listed in both sources is fetched twice with the same arguments, so the map still
        // ends with one entry per name.
        while (registerNames.hasNext()) {
            val name = java.lang.String.valueOf(registerNames.next())
            registers[name] = ScriptRunner.getInstance().getEntryValue(name, configSession)
        }
        val selectedRowIndex = HashMap<String, Int>()
        // session arrays first, then the global ones
        val arrayIds = CompositeIterator(
            listOf(
                ScriptRunner.getInstance().session.getAllIds(configSession).iterator(),
                ScriptRunner.getInstance().session.registry.getKeys().iterator()
            )
        )
        while (arrayIds.hasNext()) {
            val id = java.lang.String.valueOf(arrayIds.next())
            // The non-null assertion throws if a listed id has no list for this session.
            ScriptRunner.getInstance().lookupList(id, configSession)!!
                .let { list ->
                    arrays[id] = list.toMatrix().map {
                        it.asList()
                    }
                    selectedRowIndex[id] = list.selection
                }

        }
        val contextBuilder = Context.ContextBuilder()
        contextBuilder.setContextId(
            if (configSession != null) configSession.key
            else {
                // Without a session, the id comes from this call and not from any session field.
                val seed = `ViewCollections$1`.a()
                `ViewCollections$1`.b(1, 20, if (seed * 5 % seed != 0) Strings2.decode(38, 11, "") else "")
            }
        )
        contextBuilder.setInstanceId(
            if (configSession != null) configSession.index.toString()
            else {
                val seed = `ViewCollections$1`.a()
                `ViewCollections$1`.b(4, 67, if (seed * 3 % seed != 0) o_2.B(68, 34, "") else "")
            }
        )
        contextBuilder.setModule(
            if (configSession != null) configSession.scriptName
            else {
                val seed = `ViewCollections$1`.a()
                `ViewCollections$1`.b(4, 38, if (seed * 3 % seed == 0) "" else r0_2.A(9, 97, ""))
            }
        )
        contextBuilder.setType(
            if (configSession != null) configSession.configuration.getType().orEmpty()
            else {
                val seed = `ViewCollections$1`.a()
                `ViewCollections$1`.b(4, 68, if (seed * 4 % seed != 0) CommonUtils.decode(32, 102, "") else "")
            }
        )

        contextBuilder.setRegisters(registers)
        contextBuilder.setArrays(arrays)
        contextBuilder.setSelectedRowIndex(selectedRowIndex)
        // Register aliases come from the session's storage when a session exists. Otherwise they
        // come from the runner's resolver, and a null resolver gives an empty map.
        val registerResolver = if (configSession != null) configSession.storage else ScriptRunner.getInstance().resolver
        contextBuilder.setRegistersAlias(if (registerResolver == null) HashMap() else registerResolver.registerAliases as Map<String, String>)
        val arrayResolver = if (configSession != null) configSession.storage else ScriptRunner.getInstance().resolver
        contextBuilder.setArraysAlias(if (arrayResolver == null) HashMap() else arrayResolver.arrayAliases as Map<String, String>)
        val parameters = HashMap<String, String>()
        // A null parameter list gives an empty map. If a parameter name repeats, the later value
        // wins.
        for (parameter in configuration.parameters.orEmpty()) {
            parameters.put(parameter.parameter, parameter.value)
        }
        contextBuilder.setParameters(parameters)
        return contextBuilder.build()
    }

    companion object {

        /**
         * Rebuilds an array from rows. Its width is the longest row, so rows [["a"],["b","c"]]
         * give 2 rows by 2 columns. The array is created, grown by one append per row, filled, and
         * then saved. If the lookup finds nothing, the method returns before any cell is written
         * or saved.
         */
        fun writeArray(
            newContext: ConfigurationSession,
            arrayAlias: String,
            rows: List<List<String>>,
            selectedRowIndex: Map<String, Int>
        ) {
            val rowCount = rows.size
            val columnCount = rows.fold(0) { max: Int, row: List<String> ->
                kotlin.math.max(row.size, max)
            }
            // Creation has to come before the appends and the lookup, because both work on the
            // array under this alias.
            ScriptRunner.getInstance().createArray(columnCount, arrayAlias, newContext)
            repeat(rowCount) {
                ScriptRunner.getInstance().appendToArray(arrayAlias, newContext)
            }
            val array = ScriptRunner.getInstance().lookupList(arrayAlias, newContext) ?: return
            // The selection is looked up by the array's version turned into a string, not by the
            // alias.
            selectedRowIndex.get(java.lang.String.valueOf(array.version))?.let { row ->
                array.setSelection(row)
            }
            // Columns are shifted by one, so x = 0 is written to column 1.
            rows.forEachIndexed { y, row ->
                row.forEachIndexed { x, s ->
                    array.setCell(y, x + 1, s)
                }
            }
            ScriptRunner.getInstance().session.saveItem(newContext, array)
        }


        /**
         * Registers are applied before arrays. Modified and new arrays both read their selected
         * rows from the same selectedRowIndex map.
         */
        fun applyContext(context: Context, newContext: ConfigurationSession) {
            for (mod in context.modifiedRegisters) {
                val modifiedRegisterContent = context.registers[mod]
                val previousRegisterContext = ScriptRunner.getInstance().getEntryValue(mod, newContext)
                // A null value or an unchanged value is skipped, so only real changes are sent.
                if (modifiedRegisterContent != null
                    && modifiedRegisterContent != previousRegisterContext
                ) {
                    ScriptRunner.getInstance().sendEntry(mod, modifiedRegisterContent, newContext)
                }
            }
            context.newRegisters.forEach { mod, content ->
                ScriptRunner.getInstance().sendEntry(mod, content, newContext)
            }
            val selectedRowIndex = context.selectedRowIndex
            for (mod in context.modifiedArrays) {
                val modifiedArrayContent = context.arrays[mod]
                if (modifiedArrayContent != null) {
                    writeArray(
                        newContext,
                        mod,
                        modifiedArrayContent,
                        selectedRowIndex
                    )
                }
            }
            val newArrays = context.newArrays
            val newArraysSelectedRowIndex = context.selectedRowIndex
            newArrays.forEach { alias, array ->
                writeArray(newContext, alias, array, newArraysSelectedRowIndex)
            }
        }
    }
}
