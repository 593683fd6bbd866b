/*
 * Lists documents by pairing a DocFileList with a plain FileListAdapter on the base list fragment.
 */
package com.lanvilio.ylim.media;

import android.os.Bundle;
import android.view.View;

import app.common.im.file.adapter.FileListAdapter;
import app.common.im.file.data.DocFileList;
import app.common.im.file.data.FileList;

public class DocFileFragment extends AbsListFileFragment {

    /**
     * The entrance type goes in under "state", the key that AbsListFileFragment.onViewCreated
     * reads back.
     */
    public static DocFileFragment newInstance(int entranceType) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", entranceType);
        DocFileFragment fragment = new DocFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public FileList createFileList(int entranceType) {
        return new DocFileList(entranceType);
    }

    @Override
    public FileListAdapter createAdapter() {
        return new FileListAdapter(fileList, getActivity());
    }
}
