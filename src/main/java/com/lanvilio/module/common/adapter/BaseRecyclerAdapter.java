/*
 * RecyclerView adapter that keeps its own item list. onCreateViewHolder goes through
 * onCreateItemHolder to onCreateHolder, and the default onCreateHolder throws, so a subclass must
 * override one of the two. Binding hands each item to its holder and sets a click listener that
 * looks up the row's position when the click happens.
 */
package com.lanvilio.module.common.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items shown with BaseViewHolders; a tap on a row goes to the item click listener.
 * Subclasses make the rows in onCreateItemHolder (or onCreateHolder).
 *
 * @param <T>  the item type
 * @param <VH> the row type
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    public interface OnItemHolderClickListener {
        void onItemHolderClick(BaseViewHolder holder, Object item, View view, int position);
    }

    /**
     * setData replaces the contents in place. getData returns this same list, so changes made
     * through it show only after a notify call.
     */
    private final List<T> data = new ArrayList<>();
    private OnItemHolderClickListener listener;

    public VH onCreateItemHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    public VH onCreateHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no rows: override onCreateItemHolder");
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final T item = data.get(position);
        holder.bindData(item, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind, because rows
                // can move after binding; NO_POSITION, as for a row being removed, drops the
                // click.
                int current = holder.getAdapterPosition();
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onItemHolderClick(holder, data.get(current), v, current);
                }
            }
        });
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.onRecycled();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<T> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // A null list empties the adapter, and every call redraws all rows.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemHolderClickListener(OnItemHolderClickListener listener) {
        this.listener = listener;
    }
}
