package app.util;

/** Per-thread scratch state of the image loader (ImageLoader reads it before scaling a bitmap). */
public final class DeviceInfoCollector {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
