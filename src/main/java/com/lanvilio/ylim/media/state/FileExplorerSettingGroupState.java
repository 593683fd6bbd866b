/*
 * Lists only the files kept for one group session: the roots shrink to that session's chat-file
 * folder, and the tabs are built for entrance type 4.
 */
package com.lanvilio.ylim.media.state;

import com.lanvilio.ylim.R;
import com.lanvilio.ylim.media.FileExplorerFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files of one group chat (opened from its settings, "sessionId" in the arguments).
 */
public class FileExplorerSettingGroupState extends BaseFileExplorerState {

    public FileExplorerSettingGroupState(FileExplorerFragment fragment) {
        super(fragment);
    }

    @Override
    public int getEntranceType() {
        return 4;
    }

    @Override
    public int getTitleRes() {
        return R.string.file_chat_files_title;
    }

    @Override
    public List<File> getRoots() {
        List<File> roots = new ArrayList<>();
        // A missing session id becomes an empty string, so chatFileDir never gets null and never
        // returns the folder of all sessions.
        roots.add(chatFileDir(getSessionId() == null ? "" : getSessionId()));
        return roots;
    }
}
