/*
 * Base fragment that treats its hosting context as a listener of type T. onAttach casts the
 * attached context to T and stores it, and getListener hands that reference to subclasses. Unless
 * a subclass overrides them, the soft-input mode is zero and back presses are reported as not
 * handled. View models are created with empty creation extras.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.telrofen.welcome_sdk.ui.BaseFragment;

public abstract class ListenerFragment<T> extends BaseFragment {
    
    private T listener;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    
    @Override
    public void onAttach(Context context) {
        int i = stateIndex + 79;
        stateCounter = i % 128;
        int j = i % 2;
        super.onAttach(context);
        // The cast is unchecked, so a host that does not implement T is not rejected here. The
        // ClassCastException appears later, where the result of getListener is used as a concrete
        // type.
        listener = (T) context;
        
        i = stateIndex + 73;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }
    
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View-model factories get no default arguments, so a factory that reads the application
        // or saved state from the extras finds nothing.
        return CreationExtras.Empty.INSTANCE;
    }
    
    /**
     * Returns null until onAttach has stored the context.
     */
    public T getListener() {
        int i = stateCounter + 3;
        stateIndex = i % 128;
        T object = listener;
        i = stateIndex + 109;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return object;
    }
    
    public int getSoftInputMode() {
        int i = stateIndex + 75;
        stateCounter = i % 128;
        int j = i % 2;
        int k = stateCounter + 123;
        stateIndex = k % 128;
        int m = k % 2;
        return 0;
    }
    
    public boolean onBackPressed() {
        int i = stateCounter + 11;
        stateIndex = i % 128;
        int j = i % 2;
        int k = i + 41;
        stateCounter = k % 128;
        int m = k % 2;
        // false tells the caller the back press was not consumed here, so normal back handling
        // proceeds.
        return false;
    }
}
