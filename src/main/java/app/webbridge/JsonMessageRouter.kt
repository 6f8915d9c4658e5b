/*
 * Parses a JSON message string and checks it for two top-level keys. One key's string value acts
 * as a selector that sends the other key's nested object to handleBridgeCall or forwardRequest.
 * Each handler checks for three fields and hands typed values to the Logger2 callback. Missing
 * keys or an unknown selector go to onInvalidMessage, null input goes to onEmptyMessage, and any
 * JSONException from parsing or from either handler goes to onParseError. No state is kept between
 * calls.
 */
package app.webbridge

import android.webkit.WebView
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.t0_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import app.core.CommonUtils
import app.log.Logger2
import org.json.JSONException
import org.json.JSONObject
import shared.LabelCodec
import shared.TextCodec
import text.Strings2
import app.timing.TypedJsonObject
import unnamed.MessageUtils
import unnamed.StringDecoder

// Every message key and text below is decoded at runtime from a seed and an encoded literal.
class JsonMessageRouter(
    private val callback: Logger2,
    private val helper: Strings2,
    private val parser: t0_2,
) : WebHandler {

    /**
     * The name is decoded again on every call rather than stored.
     */
    override fun getName(): String = `ViewCollections$1`.a().let { seed ->
        `ViewCollections$1`.b(4, 78, if (seed * 2 % seed != 0) r0_2.A(101, 8, "") else "")
    }

    /**
     * The url parameter carries the raw message text that gets parsed below.
     */
    override fun onPageLoad(view: WebView?, url: String?) {
        val ct = url
        // Null input is reported before any parsing happens, so neither handler runs.
        if (ct == null) {
            callback.onEmptyMessage(`ViewCollections$1`.a().let { seed ->
                `ViewCollections$1`.b(4, 4, if (seed * 5 % seed == 0) "" else LabelCodec.decode(1, 92, ""))
            })
            return
        }

        try {
            val ct2 = t0_2.K(ct)
            // Both top-level keys must be present; otherwise msg becomes a decoded prefix followed
            // by the whole parsed object's text.
            val msg = when {
                ct2.has(`ViewCollections$1`.a().let { seed ->
                    `ViewCollections$1`.b(4, 4, if (seed * 3 % seed != 0) TextCodec.decode(62, 65, "") else "")
                }) &&
                ct2.has(`ViewCollections$1`.a().let { seed ->
                    `ViewCollections$1`.b(3, 60, if (seed * 5 % seed != 0) LabelCodec.decode(110, 57, "") else "")
                }) -> {
                    // If the body value is not a JSON object, getJSONObject throws, and the
                    // failure is reported through onParseError rather than onInvalidMessage.
                    val body = ct2.getJSONObject(`ViewCollections$1`.a().let { seed ->
                        `ViewCollections$1`.b(4, 84, if (seed * 2 % seed == 0) "" else `ButterKnife$1`.b(54, ""))
                    })
                    val key = ct2.getString(`ViewCollections$1`.a().let { seed ->
                        `ViewCollections$1`.b(2, 41, if (seed * 2 % seed == 0) "" else r0_2.A(44, 46, ""))
                    })
                    // An unmatched selector yields only the decoded text as msg; unlike the
                    // missing-key case, the object text is not appended.
                    when (key) {
                        `ViewCollections$1`.a().let { seed ->
                            `ViewCollections$1`.b(5, 43, if (seed * 3 % seed == 0) "" else LabelCodec.decode(68, 82, ""))
                        } -> {
                            handleBridgeCall(body)
                            // Returning here keeps a handled message from also reaching
                            // onInvalidMessage.
                            return
                        }
                        `ViewCollections$1`.a().let { seed ->
                            `ViewCollections$1`.b(5, 115, if (seed * 2 % seed == 0) "" else `ButterKnife$1`.b(53, ""))
                        } -> {
                            forwardRequest(body)
                            return
                        }
                        else -> `ViewCollections$1`.a().let { seed ->
                            `ViewCollections$1`.b(1, 87, if (seed * 3 % seed != 0) r0_2.A(49, 64, "") else "")
                        }
                    }
                }
                else -> `ViewCollections$1`.a().let { seed ->
                    `ViewCollections$1`.b(2, 65, if (seed * 3 % seed != 0) LabelCodec.decode(118, 125, "") else "")
                } + ct2
            }
            // This line is reached only when a top-level key is missing or the selector matched
            // neither case.
            callback.onInvalidMessage(msg)
        } catch (ex: JSONException) {
            // This catch also covers JSONExceptions thrown inside handleBridgeCall and
            // forwardRequest, since both declare them and are called inside the try.
            callback.onParseError(`ViewCollections$1`.a().let { seed ->
                `ViewCollections$1`.b(5, 3, if (seed * 3 % seed != 0) MessageUtils.decode(7, "") else "")
            }, ex)
        }
    }

    /**
     * Needs three fields: an int status code and two strings, which are passed to onBridgeResult
     * in the order they are read. A missing field gives onInvalidMessage with a decoded prefix
     * plus the body text.
     */
    @Throws(JSONException::class)
    fun handleBridgeCall(ct: JSONObject) {
        val ctr = when {
            ct.has(`ButterKnife$1`.a().let { seed ->
                `ButterKnife$1`.b(2, if (seed * 4 % seed != 0) MessageUtils.decode(51, "") else "")
            }) &&
            ct.has(`ButterKnife$1`.a().let { seed ->
                `ButterKnife$1`.b(2, if (seed * 2 % seed == 0) "" else Strings2.decode(4, 10, ""))
            }) &&
            ct.has(`ButterKnife$1`.a().let { seed ->
                `ButterKnife$1`.b(2, if (seed * 4 % seed != 0) StringDecoder.decode(108, "") else "")
            }) -> {
                val code = ct.getInt(`ButterKnife$1`.a().let { seed ->
                    `ButterKnife$1`.b(5, if (seed * 3 % seed == 0) "" else TextCodec.decode(16, 100, ""))
                })
                // The first entry whose code equals the value wins; a code that matches no entry
                // falls back to DEFAULT instead of failing.
                val status = Logger2.Status2.entries
                    .find { it.code == code }
                    ?: Logger2.Status2.DEFAULT

                callback.onBridgeResult(
                    status,
                    ct.getString(`ButterKnife$1`.a().let { seed ->
                        `ButterKnife$1`.b(4, if (seed * 2 % seed != 0) MessageUtils.decode(28, "") else "")
                    }),
                    ct.getString(`ButterKnife$1`.a().let { seed ->
                        `ButterKnife$1`.b(3, if (seed * 5 % seed != 0) CommonUtils.decode(106, "") else "")
                    })
                )
                // Skips the onInvalidMessage call below once the result has been delivered.
                return
            }
            else -> `ButterKnife$1`.a().let { seed ->
                `ButterKnife$1`.b(3, if (seed * 4 % seed == 0) "" else `ViewCollections$1`.b(68, 35, ""))
            } + ct
        }
        callback.onInvalidMessage(ctr)
    }

    /**
     * Needs two string fields and one numeric field, all present. They are packed into a
     * TypedJsonObject and passed to onRequest.
     */
    @Throws(JSONException::class)
    fun forwardRequest(ct: JSONObject) {
        val ctr = when {
            ct.has(o_2.A().let { seed ->
                o_2.B(1, 22, if (seed * 4 % seed == 0) "" else TextCodec.decode(61, 86, ""))
            }) &&
            ct.has(o_2.A().let { seed ->
                o_2.B(1, 64, if (seed * 5 % seed != 0) Strings2.decode(111, 6, "") else "")
            }) &&
            ct.has(o_2.A().let { seed ->
                o_2.B(3, 6, if (seed * 5 % seed == 0) "" else `ViewCollections$1`.b(121, 19, ""))
            }) -> {
                val first = ct.getString(o_2.A().let { seed ->
                    o_2.B(4, 85, if (seed * 5 % seed != 0) MessageUtils.decode(5, "") else "")
                })
                val second = ct.getString(o_2.A().let { seed ->
                    o_2.B(5, 86, if (seed * 4 % seed != 0) StringDecoder.decode(25, "") else "")
                })
                // org.json's getDouble also accepts a string that parses as a number; any other
                // value throws JSONException to the caller.
                val amount = ct.getDouble(o_2.A().let { seed ->
                    o_2.B(2, 20, if (seed * 2 % seed != 0) Strings2.decode(82, 25, "") else "")
                })
                // The constructor takes amount first, which is not the order the fields were read
                // in.
                val tto = TypedJsonObject(amount, first, second)
                callback.onRequest(tto)
                return
            }
            else -> o_2.A().let { seed ->
                o_2.B(4, 53, if (seed * 3 % seed == 0) "" else o_2.B(29, 102, ""))
            } + ct
        }
        // Reached only when one of the three fields is missing; the decoded prefix is followed by
        // the body's JSON text.
        callback.onInvalidMessage(ctr)
    }
}
