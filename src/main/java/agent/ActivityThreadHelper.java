/*
 * Gets the process's Application object without a Context by calling the static currentApplication
 * method of android.app.ActivityThread through reflection.
 */
package agent;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class ActivityThreadHelper {
    public static final Logger2 logger;

    static {
        logger = LoggerProvider.getLogger(ActivityThreadHelper.class);
    }

    /**
     * Returns null after logging when the class or method cannot be reached or the call fails. It
     * also returns null when the call itself yields null, so callers must check the result.
     */
    public static Application currentApplication() {
        try {
            // invoke gets null as its target because currentApplication is static. If the cast to
            // Application fails, the general Exception branch below catches it.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        }
        catch(ClassNotFoundException error) {
            ActivityThreadHelper.logger.logThrowable('e', "Failed retrieving ActivityThread object", error);
        }
        catch(NoSuchMethodException error) {
            ActivityThreadHelper.logger.logThrowable('e', "Failed retrieving method currentApplication from class ActivityThread", error);
        }
        catch(InvocationTargetException error) {
            ActivityThreadHelper.logger.logThrowable('e', "Failed invoke method currentApplication from class ActivityThread", error);
        }
        catch(IllegalAccessException error) {
            ActivityThreadHelper.logger.logThrowable('e', "Failed to invoke method currentApplication from class ActivityThread due to permission issues", error);
        }
        catch(Exception error) {
            ActivityThreadHelper.logger.logThrowable('e', "General exception when trying to obtain Application object", error);
        }

        return null;
    }
}
