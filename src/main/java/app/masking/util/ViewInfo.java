/*
 * Holds an immutable snapshot of a view's identifying and display attributes. It is filled through
 * the mutable Builder, whose build() masks identifying strings of password views and derives a
 * display text before copying everything into the final fields. toString gives a one-line summary
 * of a chosen subset of those fields.
 */
package app.masking.util;

import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.EditText;

public final class ViewInfo {
    public final Class<?> viewClass;
    public final String id;
    public final int viewHash;
    public final String text;
    public final String desc;
    public final String hint;
    public final String displayText;
    public final boolean isClickable;
    public final boolean isEnabled;
    public final boolean isFocusable;
    public final String label;
    /**
     * The Rect is kept as the same object passed to the constructor, so later changes to it show
     * through here.
     */
    public final Rect bounds;
    public final String selector;
    public final String viewId;
    public final boolean isShown;
    public final int index;
    public final String tag;

    public ViewInfo(
            final Class<?> viewClass,
            final String id,
            final int viewHash,
            final String text,
            final String desc,
            final String hint,
            final String displayText,
            final String label,
            final Rect bounds,
            final boolean clickable,
            final boolean enabled,
            final boolean focusable,
            final String selector,
            final String viewId,
            final boolean shown,
            final int index,
            final String tag) {
        this.viewClass = viewClass;
        this.id = id;
        this.viewHash = viewHash;
        this.text = text;
        this.desc = desc;
        this.hint = hint;
        this.displayText = displayText;
        isClickable = clickable;
        isEnabled = enabled;
        isFocusable = focusable;
        this.label = label;
        this.bounds = bounds;
        this.selector = selector;
        this.viewId = viewId;
        isShown = shown;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public final String toString() {
        // Only the class, id, hash, text, visibility, description, hint, selector and viewId are
        // printed. Label, bounds, flags, index and tag are left out.
        return new StringBuilder().append("ViewInfo{")
                .append("viewClass=")
                .append(viewClass)
                .append(", ")
                .append("id='")
                .append(id)
                .append('\'')
                .append(", ")
                .append("viewHash=")
                .append(viewHash)
                .append(", ")
                .append("text=")
                .append(text)
                .append(", ")
                .append("isShown=")
                .append(isShown)
                .append(", ")
                .append("desc=")
                .append(desc)
                .append(", ")
                .append("hint=")
                .append(hint)
                .append(", ")
                .append("selector=")
                .append(selector)
                .append(", ")
                .append("viewId=")
                .append(viewId)
                .append('}')
                .toString()
                .replace('%', '-');
    }

    /**
     * The public fields are set directly by the caller before build(). build() writes its masking
     * and display-text results back into these fields, so building twice from one Builder reuses
     * the already rewritten values.
     */
    public static final class Builder {
        public Class<?> viewClass;
        public boolean isPassword;
        public String idName;
        public int viewHash;
        public CharSequence text;
        public CharSequence desc;
        public CharSequence hint;
        public String displayText;
        public boolean isClickable;
        public boolean isEnabled;
        public boolean isFocusable;
        public String label;
        public Rect bounds;
        public String selector;
        public String viewId;
        /**
         * Stays -1 unless the caller sets an index.
         */
        public int index = -1;
        public String tag;

        public final ViewInfo build() {
            // Masking applies only to password views that are enabled or focusable. The text and
            // label are never masked here.
            if (this.isPassword) {
                if (this.isEnabled || this.isFocusable) {
                    this.selector = "*****";
                    this.viewId = "*****";
                    this.desc = "*****";
                    this.idName = "*****";
                    this.hint = "*****";
                }
            }

            // Without a display text, views that are neither enabled nor focusable fall back to their text (or hint)
            if (TextUtils.isEmpty(this.displayText)) {
                // Since masking needs enabled or focusable and this fallback needs neither, a
                // masked "*****" hint can never become the display text.
                String displayTextValue = null;
                boolean enabled = isEnabled;
                if (!enabled) enabled = isFocusable;
                // With no view class the display text ends up null. An empty display text is also
                // replaced by null at the assignment below.
                if (!enabled && viewClass != null) {
                    if (!EditText.class.isAssignableFrom(viewClass)) {
                        // non-EditText views use their text, EditText views use their hint
                        if (!TextUtils.isEmpty(text)) {
                            // A disabled, non-focusable TextView showing "OK" with no display text
                            // gets "OK". An EditText with hint "Email" gets "Email".
                            displayTextValue = text.toString();
                        }
                    } else if (!TextUtils.isEmpty(hint)) {
                        displayTextValue = hint.toString();
                    }
                }
                this.displayText = displayTextValue;
            }

            return new ViewInfo(
                    this.viewClass,
                    this.idName,
                    this.viewHash == 0 ? -1 : this.viewHash,
                    this.text != null ? this.text.toString() : null,
                    this.desc != null ? this.desc.toString() : null,
                    this.hint != null ? this.hint.toString() : null,
                    this.displayText,
                    this.label,
                    this.bounds,
                    this.isClickable,
                    this.isEnabled,
                    this.isFocusable,
                    this.selector,
                    this.viewId,
                    true,
                    this.index,
                    this.tag
            );
        }
    }
}
