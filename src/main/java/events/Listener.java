package events;

import logging.ErrorHandler;

/** A named handler registered with the log dispatcher. */
public interface Listener extends ErrorHandler {
}
