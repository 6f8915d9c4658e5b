/*
 * Serves work requests on the service side. handleRequest records the request's metadata, builds a
 * DefaultRequestRouter on first use, routes the request and turns failures into SendResults.
 * getService maps integer ids to the context, a config snapshot, device info, this object, or a
 * ChallengeKeyProvider or EncryptionManager built from a config snapshot, and save keeps a copy of
 * session tokens.
 */
package app.agent2;

import android.content.Context;

import app.config4.ChallengeKeyProvider;
import app.config4.Config;
import app.config4.EncryptionManager;
import app.config4.RemoteConfig;

import app.device2.DeviceInfo;

import app.element.ServiceLocator;

import tasks.ExceptionWrapper;
import tasks.ExceptionWrapperRuntime;
import errors.NPEException;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import app.net3.CookieSink;

import request.SendResult;

import java.util.HashMap;

public final class ServiceContext implements ServiceLocator, CookieSink, HtmlAreaWebClient {
    public static final Logger2 logger;
    public final Context context;
    public AgentMetadata metadata;
    public DefaultRequestRouter serviceHandler;
    public HashMap<String, String> tokens;

    static {
        logger = LoggerProvider.getLogger(ServiceContext.class);
    }

    public ServiceContext(Context context) {
        this.context = context;
        this.serviceHandler = null;
    }

    @Override
    public final void save(HashMap hashMap) {
        Object[] objArr = new Object[1];
        objArr[0] = hashMap.keySet();
        logger.logMessage('d', "Setting session tokens %s", objArr);
        // Copies the map so later changes to the caller's map do not reach the stored tokens.
        this.tokens = new HashMap<>(hashMap);
    }

    @Override
    public final <T> T getService(int serviceId) {
        Object service;
        switch (serviceId) {
            case 6:
                service = this.context;
                break;
            case 11:
                // Each call for id 11 builds a fresh snapshot, and ids 18 and 20 each request
                // their own.
                service = RemoteConfig.createConfigSnapshot();
                break;
            case 13:
                service = DeviceInfo.getDeviceInfo(this.context);
                break;
            case 15:
                return (T) this;
            case 18:
                // Uses the metadata stored by the latest handleRequest; before any request it is
                // null.
                service = new ChallengeKeyProvider((Config) getService(11), this.context, this.metadata);
                break;
            case 20:
                service = EncryptionManager.getInstance((Config) getService(11));
                break;
            default:
                // Any other id, such as 7, fails at once with IllegalArgumentException.
                throw new IllegalArgumentException(String.format("Service %s isn't supported for SoltefenService context", new Object[]{Integer.valueOf(serviceId)}));
        }
        return (T) service;
    }

    public final SendResult handleRequest(WorkRequest workRequest, AgentMetadata metadata) {
        SendResult sendResult = SendResult.FALLBACK;
        RuntimeException failure;
        Object[] objArr;
        try {
            try {
                this.metadata = metadata;
                int i = workRequest.type;
                // The router is built once, with a client from the first request's metadata; later
                // requests update this.metadata but reuse that router.
                if (this.serviceHandler == null) {
                    Object[] objArr2 = new Object[0];
                    logger.logMessage('d', "instantiating service utils.", objArr2);
                    this.serviceHandler = DefaultRequestRouter.create(this.context, ConfigClientFactory.create(metadata, this));
                }
                SendResult result = this.serviceHandler.handle(workRequest);
                objArr = new Object[2];
                objArr[0] = Integer.valueOf(i);
                objArr[1] = Boolean.valueOf(result.success);
                logger.logMessage('d', "Work request status for %s is %b", objArr);
                return result;
            } catch (NPEException e) {
                failure = e;
            } catch (ExceptionWrapper e) {
                failure = e;
            } catch (SecurityException e) {
                failure = e;
            }
        } catch (ExceptionWrapperRuntime e) {
            objArr = new Object[1];
            objArr[0] = workRequest;
            logger.logThrowable('e', "Sdk Internal error was caught for action %s", e, objArr);
            return sendResult;
        } catch (Exception e2) {
            objArr = new Object[1];
            objArr[0] = workRequest;
            logger.logThrowable('e', "Exception when trying to perform action %s", e2, objArr);
            return sendResult;
        }
        // All three inner caught types end here with a terminal failed result; only NPEException
        // adds the certificate message to the log.
        if (failure instanceof NPEException) {
            logger.logMessage('e', "Security breach !!, remote server invalid certificate. canceling request");
        }
        // Security failures end the request for good instead of falling back.
        sendResult = new SendResult(false);
        sendResult.terminal = true;
        return sendResult;
    }
}
