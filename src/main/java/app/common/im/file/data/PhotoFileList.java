/*
 * Narrows a file list to file type 6 and labels every accepted file with the photo tab's string,
 * so the accepted files form one group.
 */
package app.common.im.file.data;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.base.AppContext;

/**
 * Pictures, in one group.
 */
public class PhotoFileList extends FileList {

    public PhotoFileList(int entranceType) {
        super(entranceType);
    }

    @Override
    public boolean accept(MediaObject file) {
        return file.getFileType() == 6;
    }

    @Override
    public String groupName(MediaObject file) {
        return AppContext.getString(R.string.file_tab_photo);
    }
}
