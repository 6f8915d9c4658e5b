package app.agent;

import android.app.Application;
import android.content.Context;

import app.agent2.DefaultRequestRouter;
import app.agent2.RequestRouter;
import app.config4.Config;
import app.config4.EncryptionManager;
import app.config4.RemoteConfig;
import app.config4.RemoteConfiguration;
import app.events.ExtendedEvent;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.reflect.ReflectionHelper;
import app.reporting2.ReportsDatabaseHelper;
import app.reporting2.SqliteEventStore;
import app.telemetry2.NetworkUtils2;
import app.telemetry2.ReflectionGuard;
import request.BatchRequestHandler;
import request.RequestHandler;
import scheduler.FallbackSender;
import scheduler.SessionEvents;
import tasks.TaskAlreadyScheduledException;
import enums.EnumIndexer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Sends or stores the pending events when the app terminates. isActive schedules run on the task
 * scheduler.
 */
public final class ApplicationTerminationFlow implements Activatable, Runnable {

	public static final Logger2 LOG = LoggerProvider.getLogger(ApplicationTerminationFlow.class);
	public final Context appContext;
	public final Config sessionData;
	public final RequestRouter senderRegistry;
	public final List<ExtendedEvent> pendingEvents;
	public final SessionEvents taskScheduler;
	public final boolean requireConnection;
	public FallbackSender fallbackSender;
	public SqliteEventStore eventStore;


	public ApplicationTerminationFlow(final SessionEvents taskScheduler, final Config sessionData, final DefaultRequestRouter senderRegistry, final ArrayList<ExtendedEvent> pendingEvents, final Application appContext) {
		this.taskScheduler = taskScheduler;
		this.sessionData = sessionData;
		this.senderRegistry = senderRegistry;
		this.pendingEvents = pendingEvents;
		this.requireConnection = true;
		this.appContext = appContext;
	}

	@Override public final void run() {
		final int connectivity = NetworkUtils2.getConnectionType(this.appContext);
		final boolean permissionError = 1 == connectivity;
		// in case we did not get the required internet permission - treat that as if the user is connected, so we will not lose data.
		boolean disconnected = !permissionError && (!this.requireConnection || EnumIndexer.isMatch(connectivity, 2));
		if (permissionError) {
			ApplicationTerminationFlow.LOG.logMessage('w', "Can't evaluate connection state due to lack of permissions, assuming connection is up.");
		}

		if (disconnected) {
			ApplicationTerminationFlow.LOG.logMessage('w', "connection is unavailable, can't send events... ");
			// diskBackup defaults to true, so events are stored unless the config turns it off.
			if ((Boolean) this.sessionData.getOrDefault(true, "diskBackup")) {
				ApplicationTerminationFlow.LOG.logMessage('d', "saving events to disk (including crash event");
				final int affectedRows = this.persistEvents((List<ExtendedEvent>) this.pendingEvents);
				ApplicationTerminationFlow.LOG.logMessage('i', "%d events were written to the database as part of the app termination flow", affectedRows);
			}
		}
		else {
			final boolean sendAll = (Boolean) this.sessionData.getConfiguration("crashRecording").getOrDefault(false, "reportAllEventsOnCrash");
			if (sendAll) {
				ApplicationTerminationFlow.LOG.logMessage('d', "sending all events before terminating application");
				// Only the first registered handler is used.
				final RequestHandler handler = ((DefaultRequestRouter) this.senderRegistry).handlers.get(0);
				final BatchRequestHandler sender = handler instanceof BatchRequestHandler ? (BatchRequestHandler) handler : null;

				sender.sendEvents(this.pendingEvents);
			}
			else {
				ApplicationTerminationFlow.LOG.logMessage('d', "sending crash event only...");
				final RequestHandler handler = ((DefaultRequestRouter) this.senderRegistry).handlers.get(0);
				final BatchRequestHandler sender = handler instanceof BatchRequestHandler ? (BatchRequestHandler) handler : null;

				// Requires a non-empty list. The crash event is taken from the end of the list,
				// which leaves only the other events for disk backup.
				final ExtendedEvent crashEvent = this.pendingEvents.remove(this.pendingEvents.size() - 1);
				final ArrayList<ExtendedEvent> merged = new ArrayList<ExtendedEvent>();
				merged.add(crashEvent);

				sender.sendEvents(merged);

				if (this.pendingEvents.size() > 0) {
					if ((Boolean) this.sessionData.getOrDefault(true, "diskBackup")) {
						ApplicationTerminationFlow.LOG.logMessage('d', "saving remaining of the events to disk");
						final int affectedRows = this.persistEvents((List<ExtendedEvent>) this.pendingEvents);
						ApplicationTerminationFlow.LOG.logMessage('i', "%d events were written to the database as part of the app termination flow", affectedRows);
					}
				}
			}
		}
	}

	/**
	 * The store is created on first use and then reused. Its cap is maxBackupEvents from a fresh
	 * config snapshot, defaulting to 500.
	 */
	public final int persistEvents(final List<ExtendedEvent> events) {
		if (this.eventStore == null) {

			final RemoteConfiguration persistedConfiguration = RemoteConfig.createConfigSnapshot();
			final EncryptionManager encrypter = EncryptionManager.getInstance(persistedConfiguration);
			final int maxEventCount = ((Integer) persistedConfiguration.lookup(false, "maxBackupEvents", 500));
			this.eventStore = new SqliteEventStore(new ReportsDatabaseHelper(this.appContext), encrypter, maxEventCount);
		}

		return this.eventStore.insertEvents(events, new HashSet());
	}

	@Override
	public final boolean isActive() {
		boolean ok;
		try {
			// If scheduling fails, the fallback sender is created once by reflection and flushed
			// instead, and false is returned.
			this.taskScheduler.scheduleInternal(this, SessionEvents.SessionEventType.Custom, true, 0L, true, TimeUnit.MILLISECONDS, 3L);
			ok = true;
		}
		catch (final TaskAlreadyScheduledException e) {
			ApplicationTerminationFlow.LOG.logThrowable('e', "Could not schedule application termination flow due to exception", e);
			ok = false;
			if (this.fallbackSender == null) {
				FallbackSender created;
				try {
					final Object instance = ReflectionHelper.invokeStaticMethod(new Object[]{this.appContext, 5, 5, 5, 5}, ReflectionGuard.class);
					created = instance instanceof FallbackSender ? (FallbackSender) instance : null;
				}
				catch (final Throwable t) {
					// Any construction failure leaves the fallback null. Nothing is flushed then,
					// and a later call tries again.
					created = null;
				}
				this.fallbackSender = created;
			}
			if (this.fallbackSender != null) {
				this.fallbackSender.flush();
			}
		}
		return ok;
	}
}
