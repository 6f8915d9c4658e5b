/*
 * Resolves a view-tag id from app resources when the class loads and uses it to read a presenter
 * that a view holds weakly.
 */
package app.display;

import android.view.View;

import androidx.biometric.r0_2;

import app.config.ui2.ComponentPresenter;
import app.controls.AppContext;
import app.template.StringTable;

import unnamed.StringDecoder;

import java.lang.ref.WeakReference;

/**
 * Reads the presenter that a view holds through a weak reference stored as a view tag.
 */
public final class ViewTagReferences {
    public static final int viewTagKey;

    static {
        final AppContext appContext = AppContext.getInstance();
        int seed = StringTable.getSeed();
        final String name = StringTable.decode(2, (seed * 5 % seed == 0) ? "" : StringDecoder.decode(109, ""));
        seed = StringTable.getSeed();
        // Resolved once here; every getViewTag call reads tags under this id.
        viewTagKey = appContext.getResourceId(name, StringTable.decode(2, (seed * 5 % seed != 0) ? r0_2.A(52, 21, "") : ""));
    }

    public static ComponentPresenter getViewTag(final View view) {
        // A tag under this key that is not a WeakReference makes the cast throw
        // ClassCastException.
        final WeakReference obj = (WeakReference)view.getTag(ViewTagReferences.viewTagKey);
        if (obj != null) {
            // Returns null when the referent has been garbage-collected, just as when no tag is
            // set.
            return (ComponentPresenter)obj.get();
        }
        return null;
    }
}
