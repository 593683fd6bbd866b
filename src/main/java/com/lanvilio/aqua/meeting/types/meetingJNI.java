/*
 * Declares the native functions behind the meeting wrapper classes, and holds the static Java
 * methods that native code calls to reach Java callback and observer objects. The natives follow
 * fixed naming: new_X allocates a native X and returns its address, delete_X frees one, and
 * X_field_get and X_field_set access one field, taking the address together with the Java wrapper
 * object. The meeting_ natives back the static methods of the meeting class. Most long results are
 * native addresses that the Java callers wrap, while fields such as beginTime, endTime and the
 * list capacity are plain numbers. The SwigDirector_ methods run the other way: given the Java
 * object and raw arguments, they wrap each native address in a non-owning object and call the Java
 * method.
 */
package com.lanvilio.aqua.meeting.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingJNI {
  /**
   * ApprovalInfo has three string fields, email, mobile and mobileCode. A record is handed to
   * meeting_getCredentialWithApproval and meeting_getCredentialWithQueryParamAndApproval as an
   * address followed by the wrapper object.
   */
  public final static native long new_ApprovalInfo();
  public final static native void delete_ApprovalInfo(long jarg1);
  public final static native void ApprovalInfo_email_set(long jarg1, ApprovalInfo jarg1_, String jarg2);
  public final static native String ApprovalInfo_email_get(long jarg1, ApprovalInfo jarg1_);
  public final static native void ApprovalInfo_mobile_set(long jarg1, ApprovalInfo jarg1_, String jarg2);
  public final static native String ApprovalInfo_mobile_get(long jarg1, ApprovalInfo jarg1_);
  public final static native void ApprovalInfo_mobileCode_set(long jarg1, ApprovalInfo jarg1_, String jarg2);
  public final static native String ApprovalInfo_mobileCode_get(long jarg1, ApprovalInfo jarg1_);
  /**
   * CancelInviteMessage holds a business code and three strings: inviteTransId, meetingNumber and
   * message. The one reaching MeetingObserver.OnCancelInvite is wrapped without ownership by
   * SwigDirector_MeetingObserver_OnCancelInvite.
   */
  public final static native long new_CancelInviteMessage();
  public final static native void delete_CancelInviteMessage(long jarg1);
  public final static native void CancelInviteMessage_bizCode_set(long jarg1, CancelInviteMessage jarg1_, int jarg2);
  public final static native int CancelInviteMessage_bizCode_get(long jarg1, CancelInviteMessage jarg1_);
  public final static native void CancelInviteMessage_inviteTransId_set(long jarg1, CancelInviteMessage jarg1_, String jarg2);
  public final static native String CancelInviteMessage_inviteTransId_get(long jarg1, CancelInviteMessage jarg1_);
  public final static native void CancelInviteMessage_meetingNumber_set(long jarg1, CancelInviteMessage jarg1_, String jarg2);
  public final static native String CancelInviteMessage_meetingNumber_get(long jarg1, CancelInviteMessage jarg1_);
  public final static native void CancelInviteMessage_message_set(long jarg1, CancelInviteMessage jarg1_, String jarg2);
  public final static native String CancelInviteMessage_message_get(long jarg1, CancelInviteMessage jarg1_);
  /**
   * CredentialInfo fields are three strings: credential, location and meetingNumber. Records are
   * passed into meeting_getStaticInfo, meeting_join, meeting_join4, meeting_reject and
   * meeting_rejectV2, and handed to both credential callback classes.
   */
  public final static native long new_CredentialInfo();
  public final static native void delete_CredentialInfo(long jarg1);
  public final static native void CredentialInfo_credential_set(long jarg1, CredentialInfo jarg1_, String jarg2);
  public final static native String CredentialInfo_credential_get(long jarg1, CredentialInfo jarg1_);
  public final static native void CredentialInfo_location_set(long jarg1, CredentialInfo jarg1_, String jarg2);
  public final static native String CredentialInfo_location_get(long jarg1, CredentialInfo jarg1_);
  public final static native void CredentialInfo_meetingNumber_set(long jarg1, CredentialInfo jarg1_, String jarg2);
  public final static native String CredentialInfo_meetingNumber_get(long jarg1, CredentialInfo jarg1_);
  /**
   * The contacts setter takes a ListString from the common types package as address plus object,
   * and the getter returns just an address, which the Java side must wrap. type is a plain int.
   */
  public final static native long new_InviteInfo();
  public final static native void delete_InviteInfo(long jarg1);
  public final static native void InviteInfo_contacts_set(long jarg1, InviteInfo jarg1_, long jarg2, com.lanvilio.aqua.common.types.ListString jarg2_);
  public final static native long InviteInfo_contacts_get(long jarg1, InviteInfo jarg1_);
  public final static native void InviteInfo_type_set(long jarg1, InviteInfo jarg1_, int jarg2);
  public final static native int InviteInfo_type_get(long jarg1, InviteInfo jarg1_);
  /**
   * InviteUserMessage has seven string fields, among them credential, credentialQuery,
   * inviteTransId and meetingNumber. An instance reaches MeetingObserver.OnInviteUser through
   * SwigDirector_MeetingObserver_OnInviteUser, without ownership.
   */
  public final static native long new_InviteUserMessage();
  public final static native void delete_InviteUserMessage(long jarg1);
  public final static native void InviteUserMessage_credential_set(long jarg1, InviteUserMessage jarg1_, String jarg2);
  public final static native String InviteUserMessage_credential_get(long jarg1, InviteUserMessage jarg1_);
  public final static native void InviteUserMessage_credentialQuery_set(long jarg1, InviteUserMessage jarg1_, String jarg2);
  public final static native String InviteUserMessage_credentialQuery_get(long jarg1, InviteUserMessage jarg1_);
  public final static native void InviteUserMessage_inviteTransId_set(long jarg1, InviteUserMessage jarg1_, String jarg2);
  public final static native String InviteUserMessage_inviteTransId_get(long jarg1, InviteUserMessage jarg1_);
  public final static native void InviteUserMessage_inviterName_set(long jarg1, InviteUserMessage jarg1_, String jarg2);
  public final static native String InviteUserMessage_inviterName_get(long jarg1, InviteUserMessage jarg1_);
  public final static native void InviteUserMessage_location_set(long jarg1, InviteUserMessage jarg1_, String jarg2);
  public final static native String InviteUserMessage_location_get(long jarg1, InviteUserMessage jarg1_);
  public final static native void InviteUserMessage_meetingNumber_set(long jarg1, InviteUserMessage jarg1_, String jarg2);
  public final static native String InviteUserMessage_meetingNumber_get(long jarg1, InviteUserMessage jarg1_);
  public final static native void InviteUserMessage_title_set(long jarg1, InviteUserMessage jarg1_, String jarg2);
  public final static native String InviteUserMessage_title_get(long jarg1, InviteUserMessage jarg1_);
  /**
   * IpCallInfo holds ip and location strings and is the element type of ListIpCallInfo.
   */
  public final static native long new_IpCallInfo();
  public final static native void delete_IpCallInfo(long jarg1);
  public final static native void IpCallInfo_ip_set(long jarg1, IpCallInfo jarg1_, String jarg2);
  public final static native String IpCallInfo_ip_get(long jarg1, IpCallInfo jarg1_);
  public final static native void IpCallInfo_location_set(long jarg1, IpCallInfo jarg1_, String jarg2);
  public final static native String IpCallInfo_location_get(long jarg1, IpCallInfo jarg1_);
  /**
   * ListInviteInfo operations. The three constructors differ by suffix: __SWIG_0 takes nothing,
   * __SWIG_1 another list, and __SWIG_2 an int plus one InviteInfo. capacity and reserve use long
   * sizes, while doSize and every index argument use int. doRemove, doGet and doSet return a
   * native element address, and doAdd__SWIG_1 takes the insert index before the element.
   * doRemoveRange takes two int bounds. delete_ListInviteInfo frees the list itself.
   */
  public final static native long new_ListInviteInfo__SWIG_0();
  public final static native long new_ListInviteInfo__SWIG_1(long jarg1, ListInviteInfo jarg1_);
  public final static native long new_ListInviteInfo__SWIG_2(int jarg1, long jarg2, InviteInfo jarg2_);
  public final static native long ListInviteInfo_capacity(long jarg1, ListInviteInfo jarg1_);
  public final static native void ListInviteInfo_reserve(long jarg1, ListInviteInfo jarg1_, long jarg2);
  public final static native boolean ListInviteInfo_isEmpty(long jarg1, ListInviteInfo jarg1_);
  public final static native void ListInviteInfo_clear(long jarg1, ListInviteInfo jarg1_);
  public final static native int ListInviteInfo_doSize(long jarg1, ListInviteInfo jarg1_);
  public final static native void ListInviteInfo_doAdd__SWIG_0(long jarg1, ListInviteInfo jarg1_, long jarg2, InviteInfo jarg2_);
  public final static native void ListInviteInfo_doAdd__SWIG_1(long jarg1, ListInviteInfo jarg1_, int jarg2, long jarg3, InviteInfo jarg3_);
  public final static native long ListInviteInfo_doRemove(long jarg1, ListInviteInfo jarg1_, int jarg2);
  public final static native long ListInviteInfo_doGet(long jarg1, ListInviteInfo jarg1_, int jarg2);
  public final static native long ListInviteInfo_doSet(long jarg1, ListInviteInfo jarg1_, int jarg2, long jarg3, InviteInfo jarg3_);
  public final static native void ListInviteInfo_doRemoveRange(long jarg1, ListInviteInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListInviteInfo(long jarg1);
  /**
   * Same set of list operations for IpCallInfo elements; MeetingStaticInfo_ipCallInfos_get returns
   * the address of such a list inside a static-info record.
   */
  public final static native long new_ListIpCallInfo__SWIG_0();
  public final static native long new_ListIpCallInfo__SWIG_1(long jarg1, ListIpCallInfo jarg1_);
  public final static native long new_ListIpCallInfo__SWIG_2(int jarg1, long jarg2, IpCallInfo jarg2_);
  public final static native long ListIpCallInfo_capacity(long jarg1, ListIpCallInfo jarg1_);
  public final static native void ListIpCallInfo_reserve(long jarg1, ListIpCallInfo jarg1_, long jarg2);
  public final static native boolean ListIpCallInfo_isEmpty(long jarg1, ListIpCallInfo jarg1_);
  public final static native void ListIpCallInfo_clear(long jarg1, ListIpCallInfo jarg1_);
  public final static native int ListIpCallInfo_doSize(long jarg1, ListIpCallInfo jarg1_);
  public final static native void ListIpCallInfo_doAdd__SWIG_0(long jarg1, ListIpCallInfo jarg1_, long jarg2, IpCallInfo jarg2_);
  public final static native void ListIpCallInfo_doAdd__SWIG_1(long jarg1, ListIpCallInfo jarg1_, int jarg2, long jarg3, IpCallInfo jarg3_);
  public final static native long ListIpCallInfo_doRemove(long jarg1, ListIpCallInfo jarg1_, int jarg2);
  public final static native long ListIpCallInfo_doGet(long jarg1, ListIpCallInfo jarg1_, int jarg2);
  public final static native long ListIpCallInfo_doSet(long jarg1, ListIpCallInfo jarg1_, int jarg2, long jarg3, IpCallInfo jarg3_);
  public final static native void ListIpCallInfo_doRemoveRange(long jarg1, ListIpCallInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListIpCallInfo(long jarg1);
  /**
   * Same list operations for PstnInfo elements, the list type that MeetingStaticInfo_pstnInfos_get
   * points into.
   */
  public final static native long new_ListPstnInfo__SWIG_0();
  public final static native long new_ListPstnInfo__SWIG_1(long jarg1, ListPstnInfo jarg1_);
  public final static native long new_ListPstnInfo__SWIG_2(int jarg1, long jarg2, PstnInfo jarg2_);
  public final static native long ListPstnInfo_capacity(long jarg1, ListPstnInfo jarg1_);
  public final static native void ListPstnInfo_reserve(long jarg1, ListPstnInfo jarg1_, long jarg2);
  public final static native boolean ListPstnInfo_isEmpty(long jarg1, ListPstnInfo jarg1_);
  public final static native void ListPstnInfo_clear(long jarg1, ListPstnInfo jarg1_);
  public final static native int ListPstnInfo_doSize(long jarg1, ListPstnInfo jarg1_);
  public final static native void ListPstnInfo_doAdd__SWIG_0(long jarg1, ListPstnInfo jarg1_, long jarg2, PstnInfo jarg2_);
  public final static native void ListPstnInfo_doAdd__SWIG_1(long jarg1, ListPstnInfo jarg1_, int jarg2, long jarg3, PstnInfo jarg3_);
  public final static native long ListPstnInfo_doRemove(long jarg1, ListPstnInfo jarg1_, int jarg2);
  public final static native long ListPstnInfo_doGet(long jarg1, ListPstnInfo jarg1_, int jarg2);
  public final static native long ListPstnInfo_doSet(long jarg1, ListPstnInfo jarg1_, int jarg2, long jarg3, PstnInfo jarg3_);
  public final static native void ListPstnInfo_doRemoveRange(long jarg1, ListPstnInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListPstnInfo(long jarg1);
  /**
   * MediaConfig has four boolean switches: audioDeviceOn, audioSendOn, videoDeviceOn and
   * videoSendOn. It is passed to meeting_meetingNow and meeting_meetingNow2 and stored inside
   * MeetingConfig.
   */
  public final static native long new_MediaConfig();
  public final static native void delete_MediaConfig(long jarg1);
  public final static native void MediaConfig_audioDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_audioDeviceOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_audioSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_audioSendOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_videoDeviceOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_videoDeviceOn_get(long jarg1, MediaConfig jarg1_);
  public final static native void MediaConfig_videoSendOn_set(long jarg1, MediaConfig jarg1_, boolean jarg2);
  public final static native boolean MediaConfig_videoSendOn_get(long jarg1, MediaConfig jarg1_);
  /**
   * MediaServerTypeResponse carries bizCode, an int data field and message, and is what
   * meeting_getAttendMediaServerType returns.
   */
  public final static native long new_MediaServerTypeResponse();
  public final static native void delete_MediaServerTypeResponse(long jarg1);
  public final static native void MediaServerTypeResponse_bizCode_set(long jarg1, MediaServerTypeResponse jarg1_, int jarg2);
  public final static native int MediaServerTypeResponse_bizCode_get(long jarg1, MediaServerTypeResponse jarg1_);
  public final static native void MediaServerTypeResponse_data_set(long jarg1, MediaServerTypeResponse jarg1_, int jarg2);
  public final static native int MediaServerTypeResponse_data_get(long jarg1, MediaServerTypeResponse jarg1_);
  public final static native void MediaServerTypeResponse_message_set(long jarg1, MediaServerTypeResponse jarg1_, String jarg2);
  public final static native String MediaServerTypeResponse_message_get(long jarg1, MediaServerTypeResponse jarg1_);
  /**
   * Callback-class natives, a pattern repeated for each callback type. The plain On call
   * dispatches virtually, while the SwigExplicit variant runs only the base behaviour, which a
   * Java subclass reaches when it calls super. director_connect links a Java instance to its
   * native object, and change_ownership moves responsibility for freeing it, true meaning Java
   * takes it.
   */
  public final static native long new_MeetingBizCodeCallbackClass();
  public final static native void delete_MeetingBizCodeCallbackClass(long jarg1);
  public final static native void MeetingBizCodeCallbackClass_OnMeetingBizCodeCallback(long jarg1, MeetingBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingBizCodeCallbackClass_OnMeetingBizCodeCallbackSwigExplicitMeetingBizCodeCallbackClass(long jarg1, MeetingBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingBizCodeCallbackClass_director_connect(MeetingBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingBizCodeCallbackClass_change_ownership(MeetingBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * MeetingConfig holds anonymous, displayName, password and a nested MediaConfig. The nested
   * setter takes address plus object, while the getter returns only the address of the MediaConfig
   * inside the config.
   */
  public final static native long new_MeetingConfig();
  public final static native void delete_MeetingConfig(long jarg1);
  public final static native void MeetingConfig_anonymous_set(long jarg1, MeetingConfig jarg1_, boolean jarg2);
  public final static native boolean MeetingConfig_anonymous_get(long jarg1, MeetingConfig jarg1_);
  public final static native void MeetingConfig_displayName_set(long jarg1, MeetingConfig jarg1_, String jarg2);
  public final static native String MeetingConfig_displayName_get(long jarg1, MeetingConfig jarg1_);
  public final static native void MeetingConfig_mediaConfig_set(long jarg1, MeetingConfig jarg1_, long jarg2, com.lanvilio.aqua.meeting.types.MediaConfig jarg2_);
  public final static native long MeetingConfig_mediaConfig_get(long jarg1, MeetingConfig jarg1_);
  public final static native void MeetingConfig_password_set(long jarg1, MeetingConfig jarg1_, String jarg2);
  public final static native String MeetingConfig_password_get(long jarg1, MeetingConfig jarg1_);
  /**
   * MeetingCreateType has only allocation and release here and no field accessors;
   * meeting_endMeeting and meeting_getMeetingStatus take it as address plus object.
   */
  public final static native long new_MeetingCreateType();
  public final static native void delete_MeetingCreateType(long jarg1);
  /**
   * The credential callback's native calls carry a business code, a message and a CredentialInfo
   * given as address plus object.
   */
  public final static native long new_MeetingCredentialInfoCallbackClass();
  public final static native void delete_MeetingCredentialInfoCallbackClass(long jarg1);
  public final static native void MeetingCredentialInfoCallbackClass_OnMeetingCredentialInfoCallback(long jarg1, MeetingCredentialInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CredentialInfo jarg4_);
  public final static native void MeetingCredentialInfoCallbackClass_OnMeetingCredentialInfoCallbackSwigExplicitMeetingCredentialInfoCallbackClass(long jarg1, MeetingCredentialInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CredentialInfo jarg4_);
  public final static native void MeetingCredentialInfoCallbackClass_director_connect(MeetingCredentialInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingCredentialInfoCallbackClass_change_ownership(MeetingCredentialInfoCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * The Ex credential callback has the same argument shape as the non-Ex one but is a separate
   * native type, with its own connect and ownership calls.
   */
  public final static native long new_MeetingCredentialInfoCallbackExClass();
  public final static native void delete_MeetingCredentialInfoCallbackExClass(long jarg1);
  public final static native void MeetingCredentialInfoCallbackExClass_OnMeetingCredentialInfoCallbackEx(long jarg1, MeetingCredentialInfoCallbackExClass jarg1_, int jarg2, String jarg3, long jarg4, CredentialInfo jarg4_);
  public final static native void MeetingCredentialInfoCallbackExClass_OnMeetingCredentialInfoCallbackExSwigExplicitMeetingCredentialInfoCallbackExClass(long jarg1, MeetingCredentialInfoCallbackExClass jarg1_, int jarg2, String jarg3, long jarg4, CredentialInfo jarg4_);
  public final static native void MeetingCredentialInfoCallbackExClass_director_connect(MeetingCredentialInfoCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingCredentialInfoCallbackExClass_change_ownership(MeetingCredentialInfoCallbackExClass obj, long cptr, boolean take_or_release);
  /**
   * MeetingCurrentInfo has only allocation and release here; instances reach Java as the
   * non-owning data of the current-info callback.
   */
  public final static native long new_MeetingCurrentInfo();
  public final static native void delete_MeetingCurrentInfo(long jarg1);
  /**
   * MeetingI32Response has bizCode, an int data field and message. meeting_join, meeting_join4,
   * meeting_meetingNow and meeting_meetingNow2 return one.
   */
  public final static native long new_MeetingI32Response();
  public final static native void delete_MeetingI32Response(long jarg1);
  public final static native void MeetingI32Response_bizCode_set(long jarg1, MeetingI32Response jarg1_, int jarg2);
  public final static native int MeetingI32Response_bizCode_get(long jarg1, MeetingI32Response jarg1_);
  public final static native void MeetingI32Response_data_set(long jarg1, MeetingI32Response jarg1_, int jarg2);
  public final static native int MeetingI32Response_data_get(long jarg1, MeetingI32Response jarg1_);
  public final static native void MeetingI32Response_message_set(long jarg1, MeetingI32Response jarg1_, String jarg2);
  public final static native String MeetingI32Response_message_get(long jarg1, MeetingI32Response jarg1_);
  /**
   * MeetingLocation has only allocation and release here; meeting_getLocation returns the address
   * of one.
   */
  public final static native long new_MeetingLocation();
  public final static native void delete_MeetingLocation(long jarg1);
  /**
   * MeetingMediaContentResponse has just bizCode and message accessors here;
   * meeting_getMediaContent returns one.
   */
  public final static native long new_MeetingMediaContentResponse();
  public final static native void delete_MeetingMediaContentResponse(long jarg1);
  public final static native void MeetingMediaContentResponse_bizCode_set(long jarg1, MeetingMediaContentResponse jarg1_, int jarg2);
  public final static native int MeetingMediaContentResponse_bizCode_get(long jarg1, MeetingMediaContentResponse jarg1_);
  public final static native void MeetingMediaContentResponse_message_set(long jarg1, MeetingMediaContentResponse jarg1_, String jarg2);
  public final static native String MeetingMediaContentResponse_message_get(long jarg1, MeetingMediaContentResponse jarg1_);
  /**
   * The current-info callback's native calls carry bizCode, message and a MeetingCurrentInfo given
   * as address plus object.
   */
  public final static native long new_MeetingMeetingCurrentInfoCallbackClass();
  public final static native void delete_MeetingMeetingCurrentInfoCallbackClass(long jarg1);
  public final static native void MeetingMeetingCurrentInfoCallbackClass_OnMeetingMeetingCurrentInfoCallback(long jarg1, MeetingMeetingCurrentInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, MeetingCurrentInfo jarg4_);
  public final static native void MeetingMeetingCurrentInfoCallbackClass_OnMeetingMeetingCurrentInfoCallbackSwigExplicitMeetingMeetingCurrentInfoCallbackClass(long jarg1, MeetingMeetingCurrentInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, MeetingCurrentInfo jarg4_);
  public final static native void MeetingMeetingCurrentInfoCallbackClass_director_connect(MeetingMeetingCurrentInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingMeetingCurrentInfoCallbackClass_change_ownership(MeetingMeetingCurrentInfoCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * The static-info callback passes a MeetingStaticInfo as address plus object;
   * meeting_getShareInfo and meeting_getStaticInfo use this callback type.
   */
  public final static native long new_MeetingMeetingStaticInfoCallbackClass();
  public final static native void delete_MeetingMeetingStaticInfoCallbackClass(long jarg1);
  public final static native void MeetingMeetingStaticInfoCallbackClass_OnMeetingMeetingStaticInfoCallback(long jarg1, MeetingMeetingStaticInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, MeetingStaticInfo jarg4_);
  public final static native void MeetingMeetingStaticInfoCallbackClass_OnMeetingMeetingStaticInfoCallbackSwigExplicitMeetingMeetingStaticInfoCallbackClass(long jarg1, MeetingMeetingStaticInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, MeetingStaticInfo jarg4_);
  public final static native void MeetingMeetingStaticInfoCallbackClass_director_connect(MeetingMeetingStaticInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingMeetingStaticInfoCallbackClass_change_ownership(MeetingMeetingStaticInfoCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * MeetingObserver has two events, OnCancelInvite and OnInviteUser, each with a message passed as
   * address plus object and each with a SwigExplicit base variant.
   */
  public final static native long new_MeetingObserver();
  public final static native void delete_MeetingObserver(long jarg1);
  public final static native void MeetingObserver_OnCancelInvite(long jarg1, MeetingObserver jarg1_, long jarg2, CancelInviteMessage jarg2_);
  public final static native void MeetingObserver_OnCancelInviteSwigExplicitMeetingObserver(long jarg1, MeetingObserver jarg1_, long jarg2, CancelInviteMessage jarg2_);
  public final static native void MeetingObserver_OnInviteUser(long jarg1, MeetingObserver jarg1_, long jarg2, InviteUserMessage jarg2_);
  public final static native void MeetingObserver_OnInviteUserSwigExplicitMeetingObserver(long jarg1, MeetingObserver jarg1_, long jarg2, InviteUserMessage jarg2_);
  public final static native void MeetingObserver_director_connect(MeetingObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingObserver_change_ownership(MeetingObserver obj, long cptr, boolean take_or_release);
  /**
   * MeetingParticipant fields are displayName, role as an int, and subjectId.
   */
  public final static native long new_MeetingParticipant();
  public final static native void delete_MeetingParticipant(long jarg1);
  public final static native void MeetingParticipant_displayName_set(long jarg1, MeetingParticipant jarg1_, String jarg2);
  public final static native String MeetingParticipant_displayName_get(long jarg1, MeetingParticipant jarg1_);
  public final static native void MeetingParticipant_role_set(long jarg1, MeetingParticipant jarg1_, int jarg2);
  public final static native int MeetingParticipant_role_get(long jarg1, MeetingParticipant jarg1_);
  public final static native void MeetingParticipant_subjectId_set(long jarg1, MeetingParticipant jarg1_, String jarg2);
  public final static native String MeetingParticipant_subjectId_get(long jarg1, MeetingParticipant jarg1_);
  /**
   * MeetingStateObserver has six events, each taking a meeting id first. OnFinishedByBeforeHost
   * adds an int that its Java upcall names maxWaitSeconds, OnFinishedByConflict adds a join URL
   * string, and OnMediaServerChannelStatusChanged takes a channel id and an int status.
   */
  public final static native long new_MeetingStateObserver();
  public final static native void delete_MeetingStateObserver(long jarg1);
  public final static native void MeetingStateObserver_OnConnected(long jarg1, MeetingStateObserver jarg1_, int jarg2);
  public final static native void MeetingStateObserver_OnConnectedSwigExplicitMeetingStateObserver(long jarg1, MeetingStateObserver jarg1_, int jarg2);
  public final static native void MeetingStateObserver_OnConnecting(long jarg1, MeetingStateObserver jarg1_, int jarg2);
  public final static native void MeetingStateObserver_OnConnectingSwigExplicitMeetingStateObserver(long jarg1, MeetingStateObserver jarg1_, int jarg2);
  public final static native void MeetingStateObserver_OnFinished(long jarg1, MeetingStateObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native void MeetingStateObserver_OnFinishedSwigExplicitMeetingStateObserver(long jarg1, MeetingStateObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native void MeetingStateObserver_OnFinishedByBeforeHost(long jarg1, MeetingStateObserver jarg1_, int jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void MeetingStateObserver_OnFinishedByBeforeHostSwigExplicitMeetingStateObserver(long jarg1, MeetingStateObserver jarg1_, int jarg2, int jarg3, String jarg4, int jarg5);
  public final static native void MeetingStateObserver_OnFinishedByConflict(long jarg1, MeetingStateObserver jarg1_, int jarg2, int jarg3, String jarg4, String jarg5);
  public final static native void MeetingStateObserver_OnFinishedByConflictSwigExplicitMeetingStateObserver(long jarg1, MeetingStateObserver jarg1_, int jarg2, int jarg3, String jarg4, String jarg5);
  public final static native void MeetingStateObserver_OnMediaServerChannelStatusChanged(long jarg1, MeetingStateObserver jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void MeetingStateObserver_OnMediaServerChannelStatusChangedSwigExplicitMeetingStateObserver(long jarg1, MeetingStateObserver jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void MeetingStateObserver_director_connect(MeetingStateObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingStateObserver_change_ownership(MeetingStateObserver obj, long cptr, boolean take_or_release);
  /**
   * MeetingStateResponse, bizCode and message, backing MeetingStateResponse and
   * meeting_getMeetingState.
   */
  public final static native long new_MeetingStateResponse();
  public final static native void delete_MeetingStateResponse(long jarg1);
  public final static native void MeetingStateResponse_bizCode_set(long jarg1, MeetingStateResponse jarg1_, int jarg2);
  public final static native int MeetingStateResponse_bizCode_get(long jarg1, MeetingStateResponse jarg1_);
  public final static native void MeetingStateResponse_message_set(long jarg1, MeetingStateResponse jarg1_, String jarg2);
  public final static native String MeetingStateResponse_message_get(long jarg1, MeetingStateResponse jarg1_);
  /**
   * MeetingStaticInfo accessors: beginTime and endTime are longs, cryptoType an int, and the two
   * list getters return addresses of lists held inside the record.
   */
  public final static native long new_MeetingStaticInfo();
  public final static native void delete_MeetingStaticInfo(long jarg1);
  public final static native void MeetingStaticInfo_beginTime_set(long jarg1, MeetingStaticInfo jarg1_, long jarg2);
  public final static native long MeetingStaticInfo_beginTime_get(long jarg1, MeetingStaticInfo jarg1_);
  public final static native void MeetingStaticInfo_cryptoType_set(long jarg1, MeetingStaticInfo jarg1_, int jarg2);
  public final static native int MeetingStaticInfo_cryptoType_get(long jarg1, MeetingStaticInfo jarg1_);
  public final static native void MeetingStaticInfo_endTime_set(long jarg1, MeetingStaticInfo jarg1_, long jarg2);
  public final static native long MeetingStaticInfo_endTime_get(long jarg1, MeetingStaticInfo jarg1_);
  public final static native void MeetingStaticInfo_intranetJoinUrl_set(long jarg1, MeetingStaticInfo jarg1_, String jarg2);
  public final static native String MeetingStaticInfo_intranetJoinUrl_get(long jarg1, MeetingStaticInfo jarg1_);
  public final static native void MeetingStaticInfo_ipCallInfos_set(long jarg1, MeetingStaticInfo jarg1_, long jarg2, ListIpCallInfo jarg2_);
  public final static native long MeetingStaticInfo_ipCallInfos_get(long jarg1, MeetingStaticInfo jarg1_);
  public final static native void MeetingStaticInfo_joinUrl_set(long jarg1, MeetingStaticInfo jarg1_, String jarg2);
  public final static native String MeetingStaticInfo_joinUrl_get(long jarg1, MeetingStaticInfo jarg1_);
  public final static native void MeetingStaticInfo_meetingNumber_set(long jarg1, MeetingStaticInfo jarg1_, String jarg2);
  public final static native String MeetingStaticInfo_meetingNumber_get(long jarg1, MeetingStaticInfo jarg1_);
  public final static native void MeetingStaticInfo_pstnInfos_set(long jarg1, MeetingStaticInfo jarg1_, long jarg2, ListPstnInfo jarg2_);
  public final static native long MeetingStaticInfo_pstnInfos_get(long jarg1, MeetingStaticInfo jarg1_);
  public final static native void MeetingStaticInfo_title_set(long jarg1, MeetingStaticInfo jarg1_, String jarg2);
  public final static native String MeetingStaticInfo_title_get(long jarg1, MeetingStaticInfo jarg1_);
  /**
   * MeetingStaticInfoResponse's data getter returns the address of the record nested inside the
   * response, and its setter takes address plus object.
   */
  public final static native long new_MeetingStaticInfoResponse();
  public final static native void delete_MeetingStaticInfoResponse(long jarg1);
  public final static native void MeetingStaticInfoResponse_bizCode_set(long jarg1, MeetingStaticInfoResponse jarg1_, int jarg2);
  public final static native int MeetingStaticInfoResponse_bizCode_get(long jarg1, MeetingStaticInfoResponse jarg1_);
  public final static native void MeetingStaticInfoResponse_data_set(long jarg1, MeetingStaticInfoResponse jarg1_, long jarg2, MeetingStaticInfo jarg2_);
  public final static native long MeetingStaticInfoResponse_data_get(long jarg1, MeetingStaticInfoResponse jarg1_);
  public final static native void MeetingStaticInfoResponse_message_set(long jarg1, MeetingStaticInfoResponse jarg1_, String jarg2);
  public final static native String MeetingStaticInfoResponse_message_get(long jarg1, MeetingStaticInfoResponse jarg1_);
  /**
   * MeetingStringCallbackClass natives deliver bizCode, message and a value string.
   */
  public final static native long new_MeetingStringCallbackClass();
  public final static native void delete_MeetingStringCallbackClass(long jarg1);
  public final static native void MeetingStringCallbackClass_OnMeetingStringCallback(long jarg1, MeetingStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void MeetingStringCallbackClass_OnMeetingStringCallbackSwigExplicitMeetingStringCallbackClass(long jarg1, MeetingStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void MeetingStringCallbackClass_director_connect(MeetingStringCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingStringCallbackClass_change_ownership(MeetingStringCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * PstnInfo has two string fields, location and number.
   */
  public final static native long new_PstnInfo();
  public final static native void delete_PstnInfo(long jarg1);
  public final static native void PstnInfo_location_set(long jarg1, PstnInfo jarg1_, String jarg2);
  public final static native String PstnInfo_location_get(long jarg1, PstnInfo jarg1_);
  public final static native void PstnInfo_number_set(long jarg1, PstnInfo jarg1_, String jarg2);
  public final static native String PstnInfo_number_get(long jarg1, PstnInfo jarg1_);
  /**
   * ShareJoinTypeResponse has only bizCode and message.
   */
  public final static native long new_ShareJoinTypeResponse();
  public final static native void delete_ShareJoinTypeResponse(long jarg1);
  public final static native void ShareJoinTypeResponse_bizCode_set(long jarg1, ShareJoinTypeResponse jarg1_, int jarg2);
  public final static native int ShareJoinTypeResponse_bizCode_get(long jarg1, ShareJoinTypeResponse jarg1_);
  public final static native void ShareJoinTypeResponse_message_set(long jarg1, ShareJoinTypeResponse jarg1_, String jarg2);
  public final static native String ShareJoinTypeResponse_message_get(long jarg1, ShareJoinTypeResponse jarg1_);
  /**
   * The meeting_ operations. A long return is the address of a freshly made native result, which
   * the meeting class wraps with ownership true. A void return pairs with a callback passed as
   * address plus object.
   */
  public final static native long meeting_addObserver(long jarg1, com.lanvilio.aqua.meeting.types.MeetingObserver jarg1_);
  public final static native long meeting_addStateObserver(long jarg1, com.lanvilio.aqua.meeting.types.MeetingStateObserver jarg1_);
  public final static native void meeting_delete(String jarg1, long jarg2, MeetingBizCodeCallbackClass jarg2_);
  public final static native long meeting_end(int jarg1);
  public final static native void meeting_endMeeting(String jarg1, long jarg2, MeetingCreateType jarg2_, String jarg3, long jarg4, long jarg5, MeetingBizCodeCallbackClass jarg5_);
  public final static native void meeting_endMeetingByMeetingNum(String jarg1, long jarg2, MeetingBizCodeCallbackClass jarg2_);
  public final static native long meeting_getAttendMediaServerType(int jarg1);
  public final static native void meeting_getCredential(String jarg1, String jarg2, long jarg3, MeetingCredentialInfoCallbackClass jarg3_);
  public final static native void meeting_getCredentialByShareKey(String jarg1, String jarg2, long jarg3, MeetingCredentialInfoCallbackClass jarg3_);
  public final static native void meeting_getCredentialByUrl(String jarg1, long jarg2, MeetingCredentialInfoCallbackClass jarg2_);
  public final static native void meeting_getCredentialByUrlEx(String jarg1, long jarg2, MeetingCredentialInfoCallbackExClass jarg2_);
  public final static native void meeting_getCredentialEx(String jarg1, String jarg2, long jarg3, MeetingCredentialInfoCallbackExClass jarg3_);
  public final static native void meeting_getCredentialWithApproval(String jarg1, String jarg2, long jarg3, ApprovalInfo jarg3_, long jarg4, MeetingCredentialInfoCallbackExClass jarg4_);
  public final static native void meeting_getCredentialWithIdentify(String jarg1, String jarg2, long jarg3, IdentifyInfo jarg3_, long jarg4, MeetingCredentialInfoCallbackExClass jarg4_);
  public final static native void meeting_getCredentialWithQueryParam(String jarg1, long jarg2, MeetingCredentialInfoCallbackExClass jarg2_);
  public final static native void meeting_getCredentialWithQueryParamAndApproval(String jarg1, long jarg2, ApprovalInfo jarg2_, long jarg3, MeetingCredentialInfoCallbackExClass jarg3_);
  public final static native void meeting_getCredentialWithTK(String jarg1, String jarg2, String jarg3, long jarg4, MeetingCredentialInfoCallbackExClass jarg4_);
  public final static native void meeting_getIdentifyResult(String jarg1, String jarg2, String jarg3, String jarg4, long jarg5, MeetingIdentifyResultCallbackClass jarg5_);
  public final static native long meeting_getLocation(int jarg1);
  public final static native void meeting_getMailTemplateInfo(int jarg1, long jarg2, MeetingStringCallbackClass jarg2_);
  public final static native long meeting_getMediaContent(int jarg1);
  public final static native long meeting_getMeetingState(int jarg1);
  public final static native void meeting_getMeetingStatus(String jarg1, long jarg2, MeetingCreateType jarg2_, String jarg3, long jarg4, long jarg5, MeetingMeetingCurrentInfoCallbackClass jarg5_);
  public final static native void meeting_getShareInfo(int jarg1, long jarg2, MeetingMeetingStaticInfoCallbackClass jarg2_);
  public final static native long meeting_getShareJoinType(int jarg1);
  public final static native void meeting_getStaticInfo(long jarg1, CredentialInfo jarg1_, long jarg2, MeetingMeetingStaticInfoCallbackClass jarg2_);
  public final static native long meeting_getStaticInfoEx(int jarg1);
  public final static native long meeting_join(long jarg1, CredentialInfo jarg1_, long jarg2, MeetingConfig jarg2_);
  public final static native long meeting_join4(long jarg1, CredentialInfo jarg1_, long jarg2, MeetingConfig jarg2_, long jarg3, JoinParams jarg3_);
  public final static native long meeting_leave(int jarg1);
  public final static native long meeting_meetingNow(String jarg1, long jarg2, com.lanvilio.aqua.meeting.types.MediaConfig jarg2_, long jarg3, ListInviteInfo jarg3_);
  public final static native long meeting_meetingNow2(String jarg1, long jarg2, com.lanvilio.aqua.meeting.types.MediaConfig jarg2_, long jarg3, ListInviteInfo jarg3_, boolean jarg4);
  public final static native void meeting_reject(long jarg1, CredentialInfo jarg1_, String jarg2, long jarg3, MeetingBizCodeCallbackClass jarg3_);
  public final static native void meeting_rejectV2(long jarg1, CredentialInfo jarg1_, String jarg2, int jarg3, String jarg4, long jarg5, MeetingBizCodeCallbackClass jarg5_);
  public final static native long meeting_removeObserver(long jarg1, com.lanvilio.aqua.meeting.types.MeetingObserver jarg1_);
  public final static native long meeting_removeStateObserver(long jarg1, com.lanvilio.aqua.meeting.types.MeetingStateObserver jarg1_);
  public final static native void meeting_sendMeetingMobileVerifyCode(String jarg1, String jarg2, long jarg3, MeetingBizCodeCallbackClass jarg3_);
  public final static native void meeting_sendSmsCode(String jarg1, String jarg2, long jarg3, MeetingBizCodeCallbackClass jarg3_);
  public final static native long meeting_setDispatcher(String jarg1);
  public final static native void meeting_startWebinar(int jarg1, long jarg2, MeetingBizCodeCallbackClass jarg2_);
  /**
   * IdentifyInfo accessors for mobileCode, mobile and verifyId, with getters declared before
   * setters in this group.
   */
  public final static native String IdentifyInfo_mobileCode_get(long jarg1, IdentifyInfo jarg1_);
  public final static native void IdentifyInfo_mobileCode_set(long jarg1, IdentifyInfo jarg1_, String jarg2);
  public final static native String IdentifyInfo_mobile_get(long jarg1, IdentifyInfo jarg1_);
  public final static native void IdentifyInfo_mobile_set(long jarg1, IdentifyInfo jarg1_, String jarg2);
  public final static native String IdentifyInfo_verifyId_get(long jarg1, IdentifyInfo jarg1_);
  public final static native void IdentifyInfo_verifyId_set(long jarg1, IdentifyInfo jarg1_, String jarg2);
  /**
   * IdentifyResult has a boolean checkResult and a verifyId string.
   */
  public final static native boolean IdentifyResult_checkResult_get(long jarg1, IdentifyResult jarg1_);
  public final static native void IdentifyResult_checkResult_set(long jarg1, IdentifyResult jarg1_, boolean jarg2);
  public final static native String IdentifyResult_verifyId_get(long jarg1, IdentifyResult jarg1_);
  public final static native void IdentifyResult_verifyId_set(long jarg1, IdentifyResult jarg1_, String jarg2);
  /**
   * JoinParams fields: joinByShareScreen, p2pUpgradeEnableAudio and p2pUpgradeToMeeting are
   * booleans, and meetingNowCreateType is an int.
   */
  public final static native boolean JoinParams_joinByShareScreen_get(long jarg1, JoinParams jarg1_);
  public final static native void JoinParams_joinByShareScreen_set(long jarg1, JoinParams jarg1_, boolean jarg2);
  public final static native int JoinParams_meetingNowCreateType_get(long jarg1, JoinParams jarg1_);
  public final static native void JoinParams_meetingNowCreateType_set(long jarg1, JoinParams jarg1_, int jarg2);
  public final static native boolean JoinParams_p2pUpgradeEnableAudio_get(long jarg1, JoinParams jarg1_);
  public final static native void JoinParams_p2pUpgradeEnableAudio_set(long jarg1, JoinParams jarg1_, boolean jarg2);
  public final static native boolean JoinParams_p2pUpgradeToMeeting_get(long jarg1, JoinParams jarg1_);
  public final static native void JoinParams_p2pUpgradeToMeeting_set(long jarg1, JoinParams jarg1_, boolean jarg2);
  /**
   * Identify-result callback natives. The arguments are named jarg here, but the Java object, the
   * address and the flags keep the same order as in the other callback classes.
   */
  public final static native long MeetingIdentifyResultCallbackClass_OnMeetingIdentifyResultCallback(long jarg1, MeetingIdentifyResultCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, IdentifyResult jarg4_);
  public final static native long MeetingIdentifyResultCallbackClass_OnMeetingIdentifyResultCallbackSwigExplicitMeetingIdentifyResultCallbackClass(long jarg1, MeetingIdentifyResultCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, IdentifyResult jarg4_);
  public final static native void MeetingIdentifyResultCallbackClass_change_ownership(MeetingIdentifyResultCallbackClass jarg0_, long jarg1, boolean jarg2);
  public final static native void MeetingIdentifyResultCallbackClass_director_connect(MeetingIdentifyResultCallbackClass jarg0_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * Release of the native objects behind IdentifyInfo, IdentifyResult, JoinParams and the
   * identify-result callback.
   */
  public final static native void delete_IdentifyInfo(long jarg1);
  public final static native void delete_IdentifyResult(long jarg1);
  public final static native void delete_JoinParams(long jarg1);
  public final static native void delete_MeetingIdentifyResultCallbackClass(long jarg1);
  /**
   * Allocation of the same four native types; each returns the new native address.
   */
  public final static native long new_IdentifyInfo();
  public final static native long new_IdentifyResult();
  public final static native long new_JoinParams();
  public final static native long new_MeetingIdentifyResultCallbackClass();

  /**
   * Native code's way back into Java for business-code callbacks: it calls the override on jself
   * with the raw code and message.
   */
  public static void SwigDirector_MeetingBizCodeCallbackClass_OnMeetingBizCodeCallback(MeetingBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingBizCodeCallback(bizCode, message);
  }

  /**
   * The credential address is wrapped with ownership false, so the Java callback cannot free it;
   * the native side keeps control of that memory.
   */
  public static void SwigDirector_MeetingCredentialInfoCallbackClass_OnMeetingCredentialInfoCallback(MeetingCredentialInfoCallbackClass jself, int bizCode, String message, long data) {
    jself.OnMeetingCredentialInfoCallback(bizCode, message, new CredentialInfo(data, false));
  }

  /**
   * Same as the non-Ex upcall, but it reaches OnMeetingCredentialInfoCallbackEx.
   */
  public static void SwigDirector_MeetingCredentialInfoCallbackExClass_OnMeetingCredentialInfoCallbackEx(MeetingCredentialInfoCallbackExClass jself, int bizCode, String message, long data) {
    jself.OnMeetingCredentialInfoCallbackEx(bizCode, message, new CredentialInfo(data, false));
  }

  /**
   * Wraps the current-info address without ownership before handing it to the callback.
   */
  public static void SwigDirector_MeetingMeetingCurrentInfoCallbackClass_OnMeetingMeetingCurrentInfoCallback(MeetingMeetingCurrentInfoCallbackClass jself, int bizCode, String message, long data) {
    jself.OnMeetingMeetingCurrentInfoCallback(bizCode, message, new MeetingCurrentInfo(data, false));
  }

  /**
   * The MeetingStaticInfo given to the callback is a non-owning view; nothing here keeps its
   * native memory alive after the call.
   */
  public static void SwigDirector_MeetingMeetingStaticInfoCallbackClass_OnMeetingMeetingStaticInfoCallback(MeetingMeetingStaticInfoCallbackClass jself, int bizCode, String message, long data) {
    jself.OnMeetingMeetingStaticInfoCallback(bizCode, message, new MeetingStaticInfo(data, false));
  }

  /**
   * Turns the raw message address into a non-owning CancelInviteMessage for the observer.
   */
  public static void SwigDirector_MeetingObserver_OnCancelInvite(MeetingObserver jself, long message) {
    jself.OnCancelInvite(new CancelInviteMessage(message, false));
  }

  /**
   * Wraps the invite message without ownership and passes it to OnInviteUser.
   */
  public static void SwigDirector_MeetingObserver_OnInviteUser(MeetingObserver jself, long message) {
    jself.OnInviteUser(new InviteUserMessage(message, false));
  }

  /**
   * Passes the meeting id straight through to OnConnected.
   */
  public static void SwigDirector_MeetingStateObserver_OnConnected(MeetingStateObserver jself, int meetingId) {
    jself.OnConnected(meetingId);
  }

  /**
   * Passes the meeting id straight through to OnConnecting.
   */
  public static void SwigDirector_MeetingStateObserver_OnConnecting(MeetingStateObserver jself, int meetingId) {
    jself.OnConnecting(meetingId);
  }

  /**
   * Forwards meeting id, reason code and message unchanged.
   */
  public static void SwigDirector_MeetingStateObserver_OnFinished(MeetingStateObserver jself, int meetingId, int reason, String message) {
    jself.OnFinished(meetingId, reason, message);
  }

  /**
   * Forwards the extra maxWaitSeconds int along with the meeting id, error id and message.
   */
  public static void SwigDirector_MeetingStateObserver_OnFinishedByBeforeHost(MeetingStateObserver jself, int meetingId, int errorId, String message, int maxWaitSeconds) {
    jself.OnFinishedByBeforeHost(meetingId, errorId, message, maxWaitSeconds);
  }

  /**
   * Forwards the conflicting meeting's join URL string unchanged.
   */
  public static void SwigDirector_MeetingStateObserver_OnFinishedByConflict(MeetingStateObserver jself, int meetingId, int errorId, String message, String currentJoinUrl) {
    jself.OnFinishedByConflict(meetingId, errorId, message, currentJoinUrl);
  }

  /**
   * The only state upcall that converts an argument: the int status becomes a
   * MediaServerChannelStatus through swigToEnum before OnMediaServerChannelStatusChanged is
   * called.
   */
  public static void SwigDirector_MeetingStateObserver_OnMediaServerChannelStatusChanged(MeetingStateObserver jself, int meetingId, int channelId, int status) {
    jself.OnMediaServerChannelStatusChanged(meetingId, channelId, MediaServerChannelStatus.swigToEnum(status));
  }

  /**
   * Passes code, message and value strings to OnMeetingStringCallback.
   */
  public static void SwigDirector_MeetingStringCallbackClass_OnMeetingStringCallback(MeetingStringCallbackClass jself, int bizCode, String message, String value) {
    jself.OnMeetingStringCallback(bizCode, message, value);
  }

  /**
   * Wraps the identify-result address without ownership and calls OnMeetingIdentifyResultCallback.
   */
  public static void SwigDirector_MeetingIdentifyResultCallbackClass_OnMeetingIdentifyResultCallback(MeetingIdentifyResultCallbackClass jself, int arg0, String arg1, long arg2) {
    jself.OnMeetingIdentifyResultCallback(arg0, arg1, new IdentifyResult(arg2, false));
  }

  /**
   * Native module setup, run once from the static initializer below.
   */
  private final static native void swig_module_init();

  static {
    // Runs when the class is first initialized, before any of its methods are used. The native
    // library holding these functions must already be loaded by then, or the call throws
    // UnsatisfiedLinkError.
    swig_module_init();
  }
}
