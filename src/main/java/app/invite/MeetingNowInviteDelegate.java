/*
 * Lets the user pick contacts for an instant meeting and hands the choice back to the caller as an
 * activity result instead of inviting anyone. loadArguments reads the previous selection ids, the
 * excluded ids and an encoded list of saved names from the three extras. It passes them to
 * restoreContacts, which resolves them on a background job, renames contacts whose data is
 * unloaded from the saved names, and then stores exclusions and selections in the selector. The
 * confirm listener splits the selection into people and meeting rooms and packs both with a
 * freshly encoded name list. onActivityResult forwards a child screen's result.
 */
package app.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudNodeInfo;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.InviteSelectInfoModel;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.model.SelectableModel;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import framework.common.core.util.ObjectCodec;
import framework.common.core.util.PinyinUtil;
import app.core.base.util.ToastUtil;

import app.contact.ui.delegate.BaseDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lanvilio.com.ylcontact.R;

public class MeetingNowInviteDelegate extends BaseDelegate {
    // 即刻会议添加联系人 -----------------------
    @Override
    public void initFlags() {
        useTitleBar = true;
        useBottomBar = true;
    }

    @Override
    public void loadArguments() {
        // Refreshing first draws the title and count before the asynchronous restore finishes.
        refresh();
        Intent intent = host.getActivity().getIntent();
        // Without an intent there is nothing to restore, so the list is only redrawn.
        if (intent == null) {
            selector.notifyDataSetChanged();
            return;
        }
        InviteInfoModel inviteInfo = intent.getParcelableExtra("extra_arg1");
        ArrayList<String> excludedIds = intent.getStringArrayListExtra("extra_arg2");
        String selectConfig = intent.getStringExtra("extra_arg3");
        ArrayList<InviteSelectInfoModel> selectInfoModelList =
                (ArrayList<InviteSelectInfoModel>) ObjectCodec.getInstance().decode(selectConfig);
        ArrayList<String> ids = new ArrayList<>();

        // Only the contact ids of the passed model seed the selection; its other fields are not
        // read here.
        if (inviteInfo != null && inviteInfo.getContacts().size() > 0) {
            ids.addAll(inviteInfo.getContacts());
        }
        restoreContacts(ids, excludedIds, selectInfoModelList);
    }

    @Override
    public boolean exceedsLimit(int count) {
        if (getSelectionManager().getSelectedCount() + count > getMemberLimit()) {
            ToastUtil.show(host.getActivity(), AppContext.formatString(R.string.toast_invite_user_limit_msg, getMemberLimit()));
            return true;
        }
        return false;
    }

    @Override
    public int getMemberLimit() {
        // The limit shrinks by the excluded count. Example: 30 excluded gives 70, so with 68
        // selected, adding 3 (71) is rejected by exceedsLimit.
        return 100 - getSelectionManager().getExcludeModels().size();
    }

