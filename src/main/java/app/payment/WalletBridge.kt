/*
 * Bridges payment requests to a wallet client and Android's NFC service. Five of the six interface
 * methods turn their request into a TaskApiCall and send it through the shared client's doRead
 * under a fixed method key, attaching a listener that forwards the outcome to the caller's
 * callbacks. getWalletData chains three reads, each one started from inside the previous one's
 * listener, and checkToken delegates to queryToken. getNfcStatus reads the device's NFC adapter
 * directly, without the client. Failures are reported as the integer code of the matching error
 * enum.
 */
package app.payment

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import androidx.biometric.r0_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import ciphers.NameDecoder
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.tapandpay.issuer.UserAddress
import decoders.KeyDecoder
import decoders.LabelDecoder
import devicecalls.HardwareIdCall
import nfcstatus.NfcStatusProvider
import nfcstatuserror.NfcStatusError
import nfcstatusrequest.NfcStatusRequest
import org.json.JSONObject
import pushcallback.PushErrorCallback
import pushcallback.PushResultCallback
import pusherror.PushProvisionError
import pushprovisioning.PushProvisioner
import pushrequest.PushProvisionRequest
import statuscalls.WalletStatusCall
import strings.Strings2
import tokencalls.TokenLookupCall
import tokencheck.TokenChecker
import tokencheckerror.TokenCheckError
import tokencheckrequest.TokenCheckRequest
import tokenrequests.TokenLookupRequest
import tokenrequests.TokenStatusResult
import tokenrequests.TokenizeRequest
import tokenstatus.TokenStatusProvider
import tokenstatuserror.TokenStatusError
import tokenstatusrequest.TokenStatusRequest
import unnamed.MessageUtils
import unnamed.StringDecoder
import walletcalls.ActiveWalletCall
import walletclient.EnvironmentCall
import walletclient.PushTokenizeCall
import walletclient.TokenizationStatusCall
import walletclient.WalletClient
import walletdata.WalletDataProvider
import walletdataerror.WalletDataError
import walletdatarequest.WalletDataRequest
import walletfeatures.WalletFeatures
import walletstatus.WalletStatusChecker
import walletstatusrequest.WalletStatusRequest

/**
 * Implements all six provider interfaces at once, so one instance can serve every request type
 * using the same activity and client.
 */
