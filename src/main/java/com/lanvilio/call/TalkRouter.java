/*
 * Carries out the call module's routing interface, registered with ARouter under a fixed path.
 * Meet-now and number calls each build a CallIntent and hand it to CallUiController2's prepare;
 * the private dial method fills the number, name, mode and camera for the number-based calls.
 * Calls to the phone's own dialer and contact editor use platform intents instead. Picking
 * terminals goes through the contact module's router, looked up by its path at run time.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.JoinMeetingActivity;
import com.lanvilio.module.common.router.IContactRouter;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.module.router.AbsRouter;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.InviteInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.call.flow.CallUiController2;
import app.core.module.router.Router;

/**
 * The call module's router: the join page, meet now, calls by number and the virtual background.
 * Every call and meeting goes through the call flow.
 */
@Route(path = "/yltalk/router")
public class TalkRouter extends AbsRouter implements ITalkRouter {

    @Override
    public void openJoinMeeting(Activity activity, Bundle bundle) {
        JoinMeetingActivity.launch(activity, bundle);
    }

    /**
     * Meet now with the chosen camera and microphone; the invitees are called once it starts.
     */
    @Override
    public void startMeetingNow(Activity activity, boolean cameraOn, boolean micOn, List<InviteInfoModel> invitees) {
        CallIntent intent = new CallIntent();
        // Meet-now sets no number, only the type, the camera and microphone choices and the
        // invitee list.
        intent.setType(1);
        intent.setCameraOn(cameraOn);
        intent.setMicOn(micOn);
        intent.setInviteList(invitees);
        CallUiController2.getInstance().prepare(intent);
    }

    /**
     * Other terminals are picked from the contacts; the choice comes back under requestCode.
     */
    @Override
    public void openTerminalPicker(Activity activity, InviteInfoModel terminals, int requestCode) {
        // The contact module's router is looked up by path; if it is not available, or there are
        // no terminals, nothing opens.
        IContactRouter contactRouter = (IContactRouter) Router.get("/ylcontacts/router");
        if (contactRouter == null || terminals == null) {
            return;
        }
        // The contact ids are copied into a new list before being handed to the picker.
        contactRouter.openContactPicker(activity, terminals, new ArrayList<>(terminals.getContactIds()), requestCode, "");
    }

    @Override
    public boolean isBusy() {
        // Being busy means only that the call flow reports a call in progress.
        return CallUiController2.getInstance().isInCall();
    }

    @Override
    public void call(Activity activity, String number, boolean video) {
        // call, dialNumber and callByIm all reach dial in the same way, with no display name and
        // the same type value.
        dial(number, null, video, 5);
    }

    @Override
    public void dialNumber(Activity activity, String number, boolean video) {
        dial(number, null, video, 5);
    }

    /**
     * Calls back the number of a call log entry.
     */
    @Override
    public void dialCallLog(Activity activity, CallLog callLog, boolean video) {
        if (callLog == null) {
            return;
        }
        // A call log callback also passes the entry's display name, and uses a different type
        // value from a plain number call.
        dial(callLog.getNumber(), callLog.getDisplayName(), video, 7);
    }

    @Override
    public void callByIm(Context context, String number, boolean video) {
        dial(number, null, video, 5);
    }

    /**
     * Hands the number to the phone's own dialer.
     */
    @Override
    public void callByLocal(Activity activity, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call, and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        activity.startActivity(intent);
    }

    /**
     * Opens the phone's new-contact page filled with the name, numbers and email.
     */
    @Override
    public void addToLocalContact(Activity activity, String name, ArrayList<String> numbers, String email) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
        // Each number becomes its own phone data row in the insert form; a null list gives an
        // empty set of rows.
        ArrayList<ContentValues> data = new ArrayList<>();
        if (numbers != null) {
            for (String number : numbers) {
                ContentValues row = new ContentValues();
                row.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                row.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
                data.add(row);
            }
        }
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, data);
        activity.startActivity(intent);
    }

    @Override
    public void openVirtualBackground(Context context) {
        VirtualBackgroundActivity.start(context);
    }

    private void dial(String number, String name, boolean video, int type) {
        CallIntent intent = new CallIntent();
        intent.setType(type);
        intent.setNumber(number);
        intent.setName(name);
        // Video calls use call mode 0 and turn the camera on; audio calls use mode 1 with the
        // camera off.
        intent.setCallMode(video ? 0 : 1);
        intent.setCameraOn(video);
        CallUiController2.getInstance().prepare(intent);
    }
}
