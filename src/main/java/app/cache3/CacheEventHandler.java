package app.cache3;

import android.database.Cursor;

import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case.
 *  Kind 0 is the event store's step that tells whether its query found a row (RowUpsert). */
public final class CacheEventHandler implements ValueFunction, PageCache.CursorCallback {
    private final int kind;

    public CacheEventHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) { // the store's query: does the row exist
            return ((Cursor) value).getCount() > 0;
        }
        ResponseBody body = (ResponseBody) value;
        switch (kind) {
            case 3: // processCustomWatchlist
                return com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess.parse(body);
            case 4: // addCurpV2
                return com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2.parse(body);
            default: // stopOpenTokStreamRecording (5)
                return com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess.parse(body);
        }
    }
}
