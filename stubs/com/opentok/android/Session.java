/* Stand-in for the OpenTok Android SDK (com.opentok.android), the video-conference SDK the identity
 * screens use; it is not served from a registry. Only the members the screens use; no video is
 * captured or sent. */
package com.opentok.android;

public class Session {
    /** Signals from the other side of the session; none arrive here. */
    public interface SignalListener {
    }
}
