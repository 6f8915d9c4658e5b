package app.validation;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ConfigurationParser;

/** The fetchAllConfigurations reply as a ConfigurationParser (the call site's kind is not needed). */
public final class ConfigurationMapper extends ReplyMapper {
    public ConfigurationMapper(int kind) {
        super(ConfigurationParser.class);
    }
}
