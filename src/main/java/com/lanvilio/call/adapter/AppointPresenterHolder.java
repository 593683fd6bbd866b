/*
 * Binds one appoint-presenter row, showing the member's display name from the model's room member
 * and a check mark when the model is checked. The views are looked up once in initView, and
 * bindData reuses them for each position.
 */
package com.lanvilio.call.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.call.model.AppointPersenterModel;
import com.lanvilio.module.common.adapter.BaseViewHolder;
import com.lanvilio.yltalk.R;

/**
 * Row of the appoint-presenter list: the member's name, with a check mark on the chosen one.
 */
public class AppointPresenterHolder extends BaseViewHolder<AppointPersenterModel> {
    public TextView nameText;
    public ImageView checkView;

    public AppointPresenterHolder(ViewGroup parent) {
        super(parent, R.layout.tk_item_appoint_presenter);
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        nameText = v.findViewById(R.id.tv_name);
        checkView = v.findViewById(R.id.iv_check);
    }

    @Override
    public void bindData(AppointPersenterModel model, int position) {
        nameText.setText(model.getmRoomMember().getDisplayName());
        // INVISIBLE rather than GONE keeps the check mark's space, so names stay aligned whether
        // or not the row is checked.
        checkView.setVisibility(model.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }
}
