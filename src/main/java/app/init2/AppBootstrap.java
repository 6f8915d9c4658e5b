/*
 * Ensures the activity tracker singleton exists, then keeps a fixed, ordered list of ten
 * initializer checks over the service configuration and application. updateUrl runs the checks in
 * list order and, if none throws, appends the CUID to the stored URL.
 */
package app.init2;

import android.app.Application;

import app.agent2.ServiceConfig;
import app.element.ActivityTracker;
import app.element.PermissionSupport;
import app.log2.LoggerProvider;
import app.log2.Logger2;
import app.telemetry2.AssetReader;
import tasks.ErrorCodeException;

import java.util.Arrays;
import java.util.List;

public final class AppBootstrap
{
  public static final Logger2 logger = LoggerProvider.getLogger(AppBootstrap.class);

  public static final Integer limitSmall = 16;
  public static final Integer limitLarge = 34;

  public final List initializers;
  public final ServiceConfig storage;

  public AppBootstrap(Application application, ServiceConfig storage)
  {
    // make sure the activity tracker singleton exists
    synchronized (ActivityTracker.class)
    {
      if (ActivityTracker.instance == null)
      {
        ActivityTracker.instance = new ActivityTracker();
      }
    }
    this.initializers = Arrays.asList(
      new MinSdkCheck(),
      new MaxSdkCheck(),
      new UrlCheck(storage),
      new AppIdCheck(storage),
      new CuidCheck(storage),
      new OptOutCheck(application),
      new SessionRatioCheck(storage, application),
      new ConfigPathCheck(storage, new AssetReader(application)),
      new PermissionCheck(new PermissionSupport.ContextPermissionChecker(application)),
      new RecursiveInvocationCheck(storage, application)
    );
    this.storage = storage;
  }

  public final void updateUrl() throws ErrorCodeException
  {
    // Checks run in list order; the first ErrorCodeException propagates, skipping the remaining
    // checks and the URL update.
    for (Object initializer : initializers)
    {
      ((Initializer)initializer).initialize();
    }

    final ServiceConfig s = storage;
    final String url = (String)s.getValueOrDefault(null, "url");
    final String uid = (String)s.getValueOrDefault(null, "CUID");

    // With url base and CUID abc the stored url becomes base/abc; a missing CUID leaves url
    // unchanged, and a missing url stores null.
    s.putValue(
      (url != null) ? ((uid != null) ? url + "/" + uid : url) : null,
      "url"
    );
  }

  public interface Initializer
  {
    void initialize() throws ErrorCodeException;
  }
}
