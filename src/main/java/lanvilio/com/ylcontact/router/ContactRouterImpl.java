package lanvilio.com.ylcontact.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.router.AbsRouter;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.chat.data.GroupMember;
import com.lanvilio.ylservice.chat.data.MediaObject;
import com.lanvilio.ylservice.manager.GroupManager;
import com.lanvilio.ylservice.manager.UserManager;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;

import app.contact.picker.ContactPickerActivity;
import app.core.base.callback.ResultCallback;
import app.core.module.router.Router;
import app.group.member.GroupMemberSelectPage;
import app.group.member.SelectPageActivity;
import app.invite.ConferenceInviteDelegate;
import app.invite.MeetingNowInviteDelegate;
import app.log.Logger;
import lanvilio.com.contact.ContactDetailActivity;
import lanvilio.com.ylcontact.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The contacts module: contact pickers for inviting, contact cards, group member picking, group
 * calls, and handing text and files on to another app.
 */
@Route(path = "/ylcontacts/router")
public class ContactRouterImpl extends AbsRouter implements IContactRouter {

    /**
     * The meet-now picker: inviteInfo holds the contacts picked before, selectedIds the ids that
     * may not be picked, selectedModels their saved names.
     */
    @Override
    public void openContactPicker(Activity activity, InviteInfoModel inviteInfo, ArrayList<String> selectedIds, int requestCode,
                   String selectedModels) {
        Intent intent = ContactPickerActivity.intentOf(activity, MeetingNowInviteDelegate.class);
        intent.putExtra("extra_arg1", inviteInfo);
        intent.putStringArrayListExtra("extra_arg2", selectedIds);
        intent.putExtra("extra_arg3", selectedModels);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Invites contacts into the running meeting.
     */
    @Override
    public void openContacts(Activity activity) {
        activity.startActivity(ContactPickerActivity.intentOf(activity, ConferenceInviteDelegate.class));
    }

    @Override
    public void openContact(Activity activity, Contact contact) {
        ContactDetailActivity.start(activity, contact);
    }

    @Override
    public void openContactDetail(Activity activity, String id, boolean fromSearch) {
        ContactDetailActivity.start(activity, id);
    }

    /**
     * Picks members of the group chat's group (the session id is the group id); they come back
     * under "key_selected_user_list".
     */
    @Override
    public void selectGroupMembers(Activity activity, String sessionId, int requestCode) {
        Bundle extras = new Bundle();
        extras.putString("key_data", sessionId);
        SelectPageActivity.startForResult(activity, GroupMemberSelectPage.class, extras, requestCode);
    }

    /**
     * Starts a meeting now that calls every other member of the group.
     */
    @Override
    public void startGroupCall(final Activity activity, String groupId, final boolean video) {
        GroupManager.getGroupMemberList(groupId, new ResultCallback<List<GroupMember>, String>() {
            @Override
            public void onSuccess(List<GroupMember> members) {
                ITalkRouter router = (ITalkRouter) Router.getService("/yltalk/router");
                if (router == null || members == null) {
                    return;
                }
                InviteInfoModel invitees = new InviteInfoModel();
                ArrayList<String> ids = new ArrayList<>();
                for (GroupMember member : members) {
                    if (!TextUtils.equals(member.getId(), UserManager.getCurrentUserId())) {
                        ids.add(member.getId());
                    }
                }
                invitees.setContacts(ids);
                invitees.setInviteType(MeetingInviteType.SUBJECTID);
                router.startMeetingNow(activity, video, ServiceManager.getSettingsService().isDefaultOpenMic(),
                        Collections.singletonList(invitees));
            }

            @Override
            public void onFailure(String error) {
                Logger.error("ContactRouterImpl", "startGroupCall: " + error);
            }
        });
    }

    @Override
    public void forwardText(Activity activity, String text) {
        if (activity == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.contact_forward_title)));
    }

    @Override
    public void forwardMediaObjects(Context context, List<MediaObject> mediaObjects) {
        sendFiles(context, mediaObjects);
    }

    @Override
    public void shareFiles(Activity activity, List<MediaObject> files) {
        sendFiles(activity, files);
    }

    /**
     * Hands the local files of the objects to another app; objects with no local file are left
     * out.
     */
    public void sendFiles(Context context, List<MediaObject> objects) {
        if (context == null || objects == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (MediaObject object : objects) {
            if (object == null || TextUtils.isEmpty(object.getFilePath()) || !new File(object.getFilePath()).exists()) {
                continue;
            }
            try {
                uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(object.getFilePath())));
            } catch (IllegalArgumentException e) {
                Logger.error("ContactRouterImpl", "not shareable: " + object.getFilePath());
            }
        }
        if (uris.isEmpty()) {
            return;
        }
        Intent send = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        send.setType("*/*");
        if (uris.size() == 1) {
            send.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            send.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, context.getString(R.string.contact_forward_title));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
