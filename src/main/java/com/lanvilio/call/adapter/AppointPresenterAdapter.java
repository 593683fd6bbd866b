/*
 * Shows AppointPersenterModel items in a recycler list, creating a new AppointPresenterHolder for
 * each view type while the base adapter does the rest.
 */
package com.lanvilio.call.adapter;

import android.view.ViewGroup;

import com.lanvilio.call.model.AppointPersenterModel;
import com.lanvilio.module.common.adapter.BaseRecyclerAdapter;

public class AppointPresenterAdapter extends BaseRecyclerAdapter<AppointPersenterModel, AppointPresenterHolder> {

    @Override
    public AppointPresenterHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new AppointPresenterHolder(parent);
    }
}
