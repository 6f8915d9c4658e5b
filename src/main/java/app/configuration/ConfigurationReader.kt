/*
 * Gives read access to one named configuration held in a ServiceHub, built either from a file
 * whose storage is opened first or from an existing ApiRequests. Each lookup takes a section of
 * the hub, asks that section's api for a raw record by the section's name and a caller key, and
 * converts the result with the matching element's Transformer. Most lookups return null when
 * nothing is found. getLibrary returns a library that carries a nested reader on the same api,
 * scoped to the library's name.
 */
package app.configuration

import app.api.request.ApiRequests
import app.api.request.RegistryStores
import app.collect.BorderDrawer
import app.converter.ScriptHandler
import app.storage.Initializer
import app.storage.StorageException
import app.store2.StoreRegistry
import com.google.common.collect.j_2
import java.io.File
import java.util.AbstractList
import java.util.ArrayList
import java.util.Locale
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationErrorBranch
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLibrary
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationSequence
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTracking
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent

class ConfigurationReader {
    /**
     * Holds the name, api and optional file that every getter and lookup below reads through.
     */
    @JvmField
    val configuration: ServiceHub

    /**
     * Builds a store registry over the file, opens its storage, then wraps it in ApiRequests under
     * an empty configuration name.
     */
    constructor(file: File) {
        val storeCtx = StoreRegistry(ScriptHandler(), BorderDrawer(file))
        // The underlying storage is opened before the configuration is read.
        try {
            (storeCtx.storage as Initializer).initialize()
        } catch (e: Exception) {
            // Any failure while opening storage is rethrown as StorageException, so no reader is
            // constructed over storage that failed to initialize.
            throw StorageException(e)
        }
        configuration = ServiceHub("", ApiRequests(RegistryStores(storeCtx)), file)
    }

    /**
     * A null name becomes "" and a null api becomes a fresh ApiRequests; no file is attached,
     * which is how getLibrary builds its nested readers.
     */
    constructor(apiRequests: ApiRequests?, configurationName: String?) {
        configuration = ServiceHub(configurationName ?: "", apiRequests ?: ApiRequests(), null)
    }

    val version: String?
        get() = configuration.api.getHeader().version

    /**
     * Settings come from the configuration whose name the hub holds, so a reader built with ""
     * reads the configuration registered under "".
     */
    val settings: Map<String, String>
        get() = configuration.api.getConfiguration(configuration.name).settings

    fun getLayouts(layoutName: String?): ArrayList<*>? {
        val layouts = configuration.layouts
        val layout = layouts.api.findLayout(layouts.name, layoutName)
        // A found layout is transformed and passed to j_2.b inside a one-element array; a missing
        // layout gives null, not an empty list.
        return if (layout == null) null else j_2.b(arrayOf(ConfigurationLayout.Transformer.apply(layout)))
    }

    val errorBranch: ConfigurationErrorBranch?
        get() {
            val errorBranches = configuration.errorBranches
            // The section's api and name are cast to ApiRequests and String; a configuration
            // without an error branch yields null.
            val branch = (errorBranches.api as ApiRequests).getConfiguration(errorBranches.name as String).errorBranch
            return if (branch != null) ConfigurationErrorBranch.Transformer.apply(branch) else null
        }

    val tracking: ConfigurationTracking?
        get() {
            val source = configuration.tracking
            val api = source.api as ApiRequests
            val name = source.name as String
            // The configuration is fetched once for the null check and again for the value.
            return if (api.getConfiguration(name).tracking != null) {
                ConfigurationTracking.Transformer.apply(api.getConfiguration(name).tracking)
            } else {
                null
            }
        }

    fun getInterface(id: String?): ConfigurationInterface? {
        val interfaces = configuration.interfaces
        val found = interfaces.api.findInterface(interfaces.name, id)
        return if (found == null) null else ConfigurationInterface.Transformer.apply(found)
    }

    fun findVisualComponents(
        name: String?,
        sequence: String?,
        area: String?,
        view: String?
    ): AbstractList<*> {
        // Searches by the caller's name instead of the hub's, and returns an empty list, not null,
        // when no sequence matches, unlike getVisualComponents.
        val found = configuration.api.findSequence(name, sequence, area, view)
        if (found != null) {
            return j_2.c(found.items, ConfigurationVisualComponent.Transformer)
        }
        return ArrayList<Any?>()
    }

    fun getVisualComponents(
        sequence: String?,
        area: String?,
        view: String?
    ): AbstractList<*>? {
        val sequences = configuration.sequences
        val found = (sequences.api as ApiRequests).findSequence(sequences.name as String, sequence, area, view)
        return if (found == null) null else j_2.c(found.items, ConfigurationVisualComponent.Transformer)
    }

    fun getResource(id: String?): ConfigurationResource? {
        val resources = configuration.resources
        val resource = (resources.api as ApiRequests).findResource(resources.name, id)
        return if (resource == null) null else ConfigurationResource.Transformer.apply(resource)
    }

    fun getParameter(name: String?): ConfigurationParameter? {
        val parameterList = configuration.parameters
        // Names are upper-cased with the default locale before the exact comparison, so "timeout"
        // only matches a stored "TIMEOUT"; the first match wins.
        val key = name?.uppercase(Locale.getDefault())
        val parameter = parameterList.parameters?.firstOrNull { it.name.equals(key) }
        return if (parameter != null) ConfigurationParameter.Transformer.apply(parameter) else null
    }

    val parameters: AbstractList<ConfigurationParameter>?
        get() {
            val parameters = configuration.parameters.parameters
            // Null when the hub holds no parameter list, otherwise each entry is converted with
            // the parameter Transformer.
            return if (parameters != null) j_2.c(parameters, ConfigurationParameter.Transformer) else null
        }

    fun getSequence(
        sequence: String?,
        area: String?,
        view: String?
    ): ConfigurationSequence? {
        val sequences = configuration.sequences
        val found = (sequences.api as ApiRequests).findSequence(sequences.name as String, sequence, area, view)
        return if (found == null) null else ConfigurationSequence.Transformer.apply(found)
    }

    fun getView(id: String?): ConfigurationView? {
        val views = configuration.views
        val view = views.api.findView(views.name, id)
        return if (view == null) null else ConfigurationView.Transformer.apply(view)
    }

    fun getLibrary(contact: String?): ConfigurationLibrary {
        val libraryApi = configuration.libraries.api
        val name = contact?.uppercase(Locale.getDefault())
        val library = (libraryApi as ApiRequests).getConfiguration(name)
        // The library keeps the caller's spelling, while the lookup and the nested reader use the
        // upper-cased name; a null contact makes the nested reader use "".
        return ConfigurationLibrary(contact, library, ConfigurationReader(libraryApi, name))
    }
}
