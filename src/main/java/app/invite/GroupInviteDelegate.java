/*
 * Lets the user pick contacts to invite into an existing group chat. loadArguments takes a key
 * from the "key_data" extra and decodes cached GroupData through ObjectCodec, or fetches it
 * through GroupManager when the cache misses. updateSelectedMembers then applies the group's
 * member limit and excludes the owner, managers and users. The right title action and a successful
 * result for request 200 both call inviteMembers, which checks the limit, sends the invite and
 * either finishes or shows a reused failure dialog that release dismisses.
 */
package app.invite;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.model.SelectableModel;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import lib.common.base.dialog.ConfirmDialog;
import framework.common.core.util.ObjectCodec;
import app.core.base.util.ToastUtil;
import common.ui.util.ErrorMessages;

import app.contact.ui.delegate.BaseDelegate;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.ylcontact.R;

public class GroupInviteDelegate extends BaseDelegate implements View.OnClickListener {

    /**
     * Starts at 200 and is replaced by the group's own limit in updateSelectedMembers.
     */
    public int memberLimit = 200;

    public GroupData groupData;
    public String groupId;
    /**
     * Created on the first failed invite and reused after that; release dismisses it if it exists.
     */
    public ConfirmDialog failureDialog;

    @Override
    public int getMemberLimit() {
        return memberLimit;
    }

    @Override
    public void initFlags() {
        useTitleBar = true;
        useBottomBar = true;
        useRightAction = true;
    }

    @Override
    public void loadArguments() {
        Intent intent = host.getActivity().getIntent();
        // With a null intent no group is loaded, and the exclusions and limit stay at their
        // defaults.
        if (intent != null) {
            groupId = intent.getStringExtra("key_data");
            // groupId serves as the key into the ObjectCodec cache.
            groupData = (GroupData) ObjectCodec.getInstance().decode(groupId);

            // 缓存中取不到时重新获取群数据
            if (groupData == null) {
                // This is the asynchronous fallback, and the return below skips the synchronous
                // path, so the update, redraw and refresh run once, inside onSuccess.
                GroupManager.getGroupData(groupId, false, new ResultCallback<GroupData, Void>(obtainReleasable()) {
                    @Override
                    public void onSuccess(GroupData data) {
                        groupData = data;
                        updateSelectedMembers();
                        selector.notifyDataSetChanged();
                        refresh();
                    }
                });
                return;
            }
            updateSelectedMembers();
            selector.notifyDataSetChanged();
            refresh();
        }
    }

    public final void updateSelectedMembers() {
        // Example: a group limit of 500 sets 500, and 0 or a negative value falls back to 200.
        memberLimit = groupData.getMemberCountLimit();
        if (memberLimit <= 0) {
            memberLimit = 200;
        }

        // A raw list holds managers, the single owner and users together. All of them become
        // excluded models, and inviteMembers counts them as current members.
        List groupCreateContacts = new ArrayList<>();
        groupCreateContacts.addAll(groupData.getManagerDatas());
        groupCreateContacts.add(groupData.getOwner());
        groupCreateContacts.addAll(groupData.getUserDatas());

        selector.getSelectConfig().putExcludeModelList(groupCreateContacts);
    }

    @Override
    public void refresh() {
        super.refresh();
        updateView();
    }

    @Override
    public void release() {
        if (failureDialog != null) {
            failureDialog.dismiss();
        }
        super.release();
    }

    @Override
    public void updateView() {
        super.updateView();
        int count = selector.getSelectConfig().getSelectedCount();
        countText.setText(AppContext.formatString(R.string.select_user_count, count));
        confirmView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);

        // Button 2 gets its text color here and is enabled only while the selection is non-empty.
        host.setButtonTextColor(2, R.drawable.nav_right_btn_text_color);
        host.setButtonEnabled(2, count > 0);
        host.setButtonListener(2, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Inviting happens only when both the result is OK and the request code is 200.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            inviteMembers();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view with id title_rl_right starts the invite.
        if (v.getId() == R.id.title_rl_right) {
            inviteMembers();
        }
    }

    /**
     * 邀请选中的成员加入群聊
     */
    public final void inviteMembers() {
        ArrayList<String> inviteOidList = new ArrayList<>();
        List<SelectableModel> selectableModels = selector.getSelectConfig().getSelectedModels();
        for (SelectableModel model : selectableModels) {
            inviteOidList.add(model.getId());
        }
        // Example: with limit 200 and 195 excluded, 6 selected gives 201 > 200, so a toast shows
        // and no request is sent; 5 selected passes.
        if (inviteOidList.size() + selector.getSelectConfig().getExcludeModels().size() > getMemberLimit()) {
            ToastUtil.show(host.getActivity(), host.getActivity().getString(R.string.invite_member_max_limit, getMemberLimit()));
            return;
        }
        GroupManager.inviteUsersJoinGroup(groupData.getId(), inviteOidList, new ResultCallback<Void, Integer>(
                obtainReleasable()) {
            @Override
            public void onSuccess(Void result) {
                // The activity may be gone by the time the callback arrives; in that case neither
                // the toast nor finish runs.
                if (host.getActivity() != null) {
                    ToastUtil.show(host.getActivity(), host.getActivity().getString(R.string.invited_user_success));
                    host.finish();
                }
            }

            @Override
            public void onFailure(Integer error) {
                if (host == null || host.getActivity() == null) {
                    return;
                }
                // A non-empty business message becomes the dialog body under a generic failure
                // title; otherwise the generic failure text is the body.
                String bizError = ErrorMessages.getErrorMessage(error);
                if (failureDialog == null) {
                    failureDialog = new ConfirmDialog(host.getActivity());
                }
                if (!TextUtils.isEmpty(bizError)) {
                    failureDialog.setTitle(host.getActivity().getString(R.string.invited_user_failed));
                    failureDialog.setMessage(bizError);
                } else {
                    failureDialog.setMessage(host.getActivity().getString(R.string.invited_user_failed));
                }
                // The negative text is cleared so that only the acknowledge button text is set.
                failureDialog.setNegativeText(null);
                failureDialog.setPositiveText(host.getActivity().getString(R.string.dialog_iknow_title));
                // The isShowing check keeps a second failure from showing the reused dialog again
                // while it is open.
                if (!failureDialog.isShowing()) {
                    failureDialog.show();
                }
            }
        });
    }
}
