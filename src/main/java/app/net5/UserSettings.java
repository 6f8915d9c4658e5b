package app.net5;

import java.util.concurrent.atomic.AtomicBoolean;

/** The user's SDK settings: whether the remote setting is fetched, its last value and when it was fetched. */
public final class UserSettings {

    public static final UserSettings INSTANCE = new UserSettings();

    public static final Setting fetchSetting = new Setting(true);

    public static final Setting remoteSetting = new Setting(false);

    public static final AtomicBoolean fetchInProgress = new AtomicBoolean(false);

    /** The setting last stored. */
    public Setting stored;

    public void store(Setting setting) {
        stored = setting;
    }

    public static final class Setting {
        public boolean enabled;
        public long lastUpdated;

        public Setting(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
