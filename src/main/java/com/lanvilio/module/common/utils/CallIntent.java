/*
 * Holds what is needed to start one call or meeting, and moves between pages as a Serializable
 * extra under EXTRA_CALL_INTENT. A page rebuilds it with the Intent constructor, which copies the
 * fields one by one over the defaults, except for invitees. Most accessors are plain, but several
 * are aliases. The camera and video names share one field, the microphone and audio names share
 * another, and setNumber and setMeetingNumber write the same number.
 */
package com.lanvilio.module.common.utils;

import android.content.Intent;

import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.model.InviteInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a call or meeting is started with: its type, the meeting or phone number, the credential,
 * the media choices and the invitees. The call flow keeps the current one.
 *
 * Types: 1 meet now, 2 join by number, 3 join with a join password, 4 upgrade a call, 5 and 7
 * outgoing call, 6 and 11 incoming call, 9 join for an upgrade, 10 recall, 12 meet now with
 * invitees.
 */
public class CallIntent implements Serializable {

    /** The extra under which a page's Intent carries its CallIntent. */
    public static final String EXTRA_CALL_INTENT = "extra_call_intent";

    /**
     * The default is type 2, join by number. It stays 2 when nothing sets it, and also when the
     * Intent constructor finds no CallIntent extra.
     */
    public int type = 2;
    public String number;
    public String name;
    public String password;
    public String extraPassword;
    public boolean cameraOn = true;
    public boolean micOn = true;
    public boolean speakerOn = true;
    public boolean anonymous;
    /** 0 video, 1 audio. */
    public int callMode = 0;
    /**
     * Java serialization skips these two transient fields, so a CallIntent restored from
     * serialized form has them null. The Intent constructor does not copy invitees, so the new
     * object keeps its own empty list.
     */
    public transient List<InviteInfoModel> invitees = new ArrayList<>();
    public transient CredentialModel credentialModel;
    public String credentialQuery;
    public String token;
    /**
     * -1 until a call id is set. originCallId starts the same way.
     */
    public int callId = -1;
    public int originCallId = -1;
    public String inviteTransId;
    public boolean needEmail;
    public String areaCode;
    public String approvalInput;
    public boolean retry;

    public CallIntent() {
    }

    /**
     * Reads the CallIntent a page was started with; without one the defaults stay.
     */
    public CallIntent(Intent intent) {
        // A null intent, a missing extra or an extra of another type leaves every field at its
        // default.
        Object extra = intent == null ? null : intent.getSerializableExtra(EXTRA_CALL_INTENT);
        if (extra instanceof CallIntent) {
            CallIntent from = (CallIntent) extra;
            type = from.type;
            number = from.number;
            name = from.name;
            password = from.password;
            extraPassword = from.extraPassword;
            cameraOn = from.cameraOn;
            micOn = from.micOn;
            speakerOn = from.speakerOn;
            anonymous = from.anonymous;
            callMode = from.callMode;
            credentialModel = from.credentialModel;
            credentialQuery = from.credentialQuery;
            token = from.token;
            callId = from.callId;
            originCallId = from.originCallId;
            inviteTransId = from.inviteTransId;
            needEmail = from.needEmail;
            areaCode = from.areaCode;
            approvalInput = from.approvalInput;
            retry = from.retry;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * This writes the same field as setNumber, so the meeting number and the phone number are one
     * value.
     */
    public void setMeetingNumber(String number) {
        this.number = number;
    }

    /**
     * Returns name, the field that setName writes.
     */
    public String getDisplayName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * This fills what getJoinPassword returns. password is a separate field, read by getPassword.
     */
    public void setExtraPassword(String extraPassword) {
        this.extraPassword = extraPassword;
    }

    /**
     * The password a type 3 join passes on with the credential.
     */
    public String getJoinPassword() {
        return extraPassword;
    }

    /**
     * isCameraOn, isVideoOn and isVideoEnabled all read cameraOn, and setCameraOn, setVideoOn and
     * setCameraEnabled all write it, so changing it through any one name changes them all.
     */
    public boolean isCameraOn() {
        return cameraOn;
    }

    public boolean isVideoOn() {
        return cameraOn;
    }

    public boolean isVideoEnabled() {
        return cameraOn;
    }

    public void setCameraOn(boolean cameraOn) {
        this.cameraOn = cameraOn;
    }

    public void setVideoOn(boolean videoOn) {
        this.cameraOn = videoOn;
    }

    public void setCameraEnabled(boolean enabled) {
        this.cameraOn = enabled;
    }

    /**
     * isMicOn, isAudioOn and isAudioEnabled all read micOn, and setMicOn and setAudioOn both write
     * it.
     */
    public boolean isMicOn() {
        return micOn;
    }

    public boolean isAudioOn() {
        return micOn;
    }

    public boolean isAudioEnabled() {
        return micOn;
    }

    public void setMicOn(boolean micOn) {
        this.micOn = micOn;
    }

    public void setAudioOn(boolean audioOn) {
        this.micOn = audioOn;
    }

    public boolean isSpeakerOn() {
        return speakerOn;
    }

    public void setSpeakerOn(boolean speakerOn) {
        this.speakerOn = speakerOn;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public int getCallMode() {
        return callMode;
    }

    public void setCallMode(int callMode) {
        this.callMode = callMode;
    }

    public boolean isAudioOnly() {
        // True only for callMode 1. Mode 0, or any other value, counts as not audio-only.
        return callMode == 1;
    }

    public List<InviteInfoModel> getInvitees() {
        return invitees;
    }

    public void setInviteList(List<InviteInfoModel> invitees) {
        // A null argument becomes a new empty list, so getInvitees returns a list after this call.
        this.invitees = invitees == null ? new ArrayList<InviteInfoModel>() : invitees;
    }

    public CredentialModel getCredentialModel() {
        return credentialModel;
    }

    public void setCredentialModel(CredentialModel credentialModel) {
        this.credentialModel = credentialModel;
    }

    /**
     * This is an alias of setCredentialModel and writes the same field.
     */
    public void setCredential(CredentialModel credentialModel) {
        this.credentialModel = credentialModel;
    }

    public String getCredentialQuery() {
        return credentialQuery;
    }

    public void setCredentialQuery(String credentialQuery) {
        this.credentialQuery = credentialQuery;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getCallId() {
        return callId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public int getOriginCallId() {
        return originCallId;
    }

    public void setOriginCallId(int originCallId) {
        this.originCallId = originCallId;
    }

    public String getInviteTransId() {
        return inviteTransId;
    }

    public void setInviteTransId(String inviteTransId) {
        this.inviteTransId = inviteTransId;
    }

    public boolean isNeedEmail() {
        return needEmail;
    }

    public void setNeedEmail(boolean needEmail) {
        this.needEmail = needEmail;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getApprovalInput() {
        return approvalInput;
    }

    public void setApprovalInput(String approvalInput) {
        this.approvalInput = approvalInput;
    }

    /**
     * Set when the credential is fetched again after the meeting was not ready or was ended.
     */
    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    @Override
    public String toString() {
        // Only type, number, name, camera, mic, call mode, call id and the anonymous flag are
        // printed. Passwords, token, credential and invitees are left out.
        return "CallIntent{type=" + type + ", number='" + number + "', name='" + name
                + "', cameraOn=" + cameraOn + ", micOn=" + micOn + ", callMode=" + callMode
                + ", callId=" + callId + ", anonymous=" + anonymous + "}";
    }
}
