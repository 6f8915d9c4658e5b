package app.consent;

/** Disposes the subscription it holds when the call ends. */
public final class ConsentSubmitSuccessHandler implements app.func.ActionRunnable {
    private final Object target;
    private final int kind;

    public ConsentSubmitSuccessHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((gn.a_2) target).d();
    }
}
