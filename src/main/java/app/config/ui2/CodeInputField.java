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

    /** Forgets the ones of a section that is loaded again. */
    public static void removeFromSection(String section) {
        fields.removeIf(c -> c.sectionName != null && c.sectionName.equalsIgnoreCase(section));
    }

    public static void resetAll() {
        fields.clear();
    }
}
