/*
 * Lists files outside the other categories by pairing an OtherFileList with a plain
 * FileListAdapter on the base list fragment.
 */
package com.lanvilio.ylim.media;

import android.os.Bundle;

import app.common.im.file.adapter.FileListAdapter;
import app.common.im.file.data.FileList;
import app.common.im.file.data.OtherFileList;

public class OtherFileFragment extends AbsListFileFragment {

    /**
     * The entrance type is stored under "state", the key the base class reads in onViewCreated.
     */
    public static OtherFileFragment newInstance(int entranceType) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", entranceType);
        OtherFileFragment fragment = new OtherFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FileList createFileList(int entranceType) {
        return new OtherFileList(entranceType);
    }

    @Override
    public FileListAdapter createAdapter() {
        return new FileListAdapter(fileList, getActivity());
    }

}
