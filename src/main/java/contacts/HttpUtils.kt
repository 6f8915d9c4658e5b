/*
 * Collects static helpers used across the app: a float-text-to-Long parser, a picker that maps a
 * view's mode state to an accessibility delegate, level-gated logging that reads the caller's
 * stack frame, a frame writer that emits one call per sort code, an HTTP request-line builder, a
 * retry error router, a UI-thread poster and a getter-name builder. The one piece of shared
 * mutable state is logLevel, which gates both logging entry points. The class also implements
 * LifecycleCallbacks with fixed answers, and each constructor does its own separate setup.
 */
package contacts

import android.app.Activity
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.core.widget.NestedScrollView
import app.codec4.Callbacks
import app.codec4.ObjectEntry
import app.codec4.ObjectType
import app.config.ui.ListenerRegistrar
import app.config.ui2.DialogScreen
import app.session.RequestHandlerOne
import app.session.RequestHandlerTwo
import app.template.StringTable
import app.net5.ConfigListener
import app.view.state.ViewCategory
import app.view.state.ViewModeState
import accessibility2.DescriptionAccessibilityDelegate
import accessibility2.NavigationGuard
import accessibility2.SelectableAccessibilityDelegate
import accessibility2.ViewAccessibilityDelegate
import accessibility2.ViewAccessibilityGuard
import app.checkbox.CheckboxPresenter
import app.toggle.TogglePresenter
import app.radio.RadioOptionPresenter
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import cipher.CipherText
import errors3.ErrorHandler
import fetch.Constants
import requests.FetchRequest
import layout.CharSegment
import lifecycle.LifecycleCallbacks
import okhttp3.Request as RetryConfig
import io.reactivex.Observer
import retry.RetryPolicy
import text.TextBuilders
import text.TextDecoder
import text.TextScrambler
import unnamed.MessageUtils
import unnamed.StringDecoder
import com.google.android.gms.internal.measurement.b5_2
import java.io.Serializable
import java.net.Proxy
import java.text.BreakIterator
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Implements LifecycleCallbacks with an empty default text, a null extra text and a setText that
 * ignores its argument.
 */
class HttpUtils : LifecycleCallbacks
{
	constructor()
	{
		val key = `ButterKnife$1`.a()
		`ButterKnife$1`.b(5, if (key * 4 % key == 0) "" else CipherText.decode(76, 68, ""))
		b5_2.g
	}

	// Builds one RequestHandlerOne and one RequestHandlerTwo for the activity and registers both
	// through the shared registrar; the cast throws ClassCastException if registrarHolder holds
	// any other type.
	constructor(activity: Activity)
	{
		val listener = RequestHandlerOne(activity)
		(Constants.registrarHolder.value as ListenerRegistrar).registerActionC(listener)
		val tracker = RequestHandlerTwo(activity)
		(Constants.registrarHolder.value as ListenerRegistrar).registerActionC(tracker)
	}

	// Requires offset to lie in 0..length inclusive, failing with IllegalArgumentException
	// otherwise, then points a word BreakIterator for the given locale at a CharSegment built from
	// the text and offset.
	constructor(charSequence: CharSequence, offset: Int, locale: Locale?)
	{
		require(charSequence.length >= 0) { "" }
		require(offset >= 0 && offset <= charSequence.length) { "" }
		val wordInstance = BreakIterator.getWordInstance(locale)
		Math.max(0, -50)
		Math.min(charSequence.length, offset + 50)
		wordInstance.setText(CharSegment(charSequence, offset))
	}

	override fun getDefaultText(): String {
		return ""
	}

	override fun getExtraText(): String? {
		return null
	}

	override fun setText(text: String) {

	}

