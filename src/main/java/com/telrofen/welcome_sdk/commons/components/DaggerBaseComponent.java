/*
 * Assembles and serves the SDK's object graph. The Builder gathers modules, requiring an
 * ApplicationModule and a NetworkModule and creating the other three itself. The constructor then
 * calls initialize, which wires each module factory to the providers it depends on, wraps each in
 * DoubleCheck, and fills the provider fields in dependency order. Every getter except the two face
 * detector getters reads one of those providers. The face detector getters call the module method
 * directly with the cached application and RecogManager. Two static counters, shared by every
 * instance, are advanced on each call as a side step beside that work.
 */
package com.telrofen.welcome_sdk.commons.components;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import retrofit2.Retrofit;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.interceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.interceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.interceptor.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.network.SSLPinningInterceptor;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesAuthenticationInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesConnectivityInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLPinningErrorInterceptorFactory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;

import dagger.internal.DoubleCheck;

import okhttp3.logging.HttpLoggingInterceptor;

import en.k_2;

import okhttp3.OkHttpClient;

import barcode.BarcodeAdapter;

import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

import java.util.Objects;

public final class DaggerBaseComponent implements BaseComponent {
  // Rolling counters updated on every call; their parity picks the branch taken.
  private static int seedB = 1;
  /**
   * Starts at 0 because Java zeroes static ints; every update takes a sum modulo 128, so both
   * counters stay within 0..127.
   */
  private static int seedA;
  /**
   * Each provider field is set once in initialize and returns the same lazily created instance on
   * every get() for this component.
   */
  private Provider<Application> providesApplicationProvider;

  private Provider<k_2<RecogManager>> providesRecogKitManagerObservableProvider;

  private Provider<AuthenticationInterceptor> providesAuthenticationInterceptorProvider;

  private Provider<PublishSubject<DownloadProgress>> providesDownloadProgressBusProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<OkHttpClient> providesOkHttpClientUnsecuredProvider;

  private Provider<ConnectivityInterceptor> providesConnectivityInterceptorProvider;

  private Provider<IncodeWelcome.SSLConfig> providesSSLConfigProvider;

  private Provider<SSLPinningInterceptor> providesSSLPinningErrorInterceptorProvider;

  private Provider<RecogManager> providesRecogKitManagerProvider;

  private Provider<WelcomeDatabase> providesWelcomeDatabaseProvider;

  private Provider<Retrofit> providesRetrofitApiProvider;

  private Provider<Retrofit> providesRetrofitApiUnsecuredProvider;

  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

  private Provider<DownloadProgressInterceptor> providesDownloadProgressInterceptorProvider;

  private Provider<BarcodeAdapter> createBarcodeDetectorProvider;

  private Provider<SharedPreferences> providesUserSharedPreferencesProvider;

  /**
   * Kept past construction because the face detector getters call into this module again on each
   * request instead of going through a cached provider.
   */
  private final FaceDetectorModule faceDetectorModule;

  private final DaggerBaseComponent baseComponent = this;

  /**
   * Private so instances come only from Builder.build, which has already checked or defaulted
   * every module argument.
   */
  private DaggerBaseComponent(ApplicationModule applicationModuleParam,
      LocalModule localModuleParam, NetworkModule networkModuleParam,
      FaceDetectorModule faceDetectorModuleParam, FaceRecogModule faceRecogModuleParam) {
    this.faceDetectorModule = faceDetectorModuleParam;
    initialize(applicationModuleParam, localModuleParam, networkModuleParam, faceDetectorModuleParam, faceRecogModuleParam);
  }

  /**
   * Worked example: on a first call seedA is 0, so i is 125 and seedB becomes 125; i % 2 is
   * computed but never read.
   */
  public static Builder builder() {
    // Uses the public byte constructor, which only delegates to the private no-argument one.
    Builder facing = new Builder((byte) 0);
    int actionB = seedA;
    int i = actionB + 125;
    seedB = i % 128;
    int i1 = i % 2;
    return facing;
  }

