package app.config.ui2

import android.view.View
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.batch.ParameterStore
import app.cache.CacheKeyBuilder
import app.cache.CacheRegistry
import app.codec.Scrambler
import app.config.sync.ScriptRunner
import app.config.ui.FormValidator
import app.config.ui.LinkRouter
import app.configuration.session.ConfigurationSession
import app.controls.AppContext
import app.template.StringTable
import util.NameCount
import com.telrofen.welcome_sdk.p_2
import unnamed.TextCodec

class ActionClickListener : View.OnClickListener {
	@JvmField var host: p_2? = null
	val session: ConfigurationSession?
	val redirectUrl: String?
	var templateId: String? = null
	var trackingId: String? = null
	var position: Int? = null

	val actionName: String?
	val payload: String?
	var categoryCode: String? = null
	var productCode: String? = null
	var variantCode: String? = null
	var segmentCode: String? = null
	var tagKey: String? = null
	var label: String? = null

	var extraData: String? = null

	constructor(
		session: ConfigurationSession?,
		redirectUrl: String?,
		templateId: String?,
		tracking: NameCount?,
		categoryCode: String?,
		productCode: String?,
		variantCode: String?,
		segmentCode: String?,
		tagKey: String?,
		label: String?,
		extraData: String?
) {
		this.session = session
		this.redirectUrl = redirectUrl
		this.templateId = templateId
		actionName = null
		payload = null
		// a tracking entry is only kept with a label and a non-negative count
		var count = -1
		if (tracking != null) {
			count = tracking.count
			val trackingLabel = tracking.label
			if (trackingLabel != null && count >= 0) {
				trackingId = trackingLabel
			} else {
				count = -1
			}
		}
		position = count
		this.categoryCode = categoryCode
		this.productCode = productCode
		this.variantCode = variantCode
		this.segmentCode = segmentCode
		this.tagKey = tagKey
		this.label = label
		this.extraData = extraData
	}

	constructor(
		session: ConfigurationSession?,
		redirectUrl: String?,
		trackingId: String?,
		position: Int,
		actionName: String?,
		payload: String?
) {
		this.session = session
		this.redirectUrl = redirectUrl
		this.trackingId = trackingId
		this.position = position
		this.actionName = actionName
		this.payload = payload
	}

	constructor(
		session: ConfigurationSession?,
		redirectUrl: String?,
		actionName: String?,
		payload: String?
) {
		this.session = session
		this.redirectUrl = redirectUrl
		this.actionName = actionName
		this.payload = payload
	}

	constructor(
		redirectUrl: String?,
		templateId: String?,
		actionName: String?,
		payload: String?,
		session: ConfigurationSession?
) {
		this.session = session
		this.redirectUrl = redirectUrl
		this.templateId = templateId
		this.actionName = actionName
		this.payload = payload
	}

	override fun onClick(view: View?) {
		val z = r0_2.z()
		r0_2.A(71, 5, if (z * 5 % z == 0) "" else TextCodec.decode(54, ""))
		val z1 = r0_2.z()
		r0_2.A(44, 2, if (z1 * 3 % z1 == 0) "" else o_2.B(27, 40, ""))
		var isValid = true
		val template = templateId
		if (template != null) {
			isValid = FormValidator.validateForm(
				view!!.context.applicationContext,
				session,
				template
			)
		}
		trackingId?.let { ScriptRunner.getInstance().selectRow(position!!, it, session) }
		if (isValid) {
			actionName?.let { name ->
				payload?.let { payload ->
					val value = StringTable.resolveValue(session, payload)
					try {
						ScriptRunner.getInstance().sendEntry(
							name, value, session
						)
					} catch (e: Exception) {
						val z3 = r0_2.z()
						r0_2.A(94, 2, if (z3 * 5 % z3 == 0) "" else Scrambler.decode(32, 96, ""))
						val z4 = r0_2.z()
						r0_2.A(15, 5, if (z4 * 2 % z4 == 0) "" else r0_2.A(119, 101, ""))
					}
				}
			}
			var link: String? = redirectUrl
			val dispatcher = host
			if (dispatcher != null) {
				val target = dispatcher.b as ComponentPresenter
				link = StringTable.substitute(target.dataModel, link, target.valueResolver)
			}
			val rawName = if (session == null) "" else session.name
			val tag = tagKey ?: ""
			val sessionName = rawName ?: ""
			val segment = categoryCode ?: ""
			val product = productCode ?: ""
			val variant = variantCode ?: ""
			val filters = segmentCode ?: ""
			val extra = extraData ?: ""
			val key = CacheKeyBuilder.buildKey(sessionName, segment, product, variant, filters, tag, extra)
			val values = CacheRegistry.instance?.entries
			val cached = values != null && values.containsKey(key)
			// cached parameters for this screen are registered before navigating
			if (cached) {
				val store = CacheRegistry.instance?.entries?.get(key)
				val v = store != null && store.isNotEmpty()
				if (v) {
					val raw = CacheRegistry.instance?.entries?.get(
						CacheKeyBuilder.buildKey(rawName, segment, product, variant, filters, tag, extra)
					) ?: ""
					val sequence = ScriptRunner.getInstance().listener.getSequence(categoryCode, productCode, variantCode)
					val name: String = if (sequence == null) "" else sequence.sequenceName
					val title = label ?: ""
					val paramStore = ParameterStore(raw, 14)

					CacheRegistry.register(session, name, title, paramStore)

					if (LinkRouter.isValidLink(link)) {
						CacheRegistry.pendingStore = paramStore
						CacheRegistry.pendingFlag = true
					} else {
						(paramStore.htmlParser as MutableMap<String, String>).putAll(CacheRegistry.buildMap(raw, session))
						CacheRegistry.store(session, raw, paramStore.getAllParameters())
					}
				}
			}
			AppContext.current().runAction(link, session)
		}
	}
}
