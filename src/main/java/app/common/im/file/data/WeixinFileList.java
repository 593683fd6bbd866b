package app.common.im.file.data;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.base.AppContext;

/**
 * Files received through WeChat (its download folders), in one group whose header the tab hides.
 */
public class WeixinFileList extends FileList {

    public WeixinFileList(int entranceType) {
        super(entranceType);
    }

    @Override
    public boolean accept(MediaObject file) {
        return pathOf(file).toLowerCase(java.util.Locale.ROOT).contains("/tencent/micromsg/download") || pathOf(file).toLowerCase(java.util.Locale.ROOT).contains("/download/weixin");
    }

    @Override
    public String groupName(MediaObject file) {
        return AppContext.getString(R.string.file_tab_weixin);
    }
}
