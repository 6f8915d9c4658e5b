package app.settings

import actions.SettingsSource
import app.api.ApiClient
import app.settingsapi.SettingsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import requests.FetchRequest

/** The settings action (code 579) writes the fetched tag and value and answers with the version. */
class SettingsFetcherTest {

    private fun api(answer: (onSuccess: (SettingsProvider.Entry) -> Unit, onError: (Int) -> Unit) -> Unit) =
        object : ApiClient() {
            override fun get() = object : SettingsProvider.Fetch {
                override fun fetch(onSuccess: (SettingsProvider.Entry) -> Unit, onError: (Int) -> Unit) = answer(onSuccess, onError)
            }
        }

    @Test
    fun entryFillsTheResultAndSetsTheVersion() {
        val source: SettingsSource = SettingsFetcher(api { ok, _ -> ok(SettingsProvider.Entry("lang", "he", 3)) })
        val result = arrayListOf("", "")
        assertEquals(3, source.execute(FetchRequest(null), arrayListOf(), result))
        assertEquals(listOf("lang", "he"), result)
        assertEquals(579, source.endId)
    }

    @Test
    fun errorCodeBecomesTheAnswer() {
        val source: SettingsSource = SettingsFetcher(api { _, fail -> fail(12) })
        val result = arrayListOf("", "")
        assertEquals(12, source.execute(FetchRequest(null), arrayListOf(), result))
        assertEquals(listOf("", ""), result)
    }
}
