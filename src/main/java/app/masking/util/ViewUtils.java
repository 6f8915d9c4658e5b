package app.masking.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import util.CollectionUtils;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.VisibleElement;
import app.reflect.ReflectionHelper;
import app.telemetry2.ReflectionGuard;
import analytics.events.FlutterViewTreeBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class ViewUtils {
    public static final Logger2 LOG = LoggerProvider.getLogger(ViewUtils.class);

    // Names of the input type classes, variations and flags, keyed by their values
    public final static HashMap inputTypeNames;
    public final static Class<?> listLikeClass;
    public final static ViewPagerFields pagerFields;
    public static final Class<?> recyclerViewClass;

    static {
        // Class lookups run once here. A failed lookup leaves the class null, and the list-like
        // checks then skip it.
        Class<?> p = null;
        try {
            p = (Class<?>) ReflectionHelper.invokeStaticMethod(new Object[]{0}, ReflectionGuard.class);
        } catch (Throwable t) { }
        listLikeClass = p;
        // Builds the shared pager field handles, which also triggers the class lookups in
        // ViewPagerFields.
        pagerFields = new ViewPagerFields();
        Class<?> rvc = null;
        try {
            rvc = Class.forName("android.support.v7.widget.RecyclerView");
        } catch (Throwable t) {
            LOG.logMessage('e', "Error trying to create v7 RecyclerView class: %s", t.getMessage());
        }
        recyclerViewClass = rvc;
        inputTypeNames = new HashMap<Integer, String>();
        // 0 maps to null, so inputTypeToString(0) returns null.
        inputTypeNames.put(0, null);
        inputTypeNames.put(1, "text");
        inputTypeNames.put(17, "textUri");
        inputTypeNames.put(33, "textEmailAddress");
        inputTypeNames.put(49, "textEmailSubject");
        inputTypeNames.put(65, "textShortMessage");
        inputTypeNames.put(81, "textLongMessage");
        inputTypeNames.put(97, "textPersonName");
        inputTypeNames.put(113, "textPostalAddress");
        inputTypeNames.put(129, "textPassword");
        inputTypeNames.put(145, "textVisiblePassword");
        inputTypeNames.put(161, "textWebEditText");
        inputTypeNames.put(177, "textFilter");
        inputTypeNames.put(193, "textPhonetic");
        inputTypeNames.put(209, "textWebEmailAddress");
        inputTypeNames.put(225, "textWebPassword");
        inputTypeNames.put(2, "number");
        inputTypeNames.put(18, "numberPassword");
        inputTypeNames.put(3, "phone");
        inputTypeNames.put(4, "datetime");
        inputTypeNames.put(20, "date");
        inputTypeNames.put(36, "time");
        inputTypeNames.put(4097, "textCapCharacters");
        inputTypeNames.put(8193, "textCapWords");
        inputTypeNames.put(16385, "textCapSentences");
        inputTypeNames.put(32769, "textAutoCorrect");
        inputTypeNames.put(65537, "textAutoComplete");
        inputTypeNames.put(131073, "textMultiLine");
        inputTypeNames.put(262145, "textImeMultiLine");
        inputTypeNames.put(524289, "textNoSuggestions");
        inputTypeNames.put(4098, "numberSigned");
        inputTypeNames.put(8194, "numberDecimal");
    }

    /**
     * Compute a quick case-insensitive hash.
     *
     * @param chars the input elements
     * @return the hash
     */
    public static int caseInsensitiveHash(final char[] chars) {
        // Same scheme as String.hashCode, but on lower-cased chars and wrapping on overflow. "Ab"
        // and "ab" both give 97*31+98 = 3105.
        int hash = 0;
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            hash = (hash * 31) + Character.toLowerCase(chars[i]);
        }
        return hash;
    }

    /**
     * Searches depth-first and returns the first match in child order. maxDepth n reaches n+2
     * levels below view, so with 0 both children and grandchildren are checked.
     */
    public static View findDescendant(final ViewGroup view, final String className, final int maxDepth) {
        if (view == null || view.getChildCount() <= 0) return null;
        for (int i = 0; i < view.getChildCount(); i++) {
            final View child = view.getChildAt(i);

            if (ReflectionHelper.isInstanceOf(child, className)) {
                return child;
            }

            if (child instanceof ViewGroup && maxDepth >= 0) {
                final View childLookup = findDescendant((ViewGroup) child, className, maxDepth - 1);
                if (childLookup != null) return childLookup;
            }
        }
        return null;
    }

    /**
     * Extracts the {@link CharSequence} and if not null calls {@link CharSequence#toString()}
     * otherwise the return value will be null.
     *
     * @param charSequence the message
     * @return the string or null
     */
    public static String toStringOrNull(CharSequence charSequence) {
        return charSequence != null ? charSequence.toString() : null;
    }

    public static void fillScreenBounds(final View target, final Rect result) {
        // A null target leaves result unchanged. Bounds come from screen position and size,
        // without clipping.
        if (target instanceof VisibleElement) {
            result.set(((VisibleElement) target).getVisibleBounds());
        } else if (target != null) {
            final int[] screenLocXY = new int[2];
            target.getLocationOnScreen(screenLocXY);
            final int targetHeight = target.getHeight();
            final int targetWidth = target.getWidth();
            result.set(screenLocXY[0], screenLocXY[1], screenLocXY[0] + targetWidth, screenLocXY[1] + targetHeight);
        }
    }

    public static boolean isContainedInAny(final View target, final ArrayList<Rect> parentRects) {
        final Rect targetRect = ViewUtils.getBounds(target);
        Boolean isContained = null;
        // Returns false for a null or empty list. Null entries are skipped, and one containing
        // rect is enough.
        if (!CollectionUtils.isNullOrEmpty(parentRects)) {
            isContained = Boolean.FALSE;
            for (final Rect parent : parentRects) {
                // Once the value is true, || keeps it true, but the loop still visits every rect.
                isContained = isContained || parent != null && parent.contains(targetRect);
            }
        }
        return isContained != null ? isContained : false;
    }

    public static boolean isListLike(ViewGroup view) {
        // Adapter views and instances of the reflected list classes count as list-like
        boolean isListLike = view instanceof AdapterView<?>;
        isListLike = isListLike || (listLikeClass != null && listLikeClass.isInstance(view));
        isListLike = isListLike || (recyclerViewClass != null && recyclerViewClass.isInstance(view));
        return isListLike;
    }

    /**
     * This method returns the string representation of the given inputType.
     *
     * @param inputType the input type
     * @return the string representation
     */
    public static String inputTypeToString(int inputType) {
        HashMap classTypes = inputTypeNames;
        String typeString = (String) classTypes.get(inputType);
        // An exact value comes straight from the table. Otherwise every non-zero key whose bits
        // are all set is joined with '|', in map order. 147457 (131073|16385) gives text,
        // textCapSentences and textMultiLine. If nothing matches, the result is null.
        if (typeString == null) {
            if (inputType != 0) {
                StringBuilder typeBuilder = new StringBuilder();
                for (Object o : classTypes.keySet()) {
                    Integer type = (Integer) o;
                    if ((type & inputType) == type && type != 0) {
                        typeBuilder.append(classTypes.get(type)).append('|');
                    }
                }
                if (typeBuilder.length() != 0) {
                    // remove the trailing '|'
                    typeBuilder.deleteCharAt(typeBuilder.length() - 1);
                    typeString = typeBuilder.toString();
                }
            }
        }
        return typeString;
    }

    public static ViewGroup getContentRoot(final View view) {
        if (view == null) {
            return null;
        }

        // findViewById searches the view and its descendants, so pass a view at or above the
        // content frame.
        final View content = view.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            return ((ViewGroup) content);
        }
        return null;
    }

    public static Rect getVisibleRect(final View currentView) {
        if (currentView instanceof VisibleElement) {
            return ((VisibleElement) currentView).getVisibleBounds();
        } else if (currentView != null) {
            final Rect result = new Rect();
            boolean isOnScreen = currentView.getGlobalVisibleRect(result);
            // An off-screen view falls back to its full screen bounds. A null view gives an empty
            // Rect.
            if (!isOnScreen) { fillScreenBounds(currentView, result); }
            return result;
        }

        return new Rect();
    }

    public static ViewGroup getParentGroup(final View view) {
        return view != null && view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
    }

    /**
     * view must not be null. A plain view returns its id, which is View.NO_ID when none is set.
     */
    public static int getViewHash(final View view) {
        if (view instanceof VisibleElement) {
            final VisibleElement cView = (VisibleElement) view;
            if (cView.getIdentifier() != null) {
                return cView.getIdentifier().hashCode();
            }
        }
        return view.getId();
    }

    public static String getResourceEntryName(final View view) {
        if (view instanceof VisibleElement) {
            return ((VisibleElement) view).getIdentifier();
        }
        String resourceEntryName = null;
        if (view.getId() != View.NO_ID && view.getContext() != null) {
            try {
                // Resource names have the form package:type/entry, so "pkg:id/submit" yields
                // "submit". An id with no resource gives null.
                final String[] parts = view.getContext().getResources().getResourceName(view.getId()).split("/");
                if (parts.length == 2) {
                    resourceEntryName = parts[1];
                }
            } catch (Resources.NotFoundException nff) {

            }
        }
        return resourceEntryName;
    }

    /** The bounds of the view's root on screen; without a view, the whole display. */
    public static Rect getDisplayBounds(final View view) {
        if (view != null) {
            return getBounds(view.getRootView());
        }
        final android.util.DisplayMetrics metrics = agent.ActivityThreadHelper.currentApplication().getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public static Rect getBounds(final View view) {
        if (view instanceof VisibleElement) {
            return ((VisibleElement) view).getVisibleBounds();
        }

        final Rect result = new Rect();
        if (view != null) {
            fillScreenBounds(view, result);
        }
        return result;
    }

    public static Window getWindowOf(final View view) {
        // Only an Activity context yields a Window. Any other context is logged and gives null.
        if (view == null || view.getContext() == null || !(view.getContext() instanceof Activity)) {
            LOG.logMessage('e', "Error retrieving Window from view: %s", view);
        } else {
            return ((Activity) view.getContext()).getWindow();
        }
        return null;
    }

    /**
     * Determines if an instance (android.view.View)x is actionable, which means that the user can perform an
     * action on the view. Actions are click, commit (for edit text), uncheck (for checkbox), etc
     *
     * @param view View Android object
     */
    public static boolean isActionable(final View view) {
        // view must not be null. Only its own visibility is checked, not that of its ancestors.
        final ViewGroup parentView = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
        final boolean isShown = view.getVisibility() == View.VISIBLE;
        return isShown && (
                view instanceof WebView ||
                        view instanceof EditText ||
                        view instanceof AbsSeekBar || // includes SeekBar, RatingBar, ...
                        view instanceof Button ||
                        view instanceof FlutterViewTreeBuilder.TextNodeView ||
                        view.hasOnClickListeners() ||
                        // children of list-like parents count as actionable
                        (parentView != null && isListLike(parentView))
        );
    }

    /**
     * Checks if the view is visible and climbs up the tree checking that no element in its path is
     * fully transparent and that the path reaches the root
     *
     * @param view the view that needs to be checked
     * @return true if shown and non-transparent, false otherwise
     */
    public static boolean isShownOnScreen(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }

        boolean isVisible;
        // On ancestors only alpha is checked, not their visibility flags.
        while (true) {
            // a transparent view is not shown
            if (view.getAlpha() == 0) {
                isVisible = false;
                break;
            }
            final ViewParent parent = view.getParent();
            // if it has no parent then we stop as it is simply not rendered
            if (parent == null) {
                isVisible = false;
                break;
            }

            // if parent is not a view it means it reached the ViewRoot
            if (!(parent instanceof View) || (parent instanceof FlutterViewTreeBuilder.IdentifiedViewGroup)) {
                // An IdentifiedViewGroup parent also ends the climb, as if it were the root.
                isVisible = true;
                break;
            }
            view = (View) parent;
        }
        return isVisible;
    }

    /**
     * Returns a helpful debug string for a view, to include hashcode, ID, and text on screen if exists
     *
     * @param view the view to describe, may be null
     * @return Debug String
     */
    public static String describeView(View view) {
        if (view == null) return "NULL";
        String viewText = "";
        if (view instanceof TextView) {
            CharSequence chars = ((TextView) view).getText();
            if (chars != null) { viewText = chars.toString(); }
        }

        // Locale.US keeps %d in ASCII digits. A null entry name or content description prints as
        // "null".
        return String.format(Locale.US, "[Class %s; ID %s; text %s; hashId %d; contentDesc %s]",
                view.getClass().getSimpleName(),
                getResourceEntryName(view),
                viewText,
                view.hashCode(),
                view.getContentDescription());
    }
}
