/*
 * Per-view visibility options built through the nested Builder: touch state, mask mode, analytics
 * omission, group, sensitivity flags and screen name. Two instances are equal when their
 * touchState and maskMode match, whatever their other fields hold.
 */
package agent;

import android.text.TextUtils;

import unnamed.MessageUtils;

public final class VisibilityFlags {
    /**
     * Defaults are touchState 3, maskMode 1 and isSensitive true; omitAnalytics,
     * sensitiveByDefault and unmask start false, and group and screenName start null. Set fields
     * directly, then call build, which returns a new instance on each call.
     */
    public static final class Builder {
        public boolean isSensitive = true;
        public String group;
        public boolean omitAnalytics = false;
        public int maskMode = 1;
        public boolean sensitiveByDefault = false;
        public int touchState = 3;
        public boolean unmask = false;
        public String screenName;

        public final VisibilityFlags build() {
            return new VisibilityFlags(this.touchState, this.maskMode, this.omitAnalytics, this.group, this.isSensitive, this.sensitiveByDefault, this.unmask, this.screenName);
        }
    }

    public final int touchState;
    public final int maskMode;
    public final boolean omitAnalytics;
    public final String group;
    /**
     * Always null, because the constructor has no selector parameter.
     */
    public final String selector;
    /**
     * isSensitive and unmask are not final, so they may change after construction, but equals
     * ignores them.
     */
    public boolean isSensitive;
    public final boolean sensitiveByDefault;
    public boolean unmask;
    public final String screenName;

    public VisibilityFlags(int touchState, int maskMode, boolean omitAnalytics, String group, boolean isSensitive, boolean sensitiveByDefault, boolean unmask, String screenName) {
        super();
        this.touchState = touchState;
        this.maskMode = maskMode;
        this.omitAnalytics = omitAnalytics;
        this.group = group;
        this.isSensitive = isSensitive;
        this.sensitiveByDefault = sensitiveByDefault;
        this.unmask = unmask;
        this.screenName = screenName;
        this.selector = null;
    }

    /**
     * True only when maskMode equals 10; touchState is not read.
     */
    public final boolean isTouchStateActive() {
        boolean ret = this.maskMode == 10 ? true : false;
        return ret;
    }

    /**
     * False for a null or empty group, as TextUtils.isEmpty decides.
     */
    public final boolean hasGroup() {
        boolean ret = TextUtils.isEmpty(this.group) ? false : true;
        return ret;
    }

    @Override
    public final boolean equals(Object anObject) {
        // Only touchState and maskMode are compared, so two flags that differ only in group or
        // isSensitive are equal.
        if(anObject instanceof VisibilityFlags && ((VisibilityFlags)anObject).touchState == this.touchState && ((VisibilityFlags)anObject).maskMode == this.maskMode) {
            return true;
        }

        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = MessageUtils.newStringBuilder("VisibilityFlags{touchState=");
        builder.append(androidx.fragment.app.n.f(this.touchState));
        builder.append(", maskMode=");
        builder.append(this.maskMode);
        builder.append(", omitAnalytics=");
        builder.append(this.omitAnalytics);
        builder.append(String.format(", group=%s", this.group));
        builder.append(String.format(", selector=%s", this.selector));
        builder.append(", isSensitive=");
        builder.append(this.isSensitive);
        builder.append(", sensitiveByDefault=");
        builder.append(this.sensitiveByDefault);
        builder.append(", unmask=");
        builder.append(this.unmask);
        builder.append(String.format(", screenName=%s", this.screenName));
        builder.append('}');
        return builder.toString();
    }
}
