package app.browser;

import android.support.customtabs.ICustomTabsCallback;

/** The callback that a custom-tabs session registers with the browser's service. */
public class SessionCallback extends ICustomTabsCallback.Stub {
}
