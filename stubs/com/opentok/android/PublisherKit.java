/* Stand-in for the OpenTok Android SDK (com.opentok.android), the video-conference SDK the identity
 * screens use; it is not served from a registry. Only the members the screens use; no video is
 * captured or sent. */
package com.opentok.android;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }
}
