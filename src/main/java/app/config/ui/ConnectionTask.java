/*
 * Bundles a LinkRouter, a session and a popup component so that whatever thread runs this Runnable
 * can show the popup later. The AtomicBoolean is shared with the code that created the task.
 */
package app.config.ui;

import app.configuration.session.ConfigurationSession;

import java.util.concurrent.atomic.AtomicBoolean;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

// Shows the popup dialog, then marks the task as done.
public final class ConnectionTask implements Runnable {
    public final LinkRouter owner;
    public final ConfigurationSession callback;
    public final ConfigurationVisualComponentVTPopup popup;
    public final AtomicBoolean done;

    public ConnectionTask(LinkRouter owner, ConfigurationSession callback,
                  ConfigurationVisualComponentVTPopup popup, AtomicBoolean done) {
        this.owner = owner;
        this.callback = callback;
        this.popup = popup;
        this.done = done;
    }

    @Override
    public final void run() {
        owner.showPopupDialog(callback, popup);
        // The flag is set only after showPopupDialog returns; if that call throws, the flag stays
        // false.
        done.set(true);
    }
}
