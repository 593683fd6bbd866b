/*
 * Shows photos with a PhotoFileList and a PhotoFileListAdapter; because of that adapter type,
 * onFileClicked in the base class never toggles checkboxes here.
 */
package com.lanvilio.ylim.media;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import app.common.im.file.adapter.FileListAdapter;
import app.common.im.file.adapter.PhotoFileListAdapter;
import app.common.im.file.data.FileList;
import app.common.im.file.data.PhotoFileList;

public class PhotoFileFragment extends AbsListFileFragment {
    /**
     * The entrance type goes in under "state", where AbsListFileFragment reads it.
     */
    public static PhotoFileFragment newInstance(int entranceType) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", entranceType);
        PhotoFileFragment fragment = new PhotoFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public FileList createFileList(int entranceType) {
        return new PhotoFileList(entranceType);
    }

    @Override
    public FileListAdapter createAdapter() {
        return new PhotoFileListAdapter(fileList, getActivity());
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup and removes the list's child-click listener, so child taps are
        // not reported through it.
        expandableListView.setOnChildClickListener(null);
    }
}