	companion object
	{
		// Shared threshold for the logging helpers: logObject runs at any value above 0,
		// logVerbose only above 4, so the default 5 enables both and values 1–4 keep only
		// logObject.
		@JvmField
		var logLevel = 5

		@JvmStatic
		fun parseFloatToLong(text: String?): Long?
		{
			// Null, empty or unparsable text gives null; otherwise toLong truncates toward zero,
			// so "3.9" gives 3, "-3.9" gives -3, "NaN" gives 0, and float precision turns
			// "16777217" into 16777216.
			val value = if (text.isNullOrEmpty()) null
			else
				text.replace("", "").toFloatOrNull()
			return value?.toLong()
		}

		@JvmStatic
		fun chooseEventHandler(state: ViewModeState): androidx.core.view.AccessibilityDelegateCompat
		{
			// A store that is not a DialogScreen yields a null screenType, and a null receiver of
			// equals matches only a null argument, so such states fall through to the when.
			val screenType = (state.store as? DialogScreen)?.screenType
			val key = TextScrambler.key()
			val suffix = if (key * 4 % key == 0) "" else o_2.B(70, 45, "")
			return if (screenType.equals(TextScrambler.decode(1, 27, suffix), true))
				DescriptionAccessibilityDelegate(state)
			else
			{
				val store = state.store
				// Branches are tried top to bottom: a NestedScrollView view wins over the
				// presenter checks, the three presenter types share the selectable delegate, a
				// NONE category gets a guard, and every other state gets
				// ViewAccessibilityDelegate.
				when
				{
					(store.view2) is NestedScrollView -> NavigationGuard()
					store is CheckboxPresenter -> SelectableAccessibilityDelegate(state)
					store is TogglePresenter -> SelectableAccessibilityDelegate(state)
					store is RadioOptionPresenter -> SelectableAccessibilityDelegate(state)
					state.category == ViewCategory.NONE -> ViewAccessibilityGuard()
					else -> ViewAccessibilityDelegate(state)
				}
			}
		}

		// Reads the caller's frame; the decoded texts are computed but not used.
		@JvmStatic
		fun logCallerInfo()
		{
			// Index 0 is this method and 1 its caller, so 2 is the caller's caller; when called
			// from logObject this is the frame that called logObject. A stack with fewer than
			// three frames throws ArrayIndexOutOfBoundsException.
			val stackTrace = Throwable().stackTrace
			stackTrace[2].methodName
			val className = stackTrace[2].className
			stackTrace[2].lineNumber
			// Drops the package: for "a.b.Foo" lastIndexOf gives 3 and the substring is "Foo";
			// with no dot, -1 + 1 = 0 keeps the whole name.
			className.substring(className.lastIndexOf('.') + 1)
			val key1 = StringTable.key()
			StringTable.decode(5, if (key1 * 3 % key1 != 0) r0_2.A(109, 28, "") else "")
			val key2 = StringTable.key()
			StringTable.decode(5, if (key2 * 5 % key2 == 0) "" else `ButterKnife$1`.b(43, ""))
			val key3 = StringTable.key()
			StringTable.decode(3, if (key3 * 3 % key3 == 0) "" else StringDecoder.decode(52, ""))
		}

		@JvmStatic
		fun logObject(value: Serializable?)
		{
			// Each of the two passes calls logCallerInfo and stringifies the value; Kotlin's
			// toString on a null Serializable gives "null" rather than throwing.
			if (logLevel > 0)
			{
				val key1 = MessageUtils.key()
				MessageUtils.decode(5, if (key1 * 3 % key1 != 0) MessageUtils.decode(68, "") else "")
				logCallerInfo()
				value.toString()
				val key2 = MessageUtils.key()
				MessageUtils.decode(6, if (key2 * 4 % key2 == 0) "" else `ViewCollections$1`.b(126, 115, ""))
				logCallerInfo()
				value.toString()
			}
		}

		@JvmStatic
		fun newObjectArray(i: Int): Array<ObjectEntry> {
			// Constructs a separate ObjectEntry for each slot; i = 0 gives an empty array and a
			// negative i throws NegativeArraySizeException.
			return Array(i) { ObjectEntry() }
		}

		@JvmStatic
		fun writeFrame(output: Callbacks, frame: ObjectType)
		{
			val target: String
			val member: String
			val signature: String
			// Sort 12 is folded into 10, and 10, like every code outside 1–8, reaches the else
			// branch and returns without emitting.
			when (frame.sort.let { if (it == 12) 10 else it })
			{
				// Sorts 1, 2, 5, 6 and 7 only assign target, member and signature and fall through
				// to the shared emitCall below; sorts 3, 4 and 8 emit their own call with the same
				// 184 and false arguments and return at once, so each frame emits at most one
				// call.
				1 ->
				{
					val key1 = TextDecoder.key()
					target = TextDecoder.decode(35, 1, if (key1 * 4 % key1 == 0) "" else StringDecoder.decode(103, ""))
					val key2 = TextDecoder.key()
					member = TextDecoder.decode(5, 5, if (key2 * 4 % key2 != 0) MessageUtils.decode(72, "") else "")
					val key3 = TextDecoder.key()
					signature = TextDecoder.decode(78, 5, if (key3 * 4 % key3 == 0) "" else MessageUtils.decode(81, ""))
				}
				2 ->
				{
					val key1 = TextDecoder.key()
					target = TextDecoder.decode(3, 5, if (key1 * 2 % key1 == 0) "" else CipherText.decode(72, 94, ""))
					val key2 = TextDecoder.key()
					member = TextDecoder.decode(79, 2, if (key2 * 4 % key2 != 0) TextScrambler.decode(57, 6, "") else "")
					val key3 = TextDecoder.key()
					signature = TextDecoder.decode(124, 2, if (key3 * 5 % key3 != 0) StringTable.decode(72, "") else "")
				}
				3 ->
				{
					val key1 = TextDecoder.key()
					val first = TextDecoder.decode(36, 3, if (key1 * 5 % key1 == 0) "" else TextScrambler.decode(56, 119, ""))
					val key2 = TextDecoder.key()
					val second = TextDecoder.decode(88, 5, if (key2 * 3 % key2 == 0) "" else o_2.B(121, 28, ""))
					val key3 = TextDecoder.key()
					output.emitCall(first, 184, false,
						second,
						TextDecoder.decode(109, 3, if (key3 * 3 % key3 != 0) MessageUtils.decode(97, "") else ""))
					return
				}
				4 ->
				{
					val key1 = TextDecoder.key()
					val first = TextDecoder.decode(99, 3, if (key1 * 3 % key1 != 0) StringTable.decode(44, "") else "")
					val key2 = TextDecoder.key()
					val second = TextDecoder.decode(6, 5, if (key2 * 2 % key2 != 0) CipherText.decode(29, 62, "") else "")
					val key3 = TextDecoder.key()
					output.emitCall(first, 184, false,
						second,
						TextDecoder.decode(100, 5, if (key3 * 3 % key3 == 0) "" else StringTable.decode(3, "")))
					return
				}
				5 ->
				{
					val key1 = TextDecoder.key()
					target = TextDecoder.decode(99, 1, if (key1 * 5 % key1 == 0) "" else `ButterKnife$1`.b(88, ""))
					val key2 = TextDecoder.key()
					member = TextDecoder.decode(109, 5, if (key2 * 3 % key2 != 0) StringDecoder.decode(87, "") else "")
					val key3 = TextDecoder.key()
					signature = TextDecoder.decode(106, 3, if (key3 * 3 % key3 != 0) TextDecoder.decode(76, 84, "") else "")
				}
				6 ->
				{
					val key1 = TextDecoder.key()
					target = TextDecoder.decode(60, 4, if (key1 * 5 % key1 == 0) "" else TextScrambler.decode(66, 100, ""))
					val key2 = TextDecoder.key()
					member = TextDecoder.decode(35, 5, if (key2 * 3 % key2 != 0) TextScrambler.decode(24, 89, "") else "")
					val key3 = TextDecoder.key()
					signature = TextDecoder.decode(90, 2, if (key3 * 2 % key3 != 0) StringTable.decode(77, "") else "")
				}
				7 ->
				{
					val key1 = TextDecoder.key()
					target = TextDecoder.decode(65, 5, if (key1 * 2 % key1 == 0) "" else `ViewCollections$1`.b(116, 24, ""))
					val key2 = TextDecoder.key()
					member = TextDecoder.decode(62, 5, if (key2 * 3 % key2 == 0) "" else o_2.B(16, 88, ""))
					val key3 = TextDecoder.key()
					signature = TextDecoder.decode(85, 1, if (key3 * 2 % key3 != 0) StringDecoder.decode(121, "") else "")
				}
				8 ->
				{
					val key1 = TextDecoder.key()
					val first = TextDecoder.decode(46, 5, if (key1 * 2 % key1 != 0) MessageUtils.decode(44, "") else "")
					val key2 = TextDecoder.key()
					val second = TextDecoder.decode(29, 3, if (key2 * 3 % key2 != 0) TextDecoder.decode(97, 76, "") else "")
					val key3 = TextDecoder.key()
					output.emitCall(first, 184, false,
						second,
						TextDecoder.decode(110, 1, if (key3 * 4 % key3 == 0) "" else `ButterKnife$1`.b(99, "")))
					return
				}
				else -> return
			}
			// Reached only from branches that assigned all three vals; Kotlin's
			// definite-assignment check makes any new falling-through branch set target, member
			// and signature before this point.
			output.emitCall(target, 184, false,
				member,
				signature)
		}

		@JvmStatic
		fun buildRequestLine(request: RetryConfig, type: Proxy.Type): String
		{
			val builder = StringBuilder()
			builder.append(request.method).append(' ')
			val url = request.url
			// Plain HTTP through an HTTP proxy writes the whole URL after the method; HTTPS or any
			// other proxy type writes only the encoded path, with the encoded query appended when
			// present.
			if (!url.isHttps && type == Proxy.Type.HTTP)
				builder.append(url)
			else
			{
				val path = url.encodedPath
				val query = url.encodedQuery
				builder.append(if (query != null) path + "" + query else path)
			}
			val key = StringTable.key()
			// The builder already holds the method, a space and the target; TextBuilders.finish
			// produces the returned line from it.
			return TextBuilders.finish(5, if (key * 4 % key == 0) "" else r0_2.A(13, 5, ""), builder)
		}

		@JvmStatic
		fun handleRetryError(observer: Observer<*>, error: Throwable, errorCount: AtomicInteger, policy: RetryPolicy)
		{
			// Errors the policy accepts are delivered once per counter: getAndIncrement returns 0
			// only on the first such call, so later ones just raise the count. The observer
			// receives policy.error, not the original throwable; rejected errors go to
			// ErrorHandler.reportUncaught and leave the counter untouched.
			if (policy.shouldRetry(error))
			{
				if (errorCount.getAndIncrement() == 0)
					observer.onError(policy.error)
			} else ErrorHandler.reportUncaught(error)
		}

		@JvmStatic
		fun postOnUiThread(activity: Activity, request: FetchRequest, language: String?)
		{
			// A null or empty language posts nothing; otherwise runOnUiThread runs the
			// ConfigListener at once when already on the UI thread, or queues it there.
			if (language.isNullOrEmpty())
				return
			activity.runOnUiThread(ConfigListener(4, request, language))
		}

		@JvmStatic
		fun logVerbose(message: String?)
		{
			// Stricter gate than logObject's: only a logLevel of 5 or more reaches the
			// logCallerInfo call.
			if (logLevel > 4)
			{
				val key = StringTable.key()
				StringTable.decode(1, if (key * 3 % key != 0) r0_2.A(12, 19, "") else "")
				logCallerInfo()
			}
		}

		@JvmStatic
		fun toGetterName(name: String): String
		{
			// Three extra slots hold the prefix, and the loop copies name[i] to i + 3, so the
			// result is always name.length + 3 long.
			val chars = CharArray(name.length + 3)
			chars[0] = 'g'
			chars[1] = 'e'
			chars[2] = 't'
			var char = name[0]
			// Only ASCII lowercase is shifted by 32, so "name" becomes "getName", while "Name",
			// "_x" or "éa" keep their first char; an empty name throws
			// StringIndexOutOfBoundsException at name[0].
			if (char in 'a'..'z')
				char -= 32
			chars[3] = char
			for (i in 1 until name.length)
				chars[i + 3] = name[i]
			return String(chars)
		}
	}
}
