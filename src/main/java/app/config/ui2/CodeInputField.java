package app.config.ui2;

import java.util.ArrayList;

import net.dorlevan.VTCommonActivity;

/** A code (one-time code) input field; the loader forgets every code field when a page loads. */
public final class CodeInputField extends DialogScreen {

    public static final ArrayList<CodeInputField> fields = new ArrayList<>();

    public CodeInputField(VTCommonActivity activity) {
        super(activity);
        fields.add(this);
    }

    public static void resetAll() {
        fields.clear();
    }
}
