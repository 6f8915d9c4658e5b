package app.permission2;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

/** Fetches the SDK configuration: access token from the API token's auth URL, then the configuration. */
public final class Config {
    public static Config instance;
    public int timeout = 60000;
    public int retries;
    public int maxEvents;
    public long refreshInterval;
    public long refreshDelay;
    public int maxAnalyticsSubmissions;
    public PermissionRequester client;
    public EvaluatorConfig current;

    public static Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }
        return instance;
    }

    public void setup(int timeout, int retries, int maxEvents, long refreshInterval, long refreshDelay,
                      Object reserved, Object reserved2, int maxAnalyticsSubmissions) {
        this.timeout = timeout;
        this.retries = retries;
        this.maxEvents = maxEvents;
        this.refreshInterval = refreshInterval;
        this.refreshDelay = refreshDelay;
        this.maxAnalyticsSubmissions = maxAnalyticsSubmissions;
        this.client = new PermissionRequester(BackgroundExecutor.getInstance().executor, timeout, timeout, timeout);
    }

    public void update(EvaluatorConfig config) {
        this.current = config;
    }

    /** Fetches the configuration; when the server cannot be reached the stored one is used. */
    public void fetch(final ResultCallback2 callback) {
        final ApiToken apiToken = AppState.getInstance().primaryConfig;
        HashMap<String, String> params = new HashMap<>();
        params.put("propertyId", String.valueOf(apiToken.propertyId));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", apiToken.token);
        client.sendRequest(PermissionRequester.encode(apiToken.authUrl, params), headers, null, new PermissionRequester.Callback() {
            @Override
            public void onSuccess(EventPayload payload) {
                SessionState accessToken = JsonUtils.parseAccessToken(payload.text);
                if (accessToken == null) {
                    callback.onError(new InitError(AppError.ErrorType.ACCESS_TOKEN_PARSE));
                    return;
                }
                AppState.getInstance().secondaryConfig = accessToken;
                TokenStore.getInstance().save(Prefs.PrefKey.ACCESS_TOKEN, accessToken.tokenData);
                client.sendRequest(accessToken.configUrl, BaseComponent.create(2), null, new PermissionRequester.Callback() {
                    @Override
                    public void onSuccess(EventPayload config) {
                        try {
                            EvaluatorConfig parsed = new EvaluatorConfig(new JSONObject(config.text));
                            store(config.text);
                            callback.onSuccess(new InitResult(parsed, false));
                        } catch (Exception e) {
                            Logger2.error(e.getMessage());
                            callback.onError(new InitError(AppError.ErrorType.CONFIGURATION));
                        }
                    }

                    @Override
                    public void onFailure(ResponseCategory category) {
                        fromStore(callback, AppError.ErrorType.CONFIGURATION);
                    }
                });
            }

            @Override
            public void onFailure(ResponseCategory category) {
                fromStore(callback, AppError.ErrorType.AUTH_NETWORK_ERROR);
            }
        });
    }

    /** Fetches a form's template text; the callback gets it as a String. */
    public void fetch(boolean auth, String url, String version, ResultCallback2 callback) {
        final ResultCallback2 target = callback;
        client.sendRequest(url, auth ? BaseComponent.create(2) : null, null, new PermissionRequester.Callback() {
            @Override
            public void onSuccess(EventPayload payload) {
                target.onSuccess(payload.text);
            }

            @Override
            public void onFailure(ResponseCategory category) {
                target.onError(new InitError(AppError.ErrorType.GET_RESOURCE_ERROR));
            }
        });
    }

    public static void store(String text) {
        try {
            File directory = StorageUtils.getDirectory("configuration");
            directory.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(directory, "configuration.json"))) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
            Prefs.getInstance().setLong(Prefs.PrefKey.LOCAL_CONFIGURATION_TIMESTAMP, System.currentTimeMillis());
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    public static void fromStore(ResultCallback2 callback, AppError.ErrorType error) {
        File file = ConfigStorage.getLocalConfigFile();
        if (file != null) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                callback.onSuccess(new InitResult(new EvaluatorConfig(new JSONObject(text)), true));
                return;
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
        callback.onError(new InitError(error));
    }
}
