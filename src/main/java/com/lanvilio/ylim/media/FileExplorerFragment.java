/*
 * Hands the file explorer's behaviour to one BaseFileExplorerState chosen in onViewCreated from
 * the "entrance_type" argument. Back presses, item clicks, check changes and selection refreshes
 * from the host activity are forwarded to that state, and onPrepare calls its onEnter. The state
 * is also passed to setListener. Each forwarding method returns false or does nothing while no
 * state has been set, except onBackPressed.
 */
package com.lanvilio.ylim.media;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvilio.base.framework.state.StateFragment;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.media.state.BaseFileExplorerState;
import com.lanvilio.ylim.media.state.FileExplorerIdleState;
import com.lanvilio.ylim.media.state.FileExplorerPickState;
import com.lanvilio.ylim.media.state.FileExplorerSettingGroupState;
import com.lanvilio.ylim.media.state.FileExplorerSettingSingleState;
import com.lanvilio.ylservice.chat.data.MediaObject;

public class FileExplorerFragment extends StateFragment {

    public BaseFileExplorerState currentState;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_explorer;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        if (currentState != null) {
            currentState.onEnter();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Uses currentState with no null check, so this relies on onViewCreated having set it;
        // when the state does not consume the press, the default handling applies.
        if (currentState.onBackPressed()) {
            return true;
        }
        return super.onBackPressed();
    }

    public boolean onItemClick(View view, MediaObject object) {
        if (currentState != null) {
            return currentState.onItemClick(view, object);
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getComponent().setVisible(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            int entranceType = args.getInt("entrance_type");
            // Type 3 gives the pick state, 2 the single setting state and 4 the group setting
            // state; 1 and any unknown value give the idle state.
            switch (entranceType) {
                case 3:
                    currentState = new FileExplorerPickState(this);
                    break;
                case 2:
                    currentState = new FileExplorerSettingSingleState(this);
                    break;
                case 4:
                    currentState = new FileExplorerSettingGroupState(this);
                    break;
                case 1:
                default:
                    currentState = new FileExplorerIdleState(this);
                    break;
            }
        } else {
            // With no arguments the fragment falls back to the idle state.
            currentState = new FileExplorerIdleState(this);
        }
        setListener(currentState);
    }

    public void refreshSelection() {
        if (currentState != null) {
            currentState.onRefresh();
        }
    }

    public boolean selectItem(MediaObject mediaObject, boolean isChecked) {
        // With no state this returns false, which AbsListFileFragment treats as a rejected check.
        return currentState != null && currentState.onItemChecked(mediaObject, isChecked);
    }

    @Override
    public void initViews(View view) {

    }
}
