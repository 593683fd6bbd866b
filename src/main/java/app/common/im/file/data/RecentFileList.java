/*
 * Accepts every file and sorts the list by last modification time, newest first, before the base
 * list takes it. It then labels each file by how long ago that time lies. Times are read from the
 * file system on each call, so the group names follow the current clock.
 */
package app.common.im.file.data;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.base.AppContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every file, newest first, grouped by age: today, this week, earlier.
 */
public class RecentFileList extends FileList {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    public RecentFileList(int entranceType) {
        super(entranceType);
    }

    @Override
    public boolean accept(MediaObject file) {
        return true;
    }

    @Override
    public void setFiles(List<MediaObject> files) {
        // Sorts a copy, so the caller's list keeps its order; a null list becomes an empty one.
        List<MediaObject> sorted = new ArrayList<>();
        if (files != null) {
            sorted.addAll(files);
        }
        Collections.sort(sorted, new Comparator<MediaObject>() {
            @Override
            public int compare(MediaObject a, MediaObject b) {
                // b comes before a, which gives descending order.
                return Long.compare(modified(b), modified(a));
            }
        });
        super.setFiles(sorted);
    }

    @Override
    public String groupName(MediaObject file) {
        long age = System.currentTimeMillis() - modified(file);
        if (age < DAY) {
            return AppContext.getString(R.string.file_group_today);
        }
        // For example, a file changed three days ago has an age of 3 × DAY, which is not under DAY
        // but is under 7 × DAY, so it lands in the week group. A missing file reports time 0 and
        // falls into earlier.
        if (age < 7 * DAY) {
            return AppContext.getString(R.string.file_group_week);
        }
        return AppContext.getString(R.string.file_group_earlier);
    }

    private static long modified(MediaObject file) {
        return new File(pathOf(file)).lastModified();
    }
}
