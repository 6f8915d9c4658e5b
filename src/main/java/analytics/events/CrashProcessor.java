/*
 * Turns a Crash event's throwable into a CrashReport and stores it on the event as its payload.
 * The constructor reads the app version from the device info JSON and four string resources once.
 * handle stamps those same values onto every report it builds. Each report also carries the
 * throwable's class name and message, its stack trace without the header line, the reporting
 * thread's name, one CrashThreadInfo per running thread, and the event's crash duration, last
 * index and fatal flag.
 */
package analytics.events;

import android.content.Context;

import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.JsonUtils;
import app.telemetry2.ResourceUtils2;
import telemetry.CrashReport;
import telemetry.DeviceInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;

/**
 an EventHandler that perform operations defined for handling Crash events
 */
public final class CrashProcessor extends BaseProcessor {

  public static final Logger2 log = LoggerProvider.getLogger(CrashProcessor.class);

  public final String uuid;
  public final String appVersion;
  public final String taskVersion;
  public final String enableR8;
  public final String enableR8FullMode;

  /**
   * All five fields are resolved here, once per instance, from locator services 6 and 13, so later
   * changes to the resources or device info aren't seen by reports.
   */
  public CrashProcessor(ServiceLocator locator) {
    Context context = (Context) locator.getService(6);
    DeviceInfo deviceInfo = (DeviceInfo) locator.getService(13);
    appVersion = JsonUtils.safeGetString(deviceInfo.json, "appVersion");
    uuid = ResourceUtils2.getStringResource(context, "GLASSBOX_UUID");
    taskVersion = ResourceUtils2.getStringResource(context, "GLASSBOX_TASK_VERSION");
    enableR8 = ResourceUtils2.getStringResource(context, "GLASSBOX_EnableR8");
    enableR8FullMode = ResourceUtils2.getStringResource(context, "GLASSBOX_EnableR8FullMode");
  }

  /**
   * Returns 2 for every event type except a Crash whose throwable is null, which logs and returns
   * 1; non-Crash types read and change nothing.
   */
  @Override
  public int handle(final EventInfo context, EventType type) {

    if (EventType.Crash != type) {
      return 2;
    }

    Throwable throwable = context.exception;
    if (throwable == null) {
      log.logMessage('e', "Throwable object is null, aborting...");
      return 1;
    }
    log.logThrowable('d', "Processing application crash for throwable object", throwable);

    String exception = throwable.getClass().getCanonicalName();
    String throwableMessage = throwable.getMessage();

    // printStackTrace writes the throwable's own toString as the first line, then the frames and
    // any cause sections. Cutting through the first newline keeps everything after that header.
    // With no newline, indexOf gives -1, so substring(0) keeps the whole text.
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    throwable.printStackTrace(pw);
    String stackTrace = sw.toString();
    // only pick for actual source location
    stackTrace = stackTrace.substring(stackTrace.indexOf("\n") + 1);

    // name of the thread the crash was reported on
    String threadName = context.currentThread.getName();
    // runningThreads may be null, in which case the report gets an empty thread list rather than
    // none.
    Map<Thread, StackTraceElement[]> threadStacks = context.runningThreads;
    ArrayList<CrashThreadInfo> threads = new ArrayList<CrashThreadInfo>();
    if (threadStacks != null) {
      for (Map.Entry<Thread, StackTraceElement[]> entry : threadStacks.entrySet()) {
        Thread thread = entry.getKey();
        StackTraceElement[] value = entry.getValue();
        StringBuilder builder = new StringBuilder();
        // Every frame is followed by a newline, so an empty stack array gives an empty string and
        // two frames give two newline-terminated lines.
        for (StackTraceElement element : value) {
          builder.append(element.toString()).append("\n");
        }
        String sTrace = builder.toString();
        threads.add(new CrashThreadInfo(thread.getName(), thread.getState().name(), sTrace));
      }
    }

    CrashReport telemetryEvent = new CrashReport(exception, throwableMessage, stackTrace, threadName, threads,
      context.crashDuration, context.lastIndex, context.fatal);

    telemetryEvent.put("uuid", uuid);
    telemetryEvent.put("glassboxTaskVersion", taskVersion);
    telemetryEvent.put("versionName", appVersion);
    telemetryEvent.put("enableR8", enableR8);
    telemetryEvent.put("enableR8FullMode", enableR8FullMode);
    context.payload = telemetryEvent;

    log.logMessage('d', "handle crashEvent=%s", telemetryEvent);

    return 2;
  }

  /**
   * The constructor takes state before stackTrace, unlike the field order, so arguments go as
   * name, state, trace, as handle passes them.
   */
  public final static class CrashThreadInfo {

    public final String name;
    public final String stackTrace;
    public final String state;

    public CrashThreadInfo(String name, String state, String stackTrace) {
      this.name = name;
      this.stackTrace = stackTrace;
      this.state = state;
    }
  }
}
