/*
 * Routes a click to one of two handlers chosen by an integer kind fixed at construction. Kind 0
 * hands the click to TutorialDocumentScanActivity.forwardContinueClick; any other kind treats the
 * target as a FilePickerView and, only while that view's cancelled flag is set, shows a
 * non-cancelable password dialog whose texts come from the view's params. The dialog and its
 * EditText are stored on the FilePickerView, so the listener holds no state beyond its two final
 * fields.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.o_2;

import app.core.ConfigurationProcessor;

import strings.Strings2;

import butterknife.ViewCollections$1;

import dialog.Callback;
import dialog.CancelClickListener;
import dialog.ConfirmClickListener;
import dialog.FilePickerView;

import unnamed.MessageUtils;

public final class TutorialClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick: 0 means the scan activity, and every other value means the
     * file picker.
     */
    public final int clickKind;
    /**
     * The object the click acts on; its runtime type must match clickKind or the cast in onClick
     * throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public TutorialClickListener(KeyEvent.Callback target, int kind
                                 ) {
        this.clickKind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        switch (clickKind) {
            case 0:
                TutorialDocumentScanActivity.forwardContinueClick((TutorialDocumentScanActivity) target, view);
                break;
            default:
                final FilePickerView filePickerView = (FilePickerView) target;
                // When cancelled is false the click does nothing.
                if (filePickerView.cancelled) {

                    // The dialog is built once and reused on later clicks
                    if (filePickerView.dialog == null) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(filePickerView.activity);

                        // Each key below is produced by MessageUtils.decode and looked up through
                        // params.resolve; unlike the other three texts, the title has no fallback
                        // when the lookup fails.
                        int seed = MessageUtils.getDefaultSeed();
                        String s = seed * 3 % seed == 0 ? "" : ViewCollections$1.b(67, 83, "");
                        String title = filePickerView.params.resolve(MessageUtils.decode(1 + 3, s));
                        int seed2 = MessageUtils.getDefaultSeed();
                        String s2 = seed2 * 3 % seed2 == 0 ? "" : ConfigurationProcessor.decodeText(40, 112, "");
                        String label = filePickerView.params.resolve(MessageUtils.decode(1, s2));
                        // A null or empty message from params falls back to a text decoded
                        // directly, without a params lookup; the two button labels below follow
                        // the same rule.
                        if (label == null || label.isEmpty()) {
                            int seed3 = MessageUtils.getDefaultSeed();
                            String s3 = seed3 * 5 % seed3 == 0 ? "" : Strings2.decode(66, 14, "");
                            label = MessageUtils.decode(1 + 3, s3);
                        }

                        int seed4 = MessageUtils.getDefaultSeed();
                        String s4 = seed4 * 2 % seed4 == 0 ? "" : Strings2.decode(51, 3, "");
                        String s5 = filePickerView.params.resolve(MessageUtils.decode(1 + 2, s4));
                        if (s5 == null || s5.isEmpty()) {
                            int seed5 = MessageUtils.getDefaultSeed();
                            String s6 = seed5 * 3 % seed5 == 0 ? "" : Strings2.decode(88, 103, "");
                            s5 = MessageUtils.decode(1 + 0, s6);
                        }

                        int seed6 = MessageUtils.getDefaultSeed();
                        String s7 = seed6 * 3 % seed6 == 0 ? "" : MessageUtils.decode(94, "");
                        // 190 / 95 + 1 is integer arithmetic and evaluates to 3, the same first
                        // argument used for the positive-button key.
                        String s8 = filePickerView.params.resolve(MessageUtils.decode(190 / 95 + 1, s7));
                        if (s8 == null || s8.isEmpty()) {
                            int seed7 = MessageUtils.getDefaultSeed();
                            String s9 = seed7 * 5 % seed7 == 0 ? "" : o_2.B(
                                    44,
                                    58,
                                    "");
                            s8 = MessageUtils.decode(1 + 4, s9);
                        }

                        // Storing the EditText on the FilePickerView, rather than in a local,
                        // leaves it reachable from the ConfirmClickListener and
                        // CancelClickListener built from that view.
                        filePickerView.input = new EditText(filePickerView.activity);
                        filePickerView.input.setLayoutParams(new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                        // 129 = text input with password variation
                        filePickerView.input.setInputType(129);
                        // setCancelable(false) stops back presses and outside touches from closing
                        // the dialog, so only the button handlers remove it; the Callback set here
                        // for the positive button is replaced once the dialog is shown.
                        builder.setView(filePickerView.input).setTitle(title).setMessage(label).setPositiveButton(s5, new Callback()).setNegativeButton(s8, new CancelClickListener(filePickerView)).setCancelable(false);
                        filePickerView.dialog = builder.create();
                    }

                    // Checking isShowing keeps a repeated click from showing the dialog again and
                    // re-registering the confirm listener.
                    if (!filePickerView.dialog.isShowing()) {
                        filePickerView.dialog.show();
                        // -1 is AlertDialog's positive button, which exists only after show(); a
                        // View.OnClickListener set on it directly bypasses the dialog's own
                        // handling, so a tap no longer dismisses it automatically and
                        // ConfirmClickListener decides what happens.
                        filePickerView.dialog.getButton(-1).setOnClickListener(
                                new ConfirmClickListener(filePickerView))
                        ;
                    }
                }
                break;
        }
    }
}
