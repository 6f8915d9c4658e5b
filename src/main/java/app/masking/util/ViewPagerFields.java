/*
 * Finds, through reflection, the private scroll-state and page-transformer fields of a pager view
 * class and makes them accessible. The pager class and the transformer type are both resolved once
 * in the static block. Each instance then looks up the two fields, and reflectionReady tells
 * callers whether the lookup can be relied on. Missing pieces are logged or silently left null
 * rather than thrown.
 */
package app.masking.util;

import java.lang.reflect.Field;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.reflect.ReflectionHelper;
import app.telemetry2.ReflectionGuard;

public final class ViewPagerFields {
    public static final Logger2 LOG = LoggerProvider.getLogger(ViewPagerFields.class);

    public final Object lock = new Object();

    public final static Class<?> viewPagerClass;
    public final static Class<?> pageTransformerInterface;

    static {
        // Each class is resolved through the reflection helper. Any failure leaves the field null
        // instead of stopping class initialization.
        Class<?> vpc = null;
        try {
            vpc = (Class<?>) ReflectionHelper.invokeStaticMethod(new Object[]{0, 1, 2, 3, 4, 5, 6}, ReflectionGuard.class);
        } catch (Throwable t) { }
        viewPagerClass = vpc;

        Class<?> p = null;
        try {
            p = (Class<?>) ReflectionHelper.invokeStaticMethod(new Object[]{0, 1, 2, 3, 4, 5, 6}, ReflectionGuard.class);
        } catch (Throwable t) { }

        pageTransformerInterface = p;
    }

    public Field scrollStateField = null; // private int mScrollState;
    public Field pageTransformerField = null; // private ViewPager.PageTransformer mPageTransformer;

    public boolean reflectionReady = false;
    /** Stands for a pager transformer that could not be read (the pager is then masked). */
    public final Object noOpPageTransformer = new Object();

    public ViewPagerFields() {
        try {
            // Without the pager class, reflectionReady is false and both fields stay null.
            reflectionReady = viewPagerClass != null;

            if (!reflectionReady) { return; }

            try {
                scrollStateField = viewPagerClass.getDeclaredField("mScrollState");
            } catch (NoSuchFieldException nsfe) {
                LOG.logMessage('e', "Exception field: %s not found", "mScrollState", nsfe);
            }
            // A missing scroll-state field is only logged. reflectionReady stays true with a null
            // scrollStateField, so callers must check the field itself.
            if (scrollStateField != null) { scrollStateField.setAccessible(true); }

            try {
                pageTransformerField = viewPagerClass.getDeclaredField("mPageTransformer");
            } catch (NoSuchFieldException nsfe) {
                LOG.logMessage('e', "Exception field: %s not found", "mPageTransformer", nsfe);
            }
            if (pageTransformerField != null) { pageTransformerField.setAccessible(true); }

            // The by-type search runs only when the transformer type was resolved. If that type is
            // null and the named field is missing, the instance stays ready with a null
            // pageTransformerField.
            if (pageTransformerInterface != null && pageTransformerField == null) {
                // field didn't exist, search all declared fields for a PageTransformer type
                for (Field f : viewPagerClass.getDeclaredFields()) {
                    // the only field of this type should be the PageTransformer
                    if (f.getType().equals(pageTransformerInterface)) {
                        pageTransformerField = f;
                        break;
                    }
                }
                // Failing both the by-name and by-type lookups marks the whole instance unusable.
                if (pageTransformerField == null) { reflectionReady = false; return; }
                pageTransformerField.setAccessible(true);
            }
        } catch (Throwable t) {
            // Any other failure, such as setAccessible throwing, also clears readiness, even if
            // some fields were already found.
            reflectionReady = false;
            LOG.logThrowable('e', "Error trying Initialize Reflection ViewPager class", t);
        }
    }
}
