package app.digest

import android.view.accessibility.AccessibilityManager
import app.core.ConfigurationProcessor
import butterknife.`ButterKnife$1`
import digest.Digest
import immutable.trie.AppContext
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import unnamed.MessageUtils
import unnamed.StringDecoder

class DigestAccessor : Digest {

    val service: Any?

    constructor(appContext: AppContext) {
        val context = appContext.getContext()
        val seed = StringDecoder.seed()
        val service0 = context.getSystemService(
            StringDecoder.decode(1, if (seed * 4 % seed == 0) "" else `ButterKnife$1`.b(108, ""))
        )
        service = service0 as AccessibilityManager
    }

    constructor() {
        // Stays null when the algorithm is not available
        service = try {
            val seed = ConfigurationProcessor.seed()
            MessageDigest.getInstance(
                ConfigurationProcessor.decode(60, 5, if (seed * 3 % seed != 0) StringDecoder.decode(55, "") else "")
            )
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    override fun update(arrb: ByteArray) {
        val arrby = (service as MessageDigest).digest()
        System.arraycopy(arrby, 0, arrb, 0, arrby.size)
    }

    override fun updateRange(arrby: ByteArray, n: Int) {
        val messageDigest = service as MessageDigest?
                ?: throw IllegalArgumentException(MessageUtils.seed().let { seed ->
                    MessageUtils.decode(3, if (seed * 2 % seed == 0) "" else MessageUtils.decode(90, ""))
                })

        messageDigest.update(arrby, 0, n)
    }

    override fun getDigestSize(): Int {
        val messageDigest = service as MessageDigest?
                ?: throw IllegalArgumentException(StringDecoder.seed().let { seed ->
                    StringDecoder.decode(5, if (seed * 4 % seed != 0) ConfigurationProcessor.decode(64, 11, "") else "")
                })

        return messageDigest.digestLength
    }
}