  /**
   * Order matters: each factory receives providers created earlier in this method, so a provider
   * must be assigned before any line that passes it on.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final LocalModule localModuleParam, final NetworkModule networkModuleParam,
      final FaceDetectorModule faceDetectorModuleParam, final FaceRecogModule faceRecogModuleParam) {
    // Continuing the example from builder(), seedB 125 plus 99 gives 224, so seedA becomes 96.
    int actionA = seedB;
    int i = actionA + 99;
    seedA = i % 128;
    int i1 = i % 2;
    // The application provider comes first since preferences, database, recognition, barcode,
    // connectivity and face detector code all depend on it.
    this.providesApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
    this.providesUserSharedPreferencesProvider = DoubleCheck.provider(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModuleParam, providesApplicationProvider));
    this.providesWelcomeDatabaseProvider = DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModuleParam, providesApplicationProvider));
    // The RecogManager depends on both the application and the user preferences, so those two
    // providers are created above it.
    this.providesRecogKitManagerProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModuleParam, providesApplicationProvider, providesUserSharedPreferencesProvider));
    // Wraps the same cached RecogManager provider, so the observable and getRecogManager refer to
    // one manager per component.
    this.providesRecogKitManagerObservableProvider = DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModuleParam, providesRecogKitManagerProvider));
    this.createBarcodeDetectorProvider = DoubleCheck.provider(LocalModule_CreateBarcodeDetectorFactory.create(localModuleParam, providesApplicationProvider));
    this.providesDownloadProgressBusProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModuleParam));
    // The download progress interceptor gets the bus provider, so progress it reports reaches the
    // same PublishSubject that getDownloadProgressBus returns.
    this.providesDownloadProgressInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModuleParam, providesDownloadProgressBusProvider));
    this.providesLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModuleParam));
    this.providesAuthenticationInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthenticationInterceptorFactory.create(networkModuleParam));
    this.providesConnectivityInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesConnectivityInterceptorFactory.create(networkModuleParam, providesApplicationProvider));
    this.providesSSLConfigProvider = DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModuleParam));
    this.providesSSLPinningErrorInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesSSLPinningErrorInterceptorFactory.create(networkModuleParam));
    // The client takes six interceptor or config providers; all of them are assigned above, as the
    // wiring requires.
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesDownloadProgressInterceptorProvider, providesLoggingInterceptorProvider, providesAuthenticationInterceptorProvider, providesConnectivityInterceptorProvider, providesSSLConfigProvider, providesSSLPinningErrorInterceptorProvider));
    this.providesRetrofitApiProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(networkModuleParam, providesOkHttpClientProvider));
    // Same inputs as the client above except the SSL pinning error interceptor provider, which is
    // not passed here.
    this.providesOkHttpClientUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModuleParam, providesDownloadProgressInterceptorProvider, providesLoggingInterceptorProvider, providesAuthenticationInterceptorProvider, providesConnectivityInterceptorProvider, providesSSLConfigProvider));
    this.providesRetrofitApiUnsecuredProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModuleParam, providesOkHttpClientUnsecuredProvider));
    // Example continued: seedA 96 plus 73 gives 169, so seedB ends at 41.
    int actionB = seedA;
    int i2 = actionB + 73;
    seedB = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public final Application getApplication() {
    int actionB = seedB;
    int i = actionB + 43;
    seedA = i % 128;
    if (i % 2 != 0) {
      Application application = providesApplicationProvider.get();
      throw null;
    }
    // Repeated calls return the same instance because the provider is wrapped in DoubleCheck.
    Application application = providesApplicationProvider.get();
    int actionD = seedA;
    int i1 = actionD + 67;
    seedB = i1 % 128;
    int i2 = i1 % 2;
    return application;
  }

  @Override
  public final SharedPreferences getSharedPreferences() {
    int actionB = seedB;
    int i = actionB + 33;
    seedA = i % 128;
    if (i % 2 == 0) {
      return providesUserSharedPreferencesProvider.get();
    }
    SharedPreferences sharedPreferences = providesUserSharedPreferencesProvider.get();
    throw null;
  }

  @Override
  public final WelcomeDatabase getDatabase() {
    int actionD = seedB;
    int i = actionD + 27;
    seedA = i % 128;
    int i1 = i % 2;
    WelcomeDatabase welcomeDatabase = providesWelcomeDatabaseProvider.get();
    int actionB = seedB;
    int i2 = actionB + 89;
    seedA = i2 % 128;
    int i3 = i2 % 2;
    return welcomeDatabase;
  }

  @Override
  public final RecogManager getRecogManager() {
    int actionA = seedA;
    int i = actionA + 21;
    seedB = i % 128;
    if (i % 2 != 0) {
      RecogManager recogManager = providesRecogKitManagerProvider.get();
      int actionD = seedA;
      int i1 = actionD + 1;
      seedB = i1 % 128;
      if (i1 % 2 != 0) {
        return recogManager;
      }
      throw null;
    }
    // Reading this provider here also creates the manager, and its preference and application
    // dependencies, on first use.
    RecogManager recogManager = providesRecogKitManagerProvider.get();
    throw null;
  }

  @Override
  public final k_2<RecogManager> getObservableRecogManager() {
    int actionB = seedA;
    int i = actionB + 71;
    seedB = i % 128;
    if (i % 2 != 0) {
      return providesRecogKitManagerObservableProvider.get();
    }
    k_2<RecogManager> recogManagerApiCall = providesRecogKitManagerObservableProvider.get();
    throw null;
  }

  @Override
  public final PublishSubject<DownloadProgress> getDownloadProgressBus() {
    int actionB = seedA;
    int i = actionB + 125;
    seedB = i % 128;
    PublishSubject<DownloadProgress> progressConsentBus;
    if (i % 2 != 0) {
      progressConsentBus = providesDownloadProgressBusProvider.get();
    } else {
      progressConsentBus = providesDownloadProgressBusProvider.get();
      int i1 = 66 / 0;
    }
    int actionD = seedA;
    int i2 = actionD + 79;
    seedB = i2 % 128;
    int i3 = i2 % 2;
    return progressConsentBus;
  }

  @Override
  public final Retrofit getRetrofitApi() {

      int actionB = seedB;
      int i = actionB + 35;
      seedA = i % 128;
      boolean isOdd = i % 2 != 0;
      Retrofit retrofitApi = providesRetrofitApiProvider.get();
      int i1 = 0;
      if (isOdd) {
          i1 = 1;
      }
      if (i1 != 1) {
          return retrofitApi;
    }
      throw null;
  }

  @Override
  public final Retrofit getRetrofitApiUnsecure() {
    int actionA = seedA;
    int i = actionA + 119;
    seedB = i % 128;
    Retrofit ruleConstants;
    if (i % 2 != 0) {
      ruleConstants = providesRetrofitApiUnsecuredProvider.get();
    } else {
      ruleConstants = providesRetrofitApiUnsecuredProvider.get();
      int i1 = 69 / 0;
    }
    int actionC = seedB;
    int i2 = actionC + 75;
    seedA = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 2 / 0;
    }
    return ruleConstants;
  }

  @Override
  public final BarcodeAdapter getBarcodeDetector() {
    int actionA = seedB;
    int i = actionA + 73;
    seedA = i % 128;
    int i1 = i % 2;
    BarcodeAdapter barcodeDetector = createBarcodeDetectorProvider.get();
    int actionA2 = seedB;
    int i2 = actionA2 + 21;
    seedA = i2 % 128;
    if (i2 % 2 == 0) {
      return barcodeDetector;
    }
    throw null;
  }

  @Override
  public final IncodeIdFaceDetector getIdFaceDetector() {
    int actionB = seedA;
    int i = actionB + 59;
    seedB = i % 128;
    if (i % 2 == 0) {
      IncodeIdFaceDetector idFaceDetector = FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(faceDetectorModule, providesApplicationProvider.get(), providesRecogKitManagerProvider.get());
      throw null;
    }
    // Nothing here stores the returned detector, so whether callers share one detector depends
    // entirely on the module method.
    return FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(faceDetectorModule, providesApplicationProvider.get(), providesRecogKitManagerProvider.get());
  }

  @Override
  public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
    int actionA = seedB;
    int i = actionA + 115;
    seedA = i % 128;
    if (i % 2 == 0) {
      IncodeSelfieFaceDetector selfieFaceDetector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(faceDetectorModule, providesApplicationProvider.get(), providesRecogKitManagerProvider.get());
      int actionA2 = seedB;
      int i2 = actionA2 + 1;
      seedA = i2 % 128;
      int i3 = i2 % 2;
      return selfieFaceDetector;
    }
    FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(faceDetectorModule, providesApplicationProvider.get(), providesRecogKitManagerProvider.get());
    throw null;
  }
  /**
   * Collects the five modules for DaggerBaseComponent; only networkModule and applicationModule
   * have setters, so the other three are always created by build.
   */
  public static final class Builder {
    // Rolling counters updated on every call; their parity picks the branch taken.
    private static int seedD = 1;
    private static int seedC;
    /**
     * No setter assigns this field, so build always replaces null with a new FaceRecogModule.
     */
    private FaceRecogModule faceRecogModule;

