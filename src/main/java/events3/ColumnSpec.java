package events3;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The thread that the sensor handler's readings go to: started with the handler, it takes each
 * reading as a message on its handler.
 */
public class ColumnSpec extends HandlerThread {
    public volatile Handler handler;

    public ColumnSpec(String name) {
        super(name);
    }
}
