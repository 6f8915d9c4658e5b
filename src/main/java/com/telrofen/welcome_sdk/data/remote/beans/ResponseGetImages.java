package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.ImageType;

import java.util.HashMap;
import java.util.Map;

/** The session images the server sent back, Base64 by image type. */
@Keep
public class ResponseGetImages {
    private final Map<String, String> images = new HashMap<>();

    public String getImage(ImageType type) {
        return images.get(type.name());
    }
}
