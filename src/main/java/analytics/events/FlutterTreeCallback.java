/*
 * Runs on the dispatcher for FlutterProcessor. perform asks the processor's shared tree builder
 * for the external view tree and writes the outcome into the event, and cancel records a timeout
 * with the _2 tag.
 */
package analytics.events;

import android.view.View;

import app.events.EventInfo;
import app.telemetry2.ViewResultListener;
import scheduler.Dispatcher;
import scheduler.UiDispatcher;

public final class FlutterTreeCallback implements Dispatcher.Action {
  public final FlutterProcessor processor;
  public final EventInfo context;

  public FlutterTreeCallback(FlutterProcessor flutterProcessor, EventInfo context) {
    this.processor = flutterProcessor;
    this.context = context;
  }

  @Override
  public void cancel() {
    FlutterProcessor.log.logMessage('e', "timeout trying to get flutter tree");
    context.synced = true;
    context.addData("timeout!!: ", "Flutter_FlutterProcessor_2");
  }

  @Override
  public void perform(final UiDispatcher.Completion completion) {
    FlutterViewTreeBuilder treeCallback = processor.treeCallback;
    treeCallback.handleExternalView(
      new ViewTreeResultCallback(treeCallback, new ViewResultListener<View>() {
        @Override
        public void onViewResult(View view, boolean save, Exception e) {
          if (save) {
            context.rootView = view;
            context.anchorView = view;
          } else {
            // e may be null, which gives text such as "error: null  ".
            String txt = "error: " + e + " " + (e != null ? e.getMessage() : " ");
            context.synced = true;
            context.addData(txt, "Flutter_FlutterProcessor_1");
          }
          // Both outcomes complete the completion when one is given, which lets postAndWait
          // return; the cast requires it to be a UiRunnable.
          if (completion != null) {
            ((UiDispatcher.UiRunnable) completion).complete();
          }
        }
      }), context);
  }
}
