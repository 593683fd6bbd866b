/*
 * A file tab for types 7 (video) and 8 (music), so it shows at most two groups, in the order each
 * type first appears in the files given.
 */
package app.common.im.file.data;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.base.AppContext;

/**
 * Videos and music, one group each.
 */
public class AudioVideoFileList extends FileList {

    public AudioVideoFileList(int entranceType) {
        super(entranceType);
    }

    @Override
    public boolean accept(MediaObject file) {
        return file.getFileType() == 7 || file.getFileType() == 8;
    }

    @Override
    public String groupName(MediaObject file) {
        // Anything accepted that is not type 7 can only be type 8, so it goes to the music group.
        return AppContext.getString(file.getFileType() == 7 ? R.string.file_group_video : R.string.file_group_music);
    }
}