    private ApplicationModule applicationModule;

    /**
     * No setter assigns this field either, so build always fills it with a new LocalModule.
     */
    private LocalModule localModule;

    private NetworkModule networkModule;

    private FaceDetectorModule faceDetectorModule;

    private Builder() {
    }

    /**
     * Public entry point used by DaggerBaseComponent.builder(); the byte argument is ignored.
     */
    public Builder(byte b) {
      this();
    }

    /**
     * Rejects null at once through Objects.requireNonNull, which throws NullPointerException, so
     * build never sees a null set through here.
     */
    public final Builder networkModule(NetworkModule networkModuleParam) {
      // Example: with seedC at 0, i is 75 and seedD becomes 75.
      int actionD = seedC;
      int i = actionD + 75;
      seedD = i % 128;
      if (i % 2 == 0) {
        this.networkModule = Objects.requireNonNull(networkModuleParam);
        throw null;
      }
      this.networkModule = Objects.requireNonNull(networkModuleParam);
      return this;
    }

    /**
     * Same null rule as networkModule: a null argument throws NullPointerException before any
     * field changes.
     */
    public final Builder applicationModule(ApplicationModule applicationModuleParam) {
      int actionD = seedD;
      int i = actionD + 81;
      seedC = i % 128;
      if (i % 2 != 0) {
        this.applicationModule = Objects.requireNonNull(applicationModuleParam);
        int i1 = 17 / 0;
      } else {
        this.applicationModule = Objects.requireNonNull(applicationModuleParam);
      }
      int actionD2 = seedC;
      int i2 = actionD2 + 19;
      seedD = i2 % 128;
      int i3 = i2 % 2;
      return this;
    }

