/*
 * Keeps configuration in three places: the parser, the static currentConfig and the
 * "soltefen_configuration" preference string. The static fetchInProgress flag allows one start or
 * fetch at a time across all instances. isActive claims it, and onSuccess and onFailure release
 * it. loadStoredConfiguration builds currentConfig from a bundled asset, merges it with the cached
 * string into the parser, then calls fetchOrLoadConfiguration. That either asks the requester to
 * fetch, with this object as callback, or passes the cached string straight to onSuccess.
 * Subclasses call applyConfiguration from onSuccess to choose between fresh, cached and merged
 * configuration and persist the result. Failures go to listeners through notifyError.
 */
package app.agent;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import app.agent2.Agent;
import app.agent2.ConfigClientFactory;
import app.agent2.ConfigFetcher;
import app.agent2.ReportClient;
import app.agent2.ServiceConfig;
import app.config4.RemoteConfig;
import app.config4.RemoteConfiguration;
import app.element.ServiceLocator;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.AssetReader;
import app.telemetry2.ConfigPreferences;
import app.telemetry2.JsonUtils;
import app.telemetry2.MaskingModes;
import app.telemetry2.TrackedJsonObject;
import scheduler.SessionEvents;
import tasks.TaskAlreadyScheduledException;
import telemetry.DeviceInfo;

/**
 * Responsible for synchronously reading from disk and asynchronously fetching configuration from the server.
 */
public abstract class AppConfigManager implements Activatable, ConfigFetcher.FetchCallback
{
	public static final Logger2 log;
	public static RemoteConfiguration currentConfig;
	/**
	 * The compare-and-set in isActive lets only one caller in until onSuccess or onFailure resets
	 * this flag.
	 */
	public static final AtomicBoolean fetchInProgress;

	public final RemoteConfig parser;
	public final ConfigFetcher requester;
	public final ConfigPreferences prefs;
	public final Context context;
	public final SessionEvents scheduler;
	public final Collection<ErrorListener> listeners;
	public final AssetReader assetReader;
	public final String assetFolder;
	public final ServiceLocator serviceLocator;
	public final boolean offlineAllowed;
	public final boolean fetchFromServer;
	public final DeviceInfo eventRecorder;
	/**
	 * The single key "performanceGrade" that device filters are matched on.
	 */
	public static final HashSet performanceGradeKeys;

	static
	{
		log = LoggerProvider.getLogger(AppConfigManager.class);
		performanceGradeKeys = new HashSet(Collections.<String> singletonList("performanceGrade"));
		fetchInProgress = new AtomicBoolean(false);
	}

	public AppConfigManager(RemoteConfig remoteConfig, ConfigFetcher requester, Application context, ConfigPreferences configPreferences, SessionEvents scheduler, CopyOnWriteArrayList listeners, DeviceInfo eventRecorder, ServiceLocator serviceLocator, boolean offlineAllowed, String assetFolder, AssetReader assetReader, boolean fetchFromServer)
	{
		super();
		this.parser = remoteConfig;
		this.requester = requester;
		this.context = context;
		this.prefs = configPreferences;
		this.scheduler = scheduler;
		this.listeners = listeners;
		this.serviceLocator = serviceLocator;
		this.offlineAllowed = offlineAllowed;
		this.eventRecorder = eventRecorder;
		this.assetFolder = assetFolder;
		this.assetReader = assetReader;
		this.fetchFromServer = fetchFromServer;
		final Logger2 logger = MaskingModes.LOG;
	}

	@Override
	public void onFailure(TaskAlreadyScheduledException exception)
	{
		fetchInProgress.set(false);
	}

	@Override
	public boolean isActive()
	{
		// Returns true only for the caller that moves the flag from false to true.
		return fetchInProgress.compareAndSet(false, true);
	}

	@Override
	public void onSuccess(String result, boolean sync)
	{
		fetchInProgress.set(false);
	}

