/*
 * Shows an array of strings as a RecyclerView list with one checkbox per row. onCreateViewHolder
 * inflates the row layout and wraps it in MyViewHolder, which finds the label and checkbox and
 * handles clicks on the whole row. onBindViewHolder then sets the row's text and checked state and
 * records its position. A row click passes the view and that position to the shared listener, then
 * toggles the box. The static counters are shared by every adapter instance, and the holder has
 * its own static pair.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;

public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter {

    // Branch counters updated on every call; they do not affect the adapter's data.
    private static int counterState = 0;
    private static int counterSeed = 1;
    /**
     * Row i shows items[i], and getItemCount returns the array's length.
     */
    private final String[] items;
    private final CheckboxRecyclerViewClickListener clickListener;
    /**
     * Always false, because the only constructor sets it that way.
     */
    private final boolean checked;

    private void bindItem(MyViewHolder holder, int position) {
        int i = counterState + 65;
        counterSeed = i % 128;
        int i1 = i % 2;
        holder.label.setText(items[position]);
        // Every bind resets the box to unchecked, so a toggle is lost when the row is recycled or
        // rebound.
        holder.checkBox.setChecked(checked);
        // Kept on the holder so a later click can report which item was tapped.
        holder.position = position;
        int i2 = counterState + 91;
        counterSeed = i2 % 128;
        // Example: with counterState 0, i2 is 91, which is odd, so the method returns here.
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        // On an even counter this divides by zero and throws ArithmeticException.
        try {
            int i3 = 65 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public CheckboxRecyclerViewAdapter(final String[] items,
                                       final CheckboxRecyclerViewClickListener clickListener) {
        super();
        this.items = items;
        this.clickListener = clickListener;
        this.checked = false;
    }

    private MyViewHolder createViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot leaves it to RecyclerView to add the row to the parent.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_checkbox_list_item, parent, false);
        final MyViewHolder holder = new MyViewHolder(itemView, clickListener);
        int i = counterSeed + 89;
        counterState = i % 128;
        int i1 = i % 2;
        return holder;
    }

    @Override
    public int getItemCount() {
        int next = counterSeed + 65;
        int i = next % 128;
        counterState = i;
        int i2 = next % 2;
        int length = items.length;
        int i3 = i + 99;
        counterSeed = i3 % 128;
        int i4 = i3 % 2;
        return length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int next = counterState + 43;
        counterSeed = next % 128;
        int i = next % 2;
        // The cast holds because onCreateViewHolder only ever returns a MyViewHolder.
        bindItem((MyViewHolder) holder, position);
        int i2 = counterSeed + 27;
        counterState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int next = counterState + 5;
        counterSeed = next % 128;
        int i = next % 2;
        MyViewHolder holder = createViewHolder(parent);
        int next2 = counterSeed + 19;
        int i2 = next2 % 128;
        counterState = i2;
        int i3 = next2 % 2;
        return holder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        // Branch counters updated on every click; they do not affect the holder's state.
        private static int clickState = 0;
        private static int clickSeed = 1;
        public TextView label;
        public CheckBox checkBox;
        public int position;
        private final CheckboxRecyclerViewClickListener listener;

        public MyViewHolder(final View view, final CheckboxRecyclerViewClickListener listener) {
            super(view);
            label = (TextView) view.findViewById(R.id.text);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            this.listener = listener;
            // The listener is on the whole row view, so a tap anywhere on the row counts as a
            // click.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            int next = clickSeed + 13;
            int i = next % 128;
            clickState = i;
            int i2 = next % 2;
            // The listener runs before the toggle, so it sees the checkbox's old state and the
            // position from the last bind.
            listener.onClick(view, position);
            checkBox.toggle();
            int next2 = clickSeed + 87;
            clickState = next2 % 128;
            int i3 = next2 % 2;
        }
    }
}
