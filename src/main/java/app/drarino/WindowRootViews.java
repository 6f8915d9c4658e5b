/*
 * Finds the root views of the process's windows by reading WindowManagerGlobal's private state
 * through reflection. The static block looks up the getInstance method, the mViews field and a
 * field on a DecorView class once per class load. The supplier handed to LazyWeakHolder invokes
 * getInstance, and collectRootViews reads mViews from the object it gets. Each root view is
 * offered to the resolvers in matchers in order, and the first that matches and returns non-null
 * decides what is added to the result. Lookup failures are logged rather than thrown, except when
 * initialized is false or the input is null.
 */
package app.drarino;

import android.os.Build;
import android.view.View;

import app.element.LazyWeakHolder;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.reflect.ReflectionHelper;
import tasks.ExceptionWrapperRuntime;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Reads the root views held by WindowManagerGlobal through reflection and resolves them with the registered resolvers.
 */
public final class WindowRootViews extends LazyWeakHolder<Object> {

    public final static Logger2 LOGGER = LoggerProvider.getLogger(WindowRootViews.class);

    /**
     * Holds the class loaded from ReflectionHelper.decorViewClassName; the constructor hands it
     * with rootsField to DecorViewWindowAccessor.
     */
    public static final Class<?> windowManagerGlobalClass;

    /**
     * Static getInstance method of WindowManagerGlobal; null when its lookup failed.
     */
    public static final Method getInstanceMethod;

    /**
     * Field named by ReflectionHelper.windowFieldName on the DecorView class, made accessible;
     * null when its lookup failed.
     */
    public static final Field rootsField;

    /**
     * WindowManagerGlobal's private mViews field, whose value ViewIterable accepts as either a
     * List or a View array.
     */
    public static final Field viewsField;

    /**
     * Set once Class.forName for WindowManagerGlobal succeeds, even if an inner lookup failed and
     * left its member null, so true does not guarantee non-null members.
     */
    public static boolean initialized = false;

