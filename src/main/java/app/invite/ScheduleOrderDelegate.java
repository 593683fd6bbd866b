/*
 * Contact picker for meeting schedule members: it loads an existing member list from the intent,
 * lets the user change it, and returns the result to the caller. loadArguments decodes
 * ScheduleMemberInfo entries and records organizer and presenter ids. On a background job it
 * resolves the entries to Contact objects, fills in unloaded contacts, appends email outsiders,
 * and then pushes everything into the selection manager. Organizers are stored as disabled
 * contacts, and that is how getMemberLimit and exceedsLimit tell them apart: disabled members
 * shrink the limit, and only enabled ones count against it. Email entries are edited in
 * AddEmailActivity under request code 2000, and the result replaces every email contact.
 * returnSelectedMembers encodes the selection back into ScheduleMemberInfo under extra_arg1, with
 * roles restored from the saved id lists.
 */
package app.invite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudNodeInfo;
import com.vc.sdk.ScheduleMemberInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.vc.sdk.ScheduleMemberType;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.PinyinModel;
import com.lanvilio.ylservice.model.SelectableModel;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.core.common.util.EmailUtil;
import framework.common.core.util.ObjectCodec;
import framework.common.core.util.PinyinUtil;
import app.core.base.util.ToastUtil;
import app.client.common.base.util.CollectionUtil;

import app.contact.ui.delegate.BaseDelegate;

import java.util.ArrayList;
import java.util.List;

import lanvilio.com.contact.AddEmailActivity;
import lanvilio.com.ylcontact.R;

/**
 * 选择预定会议联系人
 */

public class ScheduleOrderDelegate extends BaseDelegate {
    /**
     * Filled on the background job from incoming members whose role is ORGANIZER; resolveRole
     * reads it to restore roles in the result.
     */
    public List<String> organizerIds = new ArrayList<>();//主持人
    /**
     * Filled the same way for PRESENTER members and read by resolveRole after the organizer check.
     */
    public List<String> presenterIds = new ArrayList<>();//主讲人
    /**
     * Total seats including organizers; replaced by the memberLimit intent extra, which defaults
     * to 100.
     */
    public int memberLimit = 100;

