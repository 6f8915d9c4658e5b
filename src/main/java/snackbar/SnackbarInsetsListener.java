/*
 * Copies three inset values from each WindowInsetsCompat into the snackbar's h, i and j fields,
 * then calls l().
 */
package snackbar;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import insets.InsetsListener;

public final class SnackbarInsetsListener implements InsetsListener {
    public final BaseTransientBottomBar snackbar;
    public SnackbarInsetsListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        BaseTransientBottomBar s = this.snackbar;
        s.h = windowInsetsCompat.e();
        s.i = windowInsetsCompat.f();
        s.j = windowInsetsCompat.g();
        // Called only after all three fields are assigned, so it reads the values from this insets
        // pass together.
        s.l();
        // Returns the insets unmodified.
        return windowInsetsCompat;
    }
}
