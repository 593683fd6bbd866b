/*
 * Picks files for a caller. Rows are checkable (mode 1), and a check is refused with a toast
 * naming MAX_COUNT while the shared selection counts more than that. The send button returns the
 * checked files' paths to the calling activity as RESULT_OK and finishes it.
 */
package com.lanvilio.ylim.media.state;

import android.app.Activity;
import android.content.Intent;

import com.lanvilio.ylim.R;
import com.lanvilio.ylim.media.FileExplorerFragment;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.core.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking files to send: rows are checkable, at most MAX_COUNT files; send hands their paths
 * back to the caller ("file_paths" in the result) and closes the explorer.
 */
public class FileExplorerPickState extends BaseFileExplorerState {
    public static final int MAX_COUNT = 9;

    public FileExplorerPickState(FileExplorerFragment fragment) {
        super(fragment);
    }

    @Override
    public int getEntranceType() {
        return 3;
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public int getTitleRes() {
        return R.string.file_pick_title;
    }

    @Override
    public boolean onItemChecked(MediaObject mediaObject, boolean isChecked) {
        // The count comes from the shared selection manager, and unchecking is never refused.
        if (isChecked && app.common.im.file.data.FileSelectionManager.getInstance().getCount() > MAX_COUNT) {
            ToastUtil.showToast(fragment.getActivity(), fragment.getString(R.string.file_pick_limit, MAX_COUNT));
            return false;
        }
        return true;
    }

    @Override
    public void onSend(List<MediaObject> selected) {
        // The paths keep the order of the selected list.
        ArrayList<String> paths = new ArrayList<>();
        for (MediaObject object : selected) {
            paths.add(object.getFilePath());
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("file_paths", paths);
        // The result is set before finish, so the calling activity receives it.
        fragment.getActivity().setResult(Activity.RESULT_OK, data);
        fragment.getActivity().finish();
    }
}
