/*
 * Wraps the native top-level meeting settings record. Booleans and an int are read and written
 * directly, while each nested section (ASR, audience, chat, IVR, lobby, media, Q&A, record, site
 * name, vote, watermark) is reached through its own wrapper. Every access goes through a static
 * meetingsettingJNI call that takes this wrapper's address and the wrapper itself. Section
 * wrappers returned by getters never free memory themselves; this object frees its record in
 * delete only when it owns it.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class MeetingSettingData {
  /**
   * True only when delete must free the native record. It is false for wrappers that adopt an
   * address with ownership false.
   */
  public transient boolean swigCMemOwn;
  /**
   * Native address of the record, or 0 once deleted.
   */
  private transient long swigCPtr;

  public MeetingSettingData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingSettingData obj) {
    // Null maps to 0, which is the address the section setters pass for a null section.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Synchronized on this object, so concurrent delete calls, including one from finalize, free
    // the record at most once. Ownership is cleared before the native free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_MeetingSettingData(swigCPtr);
      }
      // The address is zeroed even when this wrapper is not the owner, so later getters and
      // setters pass 0 to the native calls.
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    // Runs when the collector reclaims this wrapper; calling delete explicitly first turns this
    // call into a no-op.
    delete();
  }

  public boolean getAllowRenameSelf() {
    return meetingsettingJNI.MeetingSettingData_allowRenameSelf_get(swigCPtr, this);
  }

  public AsrSetting getAsrSetting() {
    // Each section getter returns null when the native field address is 0, otherwise a new wrapper
    // with ownership false. Two calls therefore return different wrapper objects for the same
    // address, so compare them with getCPtr, not by reference.
    long cPtr = meetingsettingJNI.MeetingSettingData_asrSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AsrSetting(cPtr, false);
  }

  public AudienceSetting getAudienceSetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_audienceSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AudienceSetting(cPtr, false);
  }

  public ChatSetting getChatSetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_chatSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ChatSetting(cPtr, false);
  }

  public boolean getInterpretationStarted() {
    return meetingsettingJNI.MeetingSettingData_interpretationStarted_get(swigCPtr, this);
  }

  public IvrSetting getIvrSetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_ivrSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new IvrSetting(cPtr, false);
  }

  public LobbySetting getLobbySetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_lobbySetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LobbySetting(cPtr, false);
  }

  public boolean getLock() {
    return meetingsettingJNI.MeetingSettingData_lock_get(swigCPtr, this);
  }

  public MediaSetting getMediaSetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_mediaSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MediaSetting(cPtr, false);
  }

  public boolean getOnlyAuthUserCanJoin() {
    return meetingsettingJNI.MeetingSettingData_onlyAuthUserCanJoin_get(swigCPtr, this);
  }

  public QaSetting getQaSetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_qaSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QaSetting(cPtr, false);
  }

  public RecordSetting getRecordSetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_recordSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RecordSetting(cPtr, false);
  }

  public boolean getShowAvatar() {
    return meetingsettingJNI.MeetingSettingData_showAvatar_get(swigCPtr, this);
  }

  public SiteNameSetting getSiteNameSetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_siteNameSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SiteNameSetting(cPtr, false);
  }

  public int getSpeakerSwitchDuration() {
    return meetingsettingJNI.MeetingSettingData_speakerSwitchDuration_get(swigCPtr, this);
  }

  public VoteSetting getVoteSetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_voteSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VoteSetting(cPtr, false);
  }

  public WatermarkSetting getWatermarkSetting() {
    long cPtr = meetingsettingJNI.MeetingSettingData_watermarkSetting_get(swigCPtr, this);
    return (cPtr == 0) ? null : new WatermarkSetting(cPtr, false);
  }

  public void setAllowRenameSelf(boolean value) {
    meetingsettingJNI.MeetingSettingData_allowRenameSelf_set(swigCPtr, this, value);
  }

  public void setAsrSetting(AsrSetting value) {
    // Passes both the section's address and the wrapper. A null section becomes address 0.
    meetingsettingJNI.MeetingSettingData_asrSetting_set(swigCPtr, this, AsrSetting.getCPtr(value), value);
  }

  public void setAudienceSetting(AudienceSetting value) {
    meetingsettingJNI.MeetingSettingData_audienceSetting_set(swigCPtr, this, AudienceSetting.getCPtr(value), value);
  }

  public void setChatSetting(ChatSetting value) {
    meetingsettingJNI.MeetingSettingData_chatSetting_set(swigCPtr, this, ChatSetting.getCPtr(value), value);
  }

  public void setInterpretationStarted(boolean value) {
    meetingsettingJNI.MeetingSettingData_interpretationStarted_set(swigCPtr, this, value);
  }

  public void setIvrSetting(IvrSetting value) {
    meetingsettingJNI.MeetingSettingData_ivrSetting_set(swigCPtr, this, IvrSetting.getCPtr(value), value);
  }

  public void setLobbySetting(LobbySetting value) {
    meetingsettingJNI.MeetingSettingData_lobbySetting_set(swigCPtr, this, LobbySetting.getCPtr(value), value);
  }

  public void setLock(boolean value) {
    meetingsettingJNI.MeetingSettingData_lock_set(swigCPtr, this, value);
  }

  public void setMediaSetting(MediaSetting value) {
    meetingsettingJNI.MeetingSettingData_mediaSetting_set(swigCPtr, this, MediaSetting.getCPtr(value), value);
  }

  public void setOnlyAuthUserCanJoin(boolean value) {
    meetingsettingJNI.MeetingSettingData_onlyAuthUserCanJoin_set(swigCPtr, this, value);
  }

  public void setQaSetting(QaSetting value) {
    meetingsettingJNI.MeetingSettingData_qaSetting_set(swigCPtr, this, QaSetting.getCPtr(value), value);
  }

  public void setRecordSetting(RecordSetting value) {
    meetingsettingJNI.MeetingSettingData_recordSetting_set(swigCPtr, this, RecordSetting.getCPtr(value), value);
  }

  public void setShowAvatar(boolean value) {
    meetingsettingJNI.MeetingSettingData_showAvatar_set(swigCPtr, this, value);
  }

  public void setSiteNameSetting(SiteNameSetting value) {
    meetingsettingJNI.MeetingSettingData_siteNameSetting_set(swigCPtr, this, SiteNameSetting.getCPtr(value), value);
  }

  public void setSpeakerSwitchDuration(int value) {
    // Any int, including a negative one, is passed to native code without a check here.
    meetingsettingJNI.MeetingSettingData_speakerSwitchDuration_set(swigCPtr, this, value);
  }

  public void setVoteSetting(VoteSetting value) {
    meetingsettingJNI.MeetingSettingData_voteSetting_set(swigCPtr, this, VoteSetting.getCPtr(value), value);
  }

  public void setWatermarkSetting(WatermarkSetting value) {
    meetingsettingJNI.MeetingSettingData_watermarkSetting_set(swigCPtr, this, WatermarkSetting.getCPtr(value), value);
  }

  public MeetingSettingData() {
    // Allocates a new native record that this wrapper owns and frees in delete.
    this(meetingsettingJNI.new_MeetingSettingData(), true);
  }

}
