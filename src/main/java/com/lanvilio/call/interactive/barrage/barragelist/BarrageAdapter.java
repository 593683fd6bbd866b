/*
 * Supplies barrage items to a RecyclerView through the shared base adapter. Each row inflates one
 * text-item layout into a BarrageViewHolder, which does all binding and fading; onViewRecycled
 * only forwards to the base class.
 */
package com.lanvilio.call.interactive.barrage.barragelist;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.BarrageEntity;
import com.lanvilio.yltalk.R;

public class BarrageAdapter extends BaseRecyclerAdapter<BarrageEntity, BarrageViewHolder> {

    @Override
    public BarrageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BarrageViewHolder(parent, R.layout.tk_meeting_barrage_text_item);
    }

    @Override
    public void onViewRecycled(@NonNull BarrageViewHolder holder) {
        super.onViewRecycled(holder);

    }
}
