/*
 * Builds an object graph on top of a BaseComponent. Application, SharedPreferences, database and
 * both Retrofit instances come from the base component each time they are requested. The
 * repository, data sources, REST services, ID capture kit, geolocation, encryption and video
 * streaming objects are created once per component and then reused. The Builder collects the
 * modules, creates defaults for the optional ones and calls the private constructor. The
 * constructor wires the provider chain in initialize, and the getters either read one of those
 * cached providers or delegate straight to the base component, rejecting a null result.
 */
package com.telrofen.welcome_sdk.commons.components;

import dagger.internal.Preconditions;

import android.app.Application;
import android.content.SharedPreferences;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesGeolocationManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesILocationFetcherFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesLibraryServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.DownloadProgress;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.secure.EncryptionHelper;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesEncryptHelperFactory;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesFieldEncryptorFactory;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.dlc.CameraFacing;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;

import java.util.Objects;

import en.k_2;

import barcode.BarcodeAdapter;

import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

public final class DaggerIncodeWelcomeRepositoryComponent implements IncodeWelcomeRepositoryComponent {
  // Rolling counters updated on every call; the parity of each step selects the branch taken.
  private static int counterA;

  private static int counterB = 1;

  /**
   * Cached local data source built from the application, preferences and database providers; the
   * repository provider receives this same provider, so the repository and any direct use see one
   * instance.
   */
  private Provider<LocalDataSource> provideLocalDataSourceProvider;

  /**
   * Pass-through to the base component's Application with no caching: every get asks the base
   * again.
   */
  private Provider<Application> getApplicationProvider;

  /**
   * Pass-through to the base component's SharedPreferences, consumed by the local data source and
   * the ID capture kit factories.
   */
  private Provider<SharedPreferences> getSharedPreferencesProvider;

  private Provider<WelcomeDatabase> getDatabaseProvider;

  /**
   * Service built from the secure Retrofit provider and cached after its first creation, like its
   * two siblings below.
   */
  private Provider<SmileToOnboardService> providesSmileToOnboardServiceProvider;

  private Provider<VideoConferenceService> providesVideoConferenceServiceProvider;

  private Provider<LibraryService> providesLibraryServiceProvider;

  /**
   * Counterpart built from the unsecure Retrofit provider; the remote data source receives both
   * the secure and the unsecure sets.
   */
  private Provider<SmileToOnboardService> providesSmileToOnboardServiceUnsecureProvider;

  private Provider<VideoConferenceService> providesVideoConferenceServiceUnsecureProvider;

  private Provider<LibraryService> providesLibraryServiceUnsecureProvider;

  /**
   * Remote data source combining all six services; the argument order in initialize decides which
   * service fills which slot.
   */
  private Provider<RemoteDataSource> provideRemoteDataSourceProvider;

  /**
   * One repository per component, reused by getIncodeRepository, getDownloadManager and the video
   * streaming manager factory.
   */
  private Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  /**
   * Built from the cached ID capture kit provider, not from a separate kit factory.
   */
  private Provider<k_2<IdCaptureKitAndroid>> providesIdCaptureKitObservableProvider;

  private Provider<IdCaptureKitAndroid> providesIdCaptureKitProvider;

  /**
   * Cached location fetcher; the geolocation manager factory receives this same provider, so the
   * manager and getILocationFetcher reach one fetcher instance.
   */
  private Provider<ILocationFetcher> providesILocationFetcherProvider;

  private Provider<GeolocationManager> providesGeolocationManagerProvider;

  /**
   * Encryption helper needs only its module; the field encryptor depends on it and on the
   * application.
   */
  private Provider<EncryptionHelper> providesEncryptHelperProvider;

  private Provider<FieldEncryptor> providesFieldEncryptorProvider;

  private Provider<VideoStreamingManager> videoStreamingManagerProvider;

  /**
   * Feeds only the three secure service factories; getRetrofitApi does not read through this
   * provider.
   */
  private Provider<Retrofit> getRetrofitApiProvider;

  private Provider<Retrofit> getRetrofitApiUnsecureProvider;

  /**
   * Source of the platform objects, detectors and buses that the getters pass through without
   * caching.
   */
  private final BaseComponent baseComponent;

  private final DaggerIncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent = this;

