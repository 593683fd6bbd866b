/*
 * Turns native setting-change notifications into Java hooks that can be overridden. Each
 * capitalized On* method is final and only forwards its arguments to the matching lower-case on*
 * method, and every on* method has an empty body. A subclass overrides the hooks it needs and is
 * registered with MeetingSetting.addObserver. Events it does not handle fall into the empty
 * defaults. Most events pass the meeting id with the old and new value so a handler can compare
 * them, while the two interpretation events pass only the meeting id.
 */
package com.lanvilio.aqua.meetingsetting.delegates;

import com.lanvilio.aqua.meetingsetting.types.AudienceSetting;
import com.lanvilio.aqua.meetingsetting.types.ChatSetting;
import com.lanvilio.aqua.meetingsetting.types.IvrSetting;
import com.lanvilio.aqua.meetingsetting.types.LobbySetting;
import com.lanvilio.aqua.meetingsetting.types.MediaSetting;
import com.lanvilio.aqua.meetingsetting.types.QaSetting;
import com.lanvilio.aqua.meetingsetting.types.RecordSetting;
import com.lanvilio.aqua.meetingsetting.types.SiteNameSetting;
import com.lanvilio.aqua.meetingsetting.types.VoteSetting;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSetting;

/**
 * The base class has the same simple name in the types package, so it has to be written fully
 * qualified here to avoid clashing with this class.
 */
public class MeetingSettingObserver extends com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver {
    /**
     * Because this method is final, a subclass cannot replace the forwarding layer, and overriding
     * this method instead of onAllowRenameSelfChanged would not compile. The same applies to every
     * On* method through OnWatermarkSettingChanged.
     */
    public final void OnAllowRenameSelfChanged(int meetingId, boolean oldValue, boolean newValue) {
        onAllowRenameSelfChanged(meetingId, oldValue, newValue);
    }

    public final void OnAudienceSettingChanged(int meetingId, AudienceSetting oldSetting, AudienceSetting newSetting) {
        onAudienceSettingChanged(meetingId, oldSetting, newSetting);
    }

    public final void OnChatSettingChanged(int meetingId, ChatSetting oldSetting, ChatSetting newSetting) {
        onChatSettingChanged(meetingId, oldSetting, newSetting);
    }

    public final void OnIvrSettingChanged(int meetingId, IvrSetting oldSetting, IvrSetting newSetting) {
        onIvrSettingChanged(meetingId, oldSetting, newSetting);
    }

    public final void OnLobbySettingChanged(int meetingId, LobbySetting oldSetting, LobbySetting newSetting) {
        onLobbySettingChanged(meetingId, oldSetting, newSetting);
    }

    public final void OnLockChanged(int meetingId, boolean oldValue, boolean newValue) {
        onLockChanged(meetingId, oldValue, newValue);
    }

    public final void OnMediaSettingChanged(int meetingId, MediaSetting oldSetting, MediaSetting newSetting) {
        onMediaSettingChanged(meetingId, oldSetting, newSetting);
    }

    /**
     * Unlike the change events, this event carries no old or new value. A handler that wants the
     * current state can call MeetingSetting.isInterpretationStarted.
     */
    public final void OnNotifyInterpretationFinish(int meetingId) {
        onNotifyInterpretationFinish(meetingId);
    }

    public final void OnNotifyInterpretationStart(int meetingId) {
        onNotifyInterpretationStart(meetingId);
    }

    public final void OnOnlyAuthUserCanJoinChanged(int meetingId, boolean oldValue, boolean newValue) {
        onOnlyAuthUserCanJoinChanged(meetingId, oldValue, newValue);
    }

    public final void OnQaSettingChanged(int meetingId, QaSetting oldSetting, QaSetting newSetting) {
        onQaSettingChanged(meetingId, oldSetting, newSetting);
    }

    public final void OnRecordSettingChanged(int meetingId, RecordSetting oldSetting, RecordSetting newSetting) {
        onRecordSettingChanged(meetingId, oldSetting, newSetting);
    }

