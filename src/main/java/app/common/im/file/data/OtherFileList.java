package app.common.im.file.data;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.base.AppContext;

/**
 * Everything that is no document, picture, video or music (apk, archives, unknown), in one group.
 */
public class OtherFileList extends FileList {

    public OtherFileList(int entranceType) {
        super(entranceType);
    }

    @Override
    public boolean accept(MediaObject file) {
        return file.getFileType() == 0 || file.getFileType() >= 9;
    }

    @Override
    public String groupName(MediaObject file) {
        return AppContext.getString(R.string.file_tab_other);
    }
}
