/*
 * Fetches the agent's remote configuration on the scheduler and hands the body to a callback.
 * fetchConfiguration raises the fetching flag and schedules a FetchTask; the task's run clears it
 * once execute returns or throws. When the metadata's enabled flag is false, execute wraps a
 * freshly generated key with the server's public key, sends it in a request header and decrypts
 * the reply with that same key. Otherwise the body is passed on as received. Security failures
 * shut the agent down instead of reaching the callback.
 */
package app.agent2;

import android.text.TextUtils;
import android.util.Base64;

import agent.AgentCore;
import agentinfo.AgentInfo;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.reporting2.CipherProvider;
import app.reporting2.CryptoRegistry;
import views.ViewTypeException;
import scheduler.SessionEvents;
import tasks.ApplicationNotDefinedException;
import tasks.IllegalTaskStateException;
import tasks.TaskAlreadyScheduledException;
import request.SendResult;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Encrypts/decrypts configuration
 */
public final class ConfigFetcher {

    public static final Logger2 log = LoggerProvider.getLogger(ConfigFetcher.class);

    public final SessionEvents scheduler;
    public final AgentCore agent;
    public final AgentInfo metadata;
    /**
     * Set by fetchConfiguration and cleared in FetchTask.run's finally block, before any callback
     * is called.
     */
    public final AtomicBoolean fetching = new AtomicBoolean(false);

    public ConfigFetcher(SessionEvents scheduler, AgentCore agent, AgentInfo metadata) {
        this.scheduler = scheduler;
        this.agent = agent;
        this.metadata = metadata;
    }

    /**
     * Copies every top-level JSON entry as text and returns the one under "key". Malformed JSON,
     * or a missing or empty "key", raises SecurityException, which FetchTask.run answers by
     * shutting the agent down.
     */
    public static String parsePublicKey(String json) {
        String publicKey = null;
        try {
            //public key retrieved from response body
            JSONObject object = new JSONObject(json);
            HashMap<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            publicKey = map.get("key");
        } catch (JSONException e) {
            Object[] args = new Object[1];
            args[0] = null;
            log.logMessage('e', "Can't pull public key from response message=%s", args);
            throw new SecurityException("Can't pull public key from response");
        }
        if (TextUtils.isEmpty(publicKey)) {
            throw new SecurityException("Can't decrypt, empty public key");
        }
        return publicKey;
    }

    public final class FetchTask implements Runnable {

        public final boolean encrypted;
        public final FetchCallback callback;
        public final HttpRequest request;

        public FetchTask(FetchCallback callback, ReportClient request, boolean encrypted) {
            this.callback = callback;
            this.request = request;
            this.encrypted = encrypted;
        }

        /**
         * Returns a success result with the body, a success result without a body when the
         * application is not defined, or a failure result carrying the connection error message.
         * IllegalTaskStateException, SecurityException and other runtime errors propagate to run.
         */
        public final SendResult execute() {
            HttpRequest request = this.request;
            boolean encrypted = this.encrypted;
            try {
                byte[] keyBytes = null;
                HashMap<String, String> header = null;
                // The generated key bytes are encrypted with the server's public key by the cipher
                // at registry index 3 and sent in the X-Vendor-Client-Key header. keyBytes must
                // stay in scope to decrypt the reply below.
                if (!encrypted) {
                    keyBytes = CryptoRegistry.generateDefaultKey();
                    String publicKey = parsePublicKey(((ReportClient) request).fetchKeyConfig());
                    CipherProvider cp = (CipherProvider) CryptoRegistry.INSTANCE.generators.get(3);
                    String encrypted_key = cp.createCipher(null, publicKey)
                            .encryptBytesToBase64(keyBytes);
                    header = new HashMap<>(1);
                    header.put("X-Vendor-Client-Key", encrypted_key);
                }
                // header stays null when the enabled flag is true, so fetchConfig is then called
                // without the key header.
                String res = ((ReportClient) request).fetchConfig(header);

                if (!encrypted) {
                    //key needs to be in String base64
                    String keyStr = Base64.encodeToString(keyBytes, Base64.NO_WRAP);
                    // Decryption uses the cipher at registry index 5 with the same key generated
                    // above, so both steps must see one key.
                    CipherProvider cp = (CipherProvider) CryptoRegistry.INSTANCE.generators.get(5);
                    res = cp.createCipher(null, keyStr).decryptFromBase64(res);
                }
                return new SendResult(true, res);
            } catch (ApplicationNotDefinedException e) {
                log.logMessage('w', e.getMessage());
                return new SendResult(true);
            } catch (ConnectException e) {
                return new SendResult(false, e.getMessage());
            }
        }

        /**
         * On a security failure it logs, shuts the core down and reports a session failure, and
         * leaves sendResult null so no callback runs. Other exceptions propagate after the finally
         * block has cleared the flag.
         */
        @Override
        public final void run() {
            SendResult sendResult = null;
            try {
                sendResult = execute();
            } catch (IllegalTaskStateException e) {
                if (agent != null) {
                    AgentCore core = (AgentCore) agent;
                    AgentCore.LOG.logMessage('e', "Security violation encountered, shutting down.");
                    core.shutdown();
                    ViewTypeException violation = new ViewTypeException("Security violation encountered, shutting down.");
                    core.eventDispatcher.onSessionFailed(violation);
                }
            } catch (SecurityException e) {
                if (agent != null) {
                    AgentCore core = (AgentCore) agent;
                    AgentCore.LOG.logMessage('e', "Security violation encountered, shutting down.");
                    core.shutdown();
                    ViewTypeException violation = new ViewTypeException("Security violation encountered, shutting down.");
                    core.eventDispatcher.onSessionFailed(violation);
                }
            } finally {
                fetching.set(false);
            }
            // A connection error arrives here through onSuccess, with its second argument false;
            // onFailure is not used for it.
            if (sendResult != null) {
                callback.onSuccess(sendResult.body, sendResult.success);
            }
        }
    }

    /**
     * Schedules the task with zero delay under the Service event type, passing the metadata's
     * enabled flag as the task's encrypted flag. A TaskAlreadyScheduledException is logged and
     * handed to onFailure.
     */
    public final void fetchConfiguration(FetchCallback callback, ReportClient request) {
        fetching.set(true);
        try {
            scheduler.schedule(0, SessionEvents.SessionEventType.Service, new FetchTask(callback, request, metadata.isEnabled()), false);
        } catch (TaskAlreadyScheduledException e) {
            log.logThrowable('e', "Failed to fetch configuration", e);
            callback.onFailure(e);
        }
    }

    /**
     * onSuccess runs on whatever thread the scheduler runs the task on, while onFailure runs on
     * the thread that called fetchConfiguration.
     */
    public interface FetchCallback {
        void onSuccess(String response, boolean httpResponseCode);

        void onFailure(TaskAlreadyScheduledException e);
    }

}
