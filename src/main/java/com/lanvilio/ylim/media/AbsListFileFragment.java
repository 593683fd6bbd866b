/*
 * Shows one category of MediaObject files in an expandable list with a pinned group header; each
 * subclass supplies the FileList model and the FileListAdapter. onViewCreated builds both, binds
 * the model to the adapter and replays any files given earlier to setFiles. Loading is deferred
 * through pendingLoad until the fragment is added and visible, and setUserVisibleHint finishes it.
 * A row click either toggles its checkbox in select mode or opens FileDetailActivity. Check
 * changes and item clicks go to the delegate FileOperationListener, which can veto a check, and
 * selection itself lives in the shared FileSelectionManager singleton.
 */
package com.lanvilio.ylim.media;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.base.framework.YlCompatFragment;
import com.lanvilio.base.view.pinnedheaderlistview.PinnedHeaderExpandableListView;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import base.util.FileUtils2;
import app.core.base.util.ToastUtil;
import app.common.im.file.adapter.FileListAdapter;
import app.common.im.file.adapter.PhotoFileListAdapter;
import app.common.im.file.data.FileList;
import app.common.im.file.data.FileSelectionManager;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsListFileFragment extends YlCompatFragment<AbsListFileFragment.FileOperationListener> implements PinnedHeaderExpandableListView.HeaderUpdateListener, View.OnClickListener, FileListAdapter.FileItemListener {

    /**
     * Created in onViewCreated and null before that; setFiles and setUserVisibleHint test it to
     * decide whether files can be pushed yet.
     */
    public FileList fileList;
    public PinnedHeaderExpandableListView expandableListView;

    /**
     * One-shot flag: the first data change that leaves at least one group expands group 0, then
     * the flag is cleared so later changes leave the expansion state alone.
     */
    public boolean expandOnChange = true;
    public FileListAdapter fileAdapter;

    public RelativeLayout emptyLayout;

    public TextView emptyText;

    /**
     * Kept so that a setMode call made before the adapter exists still takes effect when
     * onViewCreated calls setMode(mode) again.
     */
    public int mode;
    //bottomlayer
    public FrameLayout bottomLayer;

    /**
     * Registered on the adapter in onViewCreated and unregistered in onDestroyView, so it fires
     * only while the view exists.
     */
    public DataSetObserver dataObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            super.onChanged();

            if (expandOnChange && fileList != null && fileList.getCount() >= 1) {
                expandOnChange = false;
                expandableListView.expandGroup(0);
            }
        }
    };

    public int entranceType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_list;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public void onClick(View view) {

    }

    public abstract FileList createFileList(int entranceType);

    public abstract FileListAdapter createAdapter();

    /**
     * True when files arrived before the list existed or while the fragment was not added or not
     * visible; setFiles or setUserVisibleHint clears it once the files reach fileList.
     */
    public boolean pendingLoad = false;

    /**
     * The files are always stored, even when deferred, so that onViewCreated and
     * setUserVisibleHint can replay them later; they reach fileList only when the view is built
     * and the fragment is added and visible.
     */
    public void setFiles(List<MediaObject> files) {
        this.files = files;
        if (fileList == null || !isAdded() || !isUserVisible()) {
            pendingLoad = true;
            return;
        }
        pendingLoad = false;
        fileList.setFiles(files);
    }

    public void notifyDataChanged() {
        if (fileAdapter != null) {
            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing unless the fragment is added and the adapter exists; otherwise the adapter
     * updates the row of this one object.
     */
    public void refreshFile(MediaObject object) {
        if (isAdded()) {
            if (fileAdapter != null) {
                fileAdapter.updateFile(object);
            }
        }
    }

    /**
     * Last list passed to setFiles; onFileClicked also walks it to build the image gallery.
     */
    public List<MediaObject> files;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The entrance type comes from the "state" argument that the newInstance factories put in
        // the bundle.
        entranceType = getArguments().getInt("state");

        // The model must exist before createAdapter runs, because the subclasses pass fileList to
        // the adapter constructor.
        fileList = createFileList(entranceType);

        fileAdapter = createAdapter();

        expandableListView = (PinnedHeaderExpandableListView) findView(R.id.file_expandable_list);
        emptyLayout = (RelativeLayout) findView(R.id.layout_empty);
        emptyText = (TextView) findView(R.id.tv_empty_text);
        emptyText.setText(R.string.not_file);

        expandableListView.setOnHeaderUpdateListener(this);
        expandableListView.setAdapter(fileAdapter);

        fileAdapter.setItemListener(this);
        bottomLayer = (FrameLayout) findView(R.id.bottom_layer);
        expandableListView.setEmptyView(emptyLayout);
        // Re-applies any mode set earlier, since applyMode returns without effect while
        // fileAdapter is still null.
        setMode(mode);
        fileList.bindAdapter(fileAdapter);
        fileAdapter.registerDataSetObserver(dataObserver);
        // Files handed in before the view existed are replayed here; setFiles may still defer them
        // if the fragment is not visible yet.
        if (files != null) {
            setFiles(files);
        }
    }

    public void scrollToTop() {
        expandableListView.setSelection(0);
    }

    //设置显示为选择文件样式
    public void setMode(int mode) {
        this.mode = mode;
        applyMode();
    }

    /**
     * Mode 1 or 2 makes the adapter selectable and any other value turns selection off; for
     * example setMode(2) gives setSelectable(true) and setMode(0) gives setSelectable(false).
     */
    public void applyMode() {
        if (fileAdapter == null) return;
        switch (mode) {
            case 1:
            case 2:
                fileAdapter.setSelectable(true);
                break;
            default:
                fileAdapter.setSelectable(false);
                break;
        }
    }


    @Override
    public void onFileClicked(View v, final MediaObject object) {
        // In select mode a tap anywhere on the row except the icon flips the checkbox to the
        // inverse of what FileSelectionManager holds for the object; photo adapters skip this and
        // fall through to opening the file.
        if (fileAdapter.isSelectMode() && v.getId() != R.id.file_icon && !(fileAdapter instanceof PhotoFileListAdapter)) {
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.file_checkbox);
            if (checkBox != null) {
                checkBox.setChecked(!FileSelectionManager.getInstance().isSelected(object));
            }
        } else {
            // A file with status 2 only shows the invalid-file tip and is not opened.
            if (object.getStatus() == 2) {
                ToastUtil.showToast(activity, getString(R.string.file_invalid_tip));
                return;
            }
            // A status 3 file whose path no longer exists gets a toast and status 1, and the list
            // is redrawn; opening still goes ahead afterwards.
            if (!FileUtils2.exists(object.getFilePath()) && object.getStatus() == 3) {
                ToastUtil.showToast(v.getContext(), R.string.file_not_exists);
                //文档不存在时，更新状况；
                object.setStatus(1);
                fileAdapter.notifyDataSetChanged();
            }

            // For a type 6 file that is not too large, every other such file in files is gathered
            // in list order so the detail screen can page through them; any other file opens
            // alone.
            if (object.getFileType() == 6 && !object.getImageRecord().isTooLarge()) {
                ArrayList<MediaObject> images = new ArrayList<MediaObject>();
                for (MediaObject file : files) {
                    if (file.getFileType() == 6 && !file.getImageRecord().isTooLarge()) {
                        images.add(file);
                    }
                }
                FileDetailActivity.startWithImages(activity, object, images);
            } else {
                FileDetailActivity.start(activity, object);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Replays deferred files once the page becomes visible, with a progress dialog shown while
        // fileList takes them.
        if (isVisibleToUser && pendingLoad && fileList != null) {
            pendingLoad = false;
            showDialog(true);
            fileList.setFiles(files);
            dismissDialog();
        }
    }

    //更新header
    public int currentGroup = 0;

    /**
     * Redraws the pinned header for groupPosition: the arrow points down when that group is
     * expanded and right when collapsed, and the group's name is shown.
     */
    @Override
    public void updateHeader(View headerView, int groupPosition) {
        if (currentGroup != groupPosition) {
            currentGroup = groupPosition;
            expandableListView.requestLayout();
        }
        ImageView headerIndictor = (ImageView) headerView.findViewById(R.id.contact_group_indictor);
        TextView groupNameText = (TextView) headerView.findViewById(R.id.contact_group_name);
        View headerDivider = headerView.findViewById(R.id.bottom_divider);
        View groupContent = headerView.findViewById(R.id.group_content);
        boolean expand = expandableListView.isGroupExpanded(groupPosition);
        final MediaObject groupObject = fileAdapter.getGroup(groupPosition);
        groupContent.setVisibility(View.VISIBLE);
        headerDivider.setVisibility(View.GONE);
        if (expand) {
            headerIndictor.setImageDrawable(getResources().getDrawable(R.drawable.list_ic_direction_down));
        } else {
            headerIndictor.setImageDrawable(getResources().getDrawable(R.drawable.list_ic_direction_right));
        }
        groupNameText.setText(groupObject.getName());
    }

    @Override
    public View createHeaderView() {
        // Inflated with no parent, so the LayoutParams are set by hand to fill the width and wrap
        // the height.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.file_group_item, null);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View headerDivider = view.findViewById(R.id.bottom_divider);
        headerDivider.setVisibility(View.GONE);
        return view;
    }

    /**
     * Implemented by FileExplorerActivity; returning false from onItemChecked rejects the check.
     */
    public interface FileOperationListener {
        boolean onItemClick(View view, MediaObject object);

        void onSelectionChanged();

        boolean onItemChecked(MediaObject mediaObject, boolean isChecked);
    }

    @Override
    public void onCheckedChanged(CompoundButton view, MediaObject object, boolean isChecked) {
        if (delegate != null) {
            if (!delegate.onItemChecked(object, isChecked)) {
                FileSelectionManager.getInstance().deselect(object);
                if (view != null) {
                    view.setChecked(false);
                }
            }
            delegate.onSelectionChanged();
        }
    }

    @Override
    public boolean onItemClick(View itemView, MediaObject object) {
        if (!fileAdapter.isSelectMode() && delegate != null) {
            return delegate.onItemClick(itemView, object);
        }
        return false;
    }

    /**
     * Clears the selection shared by all list fragments, but only once this fragment's model
     * exists.
     */
    public void clearCheckedFiles() {
        if (fileList != null) {
            FileSelectionManager.getInstance().clearSelection();
        }
    }

    @Override
    public void onDestroyView() {
        // Assumes onViewCreated ran, because fileAdapter is used without a null check.
        super.onDestroyView();
        fileAdapter.unregisterDataSetObserver(dataObserver);
        fileAdapter.release();
    }


}
