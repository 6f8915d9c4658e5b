/*
 * Checks when the class loads whether a versioned Cordova web-view client proxy class exists, and
 * logs a debug message if it does not.
 */
package app.cordova;

import app.log2.LoggerProvider;
import app.log2.Logger2;

public final class CordovaProxyLoader {

    public static final Logger2 logger;

    static {
        logger = LoggerProvider.getLogger(CordovaProxyLoader.class);
        try {
            Class.forName(String.format("com.soltefen.mobile.cordova.version%s.CordovaWebViewClientProxy", "411"));
        }
        catch (ClassNotFoundException e) {
            logger.logMessage('d', "Cordova isn't supported at this app");
        }
    }

}
