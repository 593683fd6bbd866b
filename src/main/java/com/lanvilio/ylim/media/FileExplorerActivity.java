/*
 * Hosts one FileExplorerFragment and acts as the FileOperationListener that the list fragments
 * report to. Item clicks, check changes and selection refreshes are relayed to that fragment,
 * which passes them to its current state. The fragment's arguments are the launching intent's
 * "KEY_BUNDLE" extra. The nested IntentBuilder subclasses each set an entrance type from 1 to 4,
 * and the two setting builders also put a "sessionId" in the bundle.
 */
package com.lanvilio.ylim.media;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.im.file.intent.IntentBuilder;

public class FileExplorerActivity extends YlTitleBarActivity implements AbsListFileFragment.FileOperationListener {

    public FileExplorerFragment fileExplorerFragment;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_file_explorer);

        setTitleBarBackground(2, R.drawable.selector_button_text_green);

        Bundle args = getIntent().getBundleExtra("KEY_BUNDLE");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The "KEY_BUNDLE" bundle becomes the fragment's arguments, which it reads for
        // "entrance_type".
        fileExplorerFragment = (FileExplorerFragment) Fragment.instantiate(this, FileExplorerFragment.class.getName(), args);
        transaction.replace(R.id.file_explorer_frame_layout, fileExplorerFragment, FileExplorerFragment.class.getName());
        // The commit goes ahead even after state has been saved, in which case the transaction may
        // be lost instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onItemClick(View view, MediaObject object) {
        if (fileExplorerFragment != null) {
            return fileExplorerFragment.onItemClick(view, object);
        }
        return false;
    }

    @Override
    public void onSelectionChanged() {
        if (fileExplorerFragment != null) {
            fileExplorerFragment.refreshSelection();
        }
    }

    @Override
    public boolean onItemChecked(MediaObject mediaObject, boolean isChecked) {
        // Returns false when no fragment is attached, so AbsListFileFragment then deselects the
        // item.
        return fileExplorerFragment != null && fileExplorerFragment.selectItem(mediaObject, isChecked);
    }

    /**
     * FileExplorerFragment maps 1 to the idle state, 2 to single setting, 3 to pick and 4 to group
     * setting, which matches the numbers these builders pass.
     */
    public static class IdleIntentBuilder extends IntentBuilder {

        public IdleIntentBuilder(Context context) {
            super(context);
            setEntranceType(1);
        }
    }

    public static class SingleSettingIntentBuilder extends IntentBuilder {

        public SingleSettingIntentBuilder(Context context, String sessionId) {
            super(context);
            bundle.putString("sessionId", sessionId);
            setEntranceType(2);
        }
    }

    public static class PickFileIntentBuilder extends IntentBuilder {
        public PickFileIntentBuilder(Context context) {
            super(context);
            setEntranceType(3);
        }
    }

    public static class GroupSettingIntentBuilder extends IntentBuilder {

        public GroupSettingIntentBuilder(Context context, String sessionId) {
            super(context);
            bundle.putString("sessionId", sessionId);
            setEntranceType(4);
        }
    }
}