    static {
        Method methodObtained = null;
        Field viewsObtained = null;
        Class<?> decorViewClazz = null;
        Field rootsObtained = null;
        // Each lookup has its own try, so one failure leaves the others usable.
        try {
            Class<?> windowManagerGlobalClazz = Class.forName(ReflectionHelper.windowManagerGlobalClassName);
            try {
                methodObtained = windowManagerGlobalClazz.getMethod(ReflectionHelper.getInstanceMethodName);
            } catch (Exception e) {
                LOGGER.logThrowable('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk", e);
            }

            try {
                viewsObtained = windowManagerGlobalClazz.getDeclaredField("mViews");
                viewsObtained.setAccessible(true);
            } catch (Exception e) {
                LOGGER.logThrowable('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
            }

            try {
                decorViewClazz = Class.forName(ReflectionHelper.decorViewClassName);
                rootsObtained = decorViewClazz.getDeclaredField(ReflectionHelper.windowFieldName);
                rootsObtained.setAccessible(true);
            } catch (Exception e) {
                LOGGER.logThrowable('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
            }

            initialized = true;

        } catch (Exception e) {
            LOGGER.logThrowable('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
        }
        // Assigned once after the try so that every path, including the outer catch, gives each
        // static final a value, null on failure.
        getInstanceMethod = methodObtained;
        viewsField = viewsObtained;
        windowManagerGlobalClass = decorViewClazz;
        rootsField = rootsObtained;
    }

    /**
     * Resolvers tried in order for each root view; the DecorView accessor is always first.
     */
    public final ArrayList matchers;

    public WindowRootViews() {
        super(new LazyWeakHolder.Supplier<Object>() {
            @Override
            @SuppressWarnings("all")
            public final Object get() {
                // Fails fast when initialization failed; otherwise invocation errors are logged
                // and null is returned.
                if (!initialized) {
                    throw new ExceptionWrapperRuntime("Failed to initialize WindowManagerGlobal reflection fields");
                }
                Object result = null;
                try {
                    // The receiver is null because getInstance is static.
                    result = getInstanceMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    LOGGER.logMessage('e', "Invocation target exception when trying to invoke method getInstance for class WindowManagerGlobal");
                } catch (IllegalAccessException e) {
                    LOGGER.logMessage('e', "Illegal access exception when trying to invoke method getInstance for class WindowManagerGlobal");
                } catch (Exception e) {
                    LOGGER.logThrowable('e', "General exception when trying to obtain WindowManagerGlobal object", e);
                }
                return result;
            }
        });
        ArrayList list = new ArrayList();
        list.add(new DecorViewWindowAccessor(windowManagerGlobalClass, rootsField));

        // Above Android 9 (API 28) PopupDecorViewResolver is added directly; on older versions a
        // reflective PopupWindowAccessor is tried, and PopupDecorViewResolver takes its place when
        // its lookups throw.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            list.add(new PopupDecorViewResolver());
        } else {
            try {
                Class<?> popupDecorViewClass = Class.forName(ReflectionHelper.popupDecorViewClassName);
                Field popupWindowField = popupDecorViewClass.getDeclaredField("");
                popupWindowField.setAccessible(true);
                list.add(new PopupWindowAccessor(popupDecorViewClass, popupWindowField));
            } catch (Exception e) {
                LOGGER.logThrowable('e', "failed to init required fields, it might be related to unsupported sdk or a new untested sdk.", e);
                list.add(new PopupDecorViewResolver());
            }
        }

        matchers = list;
    }

    /**
     * Returns at most one resolved object per root view. It returns null, not an empty list, when
     * mViews is null, and an empty or partial list when reading fails midway, since the catches
     * keep items added earlier.
     */
    @SuppressWarnings("unchecked")
    public final ArrayList collectRootViews(Object windowManagerGlobal) {

        if (!initialized) {
            throw new ExceptionWrapperRuntime("Failed to initialize WindowManagerGlobal reflection fields");
        }

        if (windowManagerGlobal == null) {
            throw new ExceptionWrapperRuntime("Expecting windowManagerGlobal not null");
        }

        ArrayList list = new ArrayList();

        try {

            Object view = viewsField.get(windowManagerGlobal);

            if (view == null) {
                LOGGER.logMessage('w', "WindowManagerGlobal does not hold any reference to any root views at this point");
                return null;
            }

            // The break stops after the first non-null result; a matching resolver that returns
            // null lets the next one try. For example, with three root views where only the second
            // resolves, the list holds one entry.
            for (View rootView : new ViewIterable(view)) {
                LOGGER.logMessage('d', "current root view class %s hash %d", rootView.getClass(), rootView.hashCode());
                for (ViewResolver resolver : (ArrayList<ViewResolver>) matchers) {
                    if (resolver.matches(rootView)) {
                        LOGGER.logMessage('d', "current root view is indeed a window's DecorView");
                        Object newRoot = resolver.resolve(rootView);
                        if (newRoot != null) {
                            list.add(newRoot);
                            break;
                        }
                    }
                }
            }

        } catch (IllegalAccessException e) {
            LOGGER.logMessage('e', "Illegal access exception when trying to obtain mViews field from WindowManagerGlobal");
        } catch (ClassCastException e) {
            LOGGER.logMessage('e', "ClassCastException when trying to cast mViews field of WindowManagerGlobal to List<View>");
        } catch (Exception e) {
            LOGGER.logThrowable('e', "General exception when trying to obtain Active stack window.", e);
        }

        return list;
    }

    /**
     * Wraps the mViews value as views: a List is used directly, a View[] goes through
     * Arrays.asList, a fixed-size list backed by the array, and any other type throws; a null
     * argument throws NullPointerException from getClass.
     */
    public static final class ViewIterable implements Iterable<View> {
        public final List<View> views;

        @SuppressWarnings("unchecked")
        public ViewIterable(Object viewRoots) {
            List<View> actual;

            if (viewRoots instanceof List) {
                actual = (List<View>) viewRoots;
            } else if (viewRoots instanceof View[]) {
                actual = Arrays.asList(((View[]) viewRoots));
            } else {
                throw new ExceptionWrapperRuntime(String.format("Expecting either Views [] or List<View>; actual %s", viewRoots.getClass().getSimpleName()));
            }

            this.views = actual;
        }

        @Override
        public final Iterator<View> iterator() {
            return views.iterator();
        }
    }
}
