/*
 * Recycler adapter for MoreBean rows that builds a MoreHolder from the parent for every view type.
 */
package com.lanvilio.main.guide.adapter;

import android.view.ViewGroup;

import com.lanvilio.main.guide.bean.MoreBean;
import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;

public class MoreAdapter extends BaseRecyclerAdapter<MoreBean, MoreHolder> {

    @Override
    public MoreHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new MoreHolder(parent);
    }
}
