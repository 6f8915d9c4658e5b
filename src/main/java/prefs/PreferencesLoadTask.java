/*
 * Opens a SharedPreferences file for the stored context, with the file name returned by
 * ButterKnife$1.b and mode 0, which is Context.MODE_PRIVATE.
 */
package prefs;

import android.content.Context;

import butterknife.ButterKnife$1;

import java.util.concurrent.Callable;

import unnamed.StringDecoder;

public final class PreferencesLoadTask implements Callable {
    public final Context context;

    public PreferencesLoadTask(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        int seed = ButterKnife$1.a();
        String name = ButterKnife$1.b(5, seed * 2 % seed != 0 ? StringDecoder.decode(43, "") : "");
        return this.context.getSharedPreferences(name, 0);
    }
}
