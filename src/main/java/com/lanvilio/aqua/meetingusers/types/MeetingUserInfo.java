/*
 * Wraps a native per-participant record: identity strings, role and endpoint enums, flags such as
 * hand-raise, lobby and spotlight, join and hand-up times, and nested records. The nested records
 * are the audio, video, share and whiteboard streams, plus capability, permission and local-record
 * data. Plain fields map one-to-one onto meetingusersJNI calls, and enum fields convert through
 * swigToEnum and swigValue(). Each nested record is read as a fresh non-owning wrapper around the
 * address the native side returns, and written by passing the argument's address together with the
 * argument. The no-argument constructor creates an owned record, which delete() frees at most
 * once.
 */
package com.lanvilio.aqua.meetingusers.types;

public class MeetingUserInfo {
    /**
     * Address of the participant record; every accessor, including those for nested records,
     * starts from it.
     */
    private transient long swigCPtr;
    /**
     * True for records this wrapper must free; wrappers made through the public two-argument
     * constructor keep the caller's choice.
     */
    public transient boolean swigCMemOwn;
    
    public MeetingUserInfo(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }
    
    public static long getCPtr(MeetingUserInfo obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    /**
     * Frees only this record when owned; the nested wrappers handed out by getters are separate
     * objects, and their own delete() clears only their own address.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                meetingusersJNI.delete_MeetingUserInfo(swigCPtr);
            }
            swigCPtr = 0;
        }
    }
    
    @Override
    public void finalize() {
        delete();
    }
    
    public String getAccount() { return meetingusersJNI.MeetingUserInfo_account_get(swigCPtr, this); }
    
    public String getActiveLanguage() { return meetingusersJNI.MeetingUserInfo_activeLanguage_get(swigCPtr, this); }
    
    /**
     * A native address of 0 becomes null; otherwise each call builds a new MediaStream with
     * cMemoryOwn false, so its delete() never frees the stream and two calls return distinct
     * wrappers.
     */
    public MediaStream getAudio() {
        long cPtr = meetingusersJNI.MeetingUserInfo_audio_get(swigCPtr, this);
        return (cPtr == 0) ? null : new MediaStream(cPtr, false);
    }
    
    /**
     * Same pattern as getAudio: null for address 0, else a non-owning UserCapability wrapper.
     */
    public UserCapability getCaps() {
        long cPtr = meetingusersJNI.MeetingUserInfo_caps_get(swigCPtr, this);
        return (cPtr == 0) ? null : new UserCapability(cPtr, false);
    }
    
    public String getDisplayName() { return meetingusersJNI.MeetingUserInfo_displayName_get(swigCPtr, this); }
    
    public UserEndpointType getEndpointType() { return UserEndpointType.swigToEnum(meetingusersJNI.MeetingUserInfo_endpointType_get(swigCPtr, this)); }
    
    public Feedback getFeedback() { return Feedback.swigToEnum(meetingusersJNI.MeetingUserInfo_feedback_get(swigCPtr, this)); }
    
    /**
     * Read as a Java long; the unit is whatever the native side stores.
     */
    public long getHandUpTime() { return meetingusersJNI.MeetingUserInfo_handUpTime_get(swigCPtr, this); }
    
    public boolean getIsFaceFocus() { return meetingusersJNI.MeetingUserInfo_isFaceFocus_get(swigCPtr, this); }
    
    public boolean getIsHandUp() { return meetingusersJNI.MeetingUserInfo_isHandUp_get(swigCPtr, this); }
    
    public boolean getIsInLobby() { return meetingusersJNI.MeetingUserInfo_isInLobby_get(swigCPtr, this); }
    
    public boolean getIsInterpreter() { return meetingusersJNI.MeetingUserInfo_isInterpreter_get(swigCPtr, this); }
    
    public boolean getIsRollcall() { return meetingusersJNI.MeetingUserInfo_isRollcall_get(swigCPtr, this); }
    
    public boolean getIsSpotlight() { return meetingusersJNI.MeetingUserInfo_isSpotlight_get(swigCPtr, this); }
    
    public long getJoinTime() { return meetingusersJNI.MeetingUserInfo_joinTime_get(swigCPtr, this); }
    
    public LocalRecord getLocalRecord() {
        long cPtr = meetingusersJNI.MeetingUserInfo_localRecord_get(swigCPtr, this);
        return (cPtr == 0) ? null : new LocalRecord(cPtr, false);
    }
    
    public int getParentUserId() { return meetingusersJNI.MeetingUserInfo_parentUserId_get(swigCPtr, this); }
    
    /**
     * Non-owning like the other nested getters, so calling delete() on the result releases nothing
     * native.
     */
    public UserPermission getPerm() {
        long cPtr = meetingusersJNI.MeetingUserInfo_perm_get(swigCPtr, this);
        return (cPtr == 0) ? null : new UserPermission(cPtr, false);
    }
    
    public UserRole getRole() { return UserRole.swigToEnum(meetingusersJNI.MeetingUserInfo_role_get(swigCPtr, this)); }
    
    public MediaStream getShare() {
        long cPtr = meetingusersJNI.MeetingUserInfo_share_get(swigCPtr, this);
        return (cPtr == 0) ? null : new MediaStream(cPtr, false);
    }
    
    public String getSubjectId() { return meetingusersJNI.MeetingUserInfo_subjectId_get(swigCPtr, this); }
    
    public int getUserId() { return meetingusersJNI.MeetingUserInfo_userId_get(swigCPtr, this); }
    
    public MediaStream getVideo() {
        long cPtr = meetingusersJNI.MeetingUserInfo_video_get(swigCPtr, this);
        return (cPtr == 0) ? null : new MediaStream(cPtr, false);
    }
    
    public MediaStream getWhiteboard() {
        long cPtr = meetingusersJNI.MeetingUserInfo_whiteboard_get(swigCPtr, this);
        return (cPtr == 0) ? null : new MediaStream(cPtr, false);
    }
    
    public void setAccount(String account) { meetingusersJNI.MeetingUserInfo_account_set(swigCPtr, this, account); }
    
    public void setActiveLanguage(String activeLanguage) { meetingusersJNI.MeetingUserInfo_activeLanguage_set(swigCPtr, this, activeLanguage); }
    
    /**
     * Passes MediaStream.getCPtr(audio), which is 0 when audio is null, plus the wrapper itself,
     * which stays reachable for the length of the native call; the native side decides what to do
     * with the address.
     */
    public void setAudio(MediaStream audio) { meetingusersJNI.MeetingUserInfo_audio_set(swigCPtr, this, MediaStream.getCPtr(audio), audio); }
    
    public void setCaps(UserCapability caps) { meetingusersJNI.MeetingUserInfo_caps_set(swigCPtr, this, UserCapability.getCPtr(caps), caps); }
    
    public void setDisplayName(String displayName) { meetingusersJNI.MeetingUserInfo_displayName_set(swigCPtr, this, displayName); }
    
    /**
     * A null enum argument throws NullPointerException from swigValue() before any native call,
     * here and in setFeedback and setRole.
     */
    public void setEndpointType(UserEndpointType endpointType) { meetingusersJNI.MeetingUserInfo_endpointType_set(swigCPtr, this, endpointType.swigValue()); }
    
    public void setFeedback(Feedback feedback) { meetingusersJNI.MeetingUserInfo_feedback_set(swigCPtr, this, feedback.swigValue()); }
    
    public void setHandUpTime(long handUpTime) { meetingusersJNI.MeetingUserInfo_handUpTime_set(swigCPtr, this, handUpTime); }
    
    public void setIsFaceFocus(boolean isFaceFocus) { meetingusersJNI.MeetingUserInfo_isFaceFocus_set(swigCPtr, this, isFaceFocus); }
    
    public void setIsHandUp(boolean isHandUp) { meetingusersJNI.MeetingUserInfo_isHandUp_set(swigCPtr, this, isHandUp); }
    
    public void setIsInLobby(boolean isInLobby) { meetingusersJNI.MeetingUserInfo_isInLobby_set(swigCPtr, this, isInLobby); }
    
    public void setIsInterpreter(boolean isInterpreter) { meetingusersJNI.MeetingUserInfo_isInterpreter_set(swigCPtr, this, isInterpreter); }
    
    public void setIsRollcall(boolean isRollcall) { meetingusersJNI.MeetingUserInfo_isRollcall_set(swigCPtr, this, isRollcall); }
    
    public void setIsSpotlight(boolean isSpotlight) { meetingusersJNI.MeetingUserInfo_isSpotlight_set(swigCPtr, this, isSpotlight); }
    
    public void setJoinTime(long joinTime) { meetingusersJNI.MeetingUserInfo_joinTime_set(swigCPtr, this, joinTime); }
    
    /**
     * Every nested setter follows setAudio: the address comes from getCPtr, is 0 for null, and the
     * Java wrapper goes along as the extra argument.
     */
    public void setLocalRecord(LocalRecord localRecord) { meetingusersJNI.MeetingUserInfo_localRecord_set(swigCPtr, this, LocalRecord.getCPtr(localRecord), localRecord); }
    
    public void setParentUserId(int parentUserId) { meetingusersJNI.MeetingUserInfo_parentUserId_set(swigCPtr, this, parentUserId); }
    
    public void setPerm(UserPermission perm) { meetingusersJNI.MeetingUserInfo_perm_set(swigCPtr, this, UserPermission.getCPtr(perm), perm); }
    
    public void setRole(UserRole role) { meetingusersJNI.MeetingUserInfo_role_set(swigCPtr, this, role.swigValue()); }
    
    public void setShare(MediaStream share) { meetingusersJNI.MeetingUserInfo_share_set(swigCPtr, this, MediaStream.getCPtr(share), share); }
    
    public void setSubjectId(String subjectId) { meetingusersJNI.MeetingUserInfo_subjectId_set(swigCPtr, this, subjectId); }
    
    public void setUserId(int userId) { meetingusersJNI.MeetingUserInfo_userId_set(swigCPtr, this, userId); }
    
    public void setVideo(MediaStream video) { meetingusersJNI.MeetingUserInfo_video_set(swigCPtr, this, MediaStream.getCPtr(video), video); }
    
    public void setWhiteboard(MediaStream whiteboard) { meetingusersJNI.MeetingUserInfo_whiteboard_set(swigCPtr, this, MediaStream.getCPtr(whiteboard), whiteboard); }
    
    /**
     * Unlike the wrappers returned by the nested getters, this object owns its new native record
     * and frees it on delete().
     */
    public MeetingUserInfo() {
        this(meetingusersJNI.new_MeetingUserInfo(), true);
    }
}
