/*
 * Wraps an Envelope2 model and exposes its fields under configuration names, with the four list
 * getters converting model lists through the Transformer mappers of the process and register bind
 * classes. Instances come only from the Transformer mapper or from buildInterface, because the
 * constructor is private.
 */
package net.dorlevan.vtuserapplication.configuration.elements

import app.config.ItemBuffer
import com.google.common.collect.j_2
import app.model3.Envelope2
import app.model3.KeyValue
import app.model3.Pair2
import com.google.common.base.Function as Mapper

class ConfigurationInterface private constructor(private val model: Envelope2) {

    /**
     * These getters do not share names with the fields they read: action comes from mimeType, type
     * from url and onload from description.
     */
    fun getAction() = model.mimeType
    fun getType() = model.url
    fun getOnload() = model.description

    fun getMessages() = j_2.c(model.links, ConfigurationInterfaceProcessBind.Transformer)
    fun getEvents() = j_2.c(model.tags, ConfigurationInterfaceProcessBind.Transformer)

    fun getInputs() = j_2.c(model.primaryItems, ConfigurationInterfaceRegisterBind.Transformer)
    fun getOutputs() = j_2.c(model.secondaryItems, ConfigurationInterfaceRegisterBind.Transformer)

    companion object {
        // Because this mapper is a mutable field, assigning a new one changes how every later
        // caller turns envelopes into interfaces.
        @JvmField
        var Transformer: Mapper<Envelope2, ConfigurationInterface> = Mapper { envelope ->
            ConfigurationInterface(envelope)
        }

        @JvmStatic
        fun buildInterface(subtitle: String?, summary: String?): ConfigurationInterface {
            // Adding empty lists adds no elements, so the buffer's lists keep only what ItemBuffer
            // starts with.
            val model = ItemBuffer().apply {
                title = ""
                this.subtitle = subtitle
                this.summary = summary
                imageUrl = null
                links.addAll(arrayListOf<Any?>())
                images.addAll(arrayListOf<Any?>())
                items.addAll(arrayListOf<Any?>())
                tags.addAll(arrayListOf<Any?>())
            }
            // The arguments follow the constructor's order: title, subtitle, summary, image URL,
            // items, tags, links, then images. Casting to a generic List does not check the
            // element types.
            val envelope = Envelope2(
              model.title,
              model.subtitle, model.summary, model.imageUrl, model.items as List<Pair2>, model.tags as List<Pair2>, model.links as List<KeyValue>, model.images as List<KeyValue>
            )
            return ConfigurationInterface(envelope)
        }
    }
}
