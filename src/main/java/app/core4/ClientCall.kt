/*
 * Wraps one untyped delegate that each member reads in its own way: getChannel needs a
 * ChannelSource, assign treats it as a write-once string, and parse requires a
 * ConfigurationProcessor. accept ignores the delegate and makes a remote call by putting a status
 * callback binder into a request parcel and sending it through the client's service proxy. Every
 * member casts the delegate, so calling one that does not match how the object was built throws
 * ClassCastException.
 */
package app.core4

import android.os.Parcel
import app.channel.ChannelSource
import app.collect.ClientFeature
import app.collect.ParcelUtils
import app.collect.RemoteProxy
import app.collect.ServiceClient
import app.collect.ServiceProxy
import app.collect.StatusFeatureCallback
import app.core.ConfigurationProcessor
import app.error5.FeedException
import app.errors.ErrorCode
import app.parser2.SectionType
import app.payload.PayloadResult
import app.collect.ResolverClient
import app.result5.Option
import app.status.ResultCode
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import java.security.InvalidParameterException
import org.json.JSONException

public class ClientCall : RemoteCall<Any?, Any?>, ChannelSource {
	public var delegate: Any? = null
	
	public constructor() {
	}
	
	public constructor(
		config: ConfigurationProcessor,
		variant: Int,
	) {
		delegate = config
	}
	
	public constructor(
		client: ResolverClient,
	) {
		delegate = client
	}
	public constructor(
		config: ConfigurationProcessor,
	) {
		delegate = config
	}
	
	public constructor(
		feature: ClientFeature?,
	) {
		delegate = feature
	}
	
	/**
	 * Throws ClassCastException unless the delegate implements ChannelSource; sections other than
	 * UI pass through unchanged.
	 */
	override fun getChannel(): SectionType {
		val channel = (delegate as ChannelSource).getChannel()
		// The delegate's UI section is reported as SDCARD.
		return if(channel == SectionType.UI) {
			SectionType.SDCARD
		}else channel
	}
	/**
	 * Requires client to be a ServiceClient whose service is a RemoteProxy, and completion to be a
	 * TaskCompletionSource. The callback wraps that source and is the only thing written to the
	 * parcel before transaction 74 is sent.
	 */
	override fun accept(client: Any, completion: Any) {
		val gmsClient: BaseGmsClient<*> = client as ServiceClient
		val source = completion as TaskCompletionSource<*>
		val service: ServiceProxy = gmsClient.service as RemoteProxy
		val callback = StatusFeatureCallback(source)
		val data: Parcel = service.obtainRequestParcel()
		val marker = ParcelUtils.NONE
		data.writeStrongBinder(callback)
		service.transactChecked(74, data)
	}
	
	public fun assign(value: String) {
		if (value.length == 0) {
			throw InvalidParameterException(
					ConfigurationProcessor.decodeText(
						55,
						2,
						buildString {
									
						},
					)
			)
		}
		// Only a null delegate takes the value. A string already set causes a FeedException with
		// that string in the message, and a non-string delegate makes this cast throw
		// ClassCastException.
		if (delegate as String? == null) {
			delegate = value
			return
		}
		throw FeedException(String.format(ConfigurationProcessor.decodeText(
						68,
						4,
						buildString {
									
						},
					), delegate as String))
	}
	@Throws(JSONException::class)
	public fun parse(list: java.util.ArrayList<*>): Option<*> {
		// Fails when no processor is set.
		delegate as ConfigurationProcessor
		val parsed = PayloadResult(ConfigurationProcessor.parseJsonValue(list))
		val inner = parsed.payload
		val code: Int
		// Example: an empty name gives EMPTY_CONTENT, name "a" with number 3 gives SUCCESS, and
		// name "a" with number 0 gives NO_COUNT.
		if (inner.name.length == 0) {
			code = ErrorCode.EMPTY_CONTENT.code
		}else if (inner.number != 0) {
			code = ResultCode.SUCCESS.value
		}else code = ErrorCode.NO_COUNT.code
		// Success returns the whole PayloadResult rather than just its payload; any other code is
		// returned alone as IntValue.
		return if(code != ResultCode.SUCCESS.value) Option.IntValue<Any?>(
					code)  else Option.ObjectValue(
					parsed)
	}
}