	public final void saveConfiguration(String json) throws JSONException
	{
		HashMap map = JsonUtils.parseJsonMap(json);
		boolean persistedPublicKeyResolve = false;

		// When resolvePublicKeyPersistency is absent it counts as false, so encryptionPublicKey is
		// added to the list below.
		if (map.containsKey("resolvePublicKeyPersistency"))
		{
			persistedPublicKeyResolve = (Boolean) map.get("resolvePublicKeyPersistency");
		}

		final ArrayList blCyclePath = new ArrayList();
		blCyclePath.add("key");
		blCyclePath.add("challengeKey");
		blCyclePath.add("encryptedKey");

		if (!persistedPublicKeyResolve)
		{
			blCyclePath.add("encryptionPublicKey");
		}

		final HashMap linkPathTable = new HashMap();
		linkPathTable.put("encryptionPublicKey", "sdkId");
		// The stored text comes from the TrackedJsonObject built from the parsed map, the link
		// table that maps encryptionPublicKey to sdkId, and the key list. It is not the raw input
		// string.
		final TrackedJsonObject outputJson = new TrackedJsonObject(map, Collections.EMPTY_MAP, linkPathTable, blCyclePath);
		prefs.saveString("soltefen_configuration", outputJson.toString());
	}

	//
	// @return <code>true</code> in case the configuration was applied and stored.
	//
	public final boolean applyConfiguration(String freshConfiguration, String cachedConfiguration, boolean succeeded)
			throws JSONException
	{
		//
		// possible actions:
		// - apply new application configuration
		// - fallback to local application configuration
		// - offline
		// - fail to start telemetry process
		//
		// check to see if the server returned an error
		// if there is an error then and if fallback is allowed then use local
		// storage.
		// need to check error is actually failing to connect.
		boolean recoverable = "Network is unreachable".equalsIgnoreCase(freshConfiguration);

		// Example: succeeded=false with "timeout" gives a ConnectException for the listeners.
		// succeeded=false with "Network is unreachable" and offlineAllowed=true falls through to
		// the cached configuration.
		if (!succeeded && !(offlineAllowed && recoverable))
		{
			// unrecoverable
			log.logMessage('e',
					"Application configuration does not exist on server and there is no local configuration on the device storage. aborting...");
			notifyError(new ConnectException(freshConfiguration));
			return false;
		}
		else if (!succeeded)
		{
			log.logMessage('i',
					"Fetch config failed but offline execution is permitted and the error is recoverable");
			// Dropping the error text makes the line below choose the cached configuration.
			freshConfiguration = null;
		}

		String configValue = !TextUtils.isEmpty(freshConfiguration) ? freshConfiguration : cachedConfiguration;
		final boolean storeConfiguration = !TextUtils.isEmpty(configValue);
		final RemoteConfig parser = this.parser;
		final RemoteConfiguration currentConfiguration = currentConfig;

		// With no current configuration, the chosen text is loaded as it is. The first non-empty
		// of fresh and cached text is used.
		if (storeConfiguration && ((currentConfiguration == null) || currentConfiguration.isEmpty()))
		{
			if (parser.loadConfiguration(configValue, 0))
			{
				saveConfiguration(configValue);
				return true;
			}
			else
			{
				notifyError(new IllegalArgumentException("Bad application configuration"));
				return false;
			}
		}
		else if ((currentConfig != null) && !currentConfig.isEmpty())
		{
			
			// The sensitiveDataHardeningConfiguration flag, default false, controls how the chosen
			// text is merged into currentConfig.
			Boolean maskedConfiguration = (Boolean) ((ServiceConfig)serviceLocator.getService(3)).getValueOrDefault(Boolean.FALSE, "sensitiveDataHardeningConfiguration");
			final boolean b = parser.loadConfiguration(parser.mergeMaskingConfig(currentConfig, configValue, (Boolean) maskedConfiguration), 0);

			if (b)
			{
				// The unmerged text is persisted, not the merged result.
				saveConfiguration(configValue);
				return true;
			}
			else
			{
				notifyError(new IllegalArgumentException("Bad application configuration"));
				return false;
			}

		}
		else
		{
			// Reached when both fresh and cached text are empty and currentConfig is null or
			// empty.
			notifyError(new IllegalArgumentException("No application configuration"));
			return false;
		}
	}

