/*
 * Wraps a native meeting-setting observer in a Java object so that Java overrides of the On…
 * callbacks can receive setting changes. The object holds a native address and an ownership flag.
 * delete frees the native object only when the flag is set, and finalize calls delete as a
 * fallback. Each callback forwards its meeting instance id and old and new values to
 * meetingsettingJNI, and picks one of two native entries depending on whether the runtime class is
 * this class or a subclass. The no-argument constructor first creates the native object and then
 * connects this Java instance to it, and the ownership methods keep the flag and the native side
 * in step.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class MeetingSettingObserver {
  /**
   * Native address of the wrapped observer; it becomes 0 once delete has run, and every later
   * forwarding call then passes that 0 to the native side.
   */
  private transient long swigCPtr;
  /**
   * True when this Java object is responsible for freeing the native observer; delete,
   * swigSetCMemOwn and the two ownership methods change it.
   */
  private transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address without creating or connecting anything; cMemoryOwn decides
   * whether delete will later free it.
   */
  public MeetingSettingObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the raw address for passing to native calls, and maps a null wrapper to 0.
   */
  public static long getCPtr(MeetingSettingObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent: the first call frees the native object if it is owned and then
   * zeroes the pointer, so a second call, or the finalizer after an explicit call, finds 0 and
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so no path through this method frees the
        // same address twice.
        swigCMemOwn = false;
        meetingsettingJNI.delete_MeetingSettingObserver(swigCPtr);
      }
      // The pointer is zeroed whether or not this wrapper owned the memory, so a non-owning
      // wrapper simply forgets the address.
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete when the collector reclaims the wrapper; an earlier explicit delete turns this
   * into a no-op.
   */
  @Override
  public void finalize() {
    delete();
  }

  public void OnAllowRenameSelfChanged(int meetingInstId, boolean oldSetting, boolean newSetting) {
    // An instance of exactly this class calls the ordinary native entry. A subclass instance,
    // including one whose override calls super.OnAllowRenameSelfChanged, goes to the separate
    // SwigExplicit entry instead. Every callback below makes the same choice.
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnAllowRenameSelfChanged(swigCPtr, this, meetingInstId, oldSetting, newSetting); else meetingsettingJNI.MeetingSettingObserver_OnAllowRenameSelfChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, oldSetting, newSetting);
  }

  public void OnAudienceSettingChanged(int meetingInstId, AudienceSetting oldSetting, AudienceSetting newSetting) {
    // Object arguments travel both as a raw address from getCPtr and as the wrapper itself; a null
    // setting passes address 0.
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnAudienceSettingChanged(swigCPtr, this, meetingInstId, AudienceSetting.getCPtr(oldSetting), oldSetting, AudienceSetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnAudienceSettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, AudienceSetting.getCPtr(oldSetting), oldSetting, AudienceSetting.getCPtr(newSetting), newSetting);
  }

  public void OnChatSettingChanged(int meetingInstId, ChatSetting oldSetting, ChatSetting newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnChatSettingChanged(swigCPtr, this, meetingInstId, ChatSetting.getCPtr(oldSetting), oldSetting, ChatSetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnChatSettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, ChatSetting.getCPtr(oldSetting), oldSetting, ChatSetting.getCPtr(newSetting), newSetting);
  }

  public void OnIvrSettingChanged(int meetingInstId, IvrSetting oldSetting, IvrSetting newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnIvrSettingChanged(swigCPtr, this, meetingInstId, IvrSetting.getCPtr(oldSetting), oldSetting, IvrSetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnIvrSettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, IvrSetting.getCPtr(oldSetting), oldSetting, IvrSetting.getCPtr(newSetting), newSetting);
  }

  public void OnLobbySettingChanged(int meetingInstId, LobbySetting oldSetting, LobbySetting newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnLobbySettingChanged(swigCPtr, this, meetingInstId, LobbySetting.getCPtr(oldSetting), oldSetting, LobbySetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnLobbySettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, LobbySetting.getCPtr(oldSetting), oldSetting, LobbySetting.getCPtr(newSetting), newSetting);
  }

  public void OnLockChanged(int meetingInstId, boolean oldSetting, boolean newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnLockChanged(swigCPtr, this, meetingInstId, oldSetting, newSetting); else meetingsettingJNI.MeetingSettingObserver_OnLockChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, oldSetting, newSetting);
  }

  public void OnMediaSettingChanged(int meetingInstId, MediaSetting oldSetting, MediaSetting newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnMediaSettingChanged(swigCPtr, this, meetingInstId, MediaSetting.getCPtr(oldSetting), oldSetting, MediaSetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnMediaSettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, MediaSetting.getCPtr(oldSetting), oldSetting, MediaSetting.getCPtr(newSetting), newSetting);
  }

  public void OnNotifyInterpretationFinish(int meetingInstId) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnNotifyInterpretationFinish(swigCPtr, this, meetingInstId); else meetingsettingJNI.MeetingSettingObserver_OnNotifyInterpretationFinishSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId);
  }

  public void OnNotifyInterpretationStart(int meetingInstId) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnNotifyInterpretationStart(swigCPtr, this, meetingInstId); else meetingsettingJNI.MeetingSettingObserver_OnNotifyInterpretationStartSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId);
  }

  public void OnOnlyAuthUserCanJoinChanged(int meetingInstId, boolean oldSetting, boolean newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnOnlyAuthUserCanJoinChanged(swigCPtr, this, meetingInstId, oldSetting, newSetting); else meetingsettingJNI.MeetingSettingObserver_OnOnlyAuthUserCanJoinChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, oldSetting, newSetting);
  }

  public void OnQaSettingChanged(int meetingInstId, QaSetting oldSetting, QaSetting newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnQaSettingChanged(swigCPtr, this, meetingInstId, QaSetting.getCPtr(oldSetting), oldSetting, QaSetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnQaSettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, QaSetting.getCPtr(oldSetting), oldSetting, QaSetting.getCPtr(newSetting), newSetting);
  }

  public void OnRecordSettingChanged(int meetingInstId, RecordSetting oldSetting, RecordSetting newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnRecordSettingChanged(swigCPtr, this, meetingInstId, RecordSetting.getCPtr(oldSetting), oldSetting, RecordSetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnRecordSettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, RecordSetting.getCPtr(oldSetting), oldSetting, RecordSetting.getCPtr(newSetting), newSetting);
  }

  public void OnShareDesignatedOnChanged(int meetingInstId, boolean oldSetting, boolean newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnShareDesignatedOnChanged(swigCPtr, this, meetingInstId, oldSetting, newSetting); else meetingsettingJNI.MeetingSettingObserver_OnShareDesignatedOnChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, oldSetting, newSetting);
  }

  public void OnShowAvatarChanged(int meetingInstId, boolean oldSetting, boolean newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnShowAvatarChanged(swigCPtr, this, meetingInstId, oldSetting, newSetting); else meetingsettingJNI.MeetingSettingObserver_OnShowAvatarChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, oldSetting, newSetting);
  }

  public void OnSiteNameSettingChanged(int meetingInstId, SiteNameSetting oldSetting, SiteNameSetting newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnSiteNameSettingChanged(swigCPtr, this, meetingInstId, SiteNameSetting.getCPtr(oldSetting), oldSetting, SiteNameSetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnSiteNameSettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, SiteNameSetting.getCPtr(oldSetting), oldSetting, SiteNameSetting.getCPtr(newSetting), newSetting);
  }

  public void OnSpeakerSwitchDurationChanged(int meetingInstId, int oldSetting, int newSetting) {
    // Integer settings travel by value, like the boolean ones, with no wrapper or address lookup.
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnSpeakerSwitchDurationChanged(swigCPtr, this, meetingInstId, oldSetting, newSetting); else meetingsettingJNI.MeetingSettingObserver_OnSpeakerSwitchDurationChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, oldSetting, newSetting);
  }

  public void OnVoteSettingChanged(int meetingInstId, VoteSetting oldSetting, VoteSetting newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnVoteSettingChanged(swigCPtr, this, meetingInstId, VoteSetting.getCPtr(oldSetting), oldSetting, VoteSetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnVoteSettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, VoteSetting.getCPtr(oldSetting), oldSetting, VoteSetting.getCPtr(newSetting), newSetting);
  }

  public void OnWatermarkSettingChanged(int meetingInstId, WatermarkSetting oldSetting, WatermarkSetting newSetting) {
    if (getClass() == MeetingSettingObserver.class) meetingsettingJNI.MeetingSettingObserver_OnWatermarkSettingChanged(swigCPtr, this, meetingInstId, WatermarkSetting.getCPtr(oldSetting), oldSetting, WatermarkSetting.getCPtr(newSetting), newSetting); else meetingsettingJNI.MeetingSettingObserver_OnWatermarkSettingChangedSwigExplicitMeetingSettingObserver(swigCPtr, this, meetingInstId, WatermarkSetting.getCPtr(oldSetting), oldSetting, WatermarkSetting.getCPtr(newSetting), newSetting);
  }

  /**
   * Gives up ownership before calling delete, so delete zeroes the pointer without freeing the
   * native observer.
   */
  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * Changes only the Java-side flag; unlike the two methods below, it tells the native side
   * nothing.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Marks the native observer as owned by this wrapper, so that delete or finalize will free it,
   * and reports the new ownership to the native side along with the current address.
   */
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    meetingsettingJNI.MeetingSettingObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * Clears Java ownership so that delete leaves the native observer alone, and reports the change
   * to the native side.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    meetingsettingJNI.MeetingSettingObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * Creates a new native observer that this wrapper owns.
   */
  public MeetingSettingObserver() {
    this(meetingsettingJNI.new_MeetingSettingObserver(), true);
    // Must run after this(...) has stored swigCPtr, because it links this Java instance to the
    // native object just created through that address.
    meetingsettingJNI.MeetingSettingObserver_director_connect(this, swigCPtr, true, true);
  }

}
