/*
 * Applies a screen change to the owner's measurementContext on the worker thread. With a
 * screenClass it always stores screenName and a new ConditionalEvent built from referrer,
 * screenClass and timestamp. Without one it changes state only when no name is current or the
 * current name equals screenName.
 */
package app.measurement;

public final class SetCurrentScreenTask implements Runnable {
    public final String screenClass;
    public final String screenName;
    public final MeasurementServiceImpl owner;
    public final String referrer;
    public final long timestamp;

    public SetCurrentScreenTask(MeasurementServiceImpl service, String str, String str2, String str3, long j) {
        this.owner = service;
        this.screenClass = str;
        this.screenName = str2;
        this.referrer = str3;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        String str3 = this.screenName;
        MeasurementServiceImpl service = this.owner;
        String str2 = this.screenClass;
        // Without a class no event is built, so a first or matching name is recorded with the
        // event cleared.
        if (str2 == null) {
            MeasurementUploader context = service.measurementContext;
            context.getExecutor().checkOnWorkerThread();
            String current = context.currentScreenName;
            if (current == null || current.equals(str3)) {
                context.currentScreenName = str3;
                context.currentScreenEvent = null;
            }
            return;
        }
        ConditionalEvent event = new ConditionalEvent(this.referrer, str2, this.timestamp);
        MeasurementUploader context = service.measurementContext;
        context.getExecutor().checkOnWorkerThread();
        String current = context.currentScreenName;
        if (current != null) {
            current.equals(str3);
        }
        context.currentScreenName = str3;
        context.currentScreenEvent = event;
    }
}
