/*
 * Shows the QQFileList entries as a flat list. There is no pinned header, because createHeaderView
 * returns null and updateHeader does nothing. The group row is pushed out of sight with a negative
 * top padding.
 */
package com.lanvilio.ylim.media;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvilio.ylim.R;

import app.common.im.file.adapter.FileListAdapter;
import app.common.im.file.data.FileList;
import app.common.im.file.data.QQFileList;

public class QQFileFragment extends AbsListFileFragment {

    @Override
    public FileList createFileList(int entranceType) {
        return new QQFileList(entranceType);
    }

    @Override
    public View createHeaderView() {
        return null;
    }

    @Override
    public FileListAdapter createAdapter() {
        return new FileListAdapter(fileList, getActivity());
    }

    @Override
    public void updateHeader(View headerView, int groupPosition) {
        //QQ groupPosition 置空
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One group row plus two dividers, truncated to int; for example a 48 px group and 1 px
        // dividers give 50, and the padding becomes -50.
        int height = (int) (expandableListView.getResources().getDimension(R.dimen.list_view_group_height) + 2 * expandableListView.getResources().getDimension(R.dimen.divider_height));
        expandableListView.setPadding(0, -height, 0, 0);
    }
}
