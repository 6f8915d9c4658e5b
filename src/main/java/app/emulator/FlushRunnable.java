/*
 * Runnable that, when run, makes the held CheckRunner send its device info and then its ad ID.
 */
package app.emulator;

public final class FlushRunnable implements Runnable
{
    public final CheckRunner encoder;

    public FlushRunnable(CheckRunner encoder)
    {
        this.encoder = encoder;
    }

    @Override
    public final void run()
    {
        // sendDeviceInfo runs first, so if it throws, sendAdId is skipped.
        encoder.sendDeviceInfo();
        encoder.sendAdId();
    }
}
