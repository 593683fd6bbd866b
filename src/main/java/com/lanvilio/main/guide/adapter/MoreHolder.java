/*
 * View holder that inflates main_item_more through the base constructor, caches its two text views
 * in initView and fills them from a MoreBean in bindData. bindData uses the cached fields, so
 * initView must have run on the row first.
 */
package com.lanvilio.main.guide.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.main.R;
import com.lanvilio.main.guide.bean.MoreBean;
import com.lanvilio.module.common.adapter.BaseViewHolder;

/**
 * Row of the more page: label on the left, value on the right.
 */
public class MoreHolder extends BaseViewHolder<MoreBean> {
    public TextView leftText;
    public TextView rightText;

    public MoreHolder(ViewGroup parent) {
        super(parent, R.layout.main_item_more);
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        leftText = v.findViewById(R.id.tv_left);
        rightText = v.findViewById(R.id.tv_right);
    }

    @Override
    public void bindData(MoreBean bean, int position) {
        // Both texts are set on every bind, so a reused row never keeps a value from the item it
        // showed before.
        leftText.setText(bean.getLeftKey());
        rightText.setText(bean.getRightValue());
    }
}
