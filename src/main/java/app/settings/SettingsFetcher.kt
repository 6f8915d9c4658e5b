package app.settings

import app.api.ApiClient
import actions.SettingsSource
import requests.FetchRequest
import app.settingsapi.SettingsProvider
import app.settingsinfo.SettingsType
import app.settingsinfo.SettingsVersion
import java.util.ArrayList

class SettingsFetcher(api: ApiClient) : SettingsSource {

    private val api: SettingsProvider = api

    private var version = SettingsVersion.INITIAL.DEFAULT

    override fun getType(): Int = SettingsType.SETTINGS.DEFAULT

    override fun getCode(): Int = 579

    override fun fetch(
        request: FetchRequest,
        keys: ArrayList<String>,
        result: ArrayList<String>
    ): Int {
        api.get().fetch(
            { tuple ->
                result[0] = tuple.tag
                result[1] = tuple.value
                version = tuple.index
            },
            { version = it }
        )
        return version
    }
}
