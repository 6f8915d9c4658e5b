/*
 * Keeps a string-to-string consent map as JSON in encrypted preferences and mirrors it in an
 * in-memory cache. restoreActivities serializes a map, writes it, then replaces the cache.
 * loadSettings reads preferences only while the cache is empty, so later reads return the cached
 * map until the next write. loadKeys takes one entry of that map and turns it into a list.
 */
package app.activity3

import android.app.Activity
import android.content.Context
import androidx.core.content.edit
import butterknife.`ButterKnife$1`
import cipher.TextCipher
import codec.StringCodec
import com.google.gson.Gson
import keys.PreferenceKeys
import com.google.gson.reflect.TypeToken
import app.init.ScannerPlatform
import app.secure.SecurePrefs
import text.Strings2
import unnamed.StringDecoder

object ConsentPrefsStore : ActivityStore {

    private val platform = ScannerPlatform()
    /**
     * Shared by every caller of this object; an empty map counts as not loaded, so an empty stored
     * map is read again on each loadSettings call.
     */
    private var consentCache: MutableMap<String, String> = mutableMapOf()

    @JvmStatic
    fun loadConsentMap(context: Context): MutableMap<String, String> {
        val prefs = SecurePrefs.createEncryptedPrefs(context)
        val keySeed = Strings2.seed()
        val key = Strings2.decodeString(42, 4, if (keySeed * 3 % keySeed != 0) StringCodec.decode(8, 101, "") else "")
        val defaultSeed = Strings2.seed()
        val json = prefs.getString(
            key,
            Strings2.decodeString(29, 1, if (defaultSeed * 3 % defaultSeed != 0) StringDecoder.decode(113, "") else "")
        )
        val typeToken = object : TypeToken<Map<String, String>>() {}
        // The anonymous TypeToken keeps the generic Map<String, String> type at runtime so Gson
        // can build the right map type.
        return Gson().fromJson(json, typeToken.type)
    }

    override fun restoreActivities(
        activityMap: LinkedHashMap<String, String>,
        activity: Activity
    ) {
        val type = object : TypeToken<Map<String, String>>() {}.type
        // If serialization throws, the result is an empty string, which skips the write and leaves
        // both preferences and cache unchanged.
        val json: String = try {
            Gson().toJson(activityMap, type)
        } catch (e: Exception) {
            ""
        }

        if (json.isNotEmpty()) {
            SecurePrefs.createEncryptedPrefs(activity).edit {
                val seed = `ButterKnife$1`.a()
                putString(`ButterKnife$1`.b(4, if (seed * 3 % seed == 0) "" else TextCipher.decode(20, "")), json)
            }
            // The cache is replaced only after the write, so it matches what was just stored.
            consentCache.clear()
            consentCache.putAll(activityMap)
        }
    }

    override fun loadSettings(context: Context): Map<String, String> {
        if (consentCache.isEmpty()) {
            consentCache = loadConsentMap(context)
        }
        return consentCache
    }

    override fun loadKeys(context: Context): List<String> {
        val keysJson = loadSettings(context)[PreferenceKeys.COOKIE_IDS.key]

        // A missing or empty entry returns an empty list without splitting; an exception while
        // splitting also returns an empty list.
        return if (keysJson.isNullOrEmpty()) {
            emptyList()
        } else {
            try {
                keysJson.split("")
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
