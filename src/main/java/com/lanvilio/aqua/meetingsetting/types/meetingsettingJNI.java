/*
 * Declares the native entry points of the meeting-setting module as static methods, plus static
 * Java forwarders that run in the other direction. Wrapper classes call Type_field_get and
 * Type_field_set with a long handle and the wrapper itself. new_Type and delete_Type create and
 * free native objects, and the meetingsetting_* entries carry the module's queries, updates and
 * observer registration. The SwigDirector_ methods take a Java object plus primitive or handle
 * arguments, wrap handles as non-owning wrappers and invoke the matching Java method. Class
 * initialization calls swig_module_init once, before any member is used from Java.
 */
package com.lanvilio.aqua.meetingsetting.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.Result;

/**
 * Has no instance state and every member is static. Each native method throws UnsatisfiedLinkError
 * unless the library defining it is loaded before first use, and that includes the
 * swig_module_init call in the static initializer at the end.
 */
public class meetingsettingJNI {
  /**
   * AsrSetting has only a constructor and a destructor entry. new_AsrSetting returns the new
   * object's handle as a long, and delete_AsrSetting takes that handle back.
   */
  public final static native long new_AsrSetting();
  public final static native void delete_AsrSetting(long jarg1);
  /**
   * Each accessor takes the handle in jarg1 and the wrapper in jarg1_. The wrapper argument keeps
   * the Java object, and therefore its finalizer, from freeing the native memory while the call
   * runs. Setters add the new value as jarg2.
   */
  public final static native long new_AutoAdmitted();
  public final static native void delete_AutoAdmitted(long jarg1);
  public final static native void AutoAdmitted_colleague_set(long jarg1, AutoAdmitted jarg1_, boolean jarg2);
  public final static native boolean AutoAdmitted_colleague_get(long jarg1, AutoAdmitted jarg1_);
  public final static native void AutoAdmitted_invitee_set(long jarg1, AutoAdmitted jarg1_, boolean jarg2);
  public final static native boolean AutoAdmitted_invitee_get(long jarg1, AutoAdmitted jarg1_);
  /**
   * BoolResponse has the bizCode, data and message triple that the response types here follow.
   * Here data is a plain boolean, while the setting responses carry a nested setting by handle.
   */
  public final static native long new_BoolResponse();
  public final static native void delete_BoolResponse(long jarg1);
  public final static native void BoolResponse_bizCode_set(long jarg1, BoolResponse jarg1_, int jarg2);
  public final static native int BoolResponse_bizCode_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_data_set(long jarg1, BoolResponse jarg1_, boolean jarg2);
  public final static native boolean BoolResponse_data_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_message_set(long jarg1, BoolResponse jarg1_, String jarg2);
  public final static native String BoolResponse_message_get(long jarg1, BoolResponse jarg1_);
  public final static native long new_ChatSetting();
  public final static native void delete_ChatSetting(long jarg1);
  /**
   * Permission fields cross as int. Callers turn the Java enum into that int with swigValue, as
   * meetingsetting does with ChatPermission.
   */
  public final static native void ChatSetting_attendeePermission_set(long jarg1, ChatSetting jarg1_, int jarg2);
  public final static native int ChatSetting_attendeePermission_get(long jarg1, ChatSetting jarg1_);
  public final static native void ChatSetting_audiencePermission_set(long jarg1, ChatSetting jarg1_, int jarg2);
  public final static native int ChatSetting_audiencePermission_get(long jarg1, ChatSetting jarg1_);
  public final static native long new_ChatSettingResponse();
  public final static native void delete_ChatSettingResponse(long jarg1);
  public final static native void ChatSettingResponse_bizCode_set(long jarg1, ChatSettingResponse jarg1_, int jarg2);
  public final static native int ChatSettingResponse_bizCode_get(long jarg1, ChatSettingResponse jarg1_);
  /**
   * For a nested struct field, the setter takes the child's handle in jarg2 and its wrapper in
   * jarg2_. The getter returns only a long handle, which the caller must wrap itself.
   */
  public final static native void ChatSettingResponse_data_set(long jarg1, ChatSettingResponse jarg1_, long jarg2, ChatSetting jarg2_);
  public final static native long ChatSettingResponse_data_get(long jarg1, ChatSettingResponse jarg1_);
  public final static native void ChatSettingResponse_message_set(long jarg1, ChatSettingResponse jarg1_, String jarg2);
  public final static native String ChatSettingResponse_message_get(long jarg1, ChatSettingResponse jarg1_);
  public final static native long new_IvrSetting();
  public final static native void delete_IvrSetting(long jarg1);
  /**
   * chime is the only IvrSetting field, and it is read and written as an int.
   */
  public final static native void IvrSetting_chime_set(long jarg1, IvrSetting jarg1_, int jarg2);
  public final static native int IvrSetting_chime_get(long jarg1, IvrSetting jarg1_);
  public final static native long new_IvrSettingResponse();
  public final static native void delete_IvrSettingResponse(long jarg1);
  public final static native void IvrSettingResponse_bizCode_set(long jarg1, IvrSettingResponse jarg1_, int jarg2);
  public final static native int IvrSettingResponse_bizCode_get(long jarg1, IvrSettingResponse jarg1_);
  public final static native void IvrSettingResponse_data_set(long jarg1, IvrSettingResponse jarg1_, long jarg2, IvrSetting jarg2_);
  public final static native long IvrSettingResponse_data_get(long jarg1, IvrSettingResponse jarg1_);
  public final static native void IvrSettingResponse_message_set(long jarg1, IvrSettingResponse jarg1_, String jarg2);
  public final static native String IvrSettingResponse_message_get(long jarg1, IvrSettingResponse jarg1_);
  public final static native long new_LobbySetting();
  public final static native void delete_LobbySetting(long jarg1);
  /**
   * LobbySetting nests an AutoAdmitted by handle next to a boolean enabled flag. Reading the
   * colleague flag therefore takes two steps: LobbySetting_autoAdmitted_get returns the handle,
   * then AutoAdmitted_colleague_get is called on it.
   */
  public final static native void LobbySetting_autoAdmitted_set(long jarg1, LobbySetting jarg1_, long jarg2, AutoAdmitted jarg2_);
  public final static native long LobbySetting_autoAdmitted_get(long jarg1, LobbySetting jarg1_);
  public final static native void LobbySetting_enabled_set(long jarg1, LobbySetting jarg1_, boolean jarg2);
  public final static native boolean LobbySetting_enabled_get(long jarg1, LobbySetting jarg1_);
  public final static native long new_LobbySettingResponse();
  public final static native void delete_LobbySettingResponse(long jarg1);
  public final static native void LobbySettingResponse_bizCode_set(long jarg1, LobbySettingResponse jarg1_, int jarg2);
  public final static native int LobbySettingResponse_bizCode_get(long jarg1, LobbySettingResponse jarg1_);
  public final static native void LobbySettingResponse_data_set(long jarg1, LobbySettingResponse jarg1_, long jarg2, LobbySetting jarg2_);
  public final static native long LobbySettingResponse_data_get(long jarg1, LobbySettingResponse jarg1_);
  public final static native void LobbySettingResponse_message_set(long jarg1, LobbySettingResponse jarg1_, String jarg2);
  public final static native String LobbySettingResponse_message_get(long jarg1, LobbySettingResponse jarg1_);
  public final static native long new_MediaSetting();
  public final static native void delete_MediaSetting(long jarg1);
  /**
   * MediaSetting has no scalar fields. audio and share are nested AudioSetting and ShareSetting
   * objects reached by handle, and their own accessors are declared further down.
   */
  public final static native void MediaSetting_audio_set(long jarg1, MediaSetting jarg1_, long jarg2, AudioSetting jarg2_);
  public final static native long MediaSetting_audio_get(long jarg1, MediaSetting jarg1_);
  public final static native void MediaSetting_share_set(long jarg1, MediaSetting jarg1_, long jarg2, ShareSetting jarg2_);
  public final static native long MediaSetting_share_get(long jarg1, MediaSetting jarg1_);
  public final static native long new_MediaSettingResponse();
  public final static native void delete_MediaSettingResponse(long jarg1);
  public final static native void MediaSettingResponse_bizCode_set(long jarg1, MediaSettingResponse jarg1_, int jarg2);
  public final static native int MediaSettingResponse_bizCode_get(long jarg1, MediaSettingResponse jarg1_);
  public final static native void MediaSettingResponse_data_set(long jarg1, MediaSettingResponse jarg1_, long jarg2, MediaSetting jarg2_);
  public final static native long MediaSettingResponse_data_get(long jarg1, MediaSettingResponse jarg1_);
  public final static native void MediaSettingResponse_message_set(long jarg1, MediaSettingResponse jarg1_, String jarg2);
  public final static native String MediaSettingResponse_message_get(long jarg1, MediaSettingResponse jarg1_);
  /**
   * MeetingSettingBizCodeCallbackClass is the callback type passed to every meetingsetting setter.
   * Besides creation and release, it has two invoke entries and two entries that tie a Java object
   * to its native counterpart.
   */
  public final static native long new_MeetingSettingBizCodeCallbackClass();
  public final static native void delete_MeetingSettingBizCodeCallbackClass(long jarg1);
  /**
   * Both invoke entries take the handle, the wrapper, an int and a String, which the forwarder
   * below names bizCode and message. They differ only by the SwigExplicit suffix, and the wrapper
   * class decides which one it calls.
   */
  public final static native void MeetingSettingBizCodeCallbackClass_OnMeetingSettingBizCodeCallback(long jarg1, MeetingSettingBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingSettingBizCodeCallbackClass_OnMeetingSettingBizCodeCallbackSwigExplicitMeetingSettingBizCodeCallbackClass(long jarg1, MeetingSettingBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * director_connect takes the Java object first, then its handle and the two flags mem_own and
   * weak_global. change_ownership takes the object, its handle and a take_or_release flag.
   */
  public final static native void MeetingSettingBizCodeCallbackClass_director_connect(MeetingSettingBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingSettingBizCodeCallbackClass_change_ownership(MeetingSettingBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_QaSetting();
  public final static native void delete_QaSetting(long jarg1);
  /**
   * QaSetting has two booleans, allowAnonymousQuestion and enabled, and one int,
   * audienceViewPermission. They use the same jarg1 and jarg1_ handle-plus-wrapper form as the
   * other setting fields.
   */
  public final static native void QaSetting_allowAnonymousQuestion_set(long jarg1, QaSetting jarg1_, boolean jarg2);
  public final static native boolean QaSetting_allowAnonymousQuestion_get(long jarg1, QaSetting jarg1_);
  public final static native void QaSetting_audienceViewPermission_set(long jarg1, QaSetting jarg1_, int jarg2);
  public final static native int QaSetting_audienceViewPermission_get(long jarg1, QaSetting jarg1_);
  public final static native void QaSetting_enabled_set(long jarg1, QaSetting jarg1_, boolean jarg2);
  public final static native boolean QaSetting_enabled_get(long jarg1, QaSetting jarg1_);
  public final static native long new_QaSettingResponse();
  public final static native void delete_QaSettingResponse(long jarg1);
  public final static native void QaSettingResponse_bizCode_set(long jarg1, QaSettingResponse jarg1_, int jarg2);
  public final static native int QaSettingResponse_bizCode_get(long jarg1, QaSettingResponse jarg1_);
  public final static native void QaSettingResponse_data_set(long jarg1, QaSettingResponse jarg1_, long jarg2, QaSetting jarg2_);
  public final static native long QaSettingResponse_data_get(long jarg1, QaSettingResponse jarg1_);
  public final static native void QaSettingResponse_message_set(long jarg1, QaSettingResponse jarg1_, String jarg2);
  public final static native String QaSettingResponse_message_get(long jarg1, QaSettingResponse jarg1_);
  /**
   * RecordSetting holds only recordPermission as an int, the same form in which
   * meetingsetting_setRecordPermission sends a RecordPermission.
   */
  public final static native long new_RecordSetting();
  public final static native void delete_RecordSetting(long jarg1);
  public final static native void RecordSetting_recordPermission_set(long jarg1, RecordSetting jarg1_, int jarg2);
  public final static native int RecordSetting_recordPermission_get(long jarg1, RecordSetting jarg1_);
  public final static native long new_RecordSettingResponse();
  public final static native void delete_RecordSettingResponse(long jarg1);
  public final static native void RecordSettingResponse_bizCode_set(long jarg1, RecordSettingResponse jarg1_, int jarg2);
  public final static native int RecordSettingResponse_bizCode_get(long jarg1, RecordSettingResponse jarg1_);
  public final static native void RecordSettingResponse_data_set(long jarg1, RecordSettingResponse jarg1_, long jarg2, RecordSetting jarg2_);
  public final static native long RecordSettingResponse_data_get(long jarg1, RecordSettingResponse jarg1_);
  public final static native void RecordSettingResponse_message_set(long jarg1, RecordSettingResponse jarg1_, String jarg2);
  public final static native String RecordSettingResponse_message_get(long jarg1, RecordSettingResponse jarg1_);
  /**
   * SiteNameSetting has no field accessors, matching its Java wrapper, which offers only
   * construction and delete.
   */
  public final static native long new_SiteNameSetting();
  public final static native void delete_SiteNameSetting(long jarg1);
  /**
   * SiteNameSettingResponse and SpeakerSwitchDurationResponse carry only bizCode and message, with
   * no data entry.
   */
  public final static native long new_SiteNameSettingResponse();
  public final static native void delete_SiteNameSettingResponse(long jarg1);
  public final static native void SiteNameSettingResponse_bizCode_set(long jarg1, SiteNameSettingResponse jarg1_, int jarg2);
  public final static native int SiteNameSettingResponse_bizCode_get(long jarg1, SiteNameSettingResponse jarg1_);
  public final static native void SiteNameSettingResponse_message_set(long jarg1, SiteNameSettingResponse jarg1_, String jarg2);
  public final static native String SiteNameSettingResponse_message_get(long jarg1, SiteNameSettingResponse jarg1_);
  public final static native long new_SpeakerSwitchDurationResponse();
  public final static native void delete_SpeakerSwitchDurationResponse(long jarg1);
  public final static native void SpeakerSwitchDurationResponse_bizCode_set(long jarg1, SpeakerSwitchDurationResponse jarg1_, int jarg2);
  public final static native int SpeakerSwitchDurationResponse_bizCode_get(long jarg1, SpeakerSwitchDurationResponse jarg1_);
  public final static native void SpeakerSwitchDurationResponse_message_set(long jarg1, SpeakerSwitchDurationResponse jarg1_, String jarg2);
  public final static native String SpeakerSwitchDurationResponse_message_get(long jarg1, SpeakerSwitchDurationResponse jarg1_);
  /**
   * VoteSetting, like SiteNameSetting, has only creation and release here.
   */
  public final static native long new_VoteSetting();
  public final static native void delete_VoteSetting(long jarg1);
  /**
   * Observer registration passes the observer as handle and object. The long returned is a handle
   * that meetingsetting wraps in a Result.
   */
  public final static native long meetingsetting_addObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_);
  /**
   * Each query entry takes only an int id and returns a long handle to a response object.
   * meetingsetting wraps each returned handle with ownership true.
   */
  public final static native long meetingsetting_getAudienceSetting(int jarg1);
  public final static native long meetingsetting_getChatSetting(int jarg1);
  public final static native long meetingsetting_getIvrSetting(int jarg1);
  public final static native long meetingsetting_getLobbySetting(int jarg1);
  public final static native long meetingsetting_getMediaSetting(int jarg1);
  public final static native long meetingsetting_getOnlyAuthUserCanJoinEnable(int jarg1);
  public final static native long meetingsetting_getQaSetting(int jarg1);
  public final static native long meetingsetting_getRecordSetting(int jarg1);
  public final static native long meetingsetting_getSiteNameSetting(int jarg1);
  public final static native long meetingsetting_getSpeakerSwitchDuration(int jarg1);
  public final static native long meetingsetting_getWatermarkSetting(int jarg1);
  public final static native long meetingsetting_isAllowRenameSelf(int jarg1);
  public final static native long meetingsetting_isInterpretationStarted(int jarg1);
  public final static native long meetingsetting_isLock(int jarg1);
  public final static native long meetingsetting_isShowAvatar(int jarg1);
  public final static native long meetingsetting_isVoteEnable(int jarg1);
  public final static native long meetingsetting_removeObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_);
  /**
   * Update entries return void and take the id, then the new value, then the callback's handle and
   * object. Enum values arrive as ints and struct values as a handle plus a wrapper.
   */
  public final static native void meetingsetting_setAllowRenameSelf(int jarg1, boolean jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setAllowUnmuteSelf(int jarg1, boolean jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setAnnotationPermission(int jarg1, int jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setAttendeeChatPermission(int jarg1, int jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setAudienceChatPermission(int jarg1, int jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setIvrSetting(int jarg1, long jarg2, IvrSetting jarg2_, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setLobby(int jarg1, long jarg2, LobbySetting jarg2_, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setLock(int jarg1, boolean jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setMuteMode(int jarg1, int jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setMuteOnJoin(int jarg1, boolean jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setOnlyAuthUserCanJoin(int jarg1, boolean jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setQasetting(int jarg1, long jarg2, QaSetting jarg2_, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setRecordPermission(int jarg1, int jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setSharePermission(int jarg1, int jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setShowAvatar(int jarg1, boolean jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setSpeakingMode(int jarg1, int jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  public final static native void meetingsetting_setWatermark(int jarg1, boolean jarg2, long jarg3, MeetingSettingBizCodeCallbackClass jarg3_);
  /**
   * Accessors for AudienceSettingResponse and AudienceSetting, each listed get before set.
   * AudienceSetting holds three booleans: allowRenameSelf, allowViewPanelist and
   * allowViewParticipantCount.
   */
  public final static native int AudienceSettingResponse_bizCode_get(long jarg1, AudienceSettingResponse jarg1_);
  public final static native void AudienceSettingResponse_bizCode_set(long jarg1, AudienceSettingResponse jarg1_, int jarg2);
  public final static native long AudienceSettingResponse_data_get(long jarg1, AudienceSettingResponse jarg1_);
  public final static native void AudienceSettingResponse_data_set(long jarg1, AudienceSettingResponse jarg1_, long jarg2, AudienceSetting jarg2_);
  public final static native String AudienceSettingResponse_message_get(long jarg1, AudienceSettingResponse jarg1_);
  public final static native void AudienceSettingResponse_message_set(long jarg1, AudienceSettingResponse jarg1_, String jarg2);
  public final static native boolean AudienceSetting_allowRenameSelf_get(long jarg1, AudienceSetting jarg1_);
  public final static native void AudienceSetting_allowRenameSelf_set(long jarg1, AudienceSetting jarg1_, boolean jarg2);
  public final static native boolean AudienceSetting_allowViewPanelist_get(long jarg1, AudienceSetting jarg1_);
  public final static native void AudienceSetting_allowViewPanelist_set(long jarg1, AudienceSetting jarg1_, boolean jarg2);
  public final static native boolean AudienceSetting_allowViewParticipantCount_get(long jarg1, AudienceSetting jarg1_);
  public final static native void AudienceSetting_allowViewParticipantCount_set(long jarg1, AudienceSetting jarg1_, boolean jarg2);
  /**
   * AudioSetting holds allowUnmuteSelf and muteOnJoin as booleans, and muteMode and speakingMode
   * as ints.
   */
  public final static native boolean AudioSetting_allowUnmuteSelf_get(long jarg1, AudioSetting jarg1_);
  public final static native void AudioSetting_allowUnmuteSelf_set(long jarg1, AudioSetting jarg1_, boolean jarg2);
  public final static native int AudioSetting_muteMode_get(long jarg1, AudioSetting jarg1_);
  public final static native void AudioSetting_muteMode_set(long jarg1, AudioSetting jarg1_, int jarg2);
  public final static native boolean AudioSetting_muteOnJoin_get(long jarg1, AudioSetting jarg1_);
  public final static native void AudioSetting_muteOnJoin_set(long jarg1, AudioSetting jarg1_, boolean jarg2);
  public final static native int AudioSetting_speakingMode_get(long jarg1, AudioSetting jarg1_);
  public final static native void AudioSetting_speakingMode_set(long jarg1, AudioSetting jarg1_, int jarg2);
  /**
   * MeetingSettingData gathers the whole setting set in seventeen fields: five boolean flags, one
   * int speakerSwitchDuration and eleven nested settings reached by handle. Reading a nested value
   * therefore takes a _get for the handle followed by the child type's own accessor.
   */
  public final static native boolean MeetingSettingData_allowRenameSelf_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_allowRenameSelf_set(long jarg1, MeetingSettingData jarg1_, boolean jarg2);
  public final static native long MeetingSettingData_asrSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_asrSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, AsrSetting jarg2_);
  public final static native long MeetingSettingData_audienceSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_audienceSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, AudienceSetting jarg2_);
  public final static native long MeetingSettingData_chatSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_chatSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, ChatSetting jarg2_);
  public final static native boolean MeetingSettingData_interpretationStarted_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_interpretationStarted_set(long jarg1, MeetingSettingData jarg1_, boolean jarg2);
  public final static native long MeetingSettingData_ivrSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_ivrSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, IvrSetting jarg2_);
  public final static native long MeetingSettingData_lobbySetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_lobbySetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, LobbySetting jarg2_);
  public final static native boolean MeetingSettingData_lock_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_lock_set(long jarg1, MeetingSettingData jarg1_, boolean jarg2);
  public final static native long MeetingSettingData_mediaSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_mediaSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, MediaSetting jarg2_);
  public final static native boolean MeetingSettingData_onlyAuthUserCanJoin_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_onlyAuthUserCanJoin_set(long jarg1, MeetingSettingData jarg1_, boolean jarg2);
  public final static native long MeetingSettingData_qaSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_qaSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, QaSetting jarg2_);
  public final static native long MeetingSettingData_recordSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_recordSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, RecordSetting jarg2_);
  public final static native boolean MeetingSettingData_showAvatar_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_showAvatar_set(long jarg1, MeetingSettingData jarg1_, boolean jarg2);
  public final static native long MeetingSettingData_siteNameSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_siteNameSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, SiteNameSetting jarg2_);
  /**
   * speakerSwitchDuration is a plain int here, the same type OnSpeakerSwitchDurationChanged passes
   * as its old and new values. This code states no unit for it.
   */
  public final static native int MeetingSettingData_speakerSwitchDuration_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_speakerSwitchDuration_set(long jarg1, MeetingSettingData jarg1_, int jarg2);
  public final static native long MeetingSettingData_voteSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_voteSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, com.lanvilio.aqua.meetingsetting.types.VoteSetting jarg2_);
  public final static native long MeetingSettingData_watermarkSetting_get(long jarg1, MeetingSettingData jarg1_);
  public final static native void MeetingSettingData_watermarkSetting_set(long jarg1, MeetingSettingData jarg1_, long jarg2, WatermarkSetting jarg2_);
  /**
   * Observer event entries come in pairs, a plain one and a SwigExplicit one, and each returns a
   * long. Each takes the observer's handle and object, the int meeting instance id, then the old
   * and new values.
   */
  public final static native long MeetingSettingObserver_OnAllowRenameSelfChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long MeetingSettingObserver_OnAllowRenameSelfChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  /**
   * Struct events pass old and new as handle-plus-wrapper pairs, jarg3 with jarg3_ and jarg4 with
   * jarg4_, rather than as values.
   */
  public final static native long MeetingSettingObserver_OnAudienceSettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, AudienceSetting jarg3_, long jarg4, AudienceSetting jarg4_);
  public final static native long MeetingSettingObserver_OnAudienceSettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, AudienceSetting jarg3_, long jarg4, AudienceSetting jarg4_);
  public final static native long MeetingSettingObserver_OnChatSettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, ChatSetting jarg3_, long jarg4, ChatSetting jarg4_);
  public final static native long MeetingSettingObserver_OnChatSettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, ChatSetting jarg3_, long jarg4, ChatSetting jarg4_);
  public final static native long MeetingSettingObserver_OnIvrSettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, IvrSetting jarg3_, long jarg4, IvrSetting jarg4_);
  public final static native long MeetingSettingObserver_OnIvrSettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, IvrSetting jarg3_, long jarg4, IvrSetting jarg4_);
  public final static native long MeetingSettingObserver_OnLobbySettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, LobbySetting jarg3_, long jarg4, LobbySetting jarg4_);
  public final static native long MeetingSettingObserver_OnLobbySettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, LobbySetting jarg3_, long jarg4, LobbySetting jarg4_);
  public final static native long MeetingSettingObserver_OnLockChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long MeetingSettingObserver_OnLockChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long MeetingSettingObserver_OnMediaSettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, MediaSetting jarg3_, long jarg4, MediaSetting jarg4_);
  public final static native long MeetingSettingObserver_OnMediaSettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, MediaSetting jarg3_, long jarg4, MediaSetting jarg4_);
  /**
   * The interpretation start and finish entries carry no old or new value, only the id.
   */
  public final static native long MeetingSettingObserver_OnNotifyInterpretationFinish(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2);
  public final static native long MeetingSettingObserver_OnNotifyInterpretationFinishSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2);
  public final static native long MeetingSettingObserver_OnNotifyInterpretationStart(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2);
  public final static native long MeetingSettingObserver_OnNotifyInterpretationStartSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2);
  public final static native long MeetingSettingObserver_OnOnlyAuthUserCanJoinChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long MeetingSettingObserver_OnOnlyAuthUserCanJoinChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long MeetingSettingObserver_OnQaSettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, QaSetting jarg3_, long jarg4, QaSetting jarg4_);
  public final static native long MeetingSettingObserver_OnQaSettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, QaSetting jarg3_, long jarg4, QaSetting jarg4_);
  public final static native long MeetingSettingObserver_OnRecordSettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, RecordSetting jarg3_, long jarg4, RecordSetting jarg4_);
  public final static native long MeetingSettingObserver_OnRecordSettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, RecordSetting jarg3_, long jarg4, RecordSetting jarg4_);
  /**
   * OnShareDesignatedOnChanged takes old and new booleans, like the other flag events:
   * AllowRenameSelf, Lock, OnlyAuthUserCanJoin and ShowAvatar.
   */
  public final static native long MeetingSettingObserver_OnShareDesignatedOnChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long MeetingSettingObserver_OnShareDesignatedOnChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long MeetingSettingObserver_OnShowAvatarChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long MeetingSettingObserver_OnShowAvatarChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, boolean jarg3, boolean jarg4);
  public final static native long MeetingSettingObserver_OnSiteNameSettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, SiteNameSetting jarg3_, long jarg4, SiteNameSetting jarg4_);
  public final static native long MeetingSettingObserver_OnSiteNameSettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, SiteNameSetting jarg3_, long jarg4, SiteNameSetting jarg4_);
  /**
   * This is the only event whose old and new values are ints.
   */
  public final static native long MeetingSettingObserver_OnSpeakerSwitchDurationChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native long MeetingSettingObserver_OnSpeakerSwitchDurationChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native long MeetingSettingObserver_OnVoteSettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, com.lanvilio.aqua.meetingsetting.types.VoteSetting jarg3_, long jarg4, com.lanvilio.aqua.meetingsetting.types.VoteSetting jarg4_);
  public final static native long MeetingSettingObserver_OnVoteSettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, com.lanvilio.aqua.meetingsetting.types.VoteSetting jarg3_, long jarg4, com.lanvilio.aqua.meetingsetting.types.VoteSetting jarg4_);
  public final static native long MeetingSettingObserver_OnWatermarkSettingChanged(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, WatermarkSetting jarg3_, long jarg4, WatermarkSetting jarg4_);
  public final static native long MeetingSettingObserver_OnWatermarkSettingChangedSwigExplicitMeetingSettingObserver(long jarg1, com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg1_, int jarg2, long jarg3, WatermarkSetting jarg3_, long jarg4, WatermarkSetting jarg4_);
  /**
   * Unlike the callback class, the observer's change_ownership and director_connect take the Java
   * object as jarg0_ before the handle, and their flags are the unnamed jarg2 and jarg3.
   */
  public final static native void MeetingSettingObserver_change_ownership(com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg0_, long jarg1, boolean jarg2);
  public final static native void MeetingSettingObserver_director_connect(com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver jarg0_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * ShareSetting holds annotationPermission and sharePermission as ints and designatedOn and
   * watermark as booleans. It also holds two id lists by handle: designatedSubjectIds as a
   * ListString and designatedUserIds as a ListInt.
   */
  public final static native int ShareSetting_annotationPermission_get(long jarg1, ShareSetting jarg1_);
  public final static native void ShareSetting_annotationPermission_set(long jarg1, ShareSetting jarg1_, int jarg2);
  public final static native boolean ShareSetting_designatedOn_get(long jarg1, ShareSetting jarg1_);
  public final static native void ShareSetting_designatedOn_set(long jarg1, ShareSetting jarg1_, boolean jarg2);
  public final static native long ShareSetting_designatedSubjectIds_get(long jarg1, ShareSetting jarg1_);
  public final static native void ShareSetting_designatedSubjectIds_set(long jarg1, ShareSetting jarg1_, long jarg2, com.lanvilio.aqua.common.types.ListString jarg2_);
  public final static native long ShareSetting_designatedUserIds_get(long jarg1, ShareSetting jarg1_);
  public final static native void ShareSetting_designatedUserIds_set(long jarg1, ShareSetting jarg1_, long jarg2, ListInt jarg2_);
  public final static native int ShareSetting_sharePermission_get(long jarg1, ShareSetting jarg1_);
  public final static native void ShareSetting_sharePermission_set(long jarg1, ShareSetting jarg1_, int jarg2);
  public final static native boolean ShareSetting_watermark_get(long jarg1, ShareSetting jarg1_);
  public final static native void ShareSetting_watermark_set(long jarg1, ShareSetting jarg1_, boolean jarg2);
  /**
   * WatermarkSettingResponse follows the same bizCode, data and message layout, with data being a
   * WatermarkSetting reached by handle.
   */
  public final static native int WatermarkSettingResponse_bizCode_get(long jarg1, WatermarkSettingResponse jarg1_);
  public final static native void WatermarkSettingResponse_bizCode_set(long jarg1, WatermarkSettingResponse jarg1_, int jarg2);
  public final static native long WatermarkSettingResponse_data_get(long jarg1, WatermarkSettingResponse jarg1_);
  public final static native void WatermarkSettingResponse_data_set(long jarg1, WatermarkSettingResponse jarg1_, long jarg2, WatermarkSetting jarg2_);
  public final static native String WatermarkSettingResponse_message_get(long jarg1, WatermarkSettingResponse jarg1_);
  public final static native void WatermarkSettingResponse_message_set(long jarg1, WatermarkSettingResponse jarg1_, String jarg2);
  /**
   * WatermarkSetting holds enabled and forceLock as booleans and fontSize and transparency as
   * ints. This code sets no range for the ints.
   */
  public final static native boolean WatermarkSetting_enabled_get(long jarg1, WatermarkSetting jarg1_);
  public final static native void WatermarkSetting_enabled_set(long jarg1, WatermarkSetting jarg1_, boolean jarg2);
  public final static native int WatermarkSetting_fontSize_get(long jarg1, WatermarkSetting jarg1_);
  public final static native void WatermarkSetting_fontSize_set(long jarg1, WatermarkSetting jarg1_, int jarg2);
  public final static native boolean WatermarkSetting_forceLock_get(long jarg1, WatermarkSetting jarg1_);
  public final static native void WatermarkSetting_forceLock_set(long jarg1, WatermarkSetting jarg1_, boolean jarg2);
  public final static native int WatermarkSetting_transparency_get(long jarg1, WatermarkSetting jarg1_);
  public final static native void WatermarkSetting_transparency_set(long jarg1, WatermarkSetting jarg1_, int jarg2);
  /**
   * Destructors and constructors for the types whose accessors are declared in the block above.
   * Each new_ returns a handle that the matching delete_ takes.
   */
  public final static native void delete_AudienceSetting(long jarg1);
  public final static native void delete_AudienceSettingResponse(long jarg1);
  public final static native void delete_AudioSetting(long jarg1);
  public final static native void delete_MeetingSettingData(long jarg1);
  public final static native void delete_MeetingSettingObserver(long jarg1);
  public final static native void delete_ShareSetting(long jarg1);
  public final static native void delete_WatermarkSetting(long jarg1);
  public final static native void delete_WatermarkSettingResponse(long jarg1);
  public final static native long new_AudienceSetting();
  public final static native long new_AudienceSettingResponse();
  public final static native long new_AudioSetting();
  public final static native long new_MeetingSettingData();
  public final static native long new_MeetingSettingObserver();
  public final static native long new_ShareSetting();
  public final static native long new_WatermarkSetting();
  public final static native long new_WatermarkSettingResponse();

  /**
   * Calls the callback object's OnMeetingSettingBizCodeCallback with the two values unchanged. An
   * exception thrown by that method propagates out of this forwarder to whatever called it.
   */
  public static void SwigDirector_MeetingSettingBizCodeCallbackClass_OnMeetingSettingBizCodeCallback(MeetingSettingBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingSettingBizCodeCallback(bizCode, message);
  }

  /**
   * Flag events are forwarded unchanged: the observer's method receives meetingInstId and the two
   * booleans.
   */
  public static void SwigDirector_MeetingSettingObserver_OnAllowRenameSelfChanged(MeetingSettingObserver jself, int meetingInstId, boolean oldSetting, boolean newSetting) {
    jself.OnAllowRenameSelfChanged(meetingInstId, oldSetting, newSetting);
  }

  /**
   * Struct events arrive as raw long handles. Each handle is wrapped in a new wrapper with
   * ownership false before the observer sees it, and a new pair is built on every event.
   */
  public static void SwigDirector_MeetingSettingObserver_OnAudienceSettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    jself.OnAudienceSettingChanged(meetingInstId, new AudienceSetting(oldSetting, false), new AudienceSetting(newSetting, false));
  }

  public static void SwigDirector_MeetingSettingObserver_OnChatSettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    jself.OnChatSettingChanged(meetingInstId, new ChatSetting(oldSetting, false), new ChatSetting(newSetting, false));
  }

  public static void SwigDirector_MeetingSettingObserver_OnIvrSettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    jself.OnIvrSettingChanged(meetingInstId, new IvrSetting(oldSetting, false), new IvrSetting(newSetting, false));
  }

  public static void SwigDirector_MeetingSettingObserver_OnLobbySettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    jself.OnLobbySettingChanged(meetingInstId, new LobbySetting(oldSetting, false), new LobbySetting(newSetting, false));
  }

  public static void SwigDirector_MeetingSettingObserver_OnLockChanged(MeetingSettingObserver jself, int meetingInstId, boolean oldSetting, boolean newSetting) {
    jself.OnLockChanged(meetingInstId, oldSetting, newSetting);
  }

  public static void SwigDirector_MeetingSettingObserver_OnMediaSettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    // The MediaSetting wrappers built here are non-owning too. Reaching audio or share from them
    // means reading a further handle through MediaSetting_audio_get or MediaSetting_share_get.
    jself.OnMediaSettingChanged(meetingInstId, new MediaSetting(oldSetting, false), new MediaSetting(newSetting, false));
  }

  /**
   * The interpretation events forward only meetingInstId.
   */
  public static void SwigDirector_MeetingSettingObserver_OnNotifyInterpretationFinish(MeetingSettingObserver jself, int meetingInstId) {
    jself.OnNotifyInterpretationFinish(meetingInstId);
  }

  public static void SwigDirector_MeetingSettingObserver_OnNotifyInterpretationStart(MeetingSettingObserver jself, int meetingInstId) {
    jself.OnNotifyInterpretationStart(meetingInstId);
  }

  public static void SwigDirector_MeetingSettingObserver_OnOnlyAuthUserCanJoinChanged(MeetingSettingObserver jself, int meetingInstId, boolean oldSetting, boolean newSetting) {
    jself.OnOnlyAuthUserCanJoinChanged(meetingInstId, oldSetting, newSetting);
  }

  public static void SwigDirector_MeetingSettingObserver_OnQaSettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    jself.OnQaSettingChanged(meetingInstId, new QaSetting(oldSetting, false), new QaSetting(newSetting, false));
  }

  public static void SwigDirector_MeetingSettingObserver_OnRecordSettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    jself.OnRecordSettingChanged(meetingInstId, new RecordSetting(oldSetting, false), new RecordSetting(newSetting, false));
  }

  public static void SwigDirector_MeetingSettingObserver_OnShareDesignatedOnChanged(MeetingSettingObserver jself, int meetingInstId, boolean oldSetting, boolean newSetting) {
    jself.OnShareDesignatedOnChanged(meetingInstId, oldSetting, newSetting);
  }

  public static void SwigDirector_MeetingSettingObserver_OnShowAvatarChanged(MeetingSettingObserver jself, int meetingInstId, boolean oldSetting, boolean newSetting) {
    jself.OnShowAvatarChanged(meetingInstId, oldSetting, newSetting);
  }

  /**
   * Trace with ownership false: if the observer calls delete on oldSetting, delete sees a non-zero
   * swigCPtr, skips delete_SiteNameSetting because swigCMemOwn is false, and sets swigCPtr to 0.
   * The finalizer later does the same. So these wrappers never free the native objects.
   */
  public static void SwigDirector_MeetingSettingObserver_OnSiteNameSettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    jself.OnSiteNameSettingChanged(meetingInstId, new SiteNameSetting(oldSetting, false), new SiteNameSetting(newSetting, false));
  }

  /**
   * The ints pass through unchanged, with no wrapping.
   */
  public static void SwigDirector_MeetingSettingObserver_OnSpeakerSwitchDurationChanged(MeetingSettingObserver jself, int meetingInstId, int oldSetting, int newSetting) {
    jself.OnSpeakerSwitchDurationChanged(meetingInstId, oldSetting, newSetting);
  }

  /**
   * VoteSetting is named fully qualified here, as in the native declarations. Its wrappers are
   * non-owning, so VoteSetting.delete on them only clears the handle.
   */
  public static void SwigDirector_MeetingSettingObserver_OnVoteSettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    jself.OnVoteSettingChanged(meetingInstId, new com.lanvilio.aqua.meetingsetting.types.VoteSetting(oldSetting, false), new com.lanvilio.aqua.meetingsetting.types.VoteSetting(newSetting, false));
  }

  /**
   * The WatermarkSetting pair is also built with ownership false, so neither wrapper frees native
   * memory when deleted or finalized.
   */
  public static void SwigDirector_MeetingSettingObserver_OnWatermarkSettingChanged(MeetingSettingObserver jself, int meetingInstId, long oldSetting, long newSetting) {
    jself.OnWatermarkSettingChanged(meetingInstId, new WatermarkSetting(oldSetting, false), new WatermarkSetting(newSetting, false));
  }

  /**
   * Private, so only the static initializer below calls it.
   */
  private final static native void swig_module_init();

  static {
    // Runs once, when the JVM initializes this class on first use of any member. swig_module_init
    // therefore completes before any native entry or forwarder is reached through this class.
    swig_module_init();
  }
}
