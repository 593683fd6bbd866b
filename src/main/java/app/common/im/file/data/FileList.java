/*
 * Keeps the files of one explorer tab, filtered and grouped for FileListAdapter. setFiles runs
 * each file through the subclass's accept and groupName and rebuilds the group and child lists. It
 * then tells the bound adapter to redraw, and the adapter reads the lists back by position. The
 * static helpers turn a file name into a type number and a local File into a MediaObject.
 */
package app.common.im.file.data;

import android.text.TextUtils;

import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.im.file.adapter.FileListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The files of one explorer tab: the files it accepts out of all that were given, in groups (each
 * group headed by a MediaObject that carries the group's name). File types: 0 unknown, 1 excel,
 * 2 word, 3 pdf, 4 ppt, 5 txt, 6 image, 7 video, 8 music, 9 apk, 10 zip.
 */
public abstract class FileList {
    public final int entranceType;
    /**
     * groups and children are parallel lists: children.get(i) holds the files under groups.get(i).
     * Header objects carry only a name.
     */
    public final List<MediaObject> groups = new ArrayList<>();
    public final List<List<MediaObject>> children = new ArrayList<>();
    public FileListAdapter adapter;

    public FileList(int entranceType) {
        this.entranceType = entranceType;
    }

    /**
     * True when this tab lists the file.
     */
    public abstract boolean accept(MediaObject file);

    /**
     * The name of the group the file is listed under.
     */
    public abstract String groupName(MediaObject file);

    public void bindAdapter(FileListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setFiles(List<MediaObject> files) {
        // LinkedHashMap keeps groups in the order their first file appears. For example, a.pdf,
        // b.doc, c.pdf in a DocFileList give a pdf group [a.pdf, c.pdf] and then a word group
        // [b.doc].
        Map<String, List<MediaObject>> grouped = new LinkedHashMap<>();
        if (files != null) {
            for (MediaObject file : files) {
                if (!accept(file)) {
                    continue;
                }
                String name = groupName(file);
                List<MediaObject> list = grouped.get(name);
                if (list == null) {
                    list = new ArrayList<>();
                    grouped.put(name, list);
                }
                list.add(file);
            }
        }
        // Both lists are cleared and refilled together, so they stay the same length. A null or
        // all-rejected file list leaves the tab empty.
        groups.clear();
        children.clear();
        for (Map.Entry<String, List<MediaObject>> entry : grouped.entrySet()) {
            MediaObject group = new MediaObject();
            group.setName(entry.getKey());
            groups.add(group);
            children.add(entry.getValue());
        }
        // No redraw happens until bindAdapter has been called.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public int getCount() {
        return groups.size();
    }

    public MediaObject getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public List<MediaObject> getChildren(int groupPosition) {
        return children.get(groupPosition);
    }

    public int getChildCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    public MediaObject getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    /**
     * The file type of a name, by its extension.
     */
    public static int typeOf(String name) {
        // A name with no dot, or an empty name, is type 0.
        if (TextUtils.isEmpty(name) || name.lastIndexOf('.') < 0) {
            return 0;
        }
        // Only the text after the last dot counts, compared in lower case. "Report.PDF" gives
        // "pdf", which is 3, and "backup.tar.gz" gives "gz", which is 10. "notes." gives "", which
        // is 0.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "xls": case "xlsx": case "csv":
                return 1;
            case "doc": case "docx":
                return 2;
            case "pdf":
                return 3;
            case "ppt": case "pptx":
                return 4;
            case "txt": case "log":
                return 5;
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return 6;
            case "mp4": case "3gp": case "avi": case "mkv": case "mov": case "wmv":
                return 7;
            case "mp3": case "wav": case "aac": case "amr": case "m4a": case "ogg": case "flac":
                return 8;
            case "apk":
                return 9;
            case "zip": case "rar": case "7z": case "tar": case "gz":
                return 10;
            default:
                return 0;
        }
    }

    /**
     * A MediaObject for a local file (status 3: on disk).
     */
    public static MediaObject fromFile(File file) {
        MediaObject object = new MediaObject();
        object.setName(file.getName());
        object.setFilePath(file.getAbsolutePath());
        object.setSize(file.length());
        object.setFileType(typeOf(file.getName()));
        // The size is read from disk here. File.length gives 0 for a file that does not exist.
        object.setStatus(3);
        if (object.getFileType() == 6) {
            com.lanvilio.ylservice.chat.data.ImageRecord record = new com.lanvilio.ylservice.chat.data.ImageRecord();
            record.setSize(file.length());
            // Pictures over 20 MB are not shown in the gallery.
            record.setTooLarge(file.length() > 20L * 1024 * 1024);
            object.setImageRecord(record);
        }
        return object;
    }

    /**
     * Gives "" instead of null, so callers can use the result without a null check.
     */
    public static String pathOf(MediaObject file) {
        return file.getFilePath() == null ? "" : file.getFilePath();
    }
}
