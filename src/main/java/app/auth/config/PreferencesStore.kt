/*
 * Stores an AuthConfig in a private SharedPreferences file (mode 0 is Context.MODE_PRIVATE) as one
 * string encoded by the shared ConfigCodec, and reads a stored string back through the same codec.
 */
package app.auth.config

import android.content.Context
import android.content.SharedPreferences
import app.template.StringTable
import butterknife.`ButterKnife$1`
import codec.ConfigCodec
import config.AuthConfig
import org.json.JSONException
import text.Strings2

object PreferencesStore : ConfigLoader {

    private val codec = ConfigCodec()
    private fun getPreferences(context: Context): SharedPreferences = context.getSharedPreferences(StringTable.decodeText(3, ""), 0)

    @Throws(JSONException::class)
    override fun fillConfig(context: Context, config: AuthConfig) {
        val encoded = codec.encode(config)
        // commit() writes synchronously and returns only after the write finishes, unlike apply().
        getPreferences(context).edit()
            .putString(`ButterKnife$1`.b(1, ""), encoded).commit()
    }

    override fun getConfig(context: Context): AuthConfig? {
        val raw = getPreferences(context).getString(Strings2.decodeText(7, 3, ""), "")
        // An absent key yields the "" default, so a missing value and an empty value both return
        // null and are never decoded.
        return if (raw.isNullOrEmpty()) null else codec.decode(raw)
    }
}