    /**
     * Fails if either required module was never set, because checkBuilderRequirement throws on a
     * null module; no component is created in that case.
     */
    public final BaseComponent build() {
      int actionD = seedC;
      int i = actionD + 51;
      seedD = i % 128;
      boolean isEven = i % 2 == 0;
      if (isEven) {
        Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
        throw null;
      }
      // The ApplicationModule is checked first, so with both required modules missing the error
      // names ApplicationModule.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Creates the default only when the field is null, so calling build twice reuses the
      // LocalModule from the first call.
      if (localModule == null) {
        this.localModule = new LocalModule();
        int actionA = seedD;
        int i2 = actionA + 121;
        seedC = i2 % 128;
        int i3 = i2 % 2;
      }
      // NetworkModule has no default; the client, interceptor and Retrofit providers all need the
      // module supplied by the caller.
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // The same reuse rule holds here and for faceRecogModule: a module created on one build
      // stays in the Builder for later builds.
      if (faceDetectorModule == null) {
        this.faceDetectorModule = new FaceDetectorModule();
      }
      if (faceRecogModule == null) {
        this.faceRecogModule = new FaceRecogModule();
      }
      // Each call makes a new component with its own cached providers, but the modules may be
      // shared with components built earlier from this Builder.
      return new DaggerBaseComponent(applicationModule, localModule, networkModule, faceDetectorModule, faceRecogModule);
    }
  }
}
