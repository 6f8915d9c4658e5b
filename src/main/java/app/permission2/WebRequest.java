/*
 * Holds the data for one web request: a name set from a url argument, optional header and
 * parameter maps, and a script.
 */
package app.permission2;

import java.util.HashMap;

public final class WebRequest {
    public String script;
    public String name;
    public HashMap<String, String> headers;
    public HashMap<String, String> params;
    
    public WebRequest() {
        this.script = null;
    }
    
    public WebRequest(String url) {
        this.script = null;
        this.name = url;
    }
    
    /**
     * This form leaves headers null and keeps the given params map.
     */
    public WebRequest(String url, HashMap params) {
        this.script = null;
        this.name = url;
        this.headers = null;
        this.params = params;
    }
    
    public WebRequest(String url, HashMap<String, String> headers, String script) {
        this.script = null;
        this.name = url;
        this.headers = headers;
        this.script = script;
    }
}
