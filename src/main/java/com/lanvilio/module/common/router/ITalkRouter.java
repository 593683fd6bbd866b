package com.lanvilio.module.common.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.InviteInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The call module (route "/yltalk/router"): joining and starting meetings and calls.
 */
public interface ITalkRouter extends IProvider {

    /**
     * Opens the join-meeting page; the bundle may carry a LaunchSkipParser under
     * "launchSkipParser_key".
     */
    void openJoinMeeting(Activity activity, Bundle bundle);

    /**
     * Starts a meeting now with the camera and microphone as chosen, inviting the given invitees.
     */
    void startMeetingNow(Activity activity, boolean cameraOn, boolean micOn, List<InviteInfoModel> invitees);

    /**
     * Opens the picker of other terminals to invite; the result comes back under requestCode.
     */
    void openTerminalPicker(Activity activity, InviteInfoModel terminals, int requestCode);

    /**
     * True while a call or meeting is in progress.
     */
    boolean isBusy();

    void call(Activity activity, String number, boolean video);

    void dialNumber(Activity activity, String number, boolean video);

    void dialCallLog(Activity activity, CallLog callLog, boolean video);

    void callByIm(Context context, String number, boolean video);

    void callByLocal(Activity activity, String number);

    void addToLocalContact(Activity activity, String name, ArrayList<String> numbers, String email);

    void openVirtualBackground(Context context);
}
