/*
 * Keeps a static registry that maps each OverlayItem to the View added for it. It uses that
 * registry to add, move, find and remove overlay views in the FrameLayout of a ConfigLayoutLoader.
 * showOrUpdateView adds an item's layout and records it, or updates the size and position of a
 * view it already recorded. findViewByName searches the recorded items by tag. clearAll and
 * removeByName take views out of the container and delete their entries. Entries are found through
 * OverlayItem's own equals and hashCode.
 */
package app.controls;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.config.ui.ConfigLayoutLoader;
import app.config.ui2.OverlayItem;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import butterknife.ViewCollections$1;

import logging.LogLevel;

import rulefilter.LogDispatcher;

import strings.Strings2;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class OverlayViews {
    /**
     * The value is the item's layout at the moment it was added, so it can differ from
     * overlay.layout later.
     */
    public static final Hashtable<OverlayItem, View> overlayViews = new Hashtable<>();

    public static void showOrUpdateView(OverlayItem overlay, ConfigLayoutLoader configLayoutLoader) {
        int seed = o_2.A();
        o_2.B(5, 1, seed * 2 % seed == 0 ? "" : Strings2.pick(30, 70, ""));
        int seed1 = o_2.A();
        o_2.B(5, 32, seed1 * 3 % seed1 != 0 ? MessageUtils.decode(73, "") : "");
        Objects.toString(overlay);
        ViewGroup layout = configLayoutLoader.frameLayout;
        // Only the first call for an item adds a view. Later calls change only size and margins,
        // which avoids the exception addView throws for a view that already has a parent.
        if (!overlayViews.containsKey(overlay)) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    overlay.width, overlay.height);
            layoutParams.leftMargin = overlay.marginLeft;
            layoutParams.topMargin = overlay.marginTop;
            // Gravity.TOP together with the margins puts the view at a fixed offset from the
            // top-left of the frame. For example, marginLeft 40 and marginTop 100 place its corner
            // 40 px right and 100 px down.
            layoutParams.gravity = Gravity.TOP;
            layout.addView(overlay.layout, layoutParams);
            overlayViews.put(overlay, overlay.layout);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    overlay.width, overlay.height);
            layoutParams.leftMargin = overlay.marginLeft;
            layoutParams.topMargin = overlay.marginTop;
            layoutParams.gravity = Gravity.TOP;
            // updateViewLayout needs overlay.layout to still be a child of this frame, because the
            // registry lookup uses the item, not the view.
            layout.updateViewLayout(overlay.layout, layoutParams);
        }
    }

    /**
     * Returns the first recorded item whose tag equals key, ignoring case. It returns null when
     * nothing matches or key is null. Hashtable order is unspecified, so when two items share a
     * tag, which one is returned is not fixed.
     */
    public static OverlayItem findViewByName(String key) {
        int seed = r0_2.z();
        r0_2.A(121, 3, seed * 3 % seed == 0 ? "" : StringDecoder.decode(39, ""));
        int seed1 = r0_2.z();
        r0_2.A(124, 3, seed1 * 5 % seed1 == 0 ? "" : r0_2.A(99, 14, ""));
        for (Map.Entry<OverlayItem, View> entry : overlayViews.entrySet()) {
            OverlayItem overlay = entry.getKey();
            if (overlay != null) {
                String tag = overlay.tag;
                if (tag != null && tag.equalsIgnoreCase(key)) return overlay;
            }
        }
        return null;
    }

    public static void clearAll(ConfigLayoutLoader configLayoutLoader) {
        int seed = StringDecoder.nextSeed();
        StringDecoder.decode(2, seed * 5 % seed != 0 ? o_2.B(35, 59, "") : "");
        int seed1 = StringDecoder.nextSeed();
        StringDecoder.decode(1, seed1 * 4 % seed1 != 0 ? StringDecoder.decode(125, "") : "");
        overlayViews.size();
        // With no activity the method returns before any removal, so every entry stays for a later
        // call.
        if (AppContext.instance().activity() == null) return;
        ViewGroup layout = configLayoutLoader.frameLayout;
        Iterator<Map.Entry<OverlayItem, View>> i = overlayViews.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry<OverlayItem, View> entry = i.next();
            OverlayItem overlay = entry.getKey();
            // Both the item's current layout and the recorded view are removed, in case they
            // differ. removeView on a view that is not a child does nothing.
            try {
                overlay.layout.clearAnimation();
                layout.removeView(overlay.layout);
                layout.removeView(entry.getValue());
            } catch (Exception ex) {
                LogDispatcher.INSTANCE.reportError(ex, LogLevel.ERROR);
                int seed2 = StringDecoder.nextSeed();
                StringDecoder.decode(5, seed2 * 5 % seed2 == 0 ? "" : ConfigurationProcessor.decodeText(93, 109, ""));
                int seed3 = StringDecoder.nextSeed();
                StringDecoder.decode(4, seed3 * 2 % seed3 != 0 ? o_2.B(119, 37, "") : "");
            }
            overlay.recycle();
            // Removing through the iterator lets entries leave the table during the loop without a
            // ConcurrentModificationException.
            i.remove();
        }
    }

    /**
     * Unlike clearAll, this matches on name rather than tag, removes every matching entry, does
     * not recycle items and does not check for an activity. An item whose name is null throws
     * NullPointerException here.
     */
    public static void removeByName(String name, ConfigLayoutLoader configLayoutLoader) {
        int seed = Strings2.nextSeed();
        Strings2.pick(65, 1, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(100, 50, ""));
        int seed1 = Strings2.nextSeed();
        Strings2.pick(117, 3, seed1 * 5 % seed1 != 0 ? CommonUtils.transformChars(23, 30, "") : "");
        ViewGroup layout = configLayoutLoader.frameLayout;
        Iterator<Map.Entry<OverlayItem, View>> i = overlayViews.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry<OverlayItem, View> entry = i.next();
            OverlayItem overlay = entry.getKey();
            if (overlay.name.equalsIgnoreCase(name)) {
                overlay.layout.clearAnimation();
                layout.removeView(overlay.layout);
                layout.removeView(entry.getValue());
                i.remove();
            }
        }
    }
}
