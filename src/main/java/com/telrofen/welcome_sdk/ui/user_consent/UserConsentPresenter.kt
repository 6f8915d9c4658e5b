/*
 * Submits a user's consent choice through the repository and turns the outcome into a
 * UserConsentResult published on the SDK's userConsentBus. submitUserConsent wraps the outcome in
 * an AddDataListener. notifyAddUserConsent subscribes to the request and routes a response to
 * notifySuccess, or a failure to notifyError, which logs a message built by decodeString before
 * forwarding it. The subscription is kept in a CompositeDisposable that onDestroy disposes.
 * decodeString builds its text one character at a time through methods that callCached looks up
 * reflectively with DynamicLoader and caches by integer key.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.runtime.index.IndexCounter

import io.reactivex.disposables.CompositeDisposable

import java.lang.reflect.Method

import loader.DynamicLoader
import logging.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of the core logic associated with userConsent.
 */
class UserConsentPresenter(private val repository: IncodeWelcomeRepository, view: UserConsentContract.View) : BaseModulePresenter(view), UserConsentContract.Presenter {

    /**
     * Holds every repository subscription this presenter makes, so onDestroy can cancel them
     * together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        @JvmStatic
        fun notifySuccess(listener: IncodeWelcome.AddDataListener, success: ResponseSuccess) {
            // A response with isSuccess false goes to onError with a bare IllegalStateException,
            // so submitUserConsent publishes ERROR for it, just as for a transport failure.
            if (success.isSuccess) {
                listener.onSuccess()
            } else {
                listener.onError(IllegalStateException())
            }
        }


        // decodeName adds these entries one after another to its running value for each byte after
        // the first.
        private val nameTable: ByteArray? = byteArrayOf()
        private val encodedChars: CharArray = charArrayOf()
        // Passed to the second reflective helper for every character that decodeString decodes.
        private const val charKey: Long = -7119241545699328562L

        // Looks up a reflective helper in the shared cache (loading it on first use) and invokes it,
        // rethrowing the underlying cause of any failure.
        private fun callCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // A reflective invoke wraps the target's exception, so the cause is rethrown to
            // surface the real failure; a throwable with no cause is rethrown as is.
            try {
                val cache = DynamicLoader.cache
                var method = cache.get(key)
                // On a miss the lookup lambda runs and its Method is stored under key, so later
                // calls with the same key skip the lookup.
                if (method == null) {
                    method = lookup()
                    cache.put(key, method)
                }
                // The receiver is null, so the looked-up method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a helper method name from the name table.
        private fun decodeName(first: Byte, second: Int, third: Int): String {
            val table = nameTable
            // With first = 0, as at both call sites, length is 1, so the loop writes one byte and
            // returns before the table is read.
            val length = 1 - first * 2
            var index = 4 - second * 3
            var value = 104 - third * 6
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                index++
                value = length + value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    // Each byte is masked with 0xff, so it maps to a char in 0..255 rather than a
                    // negative value.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value = table!![index] + value
                index++
            }
        }

        // Decodes a string of the given length from the encoded character table using the reflective helpers.
        private fun decodeString(length: Int, offset: Int, key: Char): String {
            // Neither loop changes counter.index directly; the helper called with the counter at
            // the end of each pass must advance it, or the loop never ends.
            val counter = IndexCounter()
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                // Reads encodedChars from offset onward, so offset + length must stay within the
                // array.
                val encoded = encodedChars[offset + index]
                // This helper maps the encoded char's code to a Long, which feeds the next step.
                val first = callCached(-133930281, {
                    val owner = DynamicLoader.loadClass((13182 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 984, 45 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                    owner.getMethod(decodeName(0, 0, 1), Int::class.javaPrimitiveType)
                }, encoded.code) as Long
                // This helper combines that Long with the position, charKey and key to produce the
                // decoded value for this slot.
                decoded[index] = callCached(-606456589, {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val nanosSign = if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1
                    val length0 = PointF.length(0.0f, 0.0f)
                    val lengthSign = if (length0 > 0.0f) 1 else if (length0 == 0.0f) 0 else -1
                    val owner = DynamicLoader.loadClass((37153 - lengthSign).toChar(),
                            Color.argb(0, 0, 0, 0) + 1342, nanosSign + 37) as Class<*>
                    owner.getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, first, counter.index.toLong(), charKey, key.code) as Long
                callCached(-1614599003, {
                    val owner = DynamicLoader.loadClass(Color.blue(0).toChar(), -16776168 - Color.rgb(0, 0, 0),
                            (KeyEvent.getMaxKeyCode() shr 16) + 19) as Class<*>
                    owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }, counter, counter)
            }
            // A second pass narrows each decoded Long to a Char. toInt keeps the low 32 bits, then
            // toChar keeps the low 16.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                chars[index] = decoded[index].toInt().toChar()
                // It uses the same key as the advance step in the first loop, so the Method cached
                // there is reused. This lookup lambda runs only on a cache miss.
                callCached(-1614599003, {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val packedSign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                    val owner = DynamicLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            Color.green(0) + 1048, packedSign + 19) as Class<*>
                    owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }, counter, counter)
            }
            return String(chars)
        }
    }

    /**
     * Disposing cancels pending addUserConsent calls, so their callbacks don't run afterwards. A
     * disposed CompositeDisposable also disposes anything added to it later.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    override fun submitUserConsent(title: String, content: String, status: Boolean) {
        notifyAddUserConsent(title, content, status, object : IncodeWelcome.AddDataListener {

            override fun onSuccess() {
                // A false status publishes USER_CANCELLED even though the server accepted the
                // submission. Only true yields SUCCESS with the consent flag set.
                if (status) {
                    publishResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                } else {
                    publishResult(UserConsentResult(ResultCode.USER_CANCELLED))
                }
            }

            override fun onError(error: Throwable) {
                publishResult(UserConsentResult(ResultCode.ERROR, error))
            }
        })

    }

    private fun notifyAddUserConsent(title: String, content: String, status: Boolean, listener: IncodeWelcome.AddDataListener) {
        // subscribeOn moves the request to the IO scheduler, and observeOn delivers the listener
        // calls, and so publishResult, on the main thread.
        disposables.add(repository.addUserConsent(title, content, status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ success ->
                    notifySuccess(listener, success)
                }, { throwable ->
                    notifyError(listener, throwable)
                }))

    }

    private fun publishResult(result: UserConsentResult) {
        // Delegates to the base class's publishResult, with the SDK singleton's userConsentBus as
        // the target.
        publishResult(IncodeWelcome.getInstance().userConsentBus, result)
    }

    private fun notifyError(listener: IncodeWelcome.AddDataListener, e: Throwable) {
        // TextUtils.indexOf("", '0') returns -1, so the message length is 25, with offset
        // Color.red(0) = 0 and key char 0. The decoded string is interned and logged at debug
        // level with the throwable.
        Logger2.d(e, decodeString(TextUtils.indexOf("", '0') + 26, Color.red(0), Color.argb(0, 0, 0, 0).toChar()).intern())
        listener.onError(e)
    }

}
