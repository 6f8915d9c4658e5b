package badge;

import java.util.HashMap;

/** Hears badge updates from the background action service; names its notification channel. */
public interface BadgeListener {
    void onBadgeUpdate(HashMap map);

    String getChannelId();
}
