package actions;

import java.util.List;

/** Receives what a content loader produced: its values, or an error code. */
public interface ContentSink {

    void onSuccess(List<String> result);

    void onFailure(int code);
}
