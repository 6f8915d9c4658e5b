/*
 * Holds an activity and a type code, both fixed at construction. onClick casts the activity to the
 * class that code selects and passes it, the dialog and the pressed button to that class's static
 * handler.
 */
package ui2;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity;

// Dispatches a dialog click to the activity selected by type.

public final class ActivityClickHandler implements DialogInterface.OnClickListener
{
    public final int type;
    public final BaseActivity activity;

    public ActivityClickHandler(BaseActivity activity, int type)
    {
        this.type     = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // 0 selects CaptchaActivity, 1 selects MachineLearningConsentActivity, and any other value
        // selects IDTypeChooserActivity. An activity of the wrong class makes the cast throw
        // ClassCastException.
        switch (type)
        {
            case 0:
                CaptchaActivity.r((CaptchaActivity) activity, dialog, which);
                return;
            case 1:
                MachineLearningConsentActivity.p((MachineLearningConsentActivity) activity, dialog, which);
                return;
            default:
                IDTypeChooserActivity.o((IDTypeChooserActivity) activity, dialog, which);
                return;
        }
    }
}
