/*
 * A file tab for types 1 to 5. Each type becomes its own group, named from a string resource and
 * ordered by first appearance.
 */
package app.common.im.file.data;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.base.AppContext;

/**
 * Documents (excel, word, pdf, ppt, txt), one group a kind.
 */
public class DocFileList extends FileList {

    public DocFileList(int entranceType) {
        super(entranceType);
    }

    @Override
    public boolean accept(MediaObject file) {
        return file.getFileType() >= 1 && file.getFileType() <= 5;
    }

    @Override
    public String groupName(MediaObject file) {
        // Only types 1 to 5 get past accept, so the last branch is type 5, the txt group.
        return AppContext.getString(file.getFileType() == 1 ? R.string.file_group_excel : file.getFileType() == 2 ? R.string.file_group_word : file.getFileType() == 3 ? R.string.file_group_pdf : file.getFileType() == 4 ? R.string.file_group_ppt : R.string.file_group_txt);
    }
}
