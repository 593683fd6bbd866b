/*
 * Base pager adapter for the full-screen picture viewer; subclasses only supply bindPicture. Each
 * page is a new ImageView that shows one item. Its tap and long press go to an optional listener.
 * setData replaces the list, and getItemPosition returns POSITION_NONE, so every page is rebuilt
 * after each change.
 */
package com.lanvilio.ylim.picture;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the big-picture pager, one picture each; a tap and a long press on a picture go to
 * the listener.
 */
public abstract class AbsShowBigPictureAdapter<T> extends PagerAdapter {
    public final Context context;
    /**
     * The adapter owns this list: setData copies the given items into it rather than keeping the
     * caller's list.
     */
    public final List<T> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(View view);

        void onLongClick(View view);
    }

    public AbsShowBigPictureAdapter(Context context) {
        this.context = context;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> list) {
        // Clears first, so a null list leaves the pager empty rather than keeping the old
        // pictures.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Shows the item's picture in the view.
     */
    public abstract void bindPicture(ImageView view, T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own ImageView, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are never reused; destroyItem removes each view once the pager drops it.
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bindPicture(view, data.get(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after pages exist still receives
                // taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onLongClick(v);
                }
                // Returns true with or without a listener, so the long press is consumed and no
                // tap follows it.
                return true;
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so after notifyDataSetChanged the pager rebuilds even the
        // pages it is showing.
        return POSITION_NONE;
    }
}
