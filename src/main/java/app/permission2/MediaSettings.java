package app.permission2;

/** Upload settings of media feedback. */
public final class MediaSettings implements java.io.Serializable {
    public final String uploadUrl;

    public MediaSettings(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaSettings && String.valueOf(uploadUrl).equals(String.valueOf(((MediaSettings) other).uploadUrl));
    }

    @Override
    public int hashCode() {
        return String.valueOf(uploadUrl).hashCode();
    }
}