    /**
     * MeetingSetting has no getter for this flag, so a handler that needs the current value has to
     * keep newValue from these events.
     */
    public final void OnShareDesignatedOnChanged(int meetingId, boolean oldValue, boolean newValue) {
        onShareDesignatedOnChanged(meetingId, oldValue, newValue);
    }

    public final void OnShowAvatarChanged(int meetingId, boolean oldValue, boolean newValue) {
        onShowAvatarChanged(meetingId, oldValue, newValue);
    }

    public final void OnSiteNameSettingChanged(int meetingId, SiteNameSetting oldSetting, SiteNameSetting newSetting) {
        onSiteNameSettingChanged(meetingId, oldSetting, newSetting);
    }

    /**
     * Durations arrive as plain ints, the same quantity that
     * MeetingSetting.getSpeakerSwitchDuration reports.
     */
    public final void OnSpeakerSwitchDurationChanged(int meetingId, int oldDuration, int newDuration) {
        onSpeakerSwitchDurationChanged(meetingId, oldDuration, newDuration);
    }

    /**
     * MeetingSetting offers only isVoteEnable for votes and has no vote setter, so this event is
     * the only source of full VoteSetting objects here.
     */
    public final void OnVoteSettingChanged(int meetingId, VoteSetting oldSetting, VoteSetting newSetting) {
        onVoteSettingChanged(meetingId, oldSetting, newSetting);
    }

    public final void OnWatermarkSettingChanged(int meetingId, WatermarkSetting oldSetting, WatermarkSetting newSetting) {
        onWatermarkSettingChanged(meetingId, oldSetting, newSetting);
    }

    /**
     * This default does nothing, so an event whose hook is not overridden is dropped silently.
     * Every on* method below has the same empty default.
     */
    public void onAllowRenameSelfChanged(int meetingId, boolean oldValue, boolean newValue) {
    }

    public void onAudienceSettingChanged(int meetingId, AudienceSetting oldSetting, AudienceSetting newSetting) {
    }

    public void onChatSettingChanged(int meetingId, ChatSetting oldSetting, ChatSetting newSetting) {
    }

    public void onIvrSettingChanged(int meetingId, IvrSetting oldSetting, IvrSetting newSetting) {
    }

    public void onLobbySettingChanged(int meetingId, LobbySetting oldSetting, LobbySetting newSetting) {
    }

    public void onLockChanged(int meetingId, boolean oldValue, boolean newValue) {
    }

    public void onMediaSettingChanged(int meetingId, MediaSetting oldSetting, MediaSetting newSetting) {
    }

    public void onNotifyInterpretationFinish(int meetingId) {
    }

    public void onNotifyInterpretationStart(int meetingId) {
    }

    public void onOnlyAuthUserCanJoinChanged(int meetingId, boolean oldValue, boolean newValue) {
    }

    public void onQaSettingChanged(int meetingId, QaSetting oldSetting, QaSetting newSetting) {
    }

    public void onRecordSettingChanged(int meetingId, RecordSetting oldSetting, RecordSetting newSetting) {
    }

    public void onShareDesignatedOnChanged(int meetingId, boolean oldValue, boolean newValue) {
    }

    public void onShowAvatarChanged(int meetingId, boolean oldValue, boolean newValue) {
    }

    public void onSiteNameSettingChanged(int meetingId, SiteNameSetting oldSetting, SiteNameSetting newSetting) {
    }

    public void onSpeakerSwitchDurationChanged(int meetingId, int oldDuration, int newDuration) {
    }

    public void onVoteSettingChanged(int meetingId, VoteSetting oldSetting, VoteSetting newSetting) {
    }

    /**
     * To add a new event, pair a final On* forwarder with an empty on* default like these so
     * existing subclasses keep compiling.
     */
    public void onWatermarkSettingChanged(int meetingId, WatermarkSetting oldSetting, WatermarkSetting newSetting) {
    }

}