    @Override
    public void loadArguments() {
        Activity activity = host.getActivity();
        Intent intent = activity.getIntent();
        if (intent != null) {
            String members = intent.getStringExtra("extra_arg1");
            memberLimit = intent.getIntExtra("memberLimit", 100);
            // The result is written back under the same extra_arg1 key and codec in
            // returnSelectedMembers, so a caller can pass its list in and get the edited list
            // back.
            final ArrayList<ScheduleMemberInfo> scheduleMembers = (ArrayList<ScheduleMemberInfo>) ObjectCodec.getInstance().decode(members);

            if (scheduleMembers != null && scheduleMembers.size() > 0) {
                setLoading(false);
                JobExecutor.execute(new Job<List<Contact>>("getSelectedNode") {
                    @Override
                    public List<Contact> run() {
                        ArrayList<String> ids = new ArrayList<>();

                        // Collects each non-null identifier for one batch lookup and sorts
                        // organizer and presenter ids into their lists as it goes.
                        for (ScheduleMemberInfo member : scheduleMembers) {
                            if (member != null) {
                                ids.add(member.getIdentifier());

                                ScheduleMemberRole role = member.getRole();
                                if (ScheduleMemberRole.ORGANIZER.equals(role)) {
                                    organizerIds.add(member.getIdentifier());
                                } else if (ScheduleMemberRole.PRESENTER.equals(role)) {
                                    presenterIds.add(member.getIdentifier());
                                }
                            }
                        }

                        List<Contact> selectedLists = ServiceManager.getContactService().syncFindNodeByIds(ids);

                        // Matches by identifier, so this loop does not depend on the lookup's
                        // order. Organizers are marked disabled, and that flag is how
                        // getMemberLimit and exceedsLimit find them.
                        for (ScheduleMemberInfo scheduleMemberInfo : scheduleMembers) {
                            for (Contact contact : selectedLists) {
                                if (scheduleMemberInfo.getIdentifier().equals(contact.getNodeId())) {
                                    contact.setPermissionRole(scheduleMemberInfo.getRole());
                                    contact.setEnabled(!(ScheduleMemberRole.ORGANIZER.equals(scheduleMemberInfo.getRole())));
                                }
                            }
                        }

                        // Pairs contacts with members by index i, so it relies on
                        // syncFindNodeByIds returning one contact per id in input order.
                        for (int i = 0; i < selectedLists.size(); i++) {
                            Contact contact = selectedLists.get(i);
                            // Contacts with load status 0 get their node id, name and info from
                            // the member's identifier and show name, and are then set to status 2
                            // with an empty child list.
                            if (contact.getDataLoadStatus() == 0) {
                                String content = scheduleMembers.get(i).getShowName();

                                contact.setNodeId(scheduleMembers.get(i).getIdentifier());
                                PinyinModel name = PinyinModel.create(content, PinyinUtil.getPinyin(content));
                                contact.setName(name);

                                contact.setInfo(new CloudNodeInfo(contact.getNodeId(), CloudContactNodeType.NONE, new ArrayList<>(),
                                        0, content, "", "", "", "", "",
                                        "", "", null, "",
                                        null, 0));
                                contact.setDataLoadStatus(2);
                                contact.setChildList(new ArrayList<>());
                            }
                        }

                        // Outsiders whose identifier is a valid email are appended as new email
                        // contacts after the looked-up contacts.
                        for (ScheduleMemberInfo member : scheduleMembers) {
                            if (ScheduleMemberType.OUTSIDER == member.getType() && EmailUtil.isValidEmail(member.getIdentifier())) {
                                selectedLists.add(newEmailContact(member.getIdentifier()));
                            }
                        }
                        return selectedLists;
                    }

                    @Override
                    public void finish(List<Contact> selectedLists) {
                        if (selectedLists != null) {
                            getSelectionManager().addMembers(selectedLists, new ResultCallback<Boolean, Void>(obtainReleasable()){
                                @Override

                                public void onFailure(Void error) {
                                    super.onFailure(error);
                                    hideLoading();
                                }

                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // After the manager accepts the members, the adapter is
                                    // rebuilt and each group is expanded before the view counts
                                    // refresh.
                                    groupAdapter.clear();
                                    groupAdapter.refresh();

                                    for (int i = 0; i < groupAdapter.getGroupCount(); i++) {
                                        listView.expandGroup(i);
                                    }

                                    refresh();
                                    hideLoading();
                                }
                            });
                        } else {
                            hideLoading();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initFlags() {
        useBottomBar = true;
        showSearch = true;
        useTitleBar = false;
    }

    @Override
    public void openEmailInput() {
        ArrayList<String> emailList = new ArrayList<>();

        List<SelectableModel> selectedModels = getSelectionManager().getSelectedModels();
        for (Object model : selectedModels) {
            if (model instanceof Contact) {
                Contact contact = (Contact) model;
                if (contact.isEmail()) {
                    // For email contacts the name value is the address itself, as set in
                    // newEmailContact.
                    emailList.add(contact.getName().getValue());
                }
            }
        }

        // The email screen may use the free seats plus those held by the current emails, because
        // those emails are replaced on return. For example, with limit 100 and 30 selected, 5 of
        // them emails, the result is 100 - 30 + 5 = 75.
        int newMemberLimit = memberLimit - groupAdapter.getManager().getCount() + emailList.size();
        AddEmailActivity.startForResult(host.getActivity(), 2000, emailList, newMemberLimit);
    }

    @Override
    public boolean exceedsLimit(int newItemNum) {
        List<SelectableModel> totalMembers = getSelectionManager().getSelectedModels();
        List<SelectableModel> visibleMembers = new ArrayList<>();

        for (SelectableModel member : totalMembers) {
            // Only enabled members count here. Organizers are disabled and already taken off the
            // limit by getMemberLimit, so they are not counted twice. For example, with limit 100,
            // 2 organizers and 97 enabled members, adding 2 gives 99 > 98, so the toast shows.
            if (member != null && member.isEnabled()) {
                visibleMembers.add(member);
            }
        }

        if (visibleMembers.size() + newItemNum > getMemberLimit()) {
            ToastUtil.show(host.getActivity(), AppContext.getString(R.string.toast_invite_user_limit_msg,getMemberLimit()));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getMemberLimit() {
        List<SelectableModel> totalMembers = getSelectionManager().getSelectedModels();
        List<SelectableModel> organizers = new ArrayList<>();

        for (SelectableModel member : totalMembers) {
            if (member != null && !member.isEnabled()) {
                organizers.add(member);
            }
        }
        // For example, 100 with 2 disabled organizers gives 98.
        return memberLimit - organizers.size();
    }

    @Override
    public void refresh() {
        super.refresh();

        updateView();
    }

    @Override
    public void updateView() {
        super.updateView();

        int count = groupAdapter.getManager().getCount();
        countText.setText(AppContext.getString(R.string.select_user_count, count));
        // The confirm view and button 2 both follow the selected count, and the button listener is
        // set again on every update.
        confirmView.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);

        host.setButtonEnabled(2, count > 0);

        host.setButtonListener(2, confirmClickListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled: request 2000 comes from the email screen, and any other
        // request code returns the selection right away.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2000) {
                importEmails(data);
            } else {
                returnSelectedMembers();
            }
        }
    }

    public final Contact newEmailContact(final String email) {
        Contact tp = new Contact();
        // The email serves as display name, pinyin value and node id; resolveRole and
        // returnSelectedMembers rely on that node id.
        tp.setName(PinyinModel.create(email, email));
        tp.setType(CloudContactNodeType.THIRD_PARTY);
        tp.setNodeId(email);
        tp.setEmail(true);
        return tp;
    }

    public final void returnSelectedMembers() {
        List<SelectableModel> selectedModels = groupAdapter.getManager().getSelectedModels();
        ArrayList<ScheduleMemberInfo> members = new ArrayList<>();

        for (SelectableModel selectableModel : selectedModels) {
            // Casts each selected model to Contact, so the manager must hold only Contact
            // instances.
            Contact contact = (Contact) selectableModel;
            // Email contacts become OUTSIDER and all others INSIDER; the role comes from the ids
            // recorded in loadArguments.
            ScheduleMemberInfo member = new ScheduleMemberInfo(contact.getNodeId(), resolveRole(contact),
                    contact.isEmail() ? ScheduleMemberType.OUTSIDER : ScheduleMemberType.INSIDER,
                    contact.getInfo().getName(), "", false);
            members.add(member);
        }

        String members_en = ObjectCodec.getInstance().encode(members);

        Intent data = new Intent();
        data.putExtra("extra_arg1", members_en);

        host.getActivity().setResult(Activity.RESULT_OK, data);
        host.finish();
    }

    public final ScheduleMemberRole resolveRole(Contact contact) {
        String nodeId = contact.getNodeId();

        // An id found in both lists resolves to ORGANIZER; an id in neither list becomes
        // PARTICIPANT.
        if (!CollectionUtil.isEmpty(organizerIds) && organizerIds.contains(nodeId)) {
            return ScheduleMemberRole.ORGANIZER;
        } else if (presenterIds.contains(nodeId)) {
            return ScheduleMemberRole.PRESENTER;
        } else {
            return ScheduleMemberRole.PARTICIPANT;
        }
    }

    public final void importEmails(Intent data) {
        if (data == null) {
            Logger.warn("ScheduleOrderMainDelega", "onActivityResult: data is null");
            return;
        }

        final List<String> emailStrList = data.getStringArrayListExtra("key_email_list");
        if (emailStrList == null) {
            Logger.warn("ScheduleOrderMainDelega", "onActivityResult: emailStrList is null");
            return;
        }

        // Every current email contact is removed and the returned list is added fresh, so the
        // email screen's list replaces the existing emails rather than merging with them.
        List totalMembers = getSelectionManager().getSelectedModels();
        final List<Contact> allEmailContacts = new ArrayList<>();
        for (Contact contact : (List<Contact>) totalMembers) {
            if (contact.isEmail()) {
                allEmailContacts.add(contact);
            }
        }

        getSelectionManager().removeMembers(allEmailContacts, new ResultCallback<Void, Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                final ArrayList<Contact> allEmailContactsNew = new ArrayList<>();
                for (String emailStr : emailStrList) {
                    allEmailContactsNew.add(newEmailContact(emailStr));
                }

                // Success and failure both end in refresh, so the count and buttons show whatever
                // state the manager reached.
                getSelectionManager().addMembers(allEmailContactsNew, new ResultCallback<Boolean, Void>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        refresh();
                    }

                    @Override
                    public void onFailure(Void error) {
                        super.onFailure(error);
                        Logger.warn("ScheduleOrderMainDelega", "importEmails: addMembers failed");
                        refresh();
                    }
                });
            }

            @Override
            public void onFailure(Void error) {
                super.onFailure(error);
                Logger.warn("ScheduleOrderMainDelega", "importEmails: removeMembers failed");
                refresh();
            }
        });
    }

    /**
     * Button 2 and the confirm action both end in returnSelectedMembers, which sets RESULT_OK and
     * finishes the host.
     */
    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            returnSelectedMembers();
        }
    };
}
