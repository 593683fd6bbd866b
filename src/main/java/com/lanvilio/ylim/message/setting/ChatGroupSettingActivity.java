/*
 * Settings screen for one group chat, whose id is read from the "group_id" extra. On create,
 * loadGroup fetches the group's name, number and member count. Tapping "add members" hands the
 * group id to the contact picker with GroupInviteDelegate. "Group files" opens the group's file
 * explorer. "Transfer group" starts the transfer page for a result. Only a successful transfer
 * result reloads the group, so the screen shows the changed group.
 */
package com.lanvilio.ylim.message.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylim.media.FileExplorerActivity;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.manager.GroupManager;

import app.contact.picker.ContactPickerActivity;
import app.core.base.callback.ResultCallback;
import app.group.member.SelectPageActivity;
import app.group.member.TransferGroupPage;
import app.invite.GroupInviteDelegate;

/**
 * The settings of a group chat ("group_id"): its name, number and members, adding members from
 * the contacts, its files, and handing the group to another member.
 */
public class ChatGroupSettingActivity extends YlTitleBarActivity implements View.OnClickListener {
    public static final String KEY_GROUP_ID = "group_id";
    /**
     * Request code of the transfer page, matched in onActivityResult.
     */
    public static final int REQUEST_TRANSFER = 1;
    public String groupId;

    /**
     * Callers go through here so the group id is always stored under KEY_GROUP_ID.
     */
    public static void start(Activity activity, String groupId) {
        Intent intent = new Intent(activity, ChatGroupSettingActivity.class);
        intent.putExtra(KEY_GROUP_ID, groupId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_setting);
        setTitle(R.string.chat_group_setting);
        groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        findViewById(R.id.item_add_members).setOnClickListener(this);
        findViewById(R.id.item_group_files).setOnClickListener(this);
        findViewById(R.id.item_transfer_group).setOnClickListener(this);
        loadGroup();
    }

    public void loadGroup() {
        // The second argument, true, is passed to GroupManager unexplained. The callback is built
        // with this screen's analyzer.
        GroupManager.getGroupData(groupId, true, new ResultCallback<GroupData, Void>(getAnalyzer()) {
            @Override
            public void onSuccess(GroupData group) {
                // A null group leaves the name, number and member fields as they were.
                if (group == null) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_group_name)).setText(group.getName());
                ((TextView) findViewById(R.id.tv_group_number)).setText(getString(R.string.public_group_id, group.getNumber()));
                ((TextView) findViewById(R.id.tv_group_members)).setText(getString(R.string.group_member_count, group.getMemberCount()));
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_add_members) {
            // The picker receives the group id under "key_data", not KEY_GROUP_ID.
            startActivity(ContactPickerActivity.intentOf(this, GroupInviteDelegate.class).putExtra("key_data", groupId));
        } else if (id == R.id.item_group_files) {
            new FileExplorerActivity.GroupSettingIntentBuilder(this, groupId).start();
        } else if (id == R.id.item_transfer_group) {
            // The transfer page expects the id under "key_group_id". It is started for a result so
            // that onActivityResult can react.
            Bundle extras = new Bundle();
            extras.putString("key_group_id", groupId);
            SelectPageActivity.startForResult(this, TransferGroupPage.class, extras, REQUEST_TRANSFER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed transfer triggers no reload.
        if (requestCode == REQUEST_TRANSFER && resultCode == RESULT_OK) {
            loadGroup();
        }
    }
}
