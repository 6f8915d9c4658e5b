package util;

import android.view.View;

import ui.layout.RootLayout;

/** Layout checks of the server-driven views. */
public final class IntReader {

    private IntReader() {
    }

    /**
     * Whether the view stands in a flex-managed container (ui.layout.RootLayout): there its margins are
     * laid out by the container, and its padding comes from the spacing resolver.
     */
    public static boolean hasLayoutInsets(View view) {
        return view.getParent() instanceof RootLayout;
    }
}
