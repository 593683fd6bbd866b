package app.common.im.file.data;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.base.AppContext;

/**
 * Files received through QQ (its download folder), in one group whose header the tab hides.
 */
public class QQFileList extends FileList {

    public QQFileList(int entranceType) {
        super(entranceType);
    }

    @Override
    public boolean accept(MediaObject file) {
        return pathOf(file).toLowerCase(java.util.Locale.ROOT).contains("/tencent/qqfile_recv");
    }

    @Override
    public String groupName(MediaObject file) {
        return AppContext.getString(R.string.file_tab_qq);
    }
}
