package com.lanvilio.ylim.media.state;

import com.lanvilio.ylim.R;
import com.lanvilio.ylim.media.FileExplorerFragment;

/**
 * Browsing: the files of the device and of the chats; a tap opens a file.
 */
public class FileExplorerIdleState extends BaseFileExplorerState {

    public FileExplorerIdleState(FileExplorerFragment fragment) {
        super(fragment);
    }

    @Override
    public int getEntranceType() {
        return 1;
    }

    @Override
    public int getTitleRes() {
        return R.string.file_explorer_title;
    }
}
