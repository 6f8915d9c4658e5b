/*
 * Record carrying an enabled flag and an optional ConfigurationSession, which getData exposes as a
 * map of strings.
 */
package scripts;

import androidx.appcompat.widget.o_2;

import butterknife.ButterKnife$1;

import app.core.ConfigurationProcessor;

import java.util.HashMap;

import app.records.Record;

import app.configuration.session.ConfigurationSession;

import text.Strings2;

import unnamed.StringDecoder;

public final class ConfigurationRecord implements Record {
    public final boolean enabled;
    public final ConfigurationSession session;

    public ConfigurationRecord(boolean enabled, ConfigurationSession session) {
        super();
        this.enabled = enabled;
        this.session = session;
    }

    @Override
    public final HashMap getData() {
        // A new map is built on each call, with enabled stored as the text true or false.
        HashMap data = new HashMap();
        int enabledKey = o_2.A();
        data.put(o_2.B(2, 14, (enabledKey * 2 % enabledKey == 0 ? "" : Strings2.decode(56, 104, ""))), String.valueOf(this.enabled));
        // The session entry, holding session.getKey(), is added only when a session is present, so
        // the map has one or two entries.
        if(this.session != null) {
            int sessionKey = o_2.A();
            data.put(o_2.B(2, 24, (sessionKey * 3 % sessionKey == 0 ? "" : ConfigurationProcessor.decodeText(96, 20, ""))), this.session.getKey());
        }

        return data;
    }

    @Override
    public final String getType() {
        int key = ButterKnife$1.a();
        return ButterKnife$1.b(3, (key * 4 % key == 0 ? "" : StringDecoder.decode(18, "")));
    }
}
