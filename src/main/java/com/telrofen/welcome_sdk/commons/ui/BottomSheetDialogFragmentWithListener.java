/*
 * Base bottom sheet dialog that exposes its host context to subclasses as a typed listener.
 * onAttach casts the attaching context to T and stores it, and getListener returns that value.
 * Because of erasure the cast is unchecked, so a host that is not a T fails only where the
 * listener is used as a T.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

@Keep
public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {
    // Opaque state counters updated on every call
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Null until onAttach runs, so getListener returns null before attachment.
     */
    private T mListener;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the shared empty extras instead of the fragment's own defaults.
        return CreationExtras.Empty.INSTANCE;
    }

    public T getListener() {
        int i = counter;
        int i1 = i + 67;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        T t = mListener;
        int i3 = i + 29;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return t;
    }

    public int getSoftInputMode() {
        int i = lastCounter + 71;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = counter + 121;
        lastCounter = i3 % 128;
        boolean z = i3 % 2 != 0;
        if (z) {
            int i4 = 81 / 0;
        }
        // Returns 0 unless a subclass overrides this method.
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        int i = counter + 21;
        lastCounter = i % 128;
        int i2 = i % 2;
        super.onAttach(context);
        // super.onAttach runs first, so the fragment is attached before the listener is taken from
        // the same context.
        mListener = (T) context;
        int i3 = lastCounter + 85;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 19 : 'S') != 'S') {
            throw null;
        }
    }

    public boolean onBackPressed() {
        int i = lastCounter + 59;
        counter = i % 128;
        if ((i % 2 == 0 ? '0' : '\\') != '\\') {
            return true;
        }
        return false;
    }
}
