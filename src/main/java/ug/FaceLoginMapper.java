package ug;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;

/** The loginFaceOneToOne reply as a ResponseFaceLogin (the call site's kind is not needed). */
public final class FaceLoginMapper extends ReplyMapper {
    public FaceLoginMapper(int kind) {
        super(ResponseFaceLogin.class);
    }
}
