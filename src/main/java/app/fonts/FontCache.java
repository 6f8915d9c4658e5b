/*
 * Loads Typeface objects from the assets of the Context behind a View and keeps them in
 * typefaceCache keyed by the requested path, so repeated paths skip asset loading. The constructor
 * fixes fileSuffix and the AssetManager once; loadTypeface builds the asset name from a prefix
 * string, the path and fileSuffix. applyStyle is static and works on any Typeface without touching
 * the cache, deriving a bold, italic or bold-italic variant from two substring checks on a style
 * string.
 */
package app.fonts;

import app.core.ScanHost;

import app.common.SchemaWriter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.graphics.ResponseCallback;

import app.template.StringTable;

import butterknife.ButterKnife$1;

import java.util.HashMap;

import app.util.Callback;

import unnamed.MessageUtils;

/**
 * Loads typefaces from the assets and caches them by name.
 */
public final class FontCache {

    public final SchemaWriter lock = new SchemaWriter(1);
    public final HashMap styledFonts = new HashMap<>();
    public final HashMap<String, Typeface> typefaceCache = new HashMap<>();
    /**
     * loadTypeface hands this straight to Typeface.createFromAsset, so a usable instance needs a
     * View in the constructor.
     */
    public final AssetManager assets;

    public FontCache(final Drawable.Callback view, final ResponseCallback listener) {
        int FontType = r0_2.z();
        // fileSuffix is set before the View check, so it is fixed even when assets stays null.
        fileSuffix = r0_2.A(56, 4,
                (FontType * 5) % FontType != 0 ? ScanHost.transformChars(44, 95, "") : "");
        // Only a View supplies a Context; any other Drawable.Callback, including null, leaves
        // assets null after a warning is logged.
        if (!(view instanceof View)) {
            int FontStyle = r0_2.z();
            Callback.warn(r0_2.A(32, 5, (FontStyle * 4) % FontStyle != 0 ? ButterKnife$1.b(4, "") : ""));
            assets = null;
        } else {
            final Context context = ((View)view).getContext();
            assets = context.getAssets();
        }
    }

    /**
     * style must be non-null since contains is called on it; both checks true gives BOLD_ITALIC,
     * neither gives NORMAL.
     */
    public static Typeface applyStyle(Typeface typeface, final String style) {
        int FontType = StringTable.getSeed();
        boolean italic = style.contains(StringTable.decodeText(4, (FontType * 2) % FontType != 0 ? r0_2.A(22, 39, "") : ""));
        int FontStyle = StringTable.getSeed();
        boolean bold = style.contains(StringTable.decodeText(4, (FontStyle * 5) % FontStyle == 0 ? "" : MessageUtils.decode(94, "")));

        int typefaceValue;
        if (bold && italic) {
            typefaceValue = Typeface.BOLD_ITALIC;
        } else if (bold) {
            typefaceValue = Typeface.BOLD;
        } else if (italic) {
            typefaceValue = Typeface.ITALIC;
        } else {
            typefaceValue = Typeface.NORMAL;
        }

        // Returning the same instance when the style already matches avoids creating a new
        // Typeface; otherwise Typeface.create derives the styled variant.
        if (typeface.getStyle() == typefaceValue) {
            return typeface;

        } else {
            return Typeface.create(typeface, typefaceValue);
        }
    }

    /**
     * Load the path as a typeface in either the cache or asset manager.
     */
    public final Typeface loadTypeface(final String path) {
        // The cache key is the raw path, while the asset opened adds a prefix and fileSuffix
        // around it.
        Typeface typeface = typefaceCache.get(path);

        if (typeface == null) {
            final StringBuilder builder = new StringBuilder();
            int FontScale = o_2.A();
            builder.append(o_2.B(5, 30,
                    (FontScale * 2) % FontScale != 0 ? ScanHost.transformChars(19, 85, "") : ""))
                    .append(path).append(fileSuffix);
            // createFromAsset throws when the asset cannot be found, in which case nothing is put
            // in the cache.
            typeface = Typeface.createFromAsset(assets, builder.toString());
            typefaceCache.put(path, typeface);
        }

        return typeface;
    }

    /**
     * Asset file suffix.
     */
    public final String fileSuffix;
}
