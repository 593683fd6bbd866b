package com.lanvilio.module.common.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.ylservice.chat.data.MediaObject;
import com.lanvilio.ylservice.model.Contact;
import com.lanvilio.ylservice.model.InviteInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts module (route "/ylcontacts/router").
 */
public interface IContactRouter extends IProvider {

    /**
     * Opens the contact picker for inviting; the picked contacts come back under requestCode.
     * selectedModels is the ObjectCodec key of the contacts picked before ("" for none).
     */
    void openContactPicker(Activity activity, InviteInfoModel inviteInfo, ArrayList<String> selectedIds, int requestCode,
            String selectedModels);

    void openContacts(Activity activity);

    void openContact(Activity activity, Contact contact);

    void openContactDetail(Activity activity, String id, boolean fromSearch);

    void selectGroupMembers(Activity activity, String sessionId, int requestCode);

    void startGroupCall(Activity activity, String groupId, boolean video);

    void forwardText(Activity activity, String text);

    void forwardMediaObjects(Context context, List<MediaObject> mediaObjects);

    void shareFiles(Activity activity, List<MediaObject> files);
}