class WalletBridge(val activity: Activity) : PushProvisioner, WalletStatusChecker, WalletDataProvider,
    TokenChecker, TokenStatusProvider, NfcStatusProvider {

    /**
     * Built once from the activity and shared by every read below, so all calls go through the
     * same client instance.
     */
    val client: WalletClient = WalletClient(activity)

    /**
     * Fetches the active wallet id, then the environment, then the hardware id, and only after the
     * third result arrives builds a JSON object. That object holds the package name, wallet id,
     * environment, hardware id and the Boolean flag from the first read. onSuccess receives it as
     * a one-element list. The request argument is not read.
     */
    override fun getWalletData(
        request: WalletDataRequest,
        onSuccess: (List<String>) -> Unit,
        onError: (Int) -> Unit
    ) {
        // The nested lambdas are only defined here, so nothing is fetched until the first read
        // below is submitted and its listener fires.
        try {
            // Each lookup result feeds the next one; the last one builds the JSON payload.
            val onWalletId = { flag: Boolean, walletId: String ->
                val onEnvironment = { environment: String ->
                    val onHardwareId = { hardwareId: String ->
                        val json = JSONObject()
                        val seed1 = Strings2.seed()
                        json.put(
                            Strings2.decode(89, 1, if (seed1 * 3 % seed1 != 0) StringDecoder.decode(68, "") else ""),
                            activity.packageName
                        )
                        val seed2 = Strings2.seed()
                        json.put(
                            Strings2.decode(85, 1, if (seed2 * 2 % seed2 == 0) "" else `ButterKnife$1`.b(18, "")),
                            walletId
                        )
                        val seed3 = Strings2.seed()
                        json.put(
                            Strings2.decode(32, 5, if (seed3 * 5 % seed3 == 0) "" else `ViewCollections$1`.b(24, 28, "")),
                            environment
                        )
                        val seed4 = Strings2.seed()
                        json.put(
                            Strings2.decode(63, 5, if (seed4 * 4 % seed4 == 0) "" else MessageUtils.decode(10, "")),
                            hardwareId
                        )
                        val seed5 = Strings2.seed()
                        json.put(
                            Strings2.decode(70, 3, if (seed5 * 4 % seed5 == 0) "" else StringDecoder.decode(98, "")),
                            flag
                        )
                        onSuccess(listOf(json.toString()))
                    }
                    client.doRead(
                        TaskApiCall.builder<Any, Any>().run(HardwareIdCall(client)).setMethodKey(2110).build()
                    ).c(HardwareIdListener(onHardwareId))
                }
                client.doRead(
                    TaskApiCall.builder<Any, Any>().run(EnvironmentCall(client)).setMethodKey(2109).build()
                ).c(EnvironmentListener(onEnvironment))
            }
            // Method key 2103 starts the chain. WalletIdListener calls onWalletId, which then
            // submits the environment read (2109). Its listener in turn submits the hardware id
            // read (2110).
            client.doRead(
                TaskApiCall.builder<Any, Any>().run(ActiveWalletCall(client)).setMethodKey(2103).build()
            ).c(WalletIdListener(onWalletId))
        } catch (e: Exception) {
            // This reports an exception thrown while building or submitting the first read. It
            // also covers any listener code that runs before c returns.
            onError(WalletDataError.FAILED.code)
        }
    }

    /**
     * Unlike the other calls, this one has no try block. It also passes both callbacks to
     * WalletStatusListener, which decides between success and error. The read requires
     * WalletFeatures.REQUIRED and uses method key 2163.
     */
    override fun checkWalletStatus(
        request: WalletStatusRequest,
        onSuccess: (List<String>) -> Unit,
        onError: (Int) -> Unit
    ) {
        client.doRead(
            TaskApiCall.builder<Any, Any>().run(WalletStatusCall(client)).setFeatures(*WalletFeatures.REQUIRED)
                .setMethodKey(2163).build()
        ).c(WalletStatusListener(onSuccess, onError))
    }

    /**
     * Turns the Boolean from queryToken into the string "1" for found or "0" for not found,
     * wrapped in a one-element list.
     */
    override fun checkToken(
        request: TokenCheckRequest,
        onSuccess: (List<String>) -> Unit,
        onError: (Int) -> Unit
    ) {
        try {
            // The network, provider and reference from these params become the lookup key used by
            // queryToken.
            val params = request.params
            queryToken(params.network, params.provider, params.reference) { found ->
                onSuccess(listOf(if (found) "1" else "0"))
            }
        } catch (e: Exception) {
            // Only exceptions thrown before queryToken returns reach this point. A lookup that
            // simply finds nothing arrives as "0" instead.
            onError(TokenCheckError.FAILED.code)
        }
    }

    /**
     * Builds a tokenize request from the card and address in the request and submits it with
     * method key 2106.
     */
    override fun pushTokenize(
        request: PushProvisionRequest,
        onResult: PushResultCallback,
        onError: PushErrorCallback
    ) {
        try {
            val data = request.data
            // The opaque card string is passed on as UTF-8 bytes, which is the form
            // TokenizeRequest takes here.
            val opaqueCard = data.card.opaqueCard.toByteArray(Charsets.UTF_8)
            val address = data.address
            // Only name, first address line, administrative area, locality, country code, postal
            // code and phone number are filled in. The other UserAddress slots are null or false.
            val userAddress = UserAddress(
                address.name, address.address1, null, null, null, null,
                address.administrativeArea, address.locality, address.countryCode, address.postalCode,
                null, address.phoneNumber, false, null, null
            )
            val card = data.card
            // The final false is passed positionally, in the same way as the false inside
            // UserAddress.
            val tokenizeRequest = TokenizeRequest(
                card.network, card.serviceProvider, opaqueCard, card.lastDigits, card.displayName, userAddress, false
            )
            // No listener is attached, so the outcome of this read is not observed here.
            client.doRead(
                TaskApiCall.builder<Any, Any>().run(PushTokenizeCall(activity, tokenizeRequest)).setMethodKey(2106)
                    .build()
            )
            // onResult gets the value already carried in the request, right after submission.
            onResult.invoke(data.response.value)
        } catch (e: Exception) {
            onError.invoke(PushProvisionError.TOKENIZE_FAILED.code)
        }
    }

    /**
     * Looks up the tokenization state for a network and reference using method key 2102.
     */
    override fun getTokenStatus(
        request: TokenStatusRequest,
        onSuccess: (List<String>) -> Unit,
        onError: (Int) -> Unit
    ) {
        try {
            val params = request.params
            val network = params.network
            val reference = params.reference
            // The listener may hand over null, which becomes FAILED. A non-null result is reported
            // as its state converted to a string.
            val onStatus = { result: TokenStatusResult? ->
                if (result != null) {
                    onSuccess(listOf(result.state.toString()))
                } else {
                    onError(TokenStatusError.FAILED.code)
                }
            }
            client.doRead(
                TaskApiCall.builder<Any, Any>().run(TokenizationStatusCall(client, network, reference))
                    .setMethodKey(2102).build()
            ).c(TokenStatusListener(onStatus))
        } catch (e: Exception) {
            onError(TokenStatusError.FAILED.code)
        }
    }

    /**
     * Reports NFC capability as JSON. Four entries are set to false before any lookup, so they
     * appear in the output even if the lookup below throws.
     */
    override fun getNfcStatus(
        request: NfcStatusRequest,
        onSuccess: (List<String>) -> Unit,
        onError: (Int) -> Unit
    ) {
        val sdkInt = Build.VERSION.SDK_INT
        val status = JSONObject()
        val seed1 = r0_2.z()
        status.put(r0_2.A(124, 2, if (seed1 * 2 % seed1 == 0) "" else Strings2.decode(121, 34, "")), false)
        val seed2 = r0_2.z()
        status.put(r0_2.A(36, 2, if (seed2 * 3 % seed2 != 0) `ButterKnife$1`.b(76, "") else ""), false)
        val seed3 = r0_2.z()
        status.put(r0_2.A(46, 1, if (seed3 * 3 % seed3 != 0) r0_2.A(40, 33, "") else ""), false)
        val seed4 = r0_2.z()
        status.put(r0_2.A(94, 4, if (seed4 * 2 % seed4 == 0) "" else KeyDecoder.decode(4, 111, "")), false)
        try {
            val seed5 = r0_2.z()
            // A null service makes this cast throw, which leads to the catch block.
            val nfcManager = activity.getSystemService(
                r0_2.A(83, 4, if (seed5 * 5 % seed5 != 0) KeyDecoder.decode(48, 126, "") else "")
            ) as NfcManager
            // NfcManager returns no adapter on a device without NFC. Assigning that to this
            // non-null type throws, which also leads to the catch block.
            val defaultAdapter: NfcAdapter = nfcManager.defaultAdapter
            val seed6 = r0_2.z()
            // This entry becomes true only once an adapter has been obtained.
            status.put(r0_2.A(67, 6, if (seed6 * 3 % seed6 == 0) "" else LabelDecoder.decode(111, 115, "")), true)
            val seed7 = r0_2.z()
            status.put(
                r0_2.A(109, 3, if (seed7 * 5 % seed7 != 0) LabelDecoder.decode(63, 99, "") else ""),
                defaultAdapter.isEnabled
            )
            // isSecureNfcSupported and isSecureNfcEnabled exist from API 29 onward. On older
            // devices these two entries are never added.
            if (sdkInt >= 29) {
                val seed8 = r0_2.z()
                status.put(
                    r0_2.A(95, 5, if (seed8 * 4 % seed8 != 0) `ViewCollections$1`.b(52, 15, "") else ""),
                    defaultAdapter.isSecureNfcSupported
                )
                val seed9 = r0_2.z()
                status.put(
                    r0_2.A(15, 2, if (seed9 * 3 % seed9 == 0) "" else NameDecoder.decode(110, "")),
                    defaultAdapter.isSecureNfcEnabled
                )
            }
        } catch (e: Exception) {
            // Only an empty id turns a failure into an error. Any other id falls through and sends
            // whatever entries were set before the exception.
            if (request.params.id == "") {
                onError(NfcStatusError.UNAVAILABLE.code)
                return
            }
        }
        onSuccess(listOf(status.toString()))
    }

    /**
     * Sends a token lookup keyed by reference, network and provider, requiring
     * WalletFeatures.REQUIRED and using method key 2164. TokenLookupListener passes the Boolean
     * result to onResult.
     */
    fun queryToken(network: Int, provider: Int, reference: String, onResult: (Boolean) -> Unit) {
        val lookupRequest = TokenLookupRequest(reference, network, provider, null)
        client.doRead(
            TaskApiCall.builder<Any, Any>().run(TokenLookupCall(client, lookupRequest))
                .setFeatures(*WalletFeatures.REQUIRED).setMethodKey(2164).build()
        ).c(TokenLookupListener(onResult))
    }
}
