/*
 * Binds a list of virtual background choices into cells that each hold a picture, an add icon, a
 * ban icon and a blur icon, showing one of them by item type. The selected cell, whose position
 * comes from the settings service, gets a highlighted frame and wider padding. The picture, add
 * and ban views all use this adapter as click listener; each carries its bound position as a tag
 * keyed by its own view id, which onClick reads back and passes to the OnItemClickListener. Clicks
 * leave selectedPosition unchanged; it is reread from settings only in the constructor and
 * updateItems.
 */
package com.lanvilio.call;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvilio.base.view.YLIconFontView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import app.talk.common.ui.util.ImageLoader;
import app.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class VirtualBGAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public Context context;
    public ArrayList<VirtualBGItem> items;
    /**
     * Index in items of the highlighted cell.
     */
    public int selectedPosition;
    public OnItemClickListener onItemClickListener;
    /**
     * Ten built-in images for type 0 cells at positions 1 to 10, looked up at index position minus
     * 1; position 1 also gets the blur icon.
     */
    public static final int[] backgroundResIds = {R.drawable.bg_0, R.drawable.bg_1, R.drawable.bg_2,
            R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5, R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8, R.drawable.bg_9,};

    public VirtualBGAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        selectedPosition = ServiceManager.getSettingsService().getSelectPicturePos();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void updateItems(List<VirtualBGItem> vbgItems) {
        // The selection is reread even when vbgItems is null, but then no rebind is requested.
        selectedPosition = ServiceManager.getSettingsService().getSelectPicturePos();

        if (vbgItems != null) {
            this.items.clear();
            // Items are copied into the adapter's own list, so later changes to the vbgItems list
            // do not show here.
            this.items.addAll(vbgItems);
            // Full rebind, which also refreshes the position tags on every cell.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VirtualBGItem item = items.get(position);
        int type = item.getType();
        BgViewHolder mHolder = (BgViewHolder) holder;
        // Selected cells get the selected frame on picture and ban icon with 2dp padding, others
        // the plain frame with 1dp.
        if (position == selectedPosition) {
            mHolder.picture.setBackgroundResource(R.drawable.bg_virtual_background_selected);
            mHolder.banIcon.setBackgroundResource(R.drawable.bg_virtual_background_selected);
            int padding = DensityUtil.dp2px(context, 2);
            mHolder.picture.setPadding(padding, padding, padding, padding);
        } else {
            mHolder.picture.setBackgroundResource(R.drawable.bg_virtual_background_not_selected);
            mHolder.banIcon.setBackgroundResource(R.drawable.bg_virtual_background_not_selected);
            int padding = DensityUtil.dp2px(context, 1);
            mHolder.picture.setPadding(padding, padding, padding, padding);
        }

        // 1: image loaded from label, 0: built-in background, 2: add button, other: no background
        if (type == 1) {
            mHolder.picture.setVisibility(View.VISIBLE);
            mHolder.addIcon.setVisibility(View.GONE);
            mHolder.banIcon.setVisibility(View.GONE);
            mHolder.blurIcon.setVisibility(View.GONE);
            ImageLoader.load(mHolder.picture, item.getLabel());
        } else if (type == 0) {
            mHolder.picture.setVisibility(View.VISIBLE);
            mHolder.addIcon.setVisibility(View.GONE);
            mHolder.banIcon.setVisibility(View.GONE);
            // Example: position 3 shows backgroundResIds[2], the bg_2 drawable; position 0 and
            // positions above 10 set no image here.
            if (position < backgroundResIds.length + 1 && position >= 1) {
                mHolder.picture.setImageResource(backgroundResIds[position - 1]);
            }

            if (position == 1) {
                mHolder.blurIcon.setVisibility(View.VISIBLE);
            } else {
                mHolder.blurIcon.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            mHolder.picture.setVisibility(View.GONE);
            mHolder.addIcon.setVisibility(View.VISIBLE);
            mHolder.banIcon.setVisibility(View.GONE);
            mHolder.blurIcon.setVisibility(View.GONE);
        } else {
            mHolder.picture.setVisibility(View.GONE);
            mHolder.addIcon.setVisibility(View.GONE);
            mHolder.banIcon.setVisibility(View.VISIBLE);
            mHolder.blurIcon.setVisibility(View.GONE);
        }

        // Each tag key is the view's own id, which lets onClick find it with getTag(v.getId()).
        mHolder.picture.setTag(R.id.picture, position);
        mHolder.addIcon.setTag(R.id.add, position);
        mHolder.banIcon.setTag(R.id.ban, position);
    }

    @Override
    public void onClick(View v) {
        if (null != onItemClickListener) {
            // The tag is an Integer unboxed here; this listener is attached only to the three
            // tagged views in onCreateViewHolder.
            onItemClickListener.onItemClick(v, (int) v.getTag(v.getId()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every cell uses the same layout and the visibility set in
        // onBindViewHolder picks what shows.
        View view = LayoutInflater.from(context).inflate(R.layout.virtual_bg_item, parent, false);
        view.findViewById(R.id.picture).setOnClickListener(this);
        view.findViewById(R.id.add).setOnClickListener(this);
        view.findViewById(R.id.ban).setOnClickListener(this);
        return new BgViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Holds the four views of one cell; blurIcon gets no click listener.
     */
    public static class BgViewHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public YLIconFontView addIcon;
        public YLIconFontView banIcon;
        public YLIconFontView blurIcon;

        public BgViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(R.id.picture);
            addIcon = (YLIconFontView) itemView.findViewById(R.id.add);
            banIcon = (YLIconFontView) itemView.findViewById(R.id.ban);
            blurIcon = (YLIconFontView) itemView.findViewById(R.id.blur);
        }
    }
}
