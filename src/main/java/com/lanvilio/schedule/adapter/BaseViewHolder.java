package com.lanvilio.schedule.adapter;

import android.view.View;

/**
 * One list row kept in the row view's tag. bind fills the row from its data; the join listener
 * serves the row's join button and the click listener the row itself.
 */
public abstract class BaseViewHolder<T> {
    public View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bind(T data, View.OnClickListener joinClickListener, View.OnClickListener clickListener);
}