    @Override
    public void refresh() {
        super.refresh();
        updateView();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public void updateView() {
        super.updateView();
        titleText.setText(R.string.select_user);
        int count = selector.getSelectConfig().getSelectedCount();
        countText.setText(AppContext.formatString(R.string.select_user_count, count));
        confirmView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        // Button 2 gets its text and listener here; this updateView does not change the button's
        // enabled state.
        host.setButtonText(2, AppContext.getString(R.string.conference_invite_title_right));
        host.setButtonListener(2, confirmClickListener);
    }

    @Override
    public void attach(ViewGroup viewContainer) {
        super.attach(viewContainer);
    }

    public final void restoreContacts(
            final ArrayList<String> selectedAccountIds,
            final ArrayList<String> excludedAccountIds,
            final ArrayList<InviteSelectInfoModel> selectModels) {
        JobExecutor.submit(new Job<List<Contact>[]>("restoreContact") {
            @Override
            public List<Contact>[] run() {
                // Slot 0 holds the contacts to preselect and slot 1 holds the contacts to exclude;
                // finish reads them by these indexes.
                List<Contact>[] result = new List[2];

                List<Contact> dirtyContacts = ServiceManager.getContactService().syncFindNodeByIds(selectedAccountIds);
                if (selectModels != null && selectModels.size() > 0) {
                    for (Contact contact : dirtyContacts) {
                        // Only contacts with data load status 0 are rebuilt, and only when saved
                        // names were passed in.
                        if (contact.getDataLoadStatus() == 0) {
                            for (InviteSelectInfoModel model : selectModels) {
                                // A saved entry matches when its identifier equals the contact's
                                // node id. The contact then takes that display name with its
                                // pinyin form and a minimal CloudNodeInfo of type NONE carrying
                                // only the id and name.
                                if (Objects.equals(contact.getNodeId(), model.getIdentifier())) {
                                    String name = model.getShowName();
                                    contact.setNodeId(model.getIdentifier());
                                    contact.setName(
                                            PinyinModel.create(
                                                    name,
                                                    PinyinUtil.toPinyin(name)
                                            )
                                    );
                                    contact.setInfo(
                                            new CloudNodeInfo(
                                                    contact.getNodeId(),
                                                    CloudContactNodeType.NONE,
                                                    new ArrayList<>(),
                                                    0,
                                                    name,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    null,
                                                    "",
                                                    null,
                                                    0)
                                    );
                                    // The status moves off 0, and the child list is emptied for
                                    // the rebuilt contact.
                                    contact.setDataLoadStatus(2);
                                    contact.setChildList(new ArrayList<>());
                                }
                            }
                        }
                    }
                }

                result[0] = dirtyContacts;
                // The excluded ids are resolved in the same job, so finish receives both lists
                // together.
                result[1] = ServiceManager.getContactService().syncFindNodeByIds(excludedAccountIds);
                return result;
            }

            @Override
            public void finish(List<Contact>[] result) {
                // Each store sits in its own try, so an error while storing exclusions does not
                // stop the selections from being stored.
                try {
                    List<SelectableModel> excludeModels = new ArrayList<SelectableModel>();
                    excludeModels.addAll(result[1]);
                    selector.getSelectConfig().putExcludeModelList(excludeModels);
                } catch (Exception e) {
                    Logger.log("MeetingNowInviteDelegate", "putExcludeModelList", e);
                }
                try {
                    List<SelectableModel> selectedModels = new ArrayList<SelectableModel>();
                    selectedModels.addAll(result[0]);
                    // On success the count is refreshed before the list redraws; on failure the
                    // list is marked loaded and redrawn without refreshing.
                    selector.getSelectConfig().putSelectedModelList(selectedModels, new ResultCallback<Boolean, Void>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            refresh();
                            onSelectionLoaded();
                            selector.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Void aVoid) {
                            onSelectionLoaded();
                            selector.notifyDataSetChanged();
                        }
                    });

                } catch (Exception e) {
                    Logger.log("MeetingNowInviteDelegate", "putSelectedModelList", e);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            InviteInfoModel contactsModel = data.getParcelableExtra("extra_arg1");
            InviteInfoModel terminalModel = data.getParcelableExtra("extra_arg2");
            String selectConfig = data.getStringExtra("extra_arg3");

            Intent intent = new Intent();

            // Each model is forwarded only when the child screen supplied it, but the encoded name
            // string is always passed along.
            if (contactsModel != null) {
                intent.putExtra("extra_arg1", contactsModel);
            }

            if (terminalModel != null) {
                intent.putExtra("extra_arg2", terminalModel);
            }

            intent.putExtra("extra_arg3", selectConfig);

            // A result is set only when at least one model came back; otherwise the screen
            // finishes without setting one.
            if (contactsModel != null || terminalModel != null) {
                host.getActivity().setResult(Activity.RESULT_OK, intent);
            }
            host.finish();
        }
    }

    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<SelectableModel> selections = selector.getSelectConfig().getSelectedModels();
            ArrayList<String> subjectIds = new ArrayList<>();
            ArrayList<String> roomNumbers = new ArrayList<>();
            ArrayList<String> roomNodeIds = new ArrayList<>();

            for (SelectableModel contact : selections) {

                if (contact instanceof Contact) {
                    Contact contactModel = (Contact) contact;
                    // Meeting rooms contribute both their number and their node id, at matching
                    // positions; every other contact contributes only its node id.
                    if (contactModel.getType() == CloudContactNodeType.MEETING_ROOM) {
                        roomNumbers.add(contactModel.getInfo().getNumber());
                        roomNodeIds.add(contactModel.getInfo().getNodeId());
                    } else {
                        subjectIds.add(contactModel.getInfo().getNodeId());
                    }

                }
            }

            // Both models are always put into the result, even empty; contacts and invite type are
            // set only when their list is non-empty.
            InviteInfoModel contactsModel = new InviteInfoModel();
            if (!subjectIds.isEmpty()) {
                contactsModel.setContacts(subjectIds);
                contactsModel.setInviteType(MeetingInviteType.SUBJECTID);
            }

            InviteInfoModel terminalModel = new InviteInfoModel();

            if (!roomNodeIds.isEmpty()) {
                terminalModel.setContactIds(roomNodeIds);
                terminalModel.setContacts(roomNumbers);
                terminalModel.setInviteType(MeetingInviteType.ACCOUNT);
            }

            ArrayList<InviteSelectInfoModel> selectInfoModels = new ArrayList<>();

            // Every selection is recorded as its node id and display name so that restoreContacts
            // can rename unloaded contacts when the picker is reopened.
            for (SelectableModel model : selections) {
                Contact contact = (Contact) model;
                InviteSelectInfoModel inviteSelectInfoModel =
                        new InviteSelectInfoModel(contact.getNodeId(), contact.getInfo().getName());
                selectInfoModels.add(inviteSelectInfoModel);
            }

            // This encoded string has the same form that loadArguments decodes from extra_arg3.
            String selectConfig = ObjectCodec.getInstance().encode(selectInfoModels);

            Intent intent = new Intent();
            intent.putExtra("extra_arg1", contactsModel);
            intent.putExtra("extra_arg2", terminalModel);
            intent.putExtra("extra_arg3", selectConfig);

            // The result is set before the activity finishes so that the caller receives the three
            // extras.
            host.getActivity().setResult(Activity.RESULT_OK, intent);
            host.getActivity().finish();
        }
    };
}
