package app.network8;

import android.os.Bundle;

/** The step of the sign-in client that a token answer completes (JsonResponseHandler's store). */
public class SchemaWriter {
    private final HtmlAreaWebClient webClient;

    public SchemaWriter(HtmlAreaWebClient webClient) {
        this.webClient = webClient;
    }

    public HtmlAreaWebClient getWebClient() {
        return webClient;
    }

    /** The answer's values complete the request: the client delivers them as its success. */
    public void process(Bundle values, HtmlAreaWebClient.Target target) {
        webClient.deliver(new HtmlAreaWebClient.Message(target, HtmlAreaWebClient.Message.MessageType.SUCCESS, values, null, null));
    }
}
