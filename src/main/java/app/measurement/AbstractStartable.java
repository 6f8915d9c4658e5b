/*
 * Gives a component a start lifecycle that runs once, tied to the shared uploader. Construction
 * increments the uploader's retryCount. start runs the subclass hook, increments startedCount and
 * sets the flag. checkStarted lets other methods refuse to run before that.
 */
package app.measurement;

import codec.CharCodec;

import strings.StringShuffler;

import text.TextDecoder;

import unnamed.MessageUtils;

public abstract class AbstractStartable extends AppComponentBase {
    /**
     * Set only by start, after onStart returns, and never reset in this class, so a second start
     * call throws.
     */
    public boolean started;

    public AbstractStartable(MeasurementUploader measurementUploader) {
        super(measurementUploader);
        measurementUploader.retryCount++;
    }

    public abstract boolean onStart();

    /**
     * Throws IllegalStateException with a decoded message while started is false.
     */
    public final void checkStarted() {
        if (!this.started) {
            int seed;
            throw new IllegalStateException(TextDecoder.decode(3,
                    (seed = TextDecoder.seed()) * 2 % seed == 0 ? ""
                    : StringShuffler.decode(83, 61, "")));
        }
    }

    public final void start() {
        if (this.started) {
            int seed;
            throw new IllegalStateException(MessageUtils.decode(5,
                    (seed = MessageUtils.seed()) * 5 % seed != 0 ? CharCodec.decode(32, 102, "") : ""));
        }
        // The boolean returned by onStart is ignored, so the component is marked started whatever
        // it returns.
        onStart();
        this.uploader.startedCount++;
        // Set last, so if onStart throws, started stays false, startedCount is unchanged and start
        // may be called again.
        this.started = true;
    }
}
