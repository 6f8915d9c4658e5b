package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.GeolocationResponse;

/** The sendGeolocation reply as a GeolocationResponse (the call site's kind is not needed). */
public final class BorderAttributesHolder extends ReplyMapper {
    public BorderAttributesHolder(int kind) {
        super(GeolocationResponse.class);
    }
}
