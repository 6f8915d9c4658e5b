package layout;

import android.view.View;

import app.widget.PanelHost;

/** Whether a view lies directly in a panel of the config engine, which lays out its children itself. */
public final class IntReader {
    private IntReader() {
    }

    public static boolean isInManagedLayout(View view) {
        return view.getParent() instanceof PanelHost;
    }
}
