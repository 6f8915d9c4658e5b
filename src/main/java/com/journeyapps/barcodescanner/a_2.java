package com.journeyapps.barcodescanner;

/**
 * zxing-android-embedded's camera preview under its obfuscated name (the copy holds none of it):
 * only what ActionRunnable kind 3 calls, the step that its rotation callback (c) posts after the
 * display turned. No camera is opened here, so the step has nothing to restart.
 */
public class a_2 {

    /** The rotation step, as the posted action reaches it. */
    public static void a(a_2 preview) {
    }

    /** The preview's rotation callback; this$0 is the preview it belongs to. */
    public static class c {
        public final a_2 this$0;

        public c(a_2 preview) {
            this.this$0 = preview;
        }
    }
}
