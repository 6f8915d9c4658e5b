package app.http;

import app.tasks3.Node;
import app.tasks3.OnSuccessListener2;

/** Hands a cancel token's cancellation (its task's success) on to the token's listener. */
public final class HttpNodeAdapter implements OnSuccessListener2 {
    private final Node node;

    public HttpNodeAdapter(Node node) {
        this.node = node;
    }

    @Override
    public void onSuccess(Object result) {
        node.stop();
    }
}
