/*
 * Lists audio and video files by pairing an AudioVideoFileList, built for the entrance type, with
 * a plain FileListAdapter on the base list fragment.
 */
package com.lanvilio.ylim.media;

import android.view.View;

import app.common.im.file.adapter.FileListAdapter;
import app.common.im.file.data.AudioVideoFileList;
import app.common.im.file.data.FileList;

public class AudioVideoFileFragment extends AbsListFileFragment{
    @Override
    public void initViews(View view) {

    }

    @Override
    public FileList createFileList(int entranceType) {
        return new AudioVideoFileList(entranceType);
    }

    @Override
    public FileListAdapter createAdapter() {
        return new FileListAdapter(fileList,getActivity());
    }
}
