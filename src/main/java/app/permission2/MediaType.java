package app.permission2;

import java.util.Locale;

/** What a media request captures. */
public enum MediaType {
    CAMERA, AUDIO, STORAGE, VIDEO, OTHER;

    public static MediaType fromString(String type) {
        for (MediaType value : values()) {
            if (value.name().equals(type.toUpperCase(Locale.US))) {
                return value;
            }
        }
        return OTHER;
    }
}
