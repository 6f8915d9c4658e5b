package app.sync6;

import listeners.Listener;

/** A listener that does nothing */
public final class NoOpListener
implements Listener {

}
