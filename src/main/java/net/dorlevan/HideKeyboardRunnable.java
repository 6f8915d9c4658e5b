/*
 * Task that hides the soft keyboard for an activity's content view and then sets the window's soft
 * input mode to the value given when the task was built.
 */
package net.dorlevan;

import android.view.inputmethod.InputMethodManager;

import androidx.biometric.r0_2;

import app.template.StringTable;

public final class HideKeyboardRunnable implements Runnable
{
    public final int              softInputMode;
    public final VTCommonActivity activity;

    public HideKeyboardRunnable(VTCommonActivity activity, int softInputMode)
    {
        this.activity = activity;
        this.softInputMode = softInputMode;
    }

    @Override
    public final void run()
    {
        int seed = r0_2.z();
        // The name produced here is passed to getSystemService. The object returned for it must be
        // an InputMethodManager, or the cast below throws ClassCastException.
        String serviceName = r0_2.A(56, 4,
                seed * 4 % seed != 0 ? StringTable.lookup(15, "") : "");
        // The window token comes from the android.R.id.content view. The activity must therefore
        // have its content view attached before this runs, or findViewById returns null.
        VTCommonActivity target = activity;
        ((InputMethodManager)target.getSystemService(serviceName))
                .hideSoftInputFromWindow(target.findViewById(android.R.id.content).getWindowToken(), 0);
        target.getWindow().setSoftInputMode(softInputMode);
    }
}
