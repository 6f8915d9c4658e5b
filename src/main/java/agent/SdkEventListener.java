package agent;

import java.util.Map;

public interface SdkEventListener {
    void onClose();

    void onComplete();

    void onCustomEvent(String eventName, Map<String, Object> properties);

    void onData(Map<String, Object> data);

    void onDataUpdated(Map<String, Object> data);

    void onError(Throwable error);

    void onScreenName(String screenName);
}