	public final void notifyError(Throwable throwable)
	{
		for (final ErrorListener listener : listeners)
		{
			// A listener that throws stops the remaining listeners, and the exception goes to the
			// caller.
			listener.onError(throwable);
		}
	}

	public final void loadStoredConfiguration()
	{
		final ServiceLocator serviceLocator = this.serviceLocator;
		final RemoteConfig parser = this.parser;

		final ConfigPreferences prefs = this.prefs;
		String cachedConfiguration = prefs.prefs.getString("soltefen_configuration", null);

		// Only logged here. The cached string is used below.
		if (!TextUtils.isEmpty(cachedConfiguration))
		{
			log.logMessage('d', "loaded configuration which was already stored to disk");
		}

		final String assetFolder = this.assetFolder;

		// first try loading the configuration bundled in the assets.
		if (!TextUtils.isEmpty(assetFolder) && (currentConfig == null))
		{
			final String json = assetReader.readAsset(assetFolder);

			if (!TextUtils.isEmpty(json))
			{
				log.logMessage('d', "loading configuration from asset folder");

				try
				{
					currentConfig = new RemoteConfiguration(JsonUtils.parseJsonMap(json), 1);
				}
				catch (JSONException e)
				{
					log.logMessage('w', "Failed building configuration from %s", assetFolder);
				}
			}
			else
			{
				log.logMessage('s', "can't load config from assets folders %s", assetFolder);
			}
		}

		// Runs when either the bundled or the cached configuration exists. The two are merged and
		// loaded with 1, where applyConfiguration loads with 0.
		if ((currentConfig != null) || !TextUtils.isEmpty(cachedConfiguration))
		{
			try
			{
				final Boolean maskedConfiguration = (Boolean) ((ServiceConfig)serviceLocator.getService(3)).getValueOrDefault(Boolean.FALSE, "sensitiveDataHardeningConfiguration");
				boolean stored = parser.loadConfiguration(parser.mergeMaskingConfig(currentConfig, cachedConfiguration, (Boolean) maskedConfiguration), 1);

				if (stored)
				{
					((ServiceConfig)serviceLocator.getService(3)).putValue((Boolean) parser.configuration.getOrDefault(Boolean.TRUE, "takeSnapshot"), "domRecordingEnabled");
				}
				else
				{
					// A cached string the parser rejects is cleared so that later starts do not
					// retry it.
					prefs.saveString("soltefen_configuration", null);
				}
			}
			catch (JSONException e)
			{
				// On a parse error the parser keeps whatever it held before, and startup continues
				// to the fetch below.
				log.logMessage('w', "Failed building configuration from %s, using default configuration", cachedConfiguration);
			}
		}

		try
		{
			// Always runs, whether or not anything was loaded above.
			fetchOrLoadConfiguration();
		}
		catch (RejectedExecutionException e)
		{
			log.logMessage('w', "Fetching configuration is already underway.");
		}
	}

	public final void fetchOrLoadConfiguration()
	{
		if (fetchFromServer)
		{
			log.logMessage('d', "Attempting to fetch new configuration from server");
			final ServiceLocator serviceLocator = this.serviceLocator;
			final app.agent2.AgentMetadata metadata = (app.agent2.AgentMetadata) serviceLocator.getService(26);
			ReportClient reportClient = ConfigClientFactory.create(metadata, serviceLocator);
			// The fetch runs through the requester, which later calls onSuccess or onFailure on
			// this object.
			requester.fetchConfiguration(this, reportClient);
		}
		else
		{
			String cachedConfiguration = prefs.prefs.getString("soltefen_configuration", null);
			log.logMessage('d', "Using current existing configuration");
			// Without server fetching, the cached string is replayed on this thread as a
			// successful response. It may be null, and subclass onSuccess handles it like fresh
			// text.
			this.onSuccess(cachedConfiguration, true);
		}
	}
}
