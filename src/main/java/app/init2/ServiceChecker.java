/*
 * Holds the application context and a collection of Service classes. It also offers a static test
 * of whether a given Service class can be resolved by the package manager.
 */
package app.init2;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ServiceChecker {
    public static final Logger2 logger = LoggerProvider.getLogger(ServiceChecker.class);
    public final Context application;
    public final Collection<Class<? extends Service>> services;
    public Class<? extends Service> serviceClass;

    public ServiceChecker(ArrayList<Class<? extends Service>> serviceClasses, Application application) {
        this.application = application;
        this.services = serviceClasses;
    }

    public static boolean isServiceRegistered(Class<? extends Service> clazz, PackageManager pm, Context application) {
        try {
            // An explicit Intent naming the class resolves when the package declares that service.
            // Any non-empty result counts as registered.
            List<ResolveInfo> service = pm.queryIntentServices(new Intent(application, clazz), PackageManager.MATCH_DEFAULT_ONLY);
            return service.size() > 0;
        } catch (Exception e) {
            logger.logThrowable('e', "Exception when trying to verify existence of service %s",
                    e, clazz);
        }
        return false;
    }
}
