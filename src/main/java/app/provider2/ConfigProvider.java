package app.provider2;

import app.routing2.ResultRouter;

public interface ConfigProvider {
    ResultRouter getConfig();
}
