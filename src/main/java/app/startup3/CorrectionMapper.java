package app.startup3;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.FlagSetting;

/** The isManualCorrectionFinished reply as a FlagSetting (the call site's kind is not needed). */
public final class CorrectionMapper extends ReplyMapper {
    public CorrectionMapper(int kind) {
        super(FlagSetting.class);
    }
}
