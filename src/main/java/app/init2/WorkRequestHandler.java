/*
 * Serves work requests that arrive as maps and answers them through a ResultReceiver.
 * handleRequest pulls the receiver and agent metadata out of the map and has processRequest build
 * a WorkRequest. Its items come inline, from the SQLite report store, or from a static shared
 * list. The request goes to ServiceContext, and sendResult turns the SendResult into a Bundle.
 * init must succeed first; it loads stored configuration and sets initialized, and without it
 * requests get the fallback result.
 */
package app.init2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import app.agent2.AgentMetadata;
import app.agent2.PackageConfig;
import app.agent2.ServiceContext;
import app.agent2.WorkRequest;
import app.config4.Config;
import app.config4.EncryptionManager;
import app.config4.RemoteConfig;
import app.config4.RemoteConfiguration;
import app.core.ConfigurationProcessor;
import app.events.EventDescriptor;
import app.events.ParcelableEvent;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.reporting2.EventStore;
import app.reporting2.ReportsDatabaseHelper;
import app.reporting2.SqliteEventStore;
import app.telemetry2.ParseUtils;
import request.SendResult;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WorkRequestHandler {
   public static final Logger2 logger = LoggerProvider.getLogger(WorkRequestHandler.class);
   /**
    * Held weakly so the handler does not keep the context alive. getEventStore, init and
    * loadConfiguration each read it again.
    */
   public WeakReference<Context> contextRef;
   public ServiceContext components;
   /**
    * Runtime class of the context, passed to PackageConfig in init.
    */
   public Class hostClass;
   public boolean initialized = false;
   /**
    * Set by init from PackageConfig's remote-process answer; true forces a configuration reload.
    */
   public boolean configured = false;
   /**
    * Created lazily by getEventStore and then reused for later session queries.
    */
   public SqliteEventStore eventStore;

   public WorkRequestHandler(Context applicationContext) {
      // A null context leaves contextRef, components and hostClass all null.
      if (applicationContext != null) {
         this.contextRef = new WeakReference(applicationContext);
         this.components = new ServiceContext(applicationContext);
         this.hostClass = applicationContext.getClass();
      }

   }

   /**
    * Every reply has the same layout: success flag, counters, the echoed request type, and
    * optional tokens and custom data. "securityBreach" appears only when the result is terminal.
    */
   public static void sendResult(ResultReceiver resultReceiver, SendResult result, HashMap<String, String> sessionTokens, int requestType) {
      if (resultReceiver != null) {
         Bundle resultBundle = new Bundle();
         resultBundle.putBoolean("result", result.success);
         if (result.terminal) {
            resultBundle.putBoolean("securityBreach", true);
         }

         resultBundle.putInt("completedEvents", result.completedEvents);
         resultBundle.putInt("duration", result.duration);
         resultBundle.putInt("size", result.size);
         resultBundle.putInt("Request", requestType);
         // Tokens go into a nested Bundle under "token". A null or empty map adds no key at all,
         // not an empty bundle.
         if (sessionTokens != null && !sessionTokens.isEmpty()) {
            Bundle tokenBundle = new Bundle();
            for (Map.Entry<String, String> entry : sessionTokens.entrySet()) {
               tokenBundle.putString((String)entry.getKey(), (String)entry.getValue());
            }

            resultBundle.putBundle("token", tokenBundle);
         }

         String customData = result.customData;
         if (!TextUtils.isEmpty(customData)) {
            resultBundle.putString("customData", customData);
         }

         resultReceiver.send(85492, resultBundle);
      } else {
         logger.logMessage('e', "Can't send result response resultReceiver is NULL ", new Object[0]);
      }
   }

   /**
    * The type comes from "Request" and defaults to -1 when absent. Only type 1 can return null,
    * when its ids or session are missing. Any type other than 0, 1, 2 or 5 yields a request with
    * an empty list.
    */
   public final WorkRequest<EventDescriptor> processRequest(Map<String, Object> dataMap) {
      Integer action = (Integer)dataMap.get("Request");
      int requestType;
      if (action != null) {
         requestType = action;
      } else {
         requestType = -1;
      }

      if (requestType == 2) {
         // Type 2 carries no items: its list is null, not empty.
         return new WorkRequest(2, (ArrayList)null);
      } else {
         ArrayList eventIds = new ArrayList();
         if (requestType == 0) {
            Object eventsIds = dataMap.get("events");
            // A value that is not a list leaves the list empty. An element of any other Parcelable
            // type is added as a null entry.
            if (eventsIds instanceof List) {
               for (Parcelable parcelable : (List<Parcelable>) eventsIds) {
                  EventDescriptor code = null;
                  if (parcelable instanceof EventDescriptor) {
                     code = (EventDescriptor)parcelable;
                  } else if (parcelable instanceof ParcelableEvent) {
                     code = ((ParcelableEvent)parcelable).data;
                  }

                  eventIds.add(code);
               }
            }
         } else {
            if (requestType == 1) {
               Object requestedIdsValue = dataMap.get("event_ids");
               if (!(requestedIdsValue instanceof List)) {
                  logger.logMessage('w', "can't work with empty eventIds");
                  return null;
               }

               List requestedIds = (List)requestedIdsValue;
               if (requestedIds.isEmpty()) {
                  logger.logMessage('w', "can't work with empty eventIds");
                  return null;
               }

               Object sessionValue = dataMap.get("session");
               if (!(sessionValue instanceof String)) {
                  logger.logMessage('w', "can't work with empty sessionId");
                  return null;
               }

               String sessionId = (String)sessionValue;
               List stored;
               // getEventStore returns null once the context is collected, and then no events are
               // added.
               if (this.getEventStore() != null) {
                  SqliteEventStore store = (SqliteEventStore)this.getEventStore();
                  Logger2 storeLogger = SqliteEventStore.LOG;
                  storeLogger.logMessage('d', "On getBySession for session %s", sessionId);
                  if (requestedIds.isEmpty()) {
                     throw new IllegalArgumentException("Expecting ids");
                  }
                  try {
                     // Selects distinct rows for this session whose counter is among the requested
                     // ids, ordered by counter.
                     stored = SqliteEventStore.readEvents(store.dbHelper.getReadableDatabase()
                             .query(true, "reports",
                             new String[]{"session", "counter", "metadata", "attrs", "snapshot"},
                             "session=? AND counter IN (" + SqliteEventStore.placeholders(requestedIds) + ")",
                             SqliteEventStore.sessionArgs(sessionId, requestedIds), null, null,
                             "counter", null));
                  } catch (SQLException e) {
                     storeLogger.logMessage('e', "Exception %s when trying to query db using session %s", e.getMessage(), sessionId);
                     // A query failure is logged and yields no events instead of failing the
                     // request.
                     stored = null;
                  } finally {
                     // The store is closed after every query, whether it succeeded or failed.
                     store.close();
                  }
               } else {
                  stored = null;
               }

               if (stored != null) {
                  eventIds.addAll(stored);
               }
            } else if (requestType == 5) {
               try {
                  List sharedItems = WorkRequest.sharedItems;
                  if (sharedItems != null) {
                     eventIds.addAll(sharedItems);
                  }
               } finally {
                  // Clearing in finally makes each shared batch consumable once, even if copying
                  // it throws.
                  WorkRequest.sharedItems = null;
               }
            }
         }

         return new WorkRequest(requestType, eventIds);
      }
   }

   /**
    * Built on first use from a snapshot of the remote configuration, with "maxBackupEvents"
    * falling back to 500. It returns null only while no store exists and the context has been
    * collected.
    */
   public final EventStore getEventStore() {
      Context context = (Context)this.contextRef.get();
      if (this.eventStore == null && context != null) {
         RemoteConfiguration config = RemoteConfig.createConfigSnapshot();
         EncryptionManager encryptionManager = EncryptionManager.getInstance(config);
         Integer maxBackupEvents = (Integer)config.lookup(false, "maxBackupEvents", 500);
         this.eventStore = new SqliteEventStore(new ReportsDatabaseHelper(context), encryptionManager, maxBackupEvents);
      }

      return this.eventStore;
   }

   public final void init() {
      try {
         Context context = (Context)this.contextRef.get();
         if (context != null) {
            logger.logMessage('d', "%s Init", new Object[]{WorkRequestHandler.class.getSimpleName()});
            PackageConfig packageConfig = new PackageConfig(context, this.hostClass, new HashMap(), null);
            // PackageConfig is built with an empty map and null, and here it only supplies its
            // remote-process answer.
            this.configured = packageConfig.isRemoteProcess();
            Reference cache = ConfigurationProcessor.cacheRef;
            // Reloads configuration when running in a remote process or when no live context is
            // cached. The static cache then points at this context, so a later non-remote init in
            // the same process skips the reload.
            if (this.configured || cache == null || cache.get() == null) {
               ConfigurationProcessor.cacheRef = new WeakReference(context);
               this.loadConfiguration();
            }

            logger.logMessage('d', "%s init successfully", new Object[]{WorkRequestHandler.class.getSimpleName()});
            this.initialized = true;
         } else {
            logger.logMessage('d', "Failed init %s, context is null", new Object[]{WorkRequestHandler.class.getSimpleName()});
            this.initialized = false;
         }
      } catch (Exception e) {
         logger.logThrowable('e', "Failed init %s", e, new Object[]{WorkRequestHandler.class.getSimpleName()});
         this.initialized = false;
      }

   }

   public final void handleRequest(Map<String, Object> dataMap) {
      WorkRequest request = null;
      ResultReceiver resultReceiver = null;
      // Fallback result sent on each failure path below.
      SendResult result = SendResult.FALLBACK;
      ServiceContext components = this.components;
      AgentMetadata agentMetadata = null;

      try {
         Object dataMaps;
         // The receiver is null when the map is null or empty, or when it lacks "receiver".
         if (ConfigurationProcessor.isNullOrEmpty(dataMap) || (dataMaps = dataMap.get("receiver")) == null) {
            dataMaps = null;
         }
         resultReceiver = (ResultReceiver) dataMaps;
         request = this.processRequest(dataMap);
      } catch (Exception e) {
         logger.logThrowable('e', "Failed parsing work request using dataMap %s", e, ParseUtils.mapToString(dataMap));
         // A parse failure is reported with request type 4 and the fallback result. If the
         // receiver itself was never read, sendResult only logs.
         sendResult(resultReceiver, result, components.tokens, 4);
         return;
      }

      if (request == null) {
         // Only an incomplete type 1 request parses to null; the reply carries that type.
         sendResult(resultReceiver, result, components.tokens, (Integer) dataMap.get("Request"));
         return;
      }

      try {
         Object metadataValue;
         if (ConfigurationProcessor.isNullOrEmpty(dataMap) || (metadataValue = dataMap.get("agentMetadata")) == null) {
            metadataValue = null;
         }
         // A cast failure is logged and leaves agentMetadata null, which routes to the error
         // branch below.
         agentMetadata = (AgentMetadata) metadataValue;
      } catch (Exception e) {
         logger.logThrowable('e', "Exception when trying to parse dataMap %s", e, ParseUtils.mapToString(dataMap));
      }

      // Both the metadata and the receiver are required; if either is missing, the fallback result
      // is sent.
      if (agentMetadata != null && resultReceiver != null) {
         try {
            if (!this.initialized) {
               logger.logMessage('w', "Prism Job initialization process failed aborting service request...");
               sendResult(resultReceiver, result, components.tokens, request.type);
               return;
            }

            Integer maxStoreActionSizeKB = (Integer)((Config)components.getService(11)).getOrDefault(200, "maxStoreActionSizeKB");
            // The KB value is converted to bytes and clamped to 121072..424288. For example, 200
            // KB gives 204800 unchanged, 50 KB gives 51200 raised to 121072, and 1000 KB gives
            // 1024000 lowered to 424288.
            int maxStoreActionSize = Math.min(424288, maxStoreActionSizeKB * 1024);
            maxStoreActionSize = Math.max(maxStoreActionSize, 121072);
            // ServiceContext.handleRequest does the work, and its SendResult is sent back with the
            // request's own type.
            sendResult(resultReceiver, components.handleRequest(request, agentMetadata), components.tokens, request.type);
         } catch (Exception e) {
            // Any failure while doing the work still answers the receiver with the fallback result
            // and the same type.
            logger.logThrowable('e', "Exception when trying to perform action %s", e, request.type);
            sendResult(resultReceiver, result, components.tokens, request.type);
         }

      } else {
         logger.logMessage('e', "cant parse agent metadata and resultReceiver using dataMap %s",
                 new Object[]{ParseUtils.mapToString(dataMap)});
         int requestType = request.type;
         sendResult(resultReceiver, result, components.tokens, requestType);
      }
   }

   /**
    * Restores remote configuration from the JSON string stored in the shared preferences file that
    * OptOutCheck also reads. A missing or empty value, a collected context or any exception is
    * only logged.
    */
   public final void loadConfiguration() {

      logger.logMessage('i', "Creating user configuration from storage", new Object[0]);

      try {
         Context context = (Context)this.contextRef.get();
         if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("SoltefenConfiguration.xml", 0);
            String configJson = settings.getString("soltefen_configuration", null);
            if (!TextUtils.isEmpty(configJson)) {
               RemoteConfig remoteConfig = new RemoteConfig();
               remoteConfig.loadConfiguration(configJson, 1);
            } else {
                logger.logMessage('w', "No Configuration on preference storage, using default.");
            }
         } else {
             logger.logMessage('w', "context is null, using default config.");
         }
      } catch (Exception e) {
          logger.logMessage('e', "Exception %s when building configuration, using default config",
                  new Object[]{e.getMessage()});
      }

   }
}
