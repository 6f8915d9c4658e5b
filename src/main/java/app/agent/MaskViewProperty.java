/*
 * Describes one view for masking purposes: either a rule from configuration (enabled true) or the
 * properties captured from a view on screen, with equals deciding whether a rule matches a
 * captured view. The constructor derives three flags that steer equals: blank for a rule
 * identified only by a path, collectionOnly for a rule identified only by tags, and partial for
 * anything other than a class-name-only rule. reset restores the "no criteria" defaults used by
 * the no-argument constructor. Several branches of equals treat the enabled side as the rule and
 * the other side as the captured view, so the comparison is not always symmetric.
 */
package app.agent;

import android.text.TextUtils;

import agent.VisibilityFlags;
import app.core.ConfigurationProcessor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MaskViewProperty {

    /**
     * Boxed so equals can compare ids with equals(); -1 means no id.
     */
    public Integer viewId;
    public String resourceName;
    public int hash;
    public boolean enabled = false;
    public String accessibilityLabel;
    public String selector;
    public Set<String> tags = new HashSet<>();
    public String className;
    public String tag;
    public VisibilityFlags visibility;
    public String text;
    public String hint;
    public String resourceId;
    public String contentDescription;
    /**
     * True for an enabled rule whose only criterion is a non-empty path; equals then matches that
     * path against the other side's selector.
     */
    public boolean blank;
    public boolean partial;
    /**
     * True for an enabled rule whose only criterion is a non-empty tag set; equals then compares
     * the tag sets alone.
     */
    public boolean collectionOnly;

    public List<String> path;

    public MaskViewProperty(int viewId, String resourceName, CharSequence accessibilityLabel, String selector, List<String> path, Set<String> tags, String className, String tag, String text, String hint, String resourceId, String contentDescription, Integer hash, VisibilityFlags visibility, boolean enabled) {
        this.viewId = viewId;
        this.resourceName = resourceName;
        this.selector = selector;
        this.path = path;
        this.tags = tags;
        this.className = className;
        this.tag = tag;
        this.visibility = visibility;
        // Converted to String so TextUtils and equalsIgnoreCase comparisons work on it.
        this.accessibilityLabel = accessibilityLabel == null ? null : accessibilityLabel.toString();
        this.text = text;
        this.hint = hint;
        this.contentDescription = contentDescription;
        this.resourceId = resourceId;
        this.enabled = enabled;
        // A null hash becomes 0, which the checks below treat as "no hash".
        this.hash = hash == null ? 0 : hash;
        this.blank = this.enabled
                && !ConfigurationProcessor.isNullOrEmpty(path)
                && viewId == -1
                && ConfigurationProcessor.isNullOrEmpty(tags)
                && TextUtils.isEmpty(resourceName)
                && this.hash == 0
                && TextUtils.isEmpty(this.accessibilityLabel)
                && TextUtils.isEmpty(selector)
                && TextUtils.isEmpty(className)
                && TextUtils.isEmpty(tag)
                && TextUtils.isEmpty(text)
                && TextUtils.isEmpty(hint)
                && TextUtils.isEmpty(resourceId)
                && TextUtils.isEmpty(contentDescription);

        // collectionOnly is computed only when the rule is not blank and has tags; otherwise it
        // keeps its default false. It requires an empty path, whereas blank requires a non-empty
        // path and empty tags, so the two flags cannot both be true.
        if (!this.blank && !ConfigurationProcessor.isNullOrEmpty(tags)) {
            this.collectionOnly = this.enabled
                    && ConfigurationProcessor.isNullOrEmpty(path)
                    && !ConfigurationProcessor.isNullOrEmpty(tags)
                    && viewId == -1
                    && TextUtils.isEmpty(resourceName)
                    && this.hash == 0
                    && TextUtils.isEmpty(this.accessibilityLabel)
                    && TextUtils.isEmpty(selector)
                    && TextUtils.isEmpty(className)
                    && TextUtils.isEmpty(tag)
                    && TextUtils.isEmpty(text)
                    && TextUtils.isEmpty(hint)
                    && TextUtils.isEmpty(resourceId)
                    && TextUtils.isEmpty(contentDescription);
        }

        // partial is false only for a rule whose sole criterion is className (tags and visibility
        // are ignored here). Example: className "Button" with nothing else gives partial false;
        // adding tag "x" or leaving className empty gives true.
        this.partial = TextUtils.isEmpty(className) || !(ConfigurationProcessor.isNullOrEmpty(path)
                && viewId == -1
                && TextUtils.isEmpty(resourceName)
                && this.hash == 0
                && TextUtils.isEmpty(this.accessibilityLabel)
                && TextUtils.isEmpty(tag)
                && TextUtils.isEmpty(selector)
                && TextUtils.isEmpty(text)
                && TextUtils.isEmpty(hint)
                && TextUtils.isEmpty(resourceId)
                && TextUtils.isEmpty(contentDescription));
    }

    public MaskViewProperty() {
        reset();
    }

    /**
     * Case-insensitive substring test whose direction depends on the flag: when enabled, compared
     * must occur inside source; otherwise source must occur inside compared. Example: source "Card
     * number", compared "number", enabled true gives true. Null or empty on either side gives
     * false.
     */
    public static boolean containsText(String source, String compared, boolean enabled) {
        if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(compared)) {
            return enabled ? source.toLowerCase().contains(compared.toLowerCase()) : compared.toLowerCase().contains(source.toLowerCase());
        } else
            return false;
    }

    /**
     * Resets to "no criteria": id -1, hash 0, empty selector, mask flags as default visibility,
     * and tags cleared in place. className, tag, path, blank and collectionOnly keep their current
     * values.
     */
    public final void reset() {
        viewId = -1;
        resourceName = null;
        visibility = ViewMasker.MASK_FLAGS;
        hash = 0;
        accessibilityLabel = null;
        enabled = false;
        selector = "";
        if (tags != null)
            tags.clear();
        text = null;
        hint = null;
        resourceId = null;
        contentDescription = null;
        partial = false;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof MaskViewProperty))
            return false;
        MaskViewProperty other = (MaskViewProperty) o;
        // Two enabled rules are equal only if every field matches exactly, including tags and
        // paths; SensitiveScreenRules.addRule relies on this to replace a duplicate rule. Paths
        // must be both null, or both non-null and equal as lists.
        if (enabled && other.enabled) {
            return (viewId.equals(other.viewId) || (viewId != -1 && viewId.equals(other.viewId)))
                    && hash == other.hash
                    && TextUtils.equals(accessibilityLabel, other.accessibilityLabel)
                    && TextUtils.equals(selector, other.selector)
                    && TextUtils.equals(className, other.className)
                    && TextUtils.equals(tag, other.tag)
                    && TextUtils.equals(hint, other.hint)
                    && TextUtils.equals(text, other.text)
                    && TextUtils.equals(resourceId, other.resourceId)
                    && TextUtils.equals(contentDescription, other.contentDescription)
                    && ConfigurationProcessor.collectionsEqual(tags, other.tags)
                    && ((path == null && other.path == null) || (path != null && other.path != null && (path.isEmpty() && other.path.isEmpty()
                    || (path.size() == other.path.size() && path.equals(other.path))))) ? true : false;
        } else if ((blank || other.blank) && (!TextUtils.isEmpty(selector) || !TextUtils.isEmpty(other.selector))) {
            // The enabled side supplies the path and the other side the selector. Each item must
            // occur in the selector at or after the previous match's start plus the previous
            // item's length. Example: path [a, b] against "x>a>b": "a" is found at 2, then "b" is
            // searched from 3 and found at 4, so the result is true. An empty path returns false.
            List<String> pathToVerify = enabled ? this.path : other.path;
            String selectorValue = enabled ? other.selector : this.selector;

            int prevIndex = 0;
            int offset = 0;
            int acc = 0;

            for (int i = 0; i < pathToVerify.size(); i++) {
                String item = pathToVerify.get(i);
                prevIndex = selectorValue.indexOf(item, prevIndex + offset);
                if (prevIndex == -1)
                    return false;
                else
                    acc++;
                if (acc == pathToVerify.size())
                    return true;
                offset = item.length();
            }

            return false;
        } else if (collectionOnly || other.collectionOnly) {
            return (enabled ? this.tags : other.tags).equals(enabled ? other.tags : this.tags);
        } else if ((viewId == -1 || !viewId.equals(other.viewId))
                && (TextUtils.isEmpty(other.resourceName) || !TextUtils.equals(resourceName, other.resourceName))
                && (hash == 0 || hash != other.hash)
                && (TextUtils.isEmpty(accessibilityLabel) || !accessibilityLabel.equalsIgnoreCase(other.accessibilityLabel))
                && !(!TextUtils.isEmpty(selector) && !TextUtils.isEmpty(other.selector) && (other.enabled && this.selector.length() >= other.selector.length() && this.selector.startsWith(other.selector)
                || other.selector.length() >= this.selector.length() && other.selector.startsWith(this.selector)))
                && (TextUtils.isEmpty(className) || !className.equalsIgnoreCase(other.className))
                && (TextUtils.isEmpty(tag) || !tag.equalsIgnoreCase(other.tag))
                && !containsText(hint, other.hint, other.enabled)
                && !containsText(resourceId, other.resourceId, other.enabled)
                && !containsText(text, other.text, other.enabled)
                && !containsText(contentDescription, other.contentDescription, other.enabled))
            return false;

        // Tags must then be empty on both sides, or equal as sets.
        if (!(ConfigurationProcessor.isNullOrEmpty(tags) && ConfigurationProcessor.isNullOrEmpty(other.tags) || (enabled ? this.tags : other.tags).equals(enabled ? other.tags : this.tags)))
            return false;

        // each path item has to follow the previous one in the selector and end there or before '>' or '['
        if (!ConfigurationProcessor.isNullOrEmpty(path) || !ConfigurationProcessor.isNullOrEmpty(other.path)) {
            // Unlike the blank case, each matched item must end at the selector's end or be
            // followed directly by '>' or '['. Example: path [list] against selector "list>item"
            // passes; against "listView" it fails because 'V' follows. An empty selector or path
            // skips this check and equals returns true.
            List<String> pathToVerify = enabled ? this.path : other.path;
            String selectorValue = enabled ? other.selector : this.selector;
            if (!TextUtils.isEmpty(selectorValue) && !ConfigurationProcessor.isNullOrEmpty(pathToVerify)) {
                int index = 0;
                int offset = 0;
                for (String item : pathToVerify) {
                    index = selectorValue.indexOf(item, index + offset);
                    if (index == -1)
                        return false;
                    if (item.length() + index == selectorValue.length())
                        break;
                    char next = selectorValue.charAt(item.length() + index);
                    if (next != '>' && next != '[')
                        return false;
                    offset = item.length();
                }
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        // Tags, path, hint, text, resource id and content description are not included in the
        // output.
        return String.format("MaskViewProperty [id=%s; accLabel=%s; hash=%d; visibilityFlags=%s; selector=%s; className:%s; tag:%s;]", viewId, accessibilityLabel, hash, visibility, selector, className, tag);
    }
}
