/*
 * Persists the session record and a token in a Storage, each under a key string built at call time
 * by decode helpers. getUser and setUser move the record as JSON, while getToken and setToken move
 * the raw token. For each key, a modulo test on a seed value picks between two decode branches.
 */
package app.download

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.s0_2
import androidx.compose.ui.platform.u2_2
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import app.io.IntReader
import app.template.StringTable
import app.text.Strings2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import com.google.android.gms.internal.vision.m3_2
import unnamed.StringDecoder

class CredentialRepository(val store: Storage) : SessionStore {

    /**
     * Any Exception thrown while resolving or parsing returns a fresh ExportRecord, so callers get
     * a record rather than an error.
     */
    override fun getUser() = try {
        val flag = CommonUtils.seed()
        val check = flag * 2 % flag
        val seed = StringDecoder.seed()
        // The stored text found under the built key is parsed with ExportRecord.fromJson.
        ExportRecord.fromJson(store.resolvePath(CommonUtils.decode(104, 4, if (check == 0) {
            StringDecoder.decode(2, if (seed * 5 % seed == 0) "" else CommonUtils.transform(77, 78, ""))
        }
        else {
            s0_2.j(72, 13, StringDecoder.decode(3, if (seed * 4 % seed == 0) "" else `ViewCollections$1`.b(64, 73, "")))
        })))
    } catch (e: Exception) {
        ExportRecord()
    }

    override fun setToken(token: String) {
        val flag = m3_2.l()
        val check = flag * 4 % flag
        val seed = o_2.A()
        // The token is written under the key produced by m3_2.m with the chosen branch and 3.
        store.put(m3_2.m(if (check == 0) {
            o_2.B(2, 76, if (seed * 3 % seed != 0) o_2.B(79, 22, "") else "")
        }
        else {
            CommonUtils.decode(17, 35, o_2.B(1, 115, if (seed * 2 % seed == 0) "" else StringTable.decode(47, "")))
        }, 3), token)
    }

    override fun getToken(): String {
        val flag = IntReader.seed()
        val check = flag * 2 % flag
        val seed = Strings2.seed()
        // Returns whatever resolvePath gives for the key, with no fallback, unlike getUser.
        return store.resolvePath(IntReader.decode(2, if (check != 0) {
            IntReader.decode(65, Strings2.decode(33, 1, if (seed * 3 % seed != 0) `ButterKnife$1`.b(33, "") else ""))
        }
        else {
            Strings2.decode(25, 4, if (seed * 5 % seed != 0) r0_2.A(105, 77, "") else "")
        }))
    }

    override fun setUser(user: ExportRecord) {
        val flag = CommonUtils.seed()
        // Stores user.toJson(), the JSON form that getUser parses with fromJson.
        store.put(CommonUtils.decode(96, 3, if (flag * 5 % flag != 0) {
            val seed = `ViewCollections$1`.a()
            u2_2.c(71, 100, `ViewCollections$1`.b(3, 69, if (seed * 2 % seed == 0) "" else `ViewCollections$1`.b(88, 122, "")))
        }
        else {
            val seed = `ViewCollections$1`.a()
            `ViewCollections$1`.b(2, 40, if (seed * 5 % seed == 0) "" else ConfigurationProcessor.decode(74, 16, ""))
        }), user.toJson())
    }
}
