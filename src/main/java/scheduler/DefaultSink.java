package scheduler;

/**
 * The default sink implementation.
 *
 */
public final class DefaultSink implements Dispatcher.Sink {

}
