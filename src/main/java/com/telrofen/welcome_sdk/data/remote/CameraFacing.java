package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.data.remote.api.LibraryService;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import java.nio.ByteBuffer;

public final class CameraFacing implements RemoteDataSource {
    public static byte[] keyBytes = null;
    public static final int keyOffset = 0;
    private static int primaryCounter;
    private static int primaryStep;
    private static int secondaryCounter;
    private static int secondaryStep;
    private static char[] encodedChars;
    private static long decodeSeed;
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final LibraryService libraryService;
    private final SmileToOnboardService secondarySmileToOnboardService;
    private final VideoConferenceService secondaryVideoConferenceService;
    private final LibraryService secondaryLibraryService;
    private final boolean spoofFlag;

    // Loads the encoded character table used for string decoding.
    static {
        try {
            initStatics();
            primaryCounter = 0;
            primaryStep = 1;
            secondaryCounter = 0;
            secondaryStep = 1;
            char[] cs = new char[2627];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2627);
            encodedChars = cs;
            decodeSeed = -1348592699907422769L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
