/*
 * Declares the native entry points that bind Java proxy classes for meeting-view layouts, video
 * spotlights, poll users and roll-call layouts to native objects, and routes native callbacks back
 * into Java. Proxy classes call these static methods with a raw native address (a long) and the
 * Java object that holds it. The native side then reads or writes one struct field, creates or
 * frees an object, or edits a native list. Struct and list fields come back only as addresses, so
 * every nested value is reached by wrapping that address in another proxy. The static initializer
 * registers the module once when the class loads, and the SwigDirector_ methods at the end are the
 * reverse path, by which native code reaches overridden Java callback and observer methods.
 */
package com.lanvilio.aqua.meetingview.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Has no fields and no instance members, and every method is static, so each call depends only on
 * its arguments and on the native state behind the addresses passed in.
 */
public class meetingviewJNI {
  /**
   * Field accessors share one shape: the first long is the address of the native struct, and the
   * proxy passed next to it keeps that Java object reachable, so it cannot be finalized and free
   * the struct while the native call still uses the address. Scalar fields such as this int cross
   * by value.
   */
  public final static native int AutoPollUsersResponse_bizCode_get(long jarg1, AutoPollUsersResponse jarg1_);
  public final static native void AutoPollUsersResponse_bizCode_set(long jarg1, AutoPollUsersResponse jarg1_, int jarg2);
  /**
   * A struct-valued field comes back only as a native address, which the Java side must wrap in an
   * AutoPollUsers proxy before any field of it can be read.
   */
  public final static native long AutoPollUsersResponse_data_get(long jarg1, AutoPollUsersResponse jarg1_);
  /**
   * Setting a nested struct takes the source object's address together with its proxy, for the
   * same reachability reason as the struct argument, so the source stays alive for the length of
   * the assignment.
   */
  public final static native void AutoPollUsersResponse_data_set(long jarg1, AutoPollUsersResponse jarg1_, long jarg2, AutoPollUsers jarg2_);
  /**
   * Strings cross as Java String in both directions, and JNI converts them to and from native
   * characters on every call.
   */
  public final static native String AutoPollUsersResponse_message_get(long jarg1, AutoPollUsersResponse jarg1_);
  public final static native void AutoPollUsersResponse_message_set(long jarg1, AutoPollUsersResponse jarg1_, String jarg2);
  /**
   * Allocates a native struct and returns its address; delete_ on the next line is the matching
   * release, so each address from new_ needs exactly one delete_ from whoever owns it.
   */
  public final static native long new_AutoPollUsersResponse();
  /**
   * Frees the object at the given address; after this the address must not reach any accessor or a
   * second delete_, because both would touch freed memory.
   */
  public final static native void delete_AutoPollUsersResponse(long jarg1);
  /**
   * Both poll-user fields are ListInt lists from the common types package, handed out and taken in
   * by address like any other nested struct.
   */
  public final static native long AutoPollUsers_hostPollUsers_get(long jarg1, AutoPollUsers jarg1_);
  public final static native void AutoPollUsers_hostPollUsers_set(long jarg1, AutoPollUsers jarg1_, long jarg2, ListInt jarg2_);
  public final static native long AutoPollUsers_attendeePollUsers_get(long jarg1, AutoPollUsers jarg1_);
  public final static native void AutoPollUsers_attendeePollUsers_set(long jarg1, AutoPollUsers jarg1_, long jarg2, ListInt jarg2_);
  public final static native long new_AutoPollUsers();
  public final static native void delete_AutoPollUsers(long jarg1);
  public final static native String BackgroundFile_filePath_get(long jarg1, BackgroundFile jarg1_);
  public final static native void BackgroundFile_filePath_set(long jarg1, BackgroundFile jarg1_, String jarg2);
  public final static native String BackgroundFile_fileUrl_get(long jarg1, BackgroundFile jarg1_);
  public final static native void BackgroundFile_fileUrl_set(long jarg1, BackgroundFile jarg1_, String jarg2);
  public final static native String BackgroundFile_fileId_get(long jarg1, BackgroundFile jarg1_);
  public final static native void BackgroundFile_fileId_set(long jarg1, BackgroundFile jarg1_, String jarg2);
  public final static native long new_BackgroundFile();
  public final static native void delete_BackgroundFile(long jarg1);
  /**
   * BasicLayout describes its type as an int, whereas CustomLayout below stores type as a String,
   * so a type value cannot be moved from one to the other unchanged.
   */
  public final static native int BasicLayout_type_get(long jarg1, BasicLayout jarg1_);
  public final static native void BasicLayout_type_set(long jarg1, BasicLayout jarg1_, int jarg2);
  public final static native long new_BasicLayout();
  public final static native void delete_BasicLayout(long jarg1);
  public final static native String CustomLayout_type_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_type_set(long jarg1, CustomLayout jarg1_, String jarg2);
  public final static native String CustomLayout_name_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_name_set(long jarg1, CustomLayout jarg1_, String jarg2);
  /**
   * The background file is a nested BackgroundFile struct, so reading it yields an address to
   * wrap, and writing it takes another BackgroundFile by address.
   */
  public final static native long CustomLayout_backgroundFile_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_backgroundFile_set(long jarg1, CustomLayout jarg1_, long jarg2, BackgroundFile jarg2_);
  /**
   * Boolean flags cross as plain Java booleans; none of these setters checks how one flag relates
   * to another, such as the poll flags below.
   */
  public final static native boolean CustomLayout_hideNonVideo_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_hideNonVideo_set(long jarg1, CustomLayout jarg1_, boolean jarg2);
  public final static native boolean CustomLayout_hideNoPictureEnabled_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_hideNoPictureEnabled_set(long jarg1, CustomLayout jarg1_, boolean jarg2);
  public final static native boolean CustomLayout_disallowShowSameVideo_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_disallowShowSameVideo_set(long jarg1, CustomLayout jarg1_, boolean jarg2);
  public final static native boolean CustomLayout_pollListOn_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_pollListOn_set(long jarg1, CustomLayout jarg1_, boolean jarg2);
  public final static native boolean CustomLayout_pollShowSelf_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_pollShowSelf_set(long jarg1, CustomLayout jarg1_, boolean jarg2);
  /**
   * pollCount and pollSeconds are plain ints with no range check on this side, so zero or negative
   * values reach native code unchanged.
   */
  public final static native int CustomLayout_pollCount_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_pollCount_set(long jarg1, CustomLayout jarg1_, int jarg2);
  public final static native int CustomLayout_pollSeconds_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_pollSeconds_set(long jarg1, CustomLayout jarg1_, int jarg2);
  /**
   * The pictures and pollList fields are native lists reached by address; changes made through the
   * wrapped list act on the list at that address.
   */
  public final static native long CustomLayout_pictures_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_pictures_set(long jarg1, CustomLayout jarg1_, long jarg2, ListCustomLayoutPicture jarg2_);
  public final static native long CustomLayout_pollList_get(long jarg1, CustomLayout jarg1_);
  public final static native void CustomLayout_pollList_set(long jarg1, CustomLayout jarg1_, long jarg2, ListPollList jarg2_);
  public final static native long new_CustomLayout();
  public final static native void delete_CustomLayout(long jarg1);
  public final static native int CustomLayoutPicture_priorSubscribeType_get(long jarg1, CustomLayoutPicture jarg1_);
  public final static native void CustomLayoutPicture_priorSubscribeType_set(long jarg1, CustomLayoutPicture jarg1_, int jarg2);
  public final static native long CustomLayoutPicture_subscribeToUsers_get(long jarg1, CustomLayoutPicture jarg1_);
  public final static native void CustomLayoutPicture_subscribeToUsers_set(long jarg1, CustomLayoutPicture jarg1_, long jarg2, ListPictureSubscribeTarget jarg2_);
  public final static native int CustomLayoutPicture_index_get(long jarg1, CustomLayoutPicture jarg1_);
  public final static native void CustomLayoutPicture_index_set(long jarg1, CustomLayoutPicture jarg1_, int jarg2);
  public final static native int CustomLayoutPicture_subscribeType_get(long jarg1, CustomLayoutPicture jarg1_);
  public final static native void CustomLayoutPicture_subscribeType_set(long jarg1, CustomLayoutPicture jarg1_, int jarg2);
  public final static native long new_CustomLayoutPicture();
  public final static native void delete_CustomLayoutPicture(long jarg1);
  /**
   * DesignatedUser names a user by both an int userId and a String subjectId;
   * PictureSubscribeTarget and PollList below carry the same pair.
   */
  public final static native int DesignatedUser_userId_get(long jarg1, DesignatedUser jarg1_);
  public final static native void DesignatedUser_userId_set(long jarg1, DesignatedUser jarg1_, int jarg2);
  public final static native String DesignatedUser_subjectId_get(long jarg1, DesignatedUser jarg1_);
  public final static native void DesignatedUser_subjectId_set(long jarg1, DesignatedUser jarg1_, String jarg2);
  public final static native long new_DesignatedUser();
  public final static native void delete_DesignatedUser(long jarg1);
  public final static native int LayoutResponse_bizCode_get(long jarg1, LayoutResponse jarg1_);
  public final static native void LayoutResponse_bizCode_set(long jarg1, LayoutResponse jarg1_, int jarg2);
  /**
   * Unlike every other response struct here, whose data field is a nested struct reached by
   * address, LayoutResponse keeps its data as a plain int.
   */
  public final static native int LayoutResponse_data_get(long jarg1, LayoutResponse jarg1_);
  public final static native void LayoutResponse_data_set(long jarg1, LayoutResponse jarg1_, int jarg2);
  public final static native String LayoutResponse_message_get(long jarg1, LayoutResponse jarg1_);
  public final static native void LayoutResponse_message_set(long jarg1, LayoutResponse jarg1_, String jarg2);
  public final static native long new_LayoutResponse();
  public final static native void delete_LayoutResponse(long jarg1);
  /**
   * Each native list has three constructors: __SWIG_0 builds an empty list, __SWIG_1 copies the
   * list at the given address, and __SWIG_2 builds count entries that each copy one element, so a
   * count of 3 with picture P gives three entries equal to P.
   */
  public final static native long new_ListCustomLayoutPicture__SWIG_0();
  public final static native long new_ListCustomLayoutPicture__SWIG_1(long jarg1, ListCustomLayoutPicture jarg1_);
  public final static native long new_ListCustomLayoutPicture__SWIG_2(int jarg1, long jarg2, CustomLayoutPicture jarg2_);
  /**
   * doAdd__SWIG_0 appends at the end, while doAdd__SWIG_1 inserts at the given index and moves
   * each later entry up one place.
   */
  public final static native void ListCustomLayoutPicture_doAdd__SWIG_0(long jarg1, ListCustomLayoutPicture jarg1_, long jarg2, CustomLayoutPicture jarg2_);
  public final static native void ListCustomLayoutPicture_doAdd__SWIG_1(long jarg1, ListCustomLayoutPicture jarg1_, int jarg2, long jarg3, CustomLayoutPicture jarg3_);
  /**
   * doRemove takes out the entry at the index and doGet reads it; each returns a native address
   * for the entry rather than a Java object.
   */
  public final static native long ListCustomLayoutPicture_doRemove(long jarg1, ListCustomLayoutPicture jarg1_, int jarg2);
  public final static native long ListCustomLayoutPicture_doGet(long jarg1, ListCustomLayoutPicture jarg1_, int jarg2);
  /**
   * doSet puts the new element at the index and returns an address for the one it replaced, so a
   * caller can keep the old value.
   */
  public final static native long ListCustomLayoutPicture_doSet(long jarg1, ListCustomLayoutPicture jarg1_, int jarg2, long jarg3, CustomLayoutPicture jarg3_);
  /**
   * Size crosses as a Java int, while reserve and capacity below use long, wide enough for an
   * unsigned native size.
   */
  public final static native int ListCustomLayoutPicture_doSize(long jarg1, ListCustomLayoutPicture jarg1_);
  public final static native boolean ListCustomLayoutPicture_isEmpty(long jarg1, ListCustomLayoutPicture jarg1_);
  public final static native void ListCustomLayoutPicture_clear(long jarg1, ListCustomLayoutPicture jarg1_);
  /**
   * Removes the entries from the first index up to but not including the second, as
   * java.util.AbstractList.removeRange does, so 1 and 3 on a five-entry list remove indexes 1 and
   * 2 and leave three entries.
   */
  public final static native void ListCustomLayoutPicture_doRemoveRange(long jarg1, ListCustomLayoutPicture jarg1_, int jarg2, int jarg3);
  /**
   * reserve raises capacity without changing the number of entries, which capacity can confirm; it
   * does not add elements.
   */
  public final static native void ListCustomLayoutPicture_reserve(long jarg1, ListCustomLayoutPicture jarg1_, long jarg2);
  public final static native long ListCustomLayoutPicture_capacity(long jarg1, ListCustomLayoutPicture jarg1_);
  public final static native void delete_ListCustomLayoutPicture(long jarg1);
  /**
   * The same list operations for CustomLayout entries; PersonalLayout keeps its layouts in this
   * list type.
   */
  public final static native long new_ListCustomLayout__SWIG_0();
  public final static native long new_ListCustomLayout__SWIG_1(long jarg1, ListCustomLayout jarg1_);
  public final static native long new_ListCustomLayout__SWIG_2(int jarg1, long jarg2, CustomLayout jarg2_);
  public final static native void ListCustomLayout_doAdd__SWIG_0(long jarg1, ListCustomLayout jarg1_, long jarg2, CustomLayout jarg2_);
  public final static native void ListCustomLayout_doAdd__SWIG_1(long jarg1, ListCustomLayout jarg1_, int jarg2, long jarg3, CustomLayout jarg3_);
  public final static native long ListCustomLayout_doRemove(long jarg1, ListCustomLayout jarg1_, int jarg2);
  public final static native long ListCustomLayout_doGet(long jarg1, ListCustomLayout jarg1_, int jarg2);
  public final static native long ListCustomLayout_doSet(long jarg1, ListCustomLayout jarg1_, int jarg2, long jarg3, CustomLayout jarg3_);
  public final static native int ListCustomLayout_doSize(long jarg1, ListCustomLayout jarg1_);
  public final static native boolean ListCustomLayout_isEmpty(long jarg1, ListCustomLayout jarg1_);
  public final static native void ListCustomLayout_clear(long jarg1, ListCustomLayout jarg1_);
  public final static native void ListCustomLayout_doRemoveRange(long jarg1, ListCustomLayout jarg1_, int jarg2, int jarg3);
  public final static native void ListCustomLayout_reserve(long jarg1, ListCustomLayout jarg1_, long jarg2);
  public final static native long ListCustomLayout_capacity(long jarg1, ListCustomLayout jarg1_);
  public final static native void delete_ListCustomLayout(long jarg1);
  /**
   * The list type behind CustomLayoutPicture.subscribeToUsers, with the same constructors and
   * operations as the lists above.
   */
  public final static native long new_ListPictureSubscribeTarget__SWIG_0();
  public final static native long new_ListPictureSubscribeTarget__SWIG_1(long jarg1, ListPictureSubscribeTarget jarg1_);
  public final static native long new_ListPictureSubscribeTarget__SWIG_2(int jarg1, long jarg2, PictureSubscribeTarget jarg2_);
  public final static native void ListPictureSubscribeTarget_doAdd__SWIG_0(long jarg1, ListPictureSubscribeTarget jarg1_, long jarg2, PictureSubscribeTarget jarg2_);
  public final static native void ListPictureSubscribeTarget_doAdd__SWIG_1(long jarg1, ListPictureSubscribeTarget jarg1_, int jarg2, long jarg3, PictureSubscribeTarget jarg3_);
  public final static native long ListPictureSubscribeTarget_doRemove(long jarg1, ListPictureSubscribeTarget jarg1_, int jarg2);
  public final static native long ListPictureSubscribeTarget_doGet(long jarg1, ListPictureSubscribeTarget jarg1_, int jarg2);
  public final static native long ListPictureSubscribeTarget_doSet(long jarg1, ListPictureSubscribeTarget jarg1_, int jarg2, long jarg3, PictureSubscribeTarget jarg3_);
  public final static native int ListPictureSubscribeTarget_doSize(long jarg1, ListPictureSubscribeTarget jarg1_);
  public final static native boolean ListPictureSubscribeTarget_isEmpty(long jarg1, ListPictureSubscribeTarget jarg1_);
  public final static native void ListPictureSubscribeTarget_clear(long jarg1, ListPictureSubscribeTarget jarg1_);
  public final static native void ListPictureSubscribeTarget_doRemoveRange(long jarg1, ListPictureSubscribeTarget jarg1_, int jarg2, int jarg3);
  public final static native void ListPictureSubscribeTarget_reserve(long jarg1, ListPictureSubscribeTarget jarg1_, long jarg2);
  public final static native long ListPictureSubscribeTarget_capacity(long jarg1, ListPictureSubscribeTarget jarg1_);
  public final static native void delete_ListPictureSubscribeTarget(long jarg1);
  /**
   * The list type behind CustomLayout.pollList, with the same constructors and operations as the
   * lists above.
   */
  public final static native long new_ListPollList__SWIG_0();
  public final static native long new_ListPollList__SWIG_1(long jarg1, ListPollList jarg1_);
  public final static native long new_ListPollList__SWIG_2(int jarg1, long jarg2, PollList jarg2_);
  public final static native void ListPollList_doAdd__SWIG_0(long jarg1, ListPollList jarg1_, long jarg2, PollList jarg2_);
  public final static native void ListPollList_doAdd__SWIG_1(long jarg1, ListPollList jarg1_, int jarg2, long jarg3, PollList jarg3_);
  public final static native long ListPollList_doRemove(long jarg1, ListPollList jarg1_, int jarg2);
  public final static native long ListPollList_doGet(long jarg1, ListPollList jarg1_, int jarg2);
  public final static native long ListPollList_doSet(long jarg1, ListPollList jarg1_, int jarg2, long jarg3, PollList jarg3_);
  public final static native int ListPollList_doSize(long jarg1, ListPollList jarg1_);
  public final static native boolean ListPollList_isEmpty(long jarg1, ListPollList jarg1_);
  public final static native void ListPollList_clear(long jarg1, ListPollList jarg1_);
  public final static native void ListPollList_doRemoveRange(long jarg1, ListPollList jarg1_, int jarg2, int jarg3);
  public final static native void ListPollList_reserve(long jarg1, ListPollList jarg1_, long jarg2);
  public final static native long ListPollList_capacity(long jarg1, ListPollList jarg1_);
  public final static native void delete_ListPollList(long jarg1);
  /**
   * Callback methods come in pairs: the plain name dispatches virtually and so can reach a Java
   * override through the director, while the SwigExplicit variant runs the native base
   * implementation directly. A proxy calls the explicit one for a Java subclass, so that a call
   * for default behaviour does not loop back into the override.
   */
  public final static native void MeetingViewBizCodeCallbackClass_OnMeetingViewBizCodeCallback(long jarg1, MeetingViewBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingViewBizCodeCallbackClass_OnMeetingViewBizCodeCallbackSwigExplicitMeetingViewBizCodeCallbackClass(long jarg1, MeetingViewBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Creates the native side of a bizCode callback; a Java subclass must be joined to it through
   * director_connect before native code can reach its override.
   */
  public final static native long new_MeetingViewBizCodeCallbackClass();
  public final static native void delete_MeetingViewBizCodeCallbackClass(long jarg1);
  /**
   * Joins a Java object to its native director, so native virtual calls end in the SwigDirector_
   * methods at the end of this class; mem_own says whether Java owns the native object, and
   * weak_global whether the native side holds only a weak global reference, which does not stop
   * the Java object from being collected.
   */
  public final static native void MeetingViewBizCodeCallbackClass_director_connect(MeetingViewBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release true gives ownership to Java and leaves the native side a weak reference;
   * false hands ownership to native code, which then holds a strong reference so the Java callback
   * survives.
   */
  public final static native void MeetingViewBizCodeCallbackClass_change_ownership(MeetingViewBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * The extended bizCode callback carries a second String after the first, which the director
   * below forwards unchanged.
   */
  public final static native void MeetingViewBizCodeCallbackExClass_OnMeetingViewBizCodeCallbackEx(long jarg1, MeetingViewBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void MeetingViewBizCodeCallbackExClass_OnMeetingViewBizCodeCallbackExSwigExplicitMeetingViewBizCodeCallbackExClass(long jarg1, MeetingViewBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native long new_MeetingViewBizCodeCallbackExClass();
  public final static native void delete_MeetingViewBizCodeCallbackExClass(long jarg1);
  public final static native void MeetingViewBizCodeCallbackExClass_director_connect(MeetingViewBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingViewBizCodeCallbackExClass_change_ownership(MeetingViewBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  /**
   * The meeting view holds one UserRoleLayout each for attendees, hosts and audience, each reached
   * by address.
   */
  public final static native long MeetingViewData_attendeeLayout_get(long jarg1, MeetingViewData jarg1_);
  public final static native void MeetingViewData_attendeeLayout_set(long jarg1, MeetingViewData jarg1_, long jarg2, UserRoleLayout jarg2_);
  public final static native long MeetingViewData_hostLayout_get(long jarg1, MeetingViewData jarg1_);
  public final static native void MeetingViewData_hostLayout_set(long jarg1, MeetingViewData jarg1_, long jarg2, UserRoleLayout jarg2_);
  public final static native long MeetingViewData_audienceLayout_get(long jarg1, MeetingViewData jarg1_);
  public final static native void MeetingViewData_audienceLayout_set(long jarg1, MeetingViewData jarg1_, long jarg2, UserRoleLayout jarg2_);
  public final static native long new_MeetingViewData();
  public final static native void delete_MeetingViewData(long jarg1);
  /**
   * Each observer event gives an int change type plus old and new values, both passed as addresses
   * with their proxies.
   */
  public final static native void MeetingViewObserver_OnAutoPollUsersChanged(long jarg1, MeetingViewObserver jarg1_, int jarg2, long jarg3, AutoPollUsers jarg3_, long jarg4, AutoPollUsers jarg4_);
  public final static native void MeetingViewObserver_OnAutoPollUsersChangedSwigExplicitMeetingViewObserver(long jarg1, MeetingViewObserver jarg1_, int jarg2, long jarg3, AutoPollUsers jarg3_, long jarg4, AutoPollUsers jarg4_);
  public final static native void MeetingViewObserver_OnMeetingViewChanged(long jarg1, MeetingViewObserver jarg1_, int jarg2, long jarg3, MeetingViewData jarg3_, long jarg4, MeetingViewData jarg4_);
  public final static native void MeetingViewObserver_OnMeetingViewChangedSwigExplicitMeetingViewObserver(long jarg1, MeetingViewObserver jarg1_, int jarg2, long jarg3, MeetingViewData jarg3_, long jarg4, MeetingViewData jarg4_);
  public final static native void MeetingViewObserver_OnPersonalLayoutChanged(long jarg1, MeetingViewObserver jarg1_, int jarg2, long jarg3, PersonalLayout jarg3_, long jarg4, PersonalLayout jarg4_);
  public final static native void MeetingViewObserver_OnPersonalLayoutChangedSwigExplicitMeetingViewObserver(long jarg1, MeetingViewObserver jarg1_, int jarg2, long jarg3, PersonalLayout jarg3_, long jarg4, PersonalLayout jarg4_);
  /**
   * The roll-call event differs from the others: it gives an int status, a boolean and a single
   * layout, with no old value to compare.
   */
  public final static native void MeetingViewObserver_OnRollcallLayoutChanged(long jarg1, MeetingViewObserver jarg1_, int jarg2, boolean jarg3, long jarg4, RollcallLayout jarg4_);
  public final static native void MeetingViewObserver_OnRollcallLayoutChangedSwigExplicitMeetingViewObserver(long jarg1, MeetingViewObserver jarg1_, int jarg2, boolean jarg3, long jarg4, RollcallLayout jarg4_);
  public final static native void MeetingViewObserver_OnVideoSpotlightChanged(long jarg1, MeetingViewObserver jarg1_, int jarg2, long jarg3, VideoSpotlight jarg3_, long jarg4, VideoSpotlight jarg4_);
  public final static native void MeetingViewObserver_OnVideoSpotlightChangedSwigExplicitMeetingViewObserver(long jarg1, MeetingViewObserver jarg1_, int jarg2, long jarg3, VideoSpotlight jarg3_, long jarg4, VideoSpotlight jarg4_);
  /**
   * Creates the native observer; as with the callback classes, Java overrides are reached only
   * after director_connect.
   */
  public final static native long new_MeetingViewObserver();
  public final static native void delete_MeetingViewObserver(long jarg1);
  public final static native void MeetingViewObserver_director_connect(MeetingViewObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingViewObserver_change_ownership(MeetingViewObserver obj, long cptr, boolean take_or_release);
  public final static native int MeetingViewResponse_bizCode_get(long jarg1, MeetingViewResponse jarg1_);
  public final static native void MeetingViewResponse_bizCode_set(long jarg1, MeetingViewResponse jarg1_, int jarg2);
  public final static native long MeetingViewResponse_data_get(long jarg1, MeetingViewResponse jarg1_);
  public final static native void MeetingViewResponse_data_set(long jarg1, MeetingViewResponse jarg1_, long jarg2, MeetingViewData jarg2_);
  public final static native String MeetingViewResponse_message_get(long jarg1, MeetingViewResponse jarg1_);
  public final static native void MeetingViewResponse_message_set(long jarg1, MeetingViewResponse jarg1_, String jarg2);
  public final static native long new_MeetingViewResponse();
  public final static native void delete_MeetingViewResponse(long jarg1);
  /**
   * The string callback gives a bizCode, then a layout name and a value, as the director below
   * names them.
   */
  public final static native void MeetingViewStringCallbackClass_OnMeetingViewStringCallback(long jarg1, MeetingViewStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void MeetingViewStringCallbackClass_OnMeetingViewStringCallbackSwigExplicitMeetingViewStringCallbackClass(long jarg1, MeetingViewStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native long new_MeetingViewStringCallbackClass();
  public final static native void delete_MeetingViewStringCallbackClass(long jarg1);
  public final static native void MeetingViewStringCallbackClass_director_connect(MeetingViewStringCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingViewStringCallbackClass_change_ownership(MeetingViewStringCallbackClass obj, long cptr, boolean take_or_release);
  public final static native int PersonalLayoutResponse_bizCode_get(long jarg1, PersonalLayoutResponse jarg1_);
  public final static native void PersonalLayoutResponse_bizCode_set(long jarg1, PersonalLayoutResponse jarg1_, int jarg2);
  public final static native long PersonalLayoutResponse_data_get(long jarg1, PersonalLayoutResponse jarg1_);
  public final static native void PersonalLayoutResponse_data_set(long jarg1, PersonalLayoutResponse jarg1_, long jarg2, PersonalLayout jarg2_);
  public final static native String PersonalLayoutResponse_message_get(long jarg1, PersonalLayoutResponse jarg1_);
  public final static native void PersonalLayoutResponse_message_set(long jarg1, PersonalLayoutResponse jarg1_, String jarg2);
  public final static native long new_PersonalLayoutResponse();
  public final static native void delete_PersonalLayoutResponse(long jarg1);
  /**
   * A personal layout holds an int mode, the serverAssignPoll flag, a ListInt of poll user ids and
   * a ListCustomLayout of layouts.
   */
  public final static native int PersonalLayout_mode_get(long jarg1, PersonalLayout jarg1_);
  public final static native void PersonalLayout_mode_set(long jarg1, PersonalLayout jarg1_, int jarg2);
  public final static native boolean PersonalLayout_serverAssignPoll_get(long jarg1, PersonalLayout jarg1_);
  public final static native void PersonalLayout_serverAssignPoll_set(long jarg1, PersonalLayout jarg1_, boolean jarg2);
  public final static native long PersonalLayout_pollUserIds_get(long jarg1, PersonalLayout jarg1_);
  public final static native void PersonalLayout_pollUserIds_set(long jarg1, PersonalLayout jarg1_, long jarg2, ListInt jarg2_);
  public final static native long PersonalLayout_layouts_get(long jarg1, PersonalLayout jarg1_);
  public final static native void PersonalLayout_layouts_set(long jarg1, PersonalLayout jarg1_, long jarg2, ListCustomLayout jarg2_);
  public final static native long new_PersonalLayout();
  public final static native void delete_PersonalLayout(long jarg1);
  public final static native String PictureSubscribeTarget_subjectId_get(long jarg1, PictureSubscribeTarget jarg1_);
  public final static native void PictureSubscribeTarget_subjectId_set(long jarg1, PictureSubscribeTarget jarg1_, String jarg2);
  public final static native int PictureSubscribeTarget_userId_get(long jarg1, PictureSubscribeTarget jarg1_);
  public final static native void PictureSubscribeTarget_userId_set(long jarg1, PictureSubscribeTarget jarg1_, int jarg2);
  public final static native long new_PictureSubscribeTarget();
  public final static native void delete_PictureSubscribeTarget(long jarg1);
  public final static native String PollList_subjectId_get(long jarg1, PollList jarg1_);
  public final static native void PollList_subjectId_set(long jarg1, PollList jarg1_, String jarg2);
  public final static native int PollList_userId_get(long jarg1, PollList jarg1_);
  public final static native void PollList_userId_set(long jarg1, PollList jarg1_, int jarg2);
  public final static native long new_PollList();
  public final static native void delete_PollList(long jarg1);
  /**
   * Roll-call layout data holds three RollcallLayout structs, for the host, common users and
   * roll-call users.
   */
  public final static native long RollcallLayoutData_hostLayout_get(long jarg1, RollcallLayoutData jarg1_);
  public final static native void RollcallLayoutData_hostLayout_set(long jarg1, RollcallLayoutData jarg1_, long jarg2, RollcallLayout jarg2_);
  public final static native long RollcallLayoutData_commonUserLayout_get(long jarg1, RollcallLayoutData jarg1_);
  public final static native void RollcallLayoutData_commonUserLayout_set(long jarg1, RollcallLayoutData jarg1_, long jarg2, RollcallLayout jarg2_);
  public final static native long RollcallLayoutData_rollcallUserLayout_get(long jarg1, RollcallLayoutData jarg1_);
  public final static native void RollcallLayoutData_rollcallUserLayout_set(long jarg1, RollcallLayoutData jarg1_, long jarg2, RollcallLayout jarg2_);
  public final static native long new_RollcallLayoutData();
  public final static native void delete_RollcallLayoutData(long jarg1);
  /**
   * A RollcallLayout pairs one DesignatedUser struct, reached by address, with an int layout type.
   */
  public final static native long RollcallLayout_designatedUser_get(long jarg1, RollcallLayout jarg1_);
  public final static native void RollcallLayout_designatedUser_set(long jarg1, RollcallLayout jarg1_, long jarg2, DesignatedUser jarg2_);
  public final static native int RollcallLayout_rollcallLayoutType_get(long jarg1, RollcallLayout jarg1_);
  public final static native void RollcallLayout_rollcallLayoutType_set(long jarg1, RollcallLayout jarg1_, int jarg2);
  public final static native long new_RollcallLayout();
  public final static native void delete_RollcallLayout(long jarg1);
  public final static native int RollcallLayoutResponse_bizCode_get(long jarg1, RollcallLayoutResponse jarg1_);
  public final static native void RollcallLayoutResponse_bizCode_set(long jarg1, RollcallLayoutResponse jarg1_, int jarg2);
  public final static native long RollcallLayoutResponse_data_get(long jarg1, RollcallLayoutResponse jarg1_);
  public final static native void RollcallLayoutResponse_data_set(long jarg1, RollcallLayoutResponse jarg1_, long jarg2, RollcallLayout jarg2_);
  public final static native String RollcallLayoutResponse_message_get(long jarg1, RollcallLayoutResponse jarg1_);
  public final static native void RollcallLayoutResponse_message_set(long jarg1, RollcallLayoutResponse jarg1_, String jarg2);
  public final static native long new_RollcallLayoutResponse();
  public final static native void delete_RollcallLayoutResponse(long jarg1);
  /**
   * A user-role layout keeps both a BasicLayout and a CustomLayout plus an int mode, so both
   * nested structs exist whatever the mode holds.
   */
  public final static native long UserRoleLayout_basicLayout_get(long jarg1, UserRoleLayout jarg1_);
  public final static native void UserRoleLayout_basicLayout_set(long jarg1, UserRoleLayout jarg1_, long jarg2, BasicLayout jarg2_);
  public final static native long UserRoleLayout_customLayout_get(long jarg1, UserRoleLayout jarg1_);
  public final static native void UserRoleLayout_customLayout_set(long jarg1, UserRoleLayout jarg1_, long jarg2, CustomLayout jarg2_);
  public final static native int UserRoleLayout_mode_get(long jarg1, UserRoleLayout jarg1_);
  public final static native void UserRoleLayout_mode_set(long jarg1, UserRoleLayout jarg1_, int jarg2);
  public final static native long new_UserRoleLayout();
  public final static native void delete_UserRoleLayout(long jarg1);
  /**
   * The spotlight response follows the common bizCode, data, message shape, with data a nested
   * VideoSpotlight reached by address.
   */
  public final static native int VideoSpotlightResponse_bizCode_get(long jarg1, VideoSpotlightResponse jarg1_);
  public final static native void VideoSpotlightResponse_bizCode_set(long jarg1, VideoSpotlightResponse jarg1_, int jarg2);
  public final static native long VideoSpotlightResponse_data_get(long jarg1, VideoSpotlightResponse jarg1_);
  public final static native void VideoSpotlightResponse_data_set(long jarg1, VideoSpotlightResponse jarg1_, long jarg2, VideoSpotlight jarg2_);
  public final static native String VideoSpotlightResponse_message_get(long jarg1, VideoSpotlightResponse jarg1_);
  public final static native void VideoSpotlightResponse_message_set(long jarg1, VideoSpotlightResponse jarg1_, String jarg2);
  public final static native long new_VideoSpotlightResponse();
  public final static native void delete_VideoSpotlightResponse(long jarg1);
  /**
   * The spotlight is one ListInt of user ids, reached by address.
   */
  public final static native long VideoSpotlight_spotlightUsers_get(long jarg1, VideoSpotlight jarg1_);
  public final static native void VideoSpotlight_spotlightUsers_set(long jarg1, VideoSpotlight jarg1_, long jarg2, ListInt jarg2_);
  public final static native long new_VideoSpotlight();
  public final static native void delete_VideoSpotlight(long jarg1);
  /**
   * Module functions take a leading int, and the getters return only a native address; which
   * response proxy wraps it, and who frees it, are settled by the Java caller.
   */
  public final static native long meetingview_getCurrentLayout(int jarg1);
  /**
   * Setting the current layout also returns a native address rather than a status, so the caller
   * wraps it to read the outcome.
   */
  public final static native long meetingview_setCurrentLayout(int jarg1, int jarg2);
  /**
   * Returns nothing: the description comes later through OnMeetingViewStringCallback on the passed
   * object, so that object has to stay reachable until the call arrives.
   */
  public final static native void meetingview_getCustomLayoutDescription(int jarg1, String jarg2, long jarg3, MeetingViewStringCallbackClass jarg3_);
  public final static native long meetingview_getPersonalLayout(int jarg1);
  public final static native long meetingview_getMeetingView(int jarg1);
  public final static native long meetingview_getAutoPollUsers(int jarg1);
  public final static native long meetingview_getVideoSpotlight(int jarg1);
  /**
   * Add, replace and remove each take an int after the leading one and report their outcome
   * through the bizCode callback, not a return value.
   */
  public final static native void meetingview_addVideoSpotlight(int jarg1, int jarg2, long jarg3, MeetingViewBizCodeCallbackClass jarg3_);
  public final static native void meetingview_replaceVideoSpotlight(int jarg1, int jarg2, long jarg3, MeetingViewBizCodeCallbackClass jarg3_);
  public final static native void meetingview_removeVideoSpotlight(int jarg1, int jarg2, long jarg3, MeetingViewBizCodeCallbackClass jarg3_);
  /**
   * Clearing every spotlight needs no user argument, only the leading int and the callback.
   */
  public final static native void meetingview_removeAllVideoSpotlight(int jarg1, long jarg2, MeetingViewBizCodeCallbackClass jarg2_);
  public final static native long meetingview_getRollcallLayout(int jarg1);
  /**
   * Adding or removing an observer passes its address and proxy, and the result comes back as a
   * raw long for the caller to interpret.
   */
  public final static native long meetingview_addObserver(long jarg1, MeetingViewObserver jarg1_);
  public final static native long meetingview_removeObserver(long jarg1, MeetingViewObserver jarg1_);

  /**
   * Registers this module with the native library; it runs only from the static block below, once
   * per class load.
   */
  private static final native void swig_module_init();
  static {
    // Runs during class initialization, before any other method here can be called; if the native
    // library is not loaded yet, the UnsatisfiedLinkError propagates and later uses of the class
    // fail with NoClassDefFoundError.
    swig_module_init();
  }
  /**
   * Native directors call this static method with the Java object bound by director_connect, and
   * it forwards bizCode and the string unchanged to that object's override.
   */
  public static void SwigDirector_MeetingViewBizCodeCallbackClass_OnMeetingViewBizCodeCallback(MeetingViewBizCodeCallbackClass jself, int bizCode, String str) {
    jself.OnMeetingViewBizCodeCallback(bizCode, str);
  }

  /**
   * The two strings reach the override in the order native code gave them.
   */
  public static void SwigDirector_MeetingViewBizCodeCallbackExClass_OnMeetingViewBizCodeCallbackEx(MeetingViewBizCodeCallbackExClass jself, int bizCode, String str, String str_) {
    jself.OnMeetingViewBizCodeCallbackEx(bizCode, str, str_);
  }

  /**
   * Each raw pointer is wrapped with the flag false, the convention for a non-owning proxy, so
   * these wrappers leave freeing the old and new values to native code.
   */
  public static void SwigDirector_MeetingViewObserver_OnMeetingViewChanged(MeetingViewObserver jself, int type, long oldValue, long newValue) {
    jself.OnMeetingViewChanged(type, new MeetingViewData(oldValue, false), new MeetingViewData(newValue, false));
  }

  /**
   * Same wrapping for personal layouts: old first, then new, neither wrapper owning its pointer.
   */
  public static void SwigDirector_MeetingViewObserver_OnPersonalLayoutChanged(MeetingViewObserver jself, int type, long oldValue, long newValue) {
    jself.OnPersonalLayoutChanged(type, new PersonalLayout(oldValue, false), new PersonalLayout(newValue, false));
  }

  /**
   * Same wrapping for auto-poll users; the int type passes through untouched.
   */
  public static void SwigDirector_MeetingViewObserver_OnAutoPollUsersChanged(MeetingViewObserver jself, int type, long oldValue, long newValue) {
    jself.OnAutoPollUsersChanged(type, new AutoPollUsers(oldValue, false), new AutoPollUsers(newValue, false));
  }

  /**
   * Same wrapping for video spotlights, old value before new.
   */
  public static void SwigDirector_MeetingViewObserver_OnVideoSpotlightChanged(MeetingViewObserver jself, int type, long oldValue, long newValue) {
    jself.OnVideoSpotlightChanged(type, new VideoSpotlight(oldValue, false), new VideoSpotlight(newValue, false));
  }

  /**
   * Only one layout pointer arrives here, wrapped without ownership; status and the boolean pass
   * through as given.
   */
  public static void SwigDirector_MeetingViewObserver_OnRollcallLayoutChanged(MeetingViewObserver jself, int status, boolean act, long rollcallLayout) {
    jself.OnRollcallLayoutChanged(status, act, new RollcallLayout(rollcallLayout, false));
  }

  /**
   * Forwards bizCode, layout name and value to the Java override in that order.
   */
  public static void SwigDirector_MeetingViewStringCallbackClass_OnMeetingViewStringCallback(MeetingViewStringCallbackClass jself, int bizCode, String layoutName, String value) {
    jself.OnMeetingViewStringCallback(bizCode, layoutName, value);
  }

}
