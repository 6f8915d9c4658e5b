package com.telrofen.welcome_sdk.data;

/** The images of a session that the server can send back. */
public enum ImageType {
    croppedFrontID, croppedBackID;

    /** The file name under which an image of this type is stored. */
    public static String getImagePath(ImageType type) {
        return type.name() + ".jpg";
    }
}
