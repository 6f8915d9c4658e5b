/*
 * Hashes the string's bytes in UpdateManager.encoding through digest, passes the hash to n.c, and
 * keeps at most the first 32 characters.
 */
package app.signing

import androidx.datastore.preferences.protobuf.n
import app.transport.UpdateManager
import app.crypto5.ByteFilter

import app.filter.StringTransformer

class UnkeyedSigner(val digest: ByteFilter) : StringTransformer {
    override fun transform(s: String): String {
        val bytes = s.toByteArray(UpdateManager.encoding)
        val hash = digest.apply(bytes)
        return n.c(hash).take(32)
    }
}
