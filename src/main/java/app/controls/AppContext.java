package app.controls;

import android.app.Activity;

import app.config.sync.ParamsSource;
import app.deeplink.DeepLinkData;

/** The app's session singleton: the current activity and the deep link that started the app. */
public class AppContext {

    public static final AppContext instance = new AppContext();

    public boolean startedByNotification;
    public boolean hasParams;
    public ParamsSource paramsSource;

    private String basePackage = "";
    private Activity activity;
    private DeepLinkData deepLink;
    private boolean deepLinkParsed;
    private boolean deepLinkPending;

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext current() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        this.basePackage = activity.getPackageName();
    }

    public Activity getActivity() {
        return activity;
    }

    public String getBasePackage() {
        return basePackage;
    }

    /** The deep link kept from an earlier start, or an empty one. */
    public DeepLinkData deepLink() {
        return deepLink != null ? deepLink : new DeepLinkData("");
    }

    public void consume() {
        deepLink = null;
    }

    public void onDeepLink(boolean parsed, boolean hasLink, DeepLinkData linkData) {
        deepLinkParsed = parsed;
        deepLinkPending = hasLink;
        deepLink = linkData;
    }

    public void completeDeepLink() {
        deepLinkPending = false;
    }

    public void completeEmpty() {
        deepLink = null;
        deepLinkPending = false;
    }
}
