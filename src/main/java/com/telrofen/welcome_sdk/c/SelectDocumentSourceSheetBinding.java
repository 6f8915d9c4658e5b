/*
 * Inflates the bottom-sheet layout offering document source choices and binds its three
 * IncodeTextView options under a ConstraintLayout root. inflate looks up btnBrowse,
 * btnPhotoLibrary and btnTakePhoto in that order and builds the binding only if all three exist. A
 * missing one makes it throw NullPointerException naming that id.
 */
package com.telrofen.welcome_sdk.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.UiUtils;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R.ViewIds;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class SelectDocumentSourceSheetBinding {

    private final ConstraintLayout rootView;

    public final IncodeTextView btnBrowse;

    public final IncodeTextView btnPhotoLibrary;

    public final IncodeTextView btnTakePhoto;

    public static SelectDocumentSourceSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent supplies layout parameters only; the caller adds
        // getRoot() to the sheet.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_bottom_sheet_select_document_source_options, viewGroup, false);
        // id tracks the lookup in progress; if btnBrowse is found but btnPhotoLibrary is absent,
        // the throw names btnPhotoLibrary and btnTakePhoto is never checked.
        int id = ViewIds.btnBrowse;
        IncodeTextView incodeTextView = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
        if (incodeTextView != null) {
            id = ViewIds.btnPhotoLibrary;
            IncodeTextView incodeTextView2 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
            if (incodeTextView2 != null) {
                id = ViewIds.btnTakePhoto;
                IncodeTextView incodeTextView3 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                if (incodeTextView3 != null) {
                    return new SelectDocumentSourceSheetBinding((ConstraintLayout) inflate, incodeTextView, incodeTextView2, incodeTextView3);
                }
            }
        }
        // getResourceName renders the failing id as package:type/entry for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * All three options share one type, so argument order alone decides which view becomes which
     * field.
     */
    private SelectDocumentSourceSheetBinding(ConstraintLayout constraintLayout, IncodeTextView incodeTextView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3) {
        this.rootView = constraintLayout;
        this.btnBrowse = incodeTextView;
        this.btnPhotoLibrary = incodeTextView2;
        this.btnTakePhoto = incodeTextView3;
    }
}
