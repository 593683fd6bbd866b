/*
 * Drives the file explorer screen for one way of opening it. onEnter runs once per view: it finds
 * the bottom bar, builds seven tab fragments in a view pager, fills the selection summary and
 * starts a scan. loadFiles walks every folder from getRoots in a job and hands one list of found
 * files to each tab. Subclasses choose the entrance type, title, mode and roots, and may override
 * the tap, check and send hooks; by default these take no tap, allow each check and send nothing.
 * The checked files live in the shared FileSelectionManager singleton, which onEnter clears.
 */
package com.lanvilio.ylim.media.state;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.thread.Job;
import com.lanvilio.base.thread.JobExecutor;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.media.AbsListFileFragment;
import com.lanvilio.ylim.media.AudioVideoFileFragment;
import com.lanvilio.ylim.media.DocFileFragment;
import com.lanvilio.ylim.media.FileExplorerFragment;
import com.lanvilio.ylim.media.OtherFileFragment;
import com.lanvilio.ylim.media.PhotoFileFragment;
import com.lanvilio.ylim.media.QQFileFragment;
import com.lanvilio.ylim.media.RecentFileFragment;
import com.lanvilio.ylim.media.WeixinFileFragment;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.im.file.data.FileList;
import app.common.im.file.data.FileSelectionManager;
import app.events.state.State;
import app.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The file explorer's behaviour: its tabs (recent, documents, pictures, audio and video, other,
 * QQ, WeChat), the files they list (found under the state's folders on a worker thread), and what
 * a tap or a check does. The entrance type is what each tab's list is built for; the mode makes
 * rows checkable (1 and 2) or not.
 */
public abstract class BaseFileExplorerState extends State {
    private static final String TAG = "FileExplorerState";
    /** Folders deeper than this below a root are not searched. */
    private static final int MAX_DEPTH = 6;

    public final FileExplorerFragment fragment;
    /**
     * Filled by onEnter in the same order as the titles array there; the pager adapter, the mode
     * loop and loadFiles's finish all read this one list.
     */
    public final List<AbsListFileFragment> tabs = new ArrayList<>();
    public ViewPager viewPager;
    public TextView selectedInfo;
    public TextView sendButton;
    public View bottomBar;
    /**
     * The last scan's result, null until the first loadFiles job finishes.
     */
    public List<MediaObject> files;
    /**
     * Set by onEnter and cleared by onDestroyView, so a second onEnter for the same view does
     * nothing.
     */
    public boolean entered;

    public BaseFileExplorerState(FileExplorerFragment fragment) {
        this.fragment = fragment;
    }

    public abstract int getEntranceType();

    /**
     * 0: browse, 1 or 2: check files.
     */
    public int getMode() {
        return 0;
    }

    public abstract int getTitleRes();

    /**
     * The folders whose files are listed.
     */
    public List<File> getRoots() {
        List<File> roots = new ArrayList<>();
        roots.add(Environment.getExternalStorageDirectory());
        roots.add(chatFileDir(null));
        return roots;
    }

    /**
     * Where the chat files of a session (or all of them, for null) are kept.
     */
    public File chatFileDir(String sessionId) {
        // Lies inside the app's internal files folder, not on external storage; with a session id
        // it is that session's subfolder, e.g. chat_files/abc for "abc".
        File dir = new File(fragment.getActivity().getFilesDir(), "chat_files");
        return sessionId == null ? dir : new File(dir, sessionId);
    }

    public String getSessionId() {
        Bundle args = fragment.getArguments();
        return args == null ? null : args.getString("sessionId");
    }

    @Override
    public void onEnter() {
        // Without a view, the fields stay unset and entered stays false, so a later call can still
        // run the setup once the view exists.
        if (entered || fragment.getView() == null) {
            return;
        }
        entered = true;
        // A fresh entry starts with nothing checked, and the onRefresh call at the end shows that
        // as a count of zero.
        FileSelectionManager.getInstance().clearSelection();
        fragment.getActivity().setTitle(getTitleRes());
        View root = fragment.getView();
        bottomBar = root.findViewById(R.id.layout_file_bottom);
        selectedInfo = root.findViewById(R.id.tv_selected_info);
        sendButton = root.findViewById(R.id.btn_file_send);
        // Only a mode other than 0 needs the count and the send button.
        bottomBar.setVisibility(getMode() != 0 ? View.VISIBLE : View.GONE);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the selection as it stands at click time.
                onSend(FileSelectionManager.getInstance().getSelected());
            }
        });
        int type = getEntranceType();
        // Cleared first so that entering again after onDestroyView does not append a second set of
        // seven tabs.
        tabs.clear();
        tabs.add(RecentFileFragment.newInstance(type));
        tabs.add(DocFileFragment.newInstance(type));
        tabs.add(PhotoFileFragment.newInstance(type));
        // These three get the entrance type through withState's arguments; the other tabs get it
        // through their own newInstance.
        tabs.add(withState(new AudioVideoFileFragment(), type));
        tabs.add(OtherFileFragment.newInstance(type));
        tabs.add(withState(new QQFileFragment(), type));
        tabs.add(withState(new WeixinFileFragment(), type));
        for (AbsListFileFragment tab : tabs) {
            tab.setMode(getMode());
        }
        // Indexed by pager position, so it must keep the order in which the tabs were added above.
        final int[] titles = {R.string.file_tab_recent, R.string.file_tab_doc, R.string.file_tab_photo,
                R.string.file_tab_audio_video, R.string.file_tab_other, R.string.file_tab_qq, R.string.file_tab_weixin};
        viewPager = root.findViewById(R.id.file_view_pager);
        viewPager.setOffscreenPageLimit(1);
        // Uses the child fragment manager because the tabs are nested inside the explorer
        // fragment; getItem hands back the instances built above and creates none.
        viewPager.setAdapter(new FragmentPagerAdapter(fragment.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return fragment.getString(titles[position]);
            }
        });
        // selectedInfo is now set, so this fills the bottom bar; the scan starts after it.
        onRefresh();
        loadFiles();
    }

    /**
     * The "state" key carries the entrance type, e.g. 3 for the pick state.
     */
    private static AbsListFileFragment withState(AbsListFileFragment tab, int entranceType) {
        Bundle bundle = new Bundle();
        bundle.putInt("state", entranceType);
        tab.setArguments(bundle);
        return tab;
    }

    public void loadFiles() {
        // Read before the job starts, so getRoots, which reaches the activity through chatFileDir,
        // runs on the calling thread.
        final List<File> roots = getRoots();
        // The dialog stays up until finish dismisses it.
        fragment.showDialog(true);
        JobExecutor.execute(new Job<List<MediaObject>>("file-explorer-scan") {
            @Override
            public List<MediaObject> run() {
                List<MediaObject> found = new ArrayList<>();
                for (File root : roots) {
                    collect(root, 0, found);
                }
                return found;
            }

            @Override
            public void finish(List<MediaObject> result) {
                fragment.dismissDialog();
                // Every tab receives the same full list.
                files = result;
                Logger.info(TAG, "files found: " + result.size());
                for (AbsListFileFragment tab : tabs) {
                    tab.setFiles(result);
                }
            }
        });
    }

    private static void collect(File dir, int depth, List<MediaObject> out) {
        // A null folder, or one that listFiles cannot read, gives null and adds nothing.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Hidden files are left out, and so are hidden folders with everything below them.
            if (child.isHidden()) {
                continue;
            }
            if (child.isDirectory()) {
                // Roots are depth 0, so files up to six folders down are found: in
                // root/a/b/c/d/e/f/x, f is entered at depth 6 and x is listed, but a folder inside
                // f is not entered.
                if (depth < MAX_DEPTH) {
                    collect(child, depth + 1, out);
                }
            } else if (child.length() > 0) {
                out.add(FileList.fromFile(child));
            }
        }
    }

    /**
     * A tap on a row; true when the state took it (the file is then not opened).
     */
    public boolean onItemClick(View view, MediaObject object) {
        return false;
    }

    /**
     * A row was checked or unchecked; false undoes it.
     */
    public boolean onItemChecked(MediaObject mediaObject, boolean isChecked) {
        return true;
    }

    /**
     * The checked files changed: the bottom bar shows how many and how large.
     */
    public void onRefresh() {
        // Until onEnter has found the views there is nothing to update.
        if (selectedInfo == null) {
            return;
        }
        FileSelectionManager selection = FileSelectionManager.getInstance();
        selectedInfo.setText(fragment.getString(R.string.file_selected_info, selection.getCount(),
                android.text.format.Formatter.formatFileSize(fragment.getActivity(), selection.getTotalSize())));
        // Send works only while at least one file is checked.
        sendButton.setEnabled(selection.getCount() > 0);
    }

    /**
     * The send button of the bottom bar, with the checked files.
     */
    public void onSend(List<MediaObject> selected) {
    }

    @Override
    public void onDestroyView() {
        // Lets the next onEnter, with the new view, build everything again.
        entered = false;
    }

    public FragmentManager getChildFragmentManager() {
        return fragment.getChildFragmentManager();
    }
}
