/*
 * Callback that receives a clicked checkbox row's view and bound position.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.View;

public interface CheckboxRecyclerViewClickListener {

    void onClick(View view, int position);
}
