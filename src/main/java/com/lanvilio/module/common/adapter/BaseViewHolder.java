package com.lanvilio.module.common.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of a BaseRecyclerAdapter, inflated from its layout into the list: initView finds the
 * row's views once, bindData shows one item.
 *
 * @param <T> the item type
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /** The list's context. */
    protected final Context context;

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        context = parent.getContext();
        initView(itemView);
    }

    public void initView(View v) {
    }

    public abstract void bindData(T item, int position);

    /**
     * The row left the screen and will be reused.
     */
    public void onRecycled() {
    }
}
