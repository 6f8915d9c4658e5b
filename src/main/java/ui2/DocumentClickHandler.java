/*
 * Holds an activity and a type code, both fixed at construction. onClick casts the activity to the
 * class that code selects and passes it, the dialog and the pressed button to that class's static
 * handler.
 */
package ui2;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity;

// Dispatches a dialog click to the activity selected by type.

public final class DocumentClickHandler implements DialogInterface.OnClickListener
{
    public final int type;
    public final BaseActivity activity;

    public DocumentClickHandler(BaseActivity activity, int type)
    {
        this.type     = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // 0 selects CaptchaActivity, 1 selects SelectDocumentSourceActivity, and any other value
        // selects TutorialBackActivity. An activity of the wrong class makes the cast throw
        // ClassCastException.
        switch (type)
        {
            case 0:
                CaptchaActivity.r((CaptchaActivity) activity, dialog, which);
                return;
            case 1:
                SelectDocumentSourceActivity.r((SelectDocumentSourceActivity) activity, dialog, which);
                return;
            default:
                TutorialBackActivity.onExitDialogClickedStatic((TutorialBackActivity) activity, dialog, which);
                return;
        }
    }
}
