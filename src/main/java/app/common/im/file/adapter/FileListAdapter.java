/*
 * Shows a FileList as an expandable list: one header row per group with its name and file count,
 * and one row per file with icon, name, size and a check box. Check state is kept in the
 * FileSelectionManager singleton, not in the rows, so recycled views are re-checked from there on
 * each bind. updateFile copies status, path and size into the matching rows. Subclasses can swap
 * the row layout and the icon through getChildLayout and bindIcon.
 */
package app.common.im.file.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.im.file.data.FileList;
import app.common.im.file.data.FileSelectionManager;

/**
 * The rows of a FileList: a header row per group and a file row per file, with a check box in
 * select mode. A tap on a row goes to the listener's onItemClick, and when that does not take it,
 * to onFileClicked; a tap on the icon always goes to onFileClicked.
 */
public class FileListAdapter extends BaseExpandableListAdapter {
    public final FileList fileList;
    public final Context context;
    public FileItemListener itemListener;
    /**
     * When false, check boxes are hidden, but each row still sets its checked state from the
     * selection manager.
     */
    public boolean selectable;

    public interface FileItemListener {
        void onFileClicked(View v, MediaObject object);

        void onCheckedChanged(CompoundButton view, MediaObject object, boolean isChecked);

        boolean onItemClick(View itemView, MediaObject object);
    }

    public FileListAdapter(FileList fileList, Context context) {
        this.fileList = fileList;
        this.context = context;
    }

    public void setItemListener(FileItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return selectable;
    }

    /**
     * Takes the new state of a file (status, path, size) into the row that shows the same file.
     */
    public void updateFile(MediaObject object) {
        // Goes through every group and updates every matching row, so a file listed twice is
        // updated in both places.
        for (int g = 0; g < fileList.getCount(); g++) {
            for (MediaObject file : fileList.getChildren(g)) {
                if (same(file, object)) {
                    file.setStatus(object.getStatus());
                    file.setFilePath(object.getFilePath());
                    file.setSize(object.getSize());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Matches on file id when a has one. Otherwise, or when the ids differ, it falls back to the
     * path. A file whose id and path are both null never matches.
     */
    private static boolean same(MediaObject a, MediaObject b) {
        if (a.getFileId() != null && a.getFileId().equals(b.getFileId())) {
            return true;
        }
        return a.getFilePath() != null && a.getFilePath().equals(b.getFilePath());
    }

    public void release() {
        itemListener = null;
    }

    @Override
    public int getGroupCount() {
        return fileList.getCount();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return fileList.getChildCount(groupPosition);
    }

    @Override
    public MediaObject getGroup(int groupPosition) {
        return fileList.getGroup(groupPosition);
    }

    @Override
    public MediaObject getChild(int groupPosition, int childPosition) {
        return fileList.getChild(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds is false, so the list does not keep row state
        // across a setFiles that reorders groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.file_group_item, parent, false);
        }
        ImageView indicator = convertView.findViewById(R.id.contact_group_indictor);
        indicator.setImageResource(isExpanded ? R.drawable.list_ic_direction_down : R.drawable.list_ic_direction_right);
        TextView name = convertView.findViewById(R.id.contact_group_name);
        // The header shows the group name and its file count, such as "PDF (3)" for a group of
        // three files.
        name.setText(getGroup(groupPosition).getName() + " (" + getChildrenCount(groupPosition) + ")");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // getChildLayout is called only when a new row is inflated. A recycled row keeps its
            // layout.
            convertView = LayoutInflater.from(context).inflate(getChildLayout(), parent, false);
        }
        final MediaObject file = getChild(groupPosition, childPosition);
        final View row = convertView;
        ImageView icon = convertView.findViewById(R.id.file_icon);
        bindIcon(icon, file);
        TextView name = convertView.findViewById(R.id.file_name);
        // The name and size views are optional, so a subclass layout may leave them out.
        if (name != null) {
            name.setText(file.getName());
        }
        TextView size = convertView.findViewById(R.id.file_size);
        if (size != null) {
            size.setText(Formatter.formatFileSize(context, file.getSize()));
        }
        CheckBox checkBox = convertView.findViewById(R.id.file_checkbox);
        // The old listener has to be cleared before setChecked. A recycled row still holds the
        // listener for its previous file, and setChecked would otherwise select or deselect that
        // file.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
        checkBox.setChecked(FileSelectionManager.getInstance().isSelected(file));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    FileSelectionManager.getInstance().select(file);
                } else {
                    FileSelectionManager.getInstance().deselect(file);
                }
                if (itemListener != null) {
                    itemListener.onCheckedChanged(buttonView, file, isChecked);
                }
            }
        });
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onFileClicked(v, file);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClick returns true when it has handled the tap. Only when it returns false
                // is the tap passed to onFileClicked. After release the listener is null and taps
                // do nothing.
                if (itemListener != null && !itemListener.onItemClick(row, file)) {
                    itemListener.onFileClicked(row, file);
                }
            }
        });
        return convertView;
    }

    public int getChildLayout() {
        return R.layout.file_list_item;
    }

    public void bindIcon(ImageView icon, MediaObject file) {
        icon.setImageResource(iconOf(file.getFileType()));
    }

    /**
     * The numbers are the FileList file types: 1 excel through 10 zip. Any other value, including
     * 0, gets the unknown icon.
     */
    public static int iconOf(int fileType) {
        switch (fileType) {
            case 1:
                return R.drawable.im_ic_file_excel;
            case 2:
                return R.drawable.im_ic_file_word;
            case 3:
                return R.drawable.im_ic_file_pdf;
            case 4:
                return R.drawable.im_ic_file_ppt;
            case 5:
                return R.drawable.im_ic_file_txt;
            case 6:
                return R.drawable.im_ic_file_jpg;
            case 7:
                return R.drawable.im_ic_file_video;
            case 8:
                return R.drawable.im_ic_file_music;
            case 9:
                return R.drawable.im_ic_file_apk;
            case 10:
                return R.drawable.im_ic_file_zip;
            default:
                return R.drawable.im_ic_file_unknown;
        }
    }
}
