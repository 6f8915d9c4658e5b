package fonts;

import android.content.Context;

/** Loads fonts from the context's resources and assets. */
public final class FontLoader {

    public final Context context;

    public FontLoader(Context context) {
        this.context = context;
    }
}
