/*
 * When executed, listens for system UI visibility changes on the window of the activity held by
 * ContextHolder's secondary wrapper. Each change is forwarded, with the stored owner, to
 * UiVisibilityOwner.onVisibilityChanged on the background executor.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.View;

import app.context2.ContextHolder;

public final class SystemUiVisibilityWatcher extends Task2 {
    public final UiVisibilityOwner owner;

    public SystemUiVisibilityWatcher(UiVisibilityOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Context baseContext = ((MutableContextWrapper) ContextHolder.getInstance().secondary).getBaseContext();
        // Does nothing unless the wrapper currently holds an Activity, since only an activity has
        // a window here.
        if (!(baseContext instanceof Activity)) {
            return;
        }
        ((Activity) ((MutableContextWrapper) ContextHolder.getInstance().secondary).getBaseContext()).getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public final void onSystemUiVisibilityChange(int visibility) {
                BackgroundExecutor.getInstance().executor.execute(new Task2() {
                    @Override
                    public final void execute() {
                        Logger2.debug("activity onSystemUiVisibilityChange");
                        // Errors from the owner are logged by message so they stay inside this
                        // task.
                        try {
                            UiVisibilityOwner.onVisibilityChanged(owner, visibility);
                        } catch (Exception e) {
                            Logger2.error(e.getMessage());
                        }
                    }
                });
            }
        });
    }
}
