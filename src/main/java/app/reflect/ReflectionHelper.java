/*
 * Reflection helpers that look up fields, methods and classes by name, cache them in static maps,
 * and turn caught exceptions into a null or false result. A static block sets a group of internal
 * framework class and member names, records whether two optional classes can be loaded, and
 * creates the caches, so all of this is ready before any method runs. A lookup that fails is not
 * cached and runs again on the next call.
 */
package app.reflect;

import android.text.TextUtils;

import app.log2.LoggerProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class ReflectionHelper {
    public static final boolean soltefenAvailable;
    public static final boolean firebasePerfAvailable;
    public static final ReflectionHelper instance;
    public static final String popupDecorViewClassName;
    /**
     * The keys are "class_member" strings or class names, and all callers share these plain
     * HashMaps.
     */
    public static final HashMap fieldCache;
    public static final HashMap methodCache;
    public static final HashMap classCache;
    public static String decorViewClassName;
    public static String windowFieldName;
    public static final String windowManagerGlobalClassName;
    public static final String getInstanceMethodName;
    public static String handlersFieldName;

    static {
        LoggerProvider.getLogger(ReflectionHelper.class);
        windowManagerGlobalClassName = "android.view.WindowManagerGlobal";
        getInstanceMethodName = "getInstance";
        decorViewClassName = "com.android.internal.policy.impl.PhoneWindow$DecorView";
        windowFieldName = "this$0";
        popupDecorViewClassName = "android.widget.PopupWindow$PopupDecorView";
        handlersFieldName = "streamHandlers";
        ReflectionHelper reflectionHelper = new ReflectionHelper();
        instance = reflectionHelper;
        // These assignments replace the values set above, so the fields end as the
        // com.android.internal.policy.DecorView name, mWindow and handlers.
        decorViewClassName = "com.android.internal.policy.PhoneWindow$DecorView";
        decorViewClassName = "com.android.internal.policy.DecorView";
        windowFieldName = "mWindow";
        handlersFieldName = "handlers";

        // Each flag records whether Class.forName finds the named class. A missing class only
        // leaves the flag false.
        boolean soltefenPresent = false;
        try {
            Class.forName("com.soltefen.mobile.R");
            soltefenPresent = true;
        } catch (ClassNotFoundException e) {
            // no op
        }
        soltefenAvailable = soltefenPresent;

        boolean firebasePerfPresent = false;
        try {
            Class.forName("com.google.firebase.perf.FirebasePerformance");
            firebasePerfPresent = true;
        } catch (ClassNotFoundException e) {
            // no op
        }
        firebasePerfAvailable = firebasePerfPresent;

        fieldCache = new HashMap();
        methodCache = new HashMap();
        classCache = new HashMap();
    }

    /**
     * Returns the value of the named declared field on the instance. It returns null for a null
     * instance, a caught lookup or access failure, or a field that holds null. getDeclaredField
     * searches only that exact class, not its superclasses.
     */
    public static Object getFieldValue(Object fieldObjectInstance, String fieldClassName, String fieldName) {
        Object fieldRef = null;
        if (fieldObjectInstance != null) {
            // Example: class a.B and field c give the key a.B_c.
            String cacheKey = fieldClassName + "_" + fieldName;
            Field findField = (Field) ReflectionHelper.fieldCache.get(cacheKey);
            try {
                if (findField == null) {
                    Class fieldClass = Class.forName(fieldClassName);
                    findField = fieldClass.getDeclaredField(fieldName);
                    // The Field is opened for private access before caching, so later hits can
                    // read it directly.
                    findField.setAccessible(true);
                    ReflectionHelper.fieldCache.put(cacheKey, findField);
                }
                fieldRef = findField.get(fieldObjectInstance);
            } catch (Exception e) {
                return null;
            }
        }
        return fieldRef;
    }

    /**
     * Calls a static method of clazz chosen only by parameter count: the last declared method
     * whose arity matches args.length wins, whatever its name, and getDeclaredMethods returns
     * methods in no set order. Nothing is cached, and any throwable, including one from choosing
     * an instance method, yields null.
     */
    public static Object invokeStaticMethod(Object[] args, Class clazz) {
        Object result = null;
        try {
            Method[] declaredMethods = clazz.getDeclaredMethods();
            Method method = null;
            Method[] candidates = declaredMethods;
            int declaredMethodsLen = declaredMethods.length;
            for (int i = 0; i < declaredMethodsLen; ++i) {
                Method declaredMethod = candidates[i];
                if (args.length == declaredMethod.getParameterTypes().length) {
                    method = declaredMethod;
                }
            }

            if (method == null) {
                // Thrown only to reach the catch, so a missing method also returns null.
                throw new NoSuchMethodException(
                        new StringBuilder().append("method")
                                .append(" from class : ")
                                .append(clazz.getName())
                                .append(" - Not Found!")
                                .toString()
                );
            }

            method.setAccessible(true);
            result = method.invoke(null, args);
        } catch (Throwable e) {
        }

        return result;
    }


    /**
     * Returns false for an empty name, a null instance or a class that can't be loaded. A loaded
     * Class is cached by name.
     */
    public static boolean isInstanceOf(Object instance, String className) {
        boolean isInstance = false;
        if (!TextUtils.isEmpty(className) && instance != null) {
            try {
                Class classRef = (Class) ReflectionHelper.classCache.get(className);
                if (classRef == null) {
                    classRef = Class.forName(className);
                    ReflectionHelper.classCache.put(className, classRef);
                }
                isInstance = classRef.isInstance(instance);
                return isInstance;
            } catch (Exception e) {

            }
        }

        return false;
    }

    /**
     * Finds a method whose name contains hasRenderedFirstFrame and whose parameter count matches
     * args, then calls it on receiver. The method is cached per class and argument types. A null
     * receiver, no match, or a caught exception yields null.
     */
    public static Object invokeRenderedFrameMethod(Object receiver, String renderedFrameClassName, Object... args) {
        Object result = null;
        if (receiver != null) {
            // cache key is built from the argument class names; null arguments leave a null entry
            String[] argTypeNames = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg != null) {
                    argTypeNames[i] = arg.getClass().getName();
                }
            }
            // Example: class a.B with args (1, "x") gives the key
            // a.B_hasRenderedFirstFrame-java.lang.Integer_java.lang.String.
            String uniqueId = renderedFrameClassName + "_hasRenderedFirstFrame-" + TextUtils.join("_", argTypeNames);
            Method hasDrawnMethod = (Method) methodCache.get(uniqueId);
            try {
                if (hasDrawnMethod == null) {
                    Class hasDrawnMethodClass = Class.forName(renderedFrameClassName);
                    Method[] getRenderedFrameMethods = hasDrawnMethodClass.getDeclaredMethods();
                    Method hasDrawnMethodCandidate = null;
                    Method[] candidates = getRenderedFrameMethods;
                    int getRenderedFrameMethodsCount = getRenderedFrameMethods.length;
                    for (int i = 0; i < getRenderedFrameMethodsCount; ++i) {
                        Method m = candidates[i];
                        // The last match in declaration order wins. Parameter types aren't
                        // checked, so invoke can still fail and the result stays null.
                        if (m.getName().contains("hasRenderedFirstFrame") && args.length == m.getParameterTypes().length) {
                            hasDrawnMethodCandidate = m;
                        }
                    }
                    if (hasDrawnMethodCandidate == null) {
                        throw new NoSuchMethodException(
                                "method : hasRenderedFirstFrame from class : " + renderedFrameClassName + " - Not Found!"
                        );
                    }
                    hasDrawnMethodCandidate.setAccessible(true);
                    hasDrawnMethod = hasDrawnMethodCandidate;
                    // The method is cached only after a match, so a miss repeats the class scan on
                    // the next call.
                    methodCache.put(uniqueId, hasDrawnMethodCandidate);
                }
                result = hasDrawnMethod.invoke(receiver, args);
            } catch (Exception e) {
                // no op
            }

            return result;
        } else {
            return result;
        }
    }


}
