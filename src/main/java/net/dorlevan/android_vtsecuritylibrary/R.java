package net.dorlevan.android_vtsecuritylibrary;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820582;

        private string() {
        }
    }
}
