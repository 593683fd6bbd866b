/*
 * Lists recent files with a RecentFileList and a plain FileListAdapter. The model survives view
 * recreation, so after the view is rebuilt the same list is bound to a new adapter.
 */
package com.lanvilio.ylim.media;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvilio.ylim.R;

import app.common.im.file.adapter.FileListAdapter;
import app.common.im.file.data.FileList;
import app.common.im.file.data.RecentFileList;

public class RecentFileFragment extends AbsListFileFragment {

    public static RecentFileFragment newInstance(int entranceType) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", entranceType);
        RecentFileFragment fragment = new RecentFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reuses the existing list, since fileList is not cleared in onDestroyView; only the first
     * call creates a RecentFileList.
     */
    @Override
    public FileList createFileList(int entranceType) {
        if (fileList == null) {
            fileList = new RecentFileList(entranceType);
        }
        return fileList;
    }

    @Override
    public FileListAdapter createAdapter() {
        return new FileListAdapter(fileList, getActivity());
    }


    @Override
    public void setMode(int mode) {
        super.setMode(mode);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the same "no file" text the base onViewCreated has already applied.
        emptyText.setText(R.string.not_file);
    }
}
