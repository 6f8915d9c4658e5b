package app.debug;

import com.dorlevan.lambda.Context;

/** Captures a script's context into the configuration session it runs for, and returns the context as it then stands. */
public interface ContextCapturer {
    Context capture(Context context, int scriptId, int forkId);
}