  /**
   * Only Builder.build calls this. The providers capture baseComponentParam directly, while the
   * getters read the stored field.
   */
  private DaggerIncodeWelcomeRepositoryComponent(
      IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam,
      RetrofitRestApiModule retrofitRestApiModuleParam,
      IdDetectorModule idDetectorModuleParam,
      GeolocationModule geolocationModuleParam,
      EncryptionModule encryptionModuleParam,
      BaseComponent baseComponentParam) {

    this.baseComponent = baseComponentParam;
    initialize(incodeWelcomeRepositoryModuleParam, retrofitRestApiModuleParam, idDetectorModuleParam, geolocationModuleParam, encryptionModuleParam, baseComponentParam);

  }

  /**
   * Entry point for construction; incodeWelcomeRepositoryModule and baseComponent must both be set
   * on the returned builder before build.
   */
  public static Builder builder() {
    Builder builder = new Builder();
    int step = counterA + 45;
    counterB = step % 128;
    if (step % 2 == 0) {
      int trap = 29 / 0;
      return builder;
    }
    return builder;
  }

  /**
   * Nothing is instantiated here: each line only builds a provider object, and real objects appear
   * on the first get. Each factory captures the provider reference it is given, not its value. A
   * provider must therefore be assigned before any line that passes it on, otherwise the dependent
   * factory would hold null.
   */
  private void initialize(final IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam,
          final RetrofitRestApiModule retrofitRestApiModuleParam,
          final IdDetectorModule idDetectorModuleParam,
          final GeolocationModule geolocationModuleParam,
          final EncryptionModule encryptionModuleParam,
          final BaseComponent baseComponentParam) {

    this.getApplicationProvider = new ApplicationProvider(baseComponentParam);
    this.getSharedPreferencesProvider = new SharedPreferencesProvider(baseComponentParam);
    this.getDatabaseProvider = new DatabaseProvider(baseComponentParam);
    // DoubleCheck.provider memoizes the factory: the first get creates the object and later gets,
    // from any thread, return that same object.
    this.provideLocalDataSourceProvider = DoubleCheck.provider(IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory.create(incodeWelcomeRepositoryModuleParam, getApplicationProvider, getSharedPreferencesProvider, getDatabaseProvider));
    this.getRetrofitApiProvider = new RetrofitApiProvider(baseComponentParam);
    // The three secure services share one Retrofit provider, but each service asks it for a
    // Retrofit only once, when the service is first created.
    this.providesSmileToOnboardServiceProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory.create(retrofitRestApiModuleParam, getRetrofitApiProvider));
    this.providesVideoConferenceServiceProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory.create(retrofitRestApiModuleParam, getRetrofitApiProvider));
    this.providesLibraryServiceProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesLibraryServiceFactory.create(retrofitRestApiModuleParam, getRetrofitApiProvider));
    // Assigned here, before the unsecure services that capture it.
    this.getRetrofitApiUnsecureProvider = new RetrofitApiUnsecureProvider(baseComponentParam);
    this.providesSmileToOnboardServiceUnsecureProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory.create(retrofitRestApiModuleParam, getRetrofitApiUnsecureProvider));
    this.providesVideoConferenceServiceUnsecureProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory.create(retrofitRestApiModuleParam, getRetrofitApiUnsecureProvider));
    this.providesLibraryServiceUnsecureProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesLibraryServiceUnsecureFactory.create(retrofitRestApiModuleParam, getRetrofitApiUnsecureProvider));
    // Receives the three secure services first and then the three unsecure ones; the order must
    // match the factory's parameter order.
    this.provideRemoteDataSourceProvider = DoubleCheck.provider(IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory.create(incodeWelcomeRepositoryModuleParam, providesSmileToOnboardServiceProvider, providesVideoConferenceServiceProvider, providesLibraryServiceProvider, providesSmileToOnboardServiceUnsecureProvider, providesVideoConferenceServiceUnsecureProvider, providesLibraryServiceUnsecureProvider));
    // Both data sources are already memoized, so repeated repository creation could not duplicate
    // them either.
    this.incodeWelcomeRepositoryProvider = DoubleCheck.provider(IncodeWelcomeRepository_Factory.create(provideLocalDataSourceProvider, provideRemoteDataSourceProvider));
    // The ID capture kit reads application and preferences from the base component at the moment
    // it is first created.
    this.providesIdCaptureKitProvider = DoubleCheck.provider(IdDetectorModule_ProvidesIdCaptureKitFactory.create(idDetectorModuleParam, getApplicationProvider, getSharedPreferencesProvider));
    // Must follow the kit provider's assignment, because it captures that provider.
    this.providesIdCaptureKitObservableProvider = DoubleCheck.provider(IdDetectorModule_ProvidesIdCaptureKitObservableFactory.create(idDetectorModuleParam, providesIdCaptureKitProvider));
    this.providesILocationFetcherProvider = DoubleCheck.provider(GeolocationModule_ProvidesILocationFetcherFactory.create(geolocationModuleParam, getApplicationProvider));
    // Placed after the fetcher provider so the manager factory captures the memoized fetcher
    // rather than null.
    this.providesGeolocationManagerProvider = DoubleCheck.provider(GeolocationModule_ProvidesGeolocationManagerFactory.create(geolocationModuleParam, getApplicationProvider, providesILocationFetcherProvider));
    this.providesEncryptHelperProvider = DoubleCheck.provider(EncryptionModule_ProvidesEncryptHelperFactory.create(encryptionModuleParam));
    // Depends on the helper provider assigned just above.
    this.providesFieldEncryptorProvider = DoubleCheck.provider(EncryptionModule_ProvidesFieldEncryptorFactory.create(encryptionModuleParam, getApplicationProvider, providesEncryptHelperProvider));
    // Assigned last because it needs the repository provider, which in turn needs every data
    // source and service provider.
    this.videoStreamingManagerProvider = DoubleCheck.provider(VideoStreamingManager_Factory.create(getApplicationProvider, incodeWelcomeRepositoryProvider));
    int step = counterA + 13;
    counterB = step % 128;
    int parity = step % 2;
  }

  @Override
  public final BarcodeAdapter getBarcodeDetector() {
    int step = counterB + 45;
    counterA = step % 128;
    if (step % 2 == 0) {
      BarcodeAdapter barcodeDetector = baseComponent.getBarcodeDetector();
      Preconditions.checkNotNull(barcodeDetector);
      int next = counterA + 61;
      counterB = next % 128;
      if (next % 2 != 0) {
        return barcodeDetector;
      }
      int trap = 6 / 0;
      return barcodeDetector;
    }
    Preconditions.checkNotNull(baseComponent.getBarcodeDetector());
    throw new NullPointerException();
  }

  @Override
  public final CameraFacing getDownloadManager() {
    // Reading the static field initializes the class before it is constructed.
    Object staticData = CameraFacing.staticData;
    // The application is read straight from the base rather than through getApplicationProvider; a
    // null stops the call before the repository is touched.
    Application application = baseComponent.getApplication();
    Preconditions.checkNotNull(application);
    // The first call to this getter may trigger creation of the whole repository chain, including
    // both data sources and all six services.
    IncodeWelcomeRepository repository = incodeWelcomeRepositoryProvider.get();
    // CameraFacing is not scoped. Each call constructs a new one, but all of them wrap the
    // shared repository.
    CameraFacing downloadManager = new CameraFacing(application, repository);
    int step = counterB + 85;
    counterA = step % 128;
    int parity = step % 2;
    return downloadManager;
  }

  @Override
  public final PublishSubject<DownloadProgress> getDownloadProgressBus() {
    int step = counterA + 93;
    counterB = step % 128;
    int parity = step % 2;
    PublishSubject<DownloadProgress> downloadProgressBus = baseComponent.getDownloadProgressBus();
    Preconditions.checkNotNull(downloadProgressBus);
    int next = counterA + 55;
    counterB = next % 128;
    int nextParity = next % 2;
    return downloadProgressBus;
  }

  @Override
  public final IncodeSelfieFaceDetector getFaceDetector() {
    int step = counterB + 17;
    counterA = step % 128;
    int parity = step % 2;
    IncodeSelfieFaceDetector selfieFaceDetector = this.baseComponent.getSelfieFaceDetector();
    Preconditions.checkNotNull(selfieFaceDetector);
    int next = counterA + 35;
    counterB = next % 128;
    if (next % 2 != 0) {
      return selfieFaceDetector;
    }
    int trap = 96 / 0;
    return selfieFaceDetector;
  }

  @Override
  public final FieldEncryptor getFieldEncryptor() {
    int step = counterA + 65;
    counterB = step % 128;
    int parity = step % 2;
    FieldEncryptor encryptor = this.providesFieldEncryptorProvider.get();
    int next = counterA + 17;
    counterB = next % 128;
    int nextParity = next % 2;
    return encryptor;
  }

  @Override
  public final GeolocationManager getGeolocationManager() {
    int step = counterB + 21;
    counterA = step % 128;
    int parity = step % 2;
    GeolocationManager manager = providesGeolocationManagerProvider.get();
    int next = counterA + 101;
    counterB = next % 128;
    if (next % 2 != 0) {
      return manager;
    }
    throw new NullPointerException();
  }

  @Override
  public final ILocationFetcher getILocationFetcher() {
    int step = counterA + 7;
    counterB = step % 128;
    int parity = step % 2;
    ILocationFetcher fetcher = providesILocationFetcherProvider.get();
    int next = counterA + 51;
    counterB = next % 128;
    if (next % 2 != 0) {
      return fetcher;
    }
    throw new NullPointerException();
  }

  @Override
  public final IdCaptureKitAndroid getIdCaptureKitAndroid() {
    int step = counterA + 31;
    counterB = step % 128;
    int parity = step % 2;
    IdCaptureKitAndroid idCaptureKit = providesIdCaptureKitProvider.get();
    int next = counterB + 121;
    counterA = next % 128;
    if (next % 2 == 0) {
      return idCaptureKit;
    }
    int trap = 42 / 0;
    return idCaptureKit;
  }

  @Override
  public final k_2<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable() {
    int step = counterA + 13;
    counterB = step % 128;
    int parity = step % 2;
    k_2<IdCaptureKitAndroid> observable = providesIdCaptureKitObservableProvider.get();
    int next = counterA + 71;
    counterB = next % 128;
    int nextParity = next % 2;
    return observable;
  }

  @Override
  public final IncodeWelcomeRepository getIncodeRepository() {
    int step = counterA + 71;
    counterB = step % 128;
    int parity = step % 2;
    IncodeWelcomeRepository repository = this.incodeWelcomeRepositoryProvider.get();
    int next = counterB + 43;
    counterA = next % 128;
    int nextParity = next % 2;
    return repository;
  }

  @Override
  public final RecogManager getRecogManager() {
    int step = counterB + 17;
    counterA = step % 128;
    if (step % 2 == 0) {
      RecogManager recogManager = baseComponent.getRecogManager();
      Preconditions.checkNotNull(recogManager);
      int next = counterA + 47;
      counterB = next % 128;
      if (next % 2 != 0) {
        return recogManager;
      }
      throw new NullPointerException();
    }
    Preconditions.checkNotNull(baseComponent.getRecogManager());
    throw new NullPointerException();
  }

  @Override
  public final Retrofit getRetrofitApi() {
    int step = counterB + 89;
    counterA = step % 128;
    Retrofit retrofitApi;
    if (step % 2 == 0) {
      retrofitApi = baseComponent.getRetrofitApi();
      Preconditions.checkNotNull(retrofitApi);
    } else {
      retrofitApi = baseComponent.getRetrofitApi();
      Preconditions.checkNotNull(retrofitApi);
      int trap = 47 / 0;
    }
    return retrofitApi;
  }

  @Override
  public final Retrofit getRetrofitApiUnsecure() {
    int step = counterA + 35;
    counterB = step % 128;
    if (step % 2 != 0) {
      Retrofit retrofitApiUnsecure = baseComponent.getRetrofitApiUnsecure();
      Preconditions.checkNotNull(retrofitApiUnsecure);
      return retrofitApiUnsecure;
    }
    Preconditions.checkNotNull(baseComponent.getRetrofitApiUnsecure());
    throw new NullPointerException();
  }

  @Override
  public final VideoStreamingManager videoStreamingManager() {
    int step = counterA + 25;
    counterB = step % 128;
    if (step % 2 != 0) {
      return videoStreamingManagerProvider.get();
    }
    VideoStreamingManager manager = this.videoStreamingManagerProvider.get();
    throw new NullPointerException();
  }

  /**
   * Collects the modules for one component. Only two setters exist, so build always creates the
   * retrofit, ID detector, geolocation and encryption modules itself with their no-arg
   * constructors.
   */
  public static final class Builder {
    private static int counterA;

    private static int counterB = 1;

    private IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule;

    private RetrofitRestApiModule retrofitRestApiModule;

    private IdDetectorModule idDetectorModule;

    private GeolocationModule geolocationModule;

    private EncryptionModule encryptionModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * A null argument raises NullPointerException at once rather than at build; calling the setter
     * again replaces the earlier module.
     */
    public final Builder incodeWelcomeRepositoryModule(final IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam) {
      int base = counterA;
      int step = base + 39;
      counterB = step % 128;
      int parity = step % 2;
      Objects.requireNonNull(incodeWelcomeRepositoryModuleParam);
      this.incodeWelcomeRepositoryModule = incodeWelcomeRepositoryModuleParam;
      int next = base + 79;
      counterB = next % 128;
      if (next % 2 == 0) {
        int trap = 61 / 0;
        return this;
      }
      return this;
    }

    /**
     * Each call creates a new component with its own memoized providers, so cached objects are not
     * shared between components. Defaults are stored back into the builder fields, so a second
     * build reuses the same default module instances.
     */
    public final IncodeWelcomeRepositoryComponent build() {
      int step = counterA + 11;
      counterB = step % 128;
      int parity = step % 2;
      // checkBuilderRequirement throws IllegalStateException naming the missing class; because
      // this check runs first, a builder missing both required parts reports the repository
      // module.
      Preconditions.checkBuilderRequirement(this.incodeWelcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
      if (this.retrofitRestApiModule == null) {
        this.retrofitRestApiModule = new RetrofitRestApiModule();
        int next = counterA + 109;
        counterB = next % 128;
        int nextParity = next % 2;
      }
      if (this.idDetectorModule == null) {
        this.idDetectorModule = new IdDetectorModule();
        int next = counterA + 17;
        counterB = next % 128;
        int nextParity = next % 2;
      }
      if (this.geolocationModule == null) {
        this.geolocationModule = new GeolocationModule();
      }
      if (this.encryptionModule == null) {
        this.encryptionModule = new EncryptionModule();
        int next = counterA + 61;
        counterB = next % 128;
        int nextParity = next % 2;
      }
      // The base component is checked only after the defaults have been created, so a missing base
      // still leaves default modules stored in the builder.
      Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
      return new DaggerIncodeWelcomeRepositoryComponent(this.incodeWelcomeRepositoryModule, this.retrofitRestApiModule, this.idDetectorModule, this.geolocationModule, this.encryptionModule, this.baseComponent);
    }

    /**
     * Required before build. A null argument fails here with NullPointerException; a later call
     * replaces the earlier base.
     */
    public final Builder baseComponent(final BaseComponent baseComponentParam) {
      int step = counterA + 25;
      counterB = step % 128;
      if (step % 2 != 0) {
        Objects.requireNonNull(baseComponentParam);
        this.baseComponent = baseComponentParam;
        return this;
      }
      Objects.requireNonNull(baseComponentParam);
      this.baseComponent = baseComponentParam;
      throw new NullPointerException();
    }
  }

  /**
   * Adapts the base component's getRetrofitApi to the raw Provider interface, so get returns
   * Object. It is not memoized: each get asks the base, and the service factories above wrap their
   * own results in DoubleCheck.
   */
  public static final class RetrofitApiProvider implements Provider {
    private static int counterA;

    private static int counterB = 1;

    private final BaseComponent component;

    public RetrofitApiProvider(BaseComponent component) {
      this.component = component;
    }

    /**
     * Fetches the secure Retrofit from the base and rejects null with NullPointerException.
     */
    private Retrofit retrofitApi() {
      int step = counterB + 33;
      counterA = step % 128;
      Retrofit retrofitApi;
      if (step % 2 != 0) {
        retrofitApi = component.getRetrofitApi();
        Preconditions.checkNotNull(retrofitApi);
        int trap = 53 / 0;
      } else {
        retrofitApi = component.getRetrofitApi();
        Preconditions.checkNotNull(retrofitApi);
      }
      int next = counterA + 1;
      counterB = next % 128;
      if (next % 2 != 0) {
        return retrofitApi;
      }
      int trap = 41 / 0;
      return retrofitApi;
    }

    @Override
    public final Object get() {
      int step = counterB + 109;
      counterA = step % 128;
      Retrofit retrofitApi;
      if (step % 2 != 0) {
        retrofitApi = retrofitApi();
        int trap = 21 / 0;
      } else {
        retrofitApi = retrofitApi();
      }
      return retrofitApi;
    }
  }

  /**
   * Raw Provider over the base component's Application. It is consumed by the local data source,
   * ID capture kit, location fetcher, geolocation manager, field encryptor and video streaming
   * manager factories.
   */
  public static final class ApplicationProvider implements Provider {
    private static int counterA;

    private static int counterB = 1;

    private final BaseComponent component;

    public ApplicationProvider(BaseComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      int step = counterB + 55;
      counterA = step % 128;
      int parity = step % 2;
      if (parity == 0) {
        Application application = application();
        int next = counterA + 13;
        counterB = next % 128;
        if (next % 2 == 0) {
          int trap = 35 / 0;
          return application;
        }
        return application;
      }
      application();
      throw new NullPointerException();
    }

    /**
     * Each call asks the base for its Application again and rejects null with
     * NullPointerException.
     */
    private Application application() {
      int step = counterB + 25;
      counterA = step % 128;
      if (step % 2 == 0) {
        Application application = component.getApplication();
        Preconditions.checkNotNull(application);
        int next = counterB + 27;
        counterA = next % 128;
        int nextParity = next % 2;
        return application;
      }
      Preconditions.checkNotNull(component.getApplication());
      throw new NullPointerException();
    }
  }

  /**
   * Raw Provider over the base component's unsecure Retrofit, consumed only by the three unsecure
   * service factories.
   */
  public static final class RetrofitApiUnsecureProvider implements Provider {
    private static int counterA;

    private static int counterB = 1;

    private final BaseComponent component;

    public RetrofitApiUnsecureProvider(BaseComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      int step = counterB + 87;
      counterA = step % 128;
      Retrofit retrofitApiUnsecure;
      if (step % 2 == 0) {
        retrofitApiUnsecure = retrofitApiUnsecure();
      } else {
        retrofitApiUnsecure = retrofitApiUnsecure();
        int trap = 11 / 0;
      }
      return retrofitApiUnsecure;
    }

    /**
     * Fetches the unsecure Retrofit from the base on every call; a null result raises
     * NullPointerException.
     */
    private Retrofit retrofitApiUnsecure() {
      int step = counterB + 101;
      counterA = step % 128;
      int parity = step % 2;
      Retrofit retrofitApiUnsecure = component.getRetrofitApiUnsecure();
      Preconditions.checkNotNull(retrofitApiUnsecure);
      int next = counterB + 77;
      counterA = next % 128;
      int nextParity = next % 2;
      return retrofitApiUnsecure;
    }
  }

  /**
   * Raw Provider over the base component's database; its only consumer here is the local data
   * source factory.
   */
  public static final class DatabaseProvider implements Provider {
    private static int counterA;

    private static int counterB = 1;

    private final BaseComponent component;

    public DatabaseProvider(BaseComponent component) {
      this.component = component;
    }

    /**
     * Reads the database from the base and checks it for null before returning it.
     */
    private WelcomeDatabase database() {
      int step = counterA + 117;
      counterB = step % 128;
      int parity = step % 2;
      WelcomeDatabase database = component.getDatabase();
      Preconditions.checkNotNull(database);
      int next = counterB + 99;
      counterA = next % 128;
      if (next % 2 == 0) {
        return database;
      }
      throw new NullPointerException();
    }

    @Override
    public final Object get() {
      int step = counterA + 43;
      counterB = step % 128;
      int parity = step % 2;
      WelcomeDatabase database = database();
      int next = counterA + 33;
      counterB = next % 128;
      if (next % 2 == 0) {
        int trap = 70 / 0;
        return database;
      }
      return database;
    }
  }

  /**
   * Raw Provider over the base component's SharedPreferences, used by the local data source and ID
   * capture kit factories.
   */
  public static final class SharedPreferencesProvider implements Provider {
    private static int counterA;

    private static int counterB = 1;

    private final BaseComponent component;

    public SharedPreferencesProvider(BaseComponent component) {
      this.component = component;
    }

    /**
     * Asks the base for the preferences on each call and rejects null with NullPointerException.
     */
    private SharedPreferences sharedPreferences() {
      int step = counterA + 41;
      counterB = step % 128;
      int parity = step % 2;
      SharedPreferences sharedPreferences = component.getSharedPreferences();
      Preconditions.checkNotNull(sharedPreferences);
      int next = counterB + 49;
      counterA = next % 128;
      int nextParity = next % 2;
      return sharedPreferences;
    }

    @Override
    public final Object get() {
      int step = counterB + 73;
      counterA = step % 128;
      if (step % 2 == 0) {
        SharedPreferences preferences = sharedPreferences();
        int next = counterB + 19;
        counterA = next % 128;
        int nextParity = next % 2;
        return preferences;
      }
      sharedPreferences();
      throw new NullPointerException();
    }
  }
}
