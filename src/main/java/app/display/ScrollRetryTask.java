/*
 * Waits for the soft keyboard after showComponent, then starts the adjustment. Each run stops at
 * once if the controller's scrolled flag was cleared. If the keyboard is shown, it scrolls the
 * panel or repositions the element, then starts a MonitorThread. Otherwise it posts a new task
 * after 100 ms with retries one higher.
 */
package app.display;

import android.os.Handler;
import android.os.Looper;

import app.controls.AppContext;

public final class ScrollRetryTask implements Runnable {
    public final KeyboardScrollController owner;
    public final int retries;

    public ScrollRetryTask(KeyboardScrollController owner, int retries) {
        this.owner = owner;
        this.retries = retries;
    }

    @Override
    public final void run() {
        KeyboardScrollController controller = owner;
        if (!controller.scrolled) {
            return;
        }
        boolean available = AppContext.getInstance().getCurrentActivity().isKeyboardVisible();
        if (available) {
            if (controller.panel != null) {
                controller.createPanelComponent(controller.panel);
                controller.requestViewParent();
                // The scroll waits 100 ms so the overlay and the requested layout are in place
                // before positions are read.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardScrollController.adjustScroll(owner);
                    }
                }, 100L);
            } else {
                KeyboardScrollController.repositionPanel(controller);
            }
            controller.new MonitorThread().start();
        } else {
            int next = retries;
            // Retries 0 to 49 each post a successor, so the task waits about five seconds (51
            // runs) and then stops without doing anything.
            if (next < 50) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        new ScrollRetryTask(controller, next + 1), 100L);
            }
        }
    }
}
