/*
 * Declares the native entry points of the common-info module and the Java upcalls that native code
 * makes back into it. Wrapper classes pass a native address, together with themselves, to these
 * statics to create, free, read and write native structs and vector-backed lists. Query functions
 * take a callback object, and its native side later invokes one of the SwigDirector_ methods here.
 * That method wraps the native result without ownership and hands it to the Java callback. The
 * static initializer runs swig_module_init once, so the native library must be loaded before this
 * class is first initialized, because nothing here loads it.
 */
package com.lanvilio.aqua.commoninfo.types;

import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.grandaccount.types.TimeUnit;

/**
 * Holds only statics. Each native takes a long address, usually followed by the Java wrapper of
 * that address; passing the wrapper keeps it reachable for the length of the call, so its
 * finalizer cannot free the native object mid-call.
 */
public class commoninfoJNI {
  /**
   * Allocates the native object behind an enterprise-conference-config callback and returns its
   * address as a long. The Java wrapper stores that address and passes it back as jarg1 to the
   * other entries of this group.
   */
  public final static native long new_CommonInfoEnterpriseConferenceConfigCallbackClass();
  /**
   * Frees the callback object at the given address. It must be called at most once per address,
   * and only by the side that currently owns the object.
   */
  public final static native void delete_CommonInfoEnterpriseConferenceConfigCallbackClass(long jarg1);
  /**
   * Invokes the callback method through native virtual dispatch, so a Java subclass that overrides
   * it is reached through the matching SwigDirector_ upcall below. The arguments are the business
   * code, the message, and the payload's address with its wrapper.
   */
  public final static native void CommonInfoEnterpriseConferenceConfigCallbackClass_OnCommonInfoEnterpriseConferenceConfigCallback(long jarg1, CommonInfoEnterpriseConferenceConfigCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, EnterpriseConferenceConfig jarg4_);
  /**
   * Invokes the native base implementation directly, without virtual dispatch. This is the route
   * for a Java subclass instance, because going through dispatch would send the call back into the
   * Java override and recurse without end.
   */
  public final static native void CommonInfoEnterpriseConferenceConfigCallbackClass_OnCommonInfoEnterpriseConferenceConfigCallbackSwigExplicitCommonInfoEnterpriseConferenceConfigCallbackClass(long jarg1, CommonInfoEnterpriseConferenceConfigCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, EnterpriseConferenceConfig jarg4_);
  /**
   * Links the Java object to the native director at cptr, so that native calls to the virtual
   * method reach Java. mem_own records whether Java owns the native object. weak_global records
   * whether native code holds only a weak global reference, which still lets the Java object be
   * garbage collected.
   */
  public final static native void CommonInfoEnterpriseConferenceConfigCallbackClass_director_connect(CommonInfoEnterpriseConferenceConfigCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native callback object: true makes the Java side its owner, and false
   * releases it to native code.
   */
  public final static native void CommonInfoEnterpriseConferenceConfigCallbackClass_change_ownership(CommonInfoEnterpriseConferenceConfigCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * The free-conference-ability callback repeats the same six-entry shape: create, free,
   * dispatched call, explicit base call, director link and ownership switch.
   */
  public final static native long new_CommonInfoFreeConferenceAbilityInfoCallbackClass();
  public final static native void delete_CommonInfoFreeConferenceAbilityInfoCallbackClass(long jarg1);
  /**
   * The payload here is a FreeConferenceAbilityInfo, passed as its native address plus its
   * wrapper, after the int business code and String message.
   */
  public final static native void CommonInfoFreeConferenceAbilityInfoCallbackClass_OnCommonInfoFreeConferenceAbilityInfoCallback(long jarg1, CommonInfoFreeConferenceAbilityInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, FreeConferenceAbilityInfo jarg4_);
  public final static native void CommonInfoFreeConferenceAbilityInfoCallbackClass_OnCommonInfoFreeConferenceAbilityInfoCallbackSwigExplicitCommonInfoFreeConferenceAbilityInfoCallbackClass(long jarg1, CommonInfoFreeConferenceAbilityInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, FreeConferenceAbilityInfo jarg4_);
  public final static native void CommonInfoFreeConferenceAbilityInfoCallbackClass_director_connect(CommonInfoFreeConferenceAbilityInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoFreeConferenceAbilityInfoCallbackClass_change_ownership(CommonInfoFreeConferenceAbilityInfoCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoImPersonalConfigCallbackClass();
  public final static native void delete_CommonInfoImPersonalConfigCallbackClass(long jarg1);
  /**
   * The ImPersonalConfig payload travels as an address; this class declares no field accessors for
   * that struct, only its creation and destruction further down.
   */
  public final static native void CommonInfoImPersonalConfigCallbackClass_OnCommonInfoImPersonalConfigCallback(long jarg1, CommonInfoImPersonalConfigCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ImPersonalConfig jarg4_);
  public final static native void CommonInfoImPersonalConfigCallbackClass_OnCommonInfoImPersonalConfigCallbackSwigExplicitCommonInfoImPersonalConfigCallbackClass(long jarg1, CommonInfoImPersonalConfigCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ImPersonalConfig jarg4_);
  public final static native void CommonInfoImPersonalConfigCallbackClass_director_connect(CommonInfoImPersonalConfigCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoImPersonalConfigCallbackClass_change_ownership(CommonInfoImPersonalConfigCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoListTerminalConfigureInfoCallbackClass();
  public final static native void delete_CommonInfoListTerminalConfigureInfoCallbackClass(long jarg1);
  /**
   * The payload here is an entire list rather than a single struct. The list's address crosses,
   * and the upcall wraps it as ListTerminalConfigureInfo.
   */
  public final static native void CommonInfoListTerminalConfigureInfoCallbackClass_OnCommonInfoListTerminalConfigureInfoCallback(long jarg1, CommonInfoListTerminalConfigureInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListTerminalConfigureInfo jarg4_);
  public final static native void CommonInfoListTerminalConfigureInfoCallbackClass_OnCommonInfoListTerminalConfigureInfoCallbackSwigExplicitCommonInfoListTerminalConfigureInfoCallbackClass(long jarg1, CommonInfoListTerminalConfigureInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListTerminalConfigureInfo jarg4_);
  public final static native void CommonInfoListTerminalConfigureInfoCallbackClass_director_connect(CommonInfoListTerminalConfigureInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoListTerminalConfigureInfoCallbackClass_change_ownership(CommonInfoListTerminalConfigureInfoCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoPartyInviteInfoCallbackClass();
  public final static native void delete_CommonInfoPartyInviteInfoCallbackClass(long jarg1);
  /**
   * PartyInviteInfo is the payload here; its two fields, auditCount and inviteUrl, are reached
   * through the PartyInviteInfo_ entries below.
   */
  public final static native void CommonInfoPartyInviteInfoCallbackClass_OnCommonInfoPartyInviteInfoCallback(long jarg1, CommonInfoPartyInviteInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, PartyInviteInfo jarg4_);
  public final static native void CommonInfoPartyInviteInfoCallbackClass_OnCommonInfoPartyInviteInfoCallbackSwigExplicitCommonInfoPartyInviteInfoCallbackClass(long jarg1, CommonInfoPartyInviteInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, PartyInviteInfo jarg4_);
  public final static native void CommonInfoPartyInviteInfoCallbackClass_director_connect(CommonInfoPartyInviteInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoPartyInviteInfoCallbackClass_change_ownership(CommonInfoPartyInviteInfoCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoPersonalConferenceConfigCallbackClass();
  public final static native void delete_CommonInfoPersonalConferenceConfigCallbackClass(long jarg1);
  /**
   * The payload is a PersonalConferenceConfig, the struct with the largest set of flag and limit
   * fields declared in this class.
   */
  public final static native void CommonInfoPersonalConferenceConfigCallbackClass_OnCommonInfoPersonalConferenceConfigCallback(long jarg1, CommonInfoPersonalConferenceConfigCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, PersonalConferenceConfig jarg4_);
  public final static native void CommonInfoPersonalConferenceConfigCallbackClass_OnCommonInfoPersonalConferenceConfigCallbackSwigExplicitCommonInfoPersonalConferenceConfigCallbackClass(long jarg1, CommonInfoPersonalConferenceConfigCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, PersonalConferenceConfig jarg4_);
  public final static native void CommonInfoPersonalConferenceConfigCallbackClass_director_connect(CommonInfoPersonalConferenceConfigCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoPersonalConferenceConfigCallbackClass_change_ownership(CommonInfoPersonalConferenceConfigCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoRecordStorageInfoCallbackClass();
  public final static native void delete_CommonInfoRecordStorageInfoCallbackClass(long jarg1);
  /**
   * The RecordStorageInfo payload, like ImPersonalConfig, has only creation and destruction
   * entries in this class.
   */
  public final static native void CommonInfoRecordStorageInfoCallbackClass_OnCommonInfoRecordStorageInfoCallback(long jarg1, CommonInfoRecordStorageInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, RecordStorageInfo jarg4_);
  public final static native void CommonInfoRecordStorageInfoCallbackClass_OnCommonInfoRecordStorageInfoCallbackSwigExplicitCommonInfoRecordStorageInfoCallbackClass(long jarg1, CommonInfoRecordStorageInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, RecordStorageInfo jarg4_);
  public final static native void CommonInfoRecordStorageInfoCallbackClass_director_connect(CommonInfoRecordStorageInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoRecordStorageInfoCallbackClass_change_ownership(CommonInfoRecordStorageInfoCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoSchedulerMetaInfoCallbackClass();
  public final static native void delete_CommonInfoSchedulerMetaInfoCallbackClass(long jarg1);
  /**
   * The SchedulerMetaInfo payload includes two ListString fields that cross as addresses, not as
   * Java lists.
   */
  public final static native void CommonInfoSchedulerMetaInfoCallbackClass_OnCommonInfoSchedulerMetaInfoCallback(long jarg1, CommonInfoSchedulerMetaInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, SchedulerMetaInfo jarg4_);
  public final static native void CommonInfoSchedulerMetaInfoCallbackClass_OnCommonInfoSchedulerMetaInfoCallbackSwigExplicitCommonInfoSchedulerMetaInfoCallbackClass(long jarg1, CommonInfoSchedulerMetaInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, SchedulerMetaInfo jarg4_);
  public final static native void CommonInfoSchedulerMetaInfoCallbackClass_director_connect(CommonInfoSchedulerMetaInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoSchedulerMetaInfoCallbackClass_change_ownership(CommonInfoSchedulerMetaInfoCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoServiceFeatureCallbackClass();
  public final static native void delete_CommonInfoServiceFeatureCallbackClass(long jarg1);
  /**
   * The ServiceFeature payload carries five int fields, including tenantMode.
   */
  public final static native void CommonInfoServiceFeatureCallbackClass_OnCommonInfoServiceFeatureCallback(long jarg1, CommonInfoServiceFeatureCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ServiceFeature jarg4_);
  public final static native void CommonInfoServiceFeatureCallbackClass_OnCommonInfoServiceFeatureCallbackSwigExplicitCommonInfoServiceFeatureCallbackClass(long jarg1, CommonInfoServiceFeatureCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ServiceFeature jarg4_);
  public final static native void CommonInfoServiceFeatureCallbackClass_director_connect(CommonInfoServiceFeatureCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoServiceFeatureCallbackClass_change_ownership(CommonInfoServiceFeatureCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoServiceTicketAvailableListCallbackClass();
  public final static native void delete_CommonInfoServiceTicketAvailableListCallbackClass(long jarg1);
  /**
   * The payload wraps a single statusList field holding a ListServiceTicketAvailable.
   */
  public final static native void CommonInfoServiceTicketAvailableListCallbackClass_OnCommonInfoServiceTicketAvailableListCallback(long jarg1, CommonInfoServiceTicketAvailableListCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ServiceTicketAvailableList jarg4_);
  public final static native void CommonInfoServiceTicketAvailableListCallbackClass_OnCommonInfoServiceTicketAvailableListCallbackSwigExplicitCommonInfoServiceTicketAvailableListCallbackClass(long jarg1, CommonInfoServiceTicketAvailableListCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ServiceTicketAvailableList jarg4_);
  public final static native void CommonInfoServiceTicketAvailableListCallbackClass_director_connect(CommonInfoServiceTicketAvailableListCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoServiceTicketAvailableListCallbackClass_change_ownership(CommonInfoServiceTicketAvailableListCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoStringCallbackClass();
  public final static native void delete_CommonInfoStringCallbackClass(long jarg1);
  /**
   * Unlike every other callback group here, this one receives its payload as a Java String rather
   * than a native address, so no wrapper and no ownership question arise.
   */
  public final static native void CommonInfoStringCallbackClass_OnCommonInfoStringCallback(long jarg1, CommonInfoStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void CommonInfoStringCallbackClass_OnCommonInfoStringCallbackSwigExplicitCommonInfoStringCallbackClass(long jarg1, CommonInfoStringCallbackClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void CommonInfoStringCallbackClass_director_connect(CommonInfoStringCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoStringCallbackClass_change_ownership(CommonInfoStringCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoVectorInterpretationLanguagesCallbackClass();
  public final static native void delete_CommonInfoVectorInterpretationLanguagesCallbackClass(long jarg1);
  /**
   * The payload is a ListInterpretationLanguages, whose elements are InterpretationLanguages
   * structs without field accessors in this class.
   */
  public final static native void CommonInfoVectorInterpretationLanguagesCallbackClass_OnCommonInfoVectorInterpretationLanguagesCallback(long jarg1, CommonInfoVectorInterpretationLanguagesCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListInterpretationLanguages jarg4_);
  public final static native void CommonInfoVectorInterpretationLanguagesCallbackClass_OnCommonInfoVectorInterpretationLanguagesCallbackSwigExplicitCommonInfoVectorInterpretationLanguagesCallbackClass(long jarg1, CommonInfoVectorInterpretationLanguagesCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListInterpretationLanguages jarg4_);
  public final static native void CommonInfoVectorInterpretationLanguagesCallbackClass_director_connect(CommonInfoVectorInterpretationLanguagesCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoVectorInterpretationLanguagesCallbackClass_change_ownership(CommonInfoVectorInterpretationLanguagesCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_CommonInfoVectorServiceTicketInfoCallbackClass();
  public final static native void delete_CommonInfoVectorServiceTicketInfoCallbackClass(long jarg1);
  /**
   * The payload is a ListServiceTicketInfo; each element is a ServiceTicketInfo, the largest
   * struct declared below.
   */
  public final static native void CommonInfoVectorServiceTicketInfoCallbackClass_OnCommonInfoVectorServiceTicketInfoCallback(long jarg1, CommonInfoVectorServiceTicketInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListServiceTicketInfo jarg4_);
  public final static native void CommonInfoVectorServiceTicketInfoCallbackClass_OnCommonInfoVectorServiceTicketInfoCallbackSwigExplicitCommonInfoVectorServiceTicketInfoCallbackClass(long jarg1, CommonInfoVectorServiceTicketInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListServiceTicketInfo jarg4_);
  public final static native void CommonInfoVectorServiceTicketInfoCallbackClass_director_connect(CommonInfoVectorServiceTicketInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CommonInfoVectorServiceTicketInfoCallbackClass_change_ownership(CommonInfoVectorServiceTicketInfoCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Struct entries follow one pattern. new_ returns the address of a fresh native struct, and
   * delete_ frees it. Each field has a _set that takes the address, the wrapper and the new value,
   * and a _get that takes the address and wrapper and returns the value.
   */
  public final static native long new_EnterpriseConferenceConfig();
  public final static native void delete_EnterpriseConferenceConfig(long jarg1);
  /**
   * Boolean fields cross as Java booleans with no conversion in Java code.
   */
  public final static native void EnterpriseConferenceConfig_enableEnterpriseThirdParty_set(long jarg1, EnterpriseConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean EnterpriseConferenceConfig_enableEnterpriseThirdParty_get(long jarg1, EnterpriseConferenceConfig jarg1_);
  public final static native void EnterpriseConferenceConfig_enableOnPremiseRecord_set(long jarg1, EnterpriseConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean EnterpriseConferenceConfig_enableOnPremiseRecord_get(long jarg1, EnterpriseConferenceConfig jarg1_);
  public final static native long new_FreeConferenceAbilityInfo();
  public final static native void delete_FreeConferenceAbilityInfo(long jarg1);
  /**
   * The int limits cross unchanged; no unit or range is enforced in this class, so any int,
   * including a negative one, reaches native code as given.
   */
  public final static native void FreeConferenceAbilityInfo_maxConferenceTime_set(long jarg1, FreeConferenceAbilityInfo jarg1_, int jarg2);
  public final static native int FreeConferenceAbilityInfo_maxConferenceTime_get(long jarg1, FreeConferenceAbilityInfo jarg1_);
  public final static native void FreeConferenceAbilityInfo_maxPortNumber_set(long jarg1, FreeConferenceAbilityInfo jarg1_, int jarg2);
  public final static native int FreeConferenceAbilityInfo_maxPortNumber_get(long jarg1, FreeConferenceAbilityInfo jarg1_);
  /**
   * No field accessors are declared for this struct in this class; it is passed whole, as address
   * and wrapper, to commoninfo_sendHttpRequest4UI.
   */
  public final static native long new_HttpRequestParam4UI();
  public final static native void delete_HttpRequestParam4UI(long jarg1);
  /**
   * Only allocation and release appear for this struct; Java code sees it mainly as the payload of
   * the ImPersonalConfig callback.
   */
  public final static native long new_ImPersonalConfig();
  public final static native void delete_ImPersonalConfig(long jarg1);
  /**
   * Only allocation and release appear for this element type; instances are mostly reached as
   * elements of ListInterpretationLanguages.
   */
  public final static native long new_InterpretationLanguages();
  public final static native void delete_InterpretationLanguages(long jarg1);
  /**
   * The list entries back a java.util-style list over a native vector. The __SWIG_0 constructor
   * creates an empty list and returns its address.
   */
  public final static native long new_ListInterpretationLanguages__SWIG_0();
  /**
   * Copies every element of another list, given by its address and wrapper, into a newly allocated
   * list.
   */
  public final static native long new_ListInterpretationLanguages__SWIG_1(long jarg1, ListInterpretationLanguages jarg1_);
  /**
   * Builds a list holding count copies of one element. For example, (3, addr, wrapper) yields a
   * three-element list whose items all equal the struct at addr.
   */
  public final static native long new_ListInterpretationLanguages__SWIG_2(int jarg1, long jarg2, InterpretationLanguages jarg2_);
  /**
   * Capacity is a long while the size below is an int, so reserve can request more room than size
   * can report.
   */
  public final static native long ListInterpretationLanguages_capacity(long jarg1, ListInterpretationLanguages jarg1_);
  /**
   * Pre-allocates room for the given number of elements without changing the size.
   */
  public final static native void ListInterpretationLanguages_reserve(long jarg1, ListInterpretationLanguages jarg1_, long jarg2);
  public final static native boolean ListInterpretationLanguages_isEmpty(long jarg1, ListInterpretationLanguages jarg1_);
  public final static native void ListInterpretationLanguages_clear(long jarg1, ListInterpretationLanguages jarg1_);
  /**
   * The size is returned as an int to match java.util.List.size.
   */
  public final static native int ListInterpretationLanguages_doSize(long jarg1, ListInterpretationLanguages jarg1_);
  /**
   * Appends the element at the given address to the end of the list.
   */
  public final static native void ListInterpretationLanguages_doAdd__SWIG_0(long jarg1, ListInterpretationLanguages jarg1_, long jarg2, InterpretationLanguages jarg2_);
  /**
   * Inserts at the given index and shifts later elements; inserting at index 0 into a list of two
   * makes the new element first and the list three long.
   */
  public final static native void ListInterpretationLanguages_doAdd__SWIG_1(long jarg1, ListInterpretationLanguages jarg1_, int jarg2, long jarg3, InterpretationLanguages jarg3_);
  /**
   * Removes the element at the index and returns it as a native address, which the Java side has
   * to wrap before use.
   */
  public final static native long ListInterpretationLanguages_doRemove(long jarg1, ListInterpretationLanguages jarg1_, int jarg2);
  /**
   * Returns the element at the index as a native address; struct elements never cross by value.
   */
  public final static native long ListInterpretationLanguages_doGet(long jarg1, ListInterpretationLanguages jarg1_, int jarg2);
  /**
   * Replaces the element at the index with the given struct and returns a native address for the
   * element it displaced.
   */
  public final static native long ListInterpretationLanguages_doSet(long jarg1, ListInterpretationLanguages jarg1_, int jarg2, long jarg3, InterpretationLanguages jarg3_);
  /**
   * Removes a span of elements between two int positions in a single native call instead of one
   * doRemove per element.
   */
  public final static native void ListInterpretationLanguages_doRemoveRange(long jarg1, ListInterpretationLanguages jarg1_, int jarg2, int jarg3);
  /**
   * Frees the list at the given address along with the elements it holds inside the native vector.
   */
  public final static native void delete_ListInterpretationLanguages(long jarg1);
  /**
   * The service-package-category list has the same shape as the others, but its elements are plain
   * ints, so no element wrapper appears in any of its signatures.
   */
  public final static native long new_ListServicePackageCategory__SWIG_0();
  public final static native long new_ListServicePackageCategory__SWIG_1(long jarg1, ListServicePackageCategory jarg1_);
  /**
   * Takes a count and an int element value, so (2, 1) builds a list of two entries, both equal to
   * 1.
   */
  public final static native long new_ListServicePackageCategory__SWIG_2(int jarg1, int jarg2);
  public final static native long ListServicePackageCategory_capacity(long jarg1, ListServicePackageCategory jarg1_);
  public final static native void ListServicePackageCategory_reserve(long jarg1, ListServicePackageCategory jarg1_, long jarg2);
  public final static native boolean ListServicePackageCategory_isEmpty(long jarg1, ListServicePackageCategory jarg1_);
  public final static native void ListServicePackageCategory_clear(long jarg1, ListServicePackageCategory jarg1_);
  public final static native int ListServicePackageCategory_doSize(long jarg1, ListServicePackageCategory jarg1_);
  /**
   * Appends an int code directly; no element address is involved.
   */
  public final static native void ListServicePackageCategory_doAdd__SWIG_0(long jarg1, ListServicePackageCategory jarg1_, int jarg2);
  public final static native void ListServicePackageCategory_doAdd__SWIG_1(long jarg1, ListServicePackageCategory jarg1_, int jarg2, int jarg3);
  public final static native int ListServicePackageCategory_doRemove(long jarg1, ListServicePackageCategory jarg1_, int jarg2);
  /**
   * Returns the int element itself rather than an address, and doRemove and doSet likewise return
   * int elements.
   */
  public final static native int ListServicePackageCategory_doGet(long jarg1, ListServicePackageCategory jarg1_, int jarg2);
  public final static native int ListServicePackageCategory_doSet(long jarg1, ListServicePackageCategory jarg1_, int jarg2, int jarg3);
  public final static native void ListServicePackageCategory_doRemoveRange(long jarg1, ListServicePackageCategory jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListServicePackageCategory(long jarg1);
  /**
   * The available-ticket list holds ServiceTicketAvailable structs and follows the struct-list
   * pattern above.
   */
  public final static native long new_ListServiceTicketAvailable__SWIG_0();
  public final static native long new_ListServiceTicketAvailable__SWIG_1(long jarg1, ListServiceTicketAvailable jarg1_);
  public final static native long new_ListServiceTicketAvailable__SWIG_2(int jarg1, long jarg2, ServiceTicketAvailable jarg2_);
  public final static native long ListServiceTicketAvailable_capacity(long jarg1, ListServiceTicketAvailable jarg1_);
  public final static native void ListServiceTicketAvailable_reserve(long jarg1, ListServiceTicketAvailable jarg1_, long jarg2);
  public final static native boolean ListServiceTicketAvailable_isEmpty(long jarg1, ListServiceTicketAvailable jarg1_);
  public final static native void ListServiceTicketAvailable_clear(long jarg1, ListServiceTicketAvailable jarg1_);
  public final static native int ListServiceTicketAvailable_doSize(long jarg1, ListServiceTicketAvailable jarg1_);
  public final static native void ListServiceTicketAvailable_doAdd__SWIG_0(long jarg1, ListServiceTicketAvailable jarg1_, long jarg2, ServiceTicketAvailable jarg2_);
  public final static native void ListServiceTicketAvailable_doAdd__SWIG_1(long jarg1, ListServiceTicketAvailable jarg1_, int jarg2, long jarg3, ServiceTicketAvailable jarg3_);
  public final static native long ListServiceTicketAvailable_doRemove(long jarg1, ListServiceTicketAvailable jarg1_, int jarg2);
  public final static native long ListServiceTicketAvailable_doGet(long jarg1, ListServiceTicketAvailable jarg1_, int jarg2);
  public final static native long ListServiceTicketAvailable_doSet(long jarg1, ListServiceTicketAvailable jarg1_, int jarg2, long jarg3, ServiceTicketAvailable jarg3_);
  public final static native void ListServiceTicketAvailable_doRemoveRange(long jarg1, ListServiceTicketAvailable jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListServiceTicketAvailable(long jarg1);
  /**
   * The ticket-info list holds ServiceTicketInfo structs. The upcall for the vector callback wraps
   * one of these lists without ownership.
   */
  public final static native long new_ListServiceTicketInfo__SWIG_0();
  public final static native long new_ListServiceTicketInfo__SWIG_1(long jarg1, ListServiceTicketInfo jarg1_);
  public final static native long new_ListServiceTicketInfo__SWIG_2(int jarg1, long jarg2, ServiceTicketInfo jarg2_);
  public final static native long ListServiceTicketInfo_capacity(long jarg1, ListServiceTicketInfo jarg1_);
  public final static native void ListServiceTicketInfo_reserve(long jarg1, ListServiceTicketInfo jarg1_, long jarg2);
  public final static native boolean ListServiceTicketInfo_isEmpty(long jarg1, ListServiceTicketInfo jarg1_);
  public final static native void ListServiceTicketInfo_clear(long jarg1, ListServiceTicketInfo jarg1_);
  public final static native int ListServiceTicketInfo_doSize(long jarg1, ListServiceTicketInfo jarg1_);
  public final static native void ListServiceTicketInfo_doAdd__SWIG_0(long jarg1, ListServiceTicketInfo jarg1_, long jarg2, ServiceTicketInfo jarg2_);
  public final static native void ListServiceTicketInfo_doAdd__SWIG_1(long jarg1, ListServiceTicketInfo jarg1_, int jarg2, long jarg3, ServiceTicketInfo jarg3_);
  public final static native long ListServiceTicketInfo_doRemove(long jarg1, ListServiceTicketInfo jarg1_, int jarg2);
  public final static native long ListServiceTicketInfo_doGet(long jarg1, ListServiceTicketInfo jarg1_, int jarg2);
  public final static native long ListServiceTicketInfo_doSet(long jarg1, ListServiceTicketInfo jarg1_, int jarg2, long jarg3, ServiceTicketInfo jarg3_);
  public final static native void ListServiceTicketInfo_doRemoveRange(long jarg1, ListServiceTicketInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListServiceTicketInfo(long jarg1);
  /**
   * The terminal-configure list holds TerminalConfigureInfo key/value pairs and is the payload of
   * the queryTerminalConfigureInfo and queryConfigureInfo callbacks.
   */
  public final static native long new_ListTerminalConfigureInfo__SWIG_0();
  public final static native long new_ListTerminalConfigureInfo__SWIG_1(long jarg1, ListTerminalConfigureInfo jarg1_);
  public final static native long new_ListTerminalConfigureInfo__SWIG_2(int jarg1, long jarg2, TerminalConfigureInfo jarg2_);
  public final static native long ListTerminalConfigureInfo_capacity(long jarg1, ListTerminalConfigureInfo jarg1_);
  public final static native void ListTerminalConfigureInfo_reserve(long jarg1, ListTerminalConfigureInfo jarg1_, long jarg2);
  public final static native boolean ListTerminalConfigureInfo_isEmpty(long jarg1, ListTerminalConfigureInfo jarg1_);
  public final static native void ListTerminalConfigureInfo_clear(long jarg1, ListTerminalConfigureInfo jarg1_);
  public final static native int ListTerminalConfigureInfo_doSize(long jarg1, ListTerminalConfigureInfo jarg1_);
  public final static native void ListTerminalConfigureInfo_doAdd__SWIG_0(long jarg1, ListTerminalConfigureInfo jarg1_, long jarg2, TerminalConfigureInfo jarg2_);
  public final static native void ListTerminalConfigureInfo_doAdd__SWIG_1(long jarg1, ListTerminalConfigureInfo jarg1_, int jarg2, long jarg3, TerminalConfigureInfo jarg3_);
  public final static native long ListTerminalConfigureInfo_doRemove(long jarg1, ListTerminalConfigureInfo jarg1_, int jarg2);
  public final static native long ListTerminalConfigureInfo_doGet(long jarg1, ListTerminalConfigureInfo jarg1_, int jarg2);
  public final static native long ListTerminalConfigureInfo_doSet(long jarg1, ListTerminalConfigureInfo jarg1_, int jarg2, long jarg3, TerminalConfigureInfo jarg3_);
  public final static native void ListTerminalConfigureInfo_doRemoveRange(long jarg1, ListTerminalConfigureInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListTerminalConfigureInfo(long jarg1);
  public final static native long new_PartyInviteInfo();
  public final static native void delete_PartyInviteInfo(long jarg1);
  /**
   * auditCount crosses as an int and inviteUrl as a String; the struct declares no other fields
   * here.
   */
  public final static native void PartyInviteInfo_auditCount_set(long jarg1, PartyInviteInfo jarg1_, int jarg2);
  public final static native int PartyInviteInfo_auditCount_get(long jarg1, PartyInviteInfo jarg1_);
  public final static native void PartyInviteInfo_inviteUrl_set(long jarg1, PartyInviteInfo jarg1_, String jarg2);
  public final static native String PartyInviteInfo_inviteUrl_get(long jarg1, PartyInviteInfo jarg1_);
  public final static native long new_PersonalConferenceConfig();
  public final static native void delete_PersonalConferenceConfig(long jarg1);
  /**
   * createType is exchanged as a plain int code; any mapping to a Java enum happens in the code
   * that reads it.
   */
  public final static native void PersonalConferenceConfig_createType_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_createType_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableAutoRecord_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableAutoRecord_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableChatByWebrtc_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableChatByWebrtc_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableCloudRecording_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableCloudRecording_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableCooperation_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableCooperation_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableDeviceManage_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableDeviceManage_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableDnd_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableDnd_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableInspect_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableInspect_get(long jarg1, PersonalConferenceConfig jarg1_);
  /**
   * The enable* fields form a run of independent boolean flags; setting one does not touch the
   * others in any Java code shown here.
   */
  public final static native void PersonalConferenceConfig_enableIntelligentSummary_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableIntelligentSummary_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableLoginOpt_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableLoginOpt_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableMaxSecondaryFlowResolutionLimit_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableMaxSecondaryFlowResolutionLimit_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableMeetNowPassword_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableMeetNowPassword_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableOpenApi_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableOpenApi_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableRealtimeSubtitle_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableRealtimeSubtitle_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableScheduledPassword_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableScheduledPassword_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableSfb_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableSfb_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_enableTeachingProfile_set(long jarg1, PersonalConferenceConfig jarg1_, boolean jarg2);
  public final static native boolean PersonalConferenceConfig_enableTeachingProfile_get(long jarg1, PersonalConferenceConfig jarg1_);
  /**
   * forwardMeetingTime and the max* limits that follow are ints; their units are not stated in
   * this class.
   */
  public final static native void PersonalConferenceConfig_forwardMeetingTime_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_forwardMeetingTime_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_maxConferenceTime_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_maxConferenceTime_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_maxRecurrenceConfAmount_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_maxRecurrenceConfAmount_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_maxRecurrenceConfEndTime_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_maxRecurrenceConfEndTime_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_maxRecurrenceConfParticipantAmount_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_maxRecurrenceConfParticipantAmount_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_maxRecurrenceConfRemarkLength_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_maxRecurrenceConfRemarkLength_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_maxScheduledConfDuration_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_maxScheduledConfDuration_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_maxScheduledConfStartTime_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_maxScheduledConfStartTime_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_maxVideoResolutionLimit_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_maxVideoResolutionLimit_get(long jarg1, PersonalConferenceConfig jarg1_);
  /**
   * The password fields cross as Java Strings, paired with the enableMeetNowPassword and
   * enableScheduledPassword flags above.
   */
  public final static native void PersonalConferenceConfig_meetNowPassword_set(long jarg1, PersonalConferenceConfig jarg1_, String jarg2);
  public final static native String PersonalConferenceConfig_meetNowPassword_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_scheduledPassword_set(long jarg1, PersonalConferenceConfig jarg1_, String jarg2);
  public final static native String PersonalConferenceConfig_scheduledPassword_get(long jarg1, PersonalConferenceConfig jarg1_);
  /**
   * textNotificationMode and voicePromptMode are int codes, like createType.
   */
  public final static native void PersonalConferenceConfig_textNotificationMode_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_textNotificationMode_get(long jarg1, PersonalConferenceConfig jarg1_);
  public final static native void PersonalConferenceConfig_voicePromptMode_set(long jarg1, PersonalConferenceConfig jarg1_, int jarg2);
  public final static native int PersonalConferenceConfig_voicePromptMode_get(long jarg1, PersonalConferenceConfig jarg1_);
  /**
   * RecordStorageInfo has only allocation and release here; it is the payload of
   * getCloudRecordStorageInfo's callback.
   */
  public final static native long new_RecordStorageInfo();
  public final static native void delete_RecordStorageInfo(long jarg1);
  public final static native long new_SchedulerMetaInfo();
  public final static native void delete_SchedulerMetaInfo(long jarg1);
  /**
   * SchedulerMetaInfo mixes String fields, int fields and two ListString fields from the common
   * types package.
   */
  public final static native void SchedulerMetaInfo_build_set(long jarg1, SchedulerMetaInfo jarg1_, String jarg2);
  public final static native String SchedulerMetaInfo_build_get(long jarg1, SchedulerMetaInfo jarg1_);
  public final static native void SchedulerMetaInfo_cloudVideoExperienceRoomAccount_set(long jarg1, SchedulerMetaInfo jarg1_, int jarg2);
  public final static native int SchedulerMetaInfo_cloudVideoExperienceRoomAccount_get(long jarg1, SchedulerMetaInfo jarg1_);
  /**
   * The setter takes a ListString as its address plus wrapper, so the list object itself is handed
   * to native code rather than converted to Strings in Java.
   */
  public final static native void SchedulerMetaInfo_conferenceScheduleApiSupport_set(long jarg1, SchedulerMetaInfo jarg1_, long jarg2, com.lanvilio.aqua.common.types.ListString jarg2_);
  /**
   * The getter returns only the address of the list field; the caller must wrap it to read the
   * strings.
   */
  public final static native long SchedulerMetaInfo_conferenceScheduleApiSupport_get(long jarg1, SchedulerMetaInfo jarg1_);
  public final static native void SchedulerMetaInfo_conferenceScheduleApiVersion_set(long jarg1, SchedulerMetaInfo jarg1_, String jarg2);
  public final static native String SchedulerMetaInfo_conferenceScheduleApiVersion_get(long jarg1, SchedulerMetaInfo jarg1_);
  public final static native void SchedulerMetaInfo_phonebookApiSupport_set(long jarg1, SchedulerMetaInfo jarg1_, long jarg2, com.lanvilio.aqua.common.types.ListString jarg2_);
  public final static native long SchedulerMetaInfo_phonebookApiSupport_get(long jarg1, SchedulerMetaInfo jarg1_);
  public final static native void SchedulerMetaInfo_phonebookApiVersion_set(long jarg1, SchedulerMetaInfo jarg1_, String jarg2);
  public final static native String SchedulerMetaInfo_phonebookApiVersion_get(long jarg1, SchedulerMetaInfo jarg1_);
  public final static native void SchedulerMetaInfo_version_set(long jarg1, SchedulerMetaInfo jarg1_, String jarg2);
  public final static native String SchedulerMetaInfo_version_get(long jarg1, SchedulerMetaInfo jarg1_);
  public final static native void SchedulerMetaInfo_videoCustomerServiceAccount_set(long jarg1, SchedulerMetaInfo jarg1_, int jarg2);
  public final static native int SchedulerMetaInfo_videoCustomerServiceAccount_get(long jarg1, SchedulerMetaInfo jarg1_);
  public final static native void SchedulerMetaInfo_webFrontendServer_set(long jarg1, SchedulerMetaInfo jarg1_, String jarg2);
  public final static native String SchedulerMetaInfo_webFrontendServer_get(long jarg1, SchedulerMetaInfo jarg1_);
  /**
   * ServiceFeature's fields are all ints, covering party-number length, separator mode, slot
   * offset and step, and tenant mode.
   */
  public final static native long new_ServiceFeature();
  public final static native void delete_ServiceFeature(long jarg1);
  public final static native void ServiceFeature_partyNumberLength_set(long jarg1, ServiceFeature jarg1_, int jarg2);
  public final static native int ServiceFeature_partyNumberLength_get(long jarg1, ServiceFeature jarg1_);
  public final static native void ServiceFeature_separatorMode_set(long jarg1, ServiceFeature jarg1_, int jarg2);
  public final static native int ServiceFeature_separatorMode_get(long jarg1, ServiceFeature jarg1_);
  public final static native void ServiceFeature_slotOffset_set(long jarg1, ServiceFeature jarg1_, int jarg2);
  public final static native int ServiceFeature_slotOffset_get(long jarg1, ServiceFeature jarg1_);
  public final static native void ServiceFeature_slotStep_set(long jarg1, ServiceFeature jarg1_, int jarg2);
  public final static native int ServiceFeature_slotStep_get(long jarg1, ServiceFeature jarg1_);
  /**
   * tenantMode crosses as an int; read through TenantMode.swigToEnum, codes 0, 1 and 2 map to
   * Single, Multi and Invalid, and any other code throws.
   */
  public final static native void ServiceFeature_tenantMode_set(long jarg1, ServiceFeature jarg1_, int jarg2);
  public final static native int ServiceFeature_tenantMode_get(long jarg1, ServiceFeature jarg1_);
  public final static native long new_ServiceTicketAvailable();
  public final static native void delete_ServiceTicketAvailable(long jarg1);
  /**
   * category is an int code and status a boolean; both are passed through unchanged.
   */
  public final static native void ServiceTicketAvailable_category_set(long jarg1, ServiceTicketAvailable jarg1_, int jarg2);
  public final static native int ServiceTicketAvailable_category_get(long jarg1, ServiceTicketAvailable jarg1_);
  public final static native void ServiceTicketAvailable_status_set(long jarg1, ServiceTicketAvailable jarg1_, boolean jarg2);
  public final static native boolean ServiceTicketAvailable_status_get(long jarg1, ServiceTicketAvailable jarg1_);
  public final static native long new_ServiceTicketAvailableList();
  public final static native void delete_ServiceTicketAvailableList(long jarg1);
  /**
   * The single statusList field holds a ListServiceTicketAvailable; the setter passes that list's
   * address and wrapper.
   */
  public final static native void ServiceTicketAvailableList_statusList_set(long jarg1, ServiceTicketAvailableList jarg1_, long jarg2, ListServiceTicketAvailable jarg2_);
  public final static native long ServiceTicketAvailableList_statusList_get(long jarg1, ServiceTicketAvailableList jarg1_);
  /**
   * ServiceTicketInfo is the largest struct in this class, combining String identifiers and names,
   * int codes, long times, and two nested spec-value records.
   */
  public final static native long new_ServiceTicketInfo();
  public final static native void delete_ServiceTicketInfo(long jarg1);
  /**
   * The activation, expiration and generate times cross as Java longs; their unit and epoch are
   * not defined in this class.
   */
  public final static native void ServiceTicketInfo_activationTime_set(long jarg1, ServiceTicketInfo jarg1_, long jarg2);
  public final static native long ServiceTicketInfo_activationTime_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_applyReason_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_applyReason_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_bindObjectId_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_bindObjectId_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_bindObjectName_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_bindObjectName_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_bindObjectNumber_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_bindObjectNumber_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_checkFailReason_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_checkFailReason_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_checkFailReasonName_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_checkFailReasonName_get(long jarg1, ServiceTicketInfo jarg1_);
  /**
   * commercialType, creatorType, generateType, packageType and the later int fields are passed as
   * raw codes without conversion here.
   */
  public final static native void ServiceTicketInfo_commercialType_set(long jarg1, ServiceTicketInfo jarg1_, int jarg2);
  public final static native int ServiceTicketInfo_commercialType_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_createReason_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_createReason_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_createReasonName_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_createReasonName_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_creatorId_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_creatorId_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_creatorName_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_creatorName_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_creatorType_set(long jarg1, ServiceTicketInfo jarg1_, int jarg2);
  public final static native int ServiceTicketInfo_creatorType_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_dueSoon_set(long jarg1, ServiceTicketInfo jarg1_, boolean jarg2);
  public final static native boolean ServiceTicketInfo_dueSoon_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_expirationTime_set(long jarg1, ServiceTicketInfo jarg1_, long jarg2);
  public final static native long ServiceTicketInfo_expirationTime_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_generateTime_set(long jarg1, ServiceTicketInfo jarg1_, long jarg2);
  public final static native long ServiceTicketInfo_generateTime_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_generateType_set(long jarg1, ServiceTicketInfo jarg1_, int jarg2);
  public final static native int ServiceTicketInfo_generateType_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_i18nNameKey_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_i18nNameKey_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_itemId_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_itemId_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_orderId_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_orderId_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_orderNo_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_orderNo_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_packageType_set(long jarg1, ServiceTicketInfo jarg1_, int jarg2);
  public final static native int ServiceTicketInfo_packageType_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_remainingResource_set(long jarg1, ServiceTicketInfo jarg1_, int jarg2);
  public final static native int ServiceTicketInfo_remainingResource_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_remark_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_remark_get(long jarg1, ServiceTicketInfo jarg1_);
  /**
   * serviceOwnership is an int code; ServiceOwnership, imported above, is not referenced in any
   * declaration of this class.
   */
  public final static native void ServiceTicketInfo_serviceOwnership_set(long jarg1, ServiceTicketInfo jarg1_, int jarg2);
  public final static native int ServiceTicketInfo_serviceOwnership_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_servicePackageCategory_set(long jarg1, ServiceTicketInfo jarg1_, int jarg2);
  public final static native int ServiceTicketInfo_servicePackageCategory_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_serviceTicketId_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_serviceTicketId_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_serviceTicketNumber_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_serviceTicketNumber_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_skuId_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_skuId_get(long jarg1, ServiceTicketInfo jarg1_);
  /**
   * Sets the nested host spec record from a ServiceTicketSpecValuesHost's address and wrapper.
   */
  public final static native void ServiceTicketInfo_specValuesHost_set(long jarg1, ServiceTicketInfo jarg1_, long jarg2, ServiceTicketSpecValuesHost jarg2_);
  /**
   * Returns the address of the nested host spec record for the caller to wrap in a
   * ServiceTicketSpecValuesHost.
   */
  public final static native long ServiceTicketInfo_specValuesHost_get(long jarg1, ServiceTicketInfo jarg1_);
  /**
   * The seminar spec record uses the same address-based set and get as the host record.
   */
  public final static native void ServiceTicketInfo_specValuesSeminar_set(long jarg1, ServiceTicketInfo jarg1_, long jarg2, ServiceTicketSpecValuesSeminar jarg2_);
  public final static native long ServiceTicketInfo_specValuesSeminar_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_targetId_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_targetId_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_targetName_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_targetName_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_targetNumber_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_targetNumber_get(long jarg1, ServiceTicketInfo jarg1_);
  /**
   * targetSubType is an int that TargetSubType.swigToEnum maps: 0 to Enterprise, 1 to Personal,
   * and anything else throws.
   */
  public final static native void ServiceTicketInfo_targetSubType_set(long jarg1, ServiceTicketInfo jarg1_, int jarg2);
  public final static native int ServiceTicketInfo_targetSubType_get(long jarg1, ServiceTicketInfo jarg1_);
  /**
   * ticketStatus is an int in TicketStatus numbering, where 0 is InService and 4 is ToAudit.
   */
  public final static native void ServiceTicketInfo_ticketStatus_set(long jarg1, ServiceTicketInfo jarg1_, int jarg2);
  public final static native int ServiceTicketInfo_ticketStatus_get(long jarg1, ServiceTicketInfo jarg1_);
  public final static native void ServiceTicketInfo_zoneId_set(long jarg1, ServiceTicketInfo jarg1_, String jarg2);
  public final static native String ServiceTicketInfo_zoneId_get(long jarg1, ServiceTicketInfo jarg1_);
  /**
   * These entries back ServiceTicketSpecValuesHost: its default constructor calls new_, and its
   * delete calls delete_ only while it owns the record.
   */
  public final static native long new_ServiceTicketSpecValuesHost();
  public final static native void delete_ServiceTicketSpecValuesHost(long jarg1);
  public final static native void ServiceTicketSpecValuesHost_portNumber_set(long jarg1, ServiceTicketSpecValuesHost jarg1_, int jarg2);
  public final static native int ServiceTicketSpecValuesHost_portNumber_get(long jarg1, ServiceTicketSpecValuesHost jarg1_);
  public final static native void ServiceTicketSpecValuesHost_serviceLevel_set(long jarg1, ServiceTicketSpecValuesHost jarg1_, String jarg2);
  public final static native String ServiceTicketSpecValuesHost_serviceLevel_get(long jarg1, ServiceTicketSpecValuesHost jarg1_);
  public final static native void ServiceTicketSpecValuesHost_valid_set(long jarg1, ServiceTicketSpecValuesHost jarg1_, boolean jarg2);
  public final static native boolean ServiceTicketSpecValuesHost_valid_get(long jarg1, ServiceTicketSpecValuesHost jarg1_);
  public final static native void ServiceTicketSpecValuesHost_validityDuration_set(long jarg1, ServiceTicketSpecValuesHost jarg1_, int jarg2);
  public final static native int ServiceTicketSpecValuesHost_validityDuration_get(long jarg1, ServiceTicketSpecValuesHost jarg1_);
  /**
   * The unit crosses as an int; the host wrapper converts it with TimeUnit.swigToEnum on get and
   * swigValue on set.
   */
  public final static native void ServiceTicketSpecValuesHost_validityDurationUnit_set(long jarg1, ServiceTicketSpecValuesHost jarg1_, int jarg2);
  public final static native int ServiceTicketSpecValuesHost_validityDurationUnit_get(long jarg1, ServiceTicketSpecValuesHost jarg1_);
  /**
   * These entries back ServiceTicketSpecValuesSeminar, which differs from the host record by
   * having two port fields and no service level.
   */
  public final static native long new_ServiceTicketSpecValuesSeminar();
  public final static native void delete_ServiceTicketSpecValuesSeminar(long jarg1);
  public final static native void ServiceTicketSpecValuesSeminar_broadcastPortNumber_set(long jarg1, ServiceTicketSpecValuesSeminar jarg1_, int jarg2);
  public final static native int ServiceTicketSpecValuesSeminar_broadcastPortNumber_get(long jarg1, ServiceTicketSpecValuesSeminar jarg1_);
  public final static native void ServiceTicketSpecValuesSeminar_interactivePortNumber_set(long jarg1, ServiceTicketSpecValuesSeminar jarg1_, int jarg2);
  public final static native int ServiceTicketSpecValuesSeminar_interactivePortNumber_get(long jarg1, ServiceTicketSpecValuesSeminar jarg1_);
  public final static native void ServiceTicketSpecValuesSeminar_valid_set(long jarg1, ServiceTicketSpecValuesSeminar jarg1_, boolean jarg2);
  public final static native boolean ServiceTicketSpecValuesSeminar_valid_get(long jarg1, ServiceTicketSpecValuesSeminar jarg1_);
  public final static native void ServiceTicketSpecValuesSeminar_validityDuration_set(long jarg1, ServiceTicketSpecValuesSeminar jarg1_, int jarg2);
  public final static native int ServiceTicketSpecValuesSeminar_validityDuration_get(long jarg1, ServiceTicketSpecValuesSeminar jarg1_);
  public final static native void ServiceTicketSpecValuesSeminar_validityDurationUnit_set(long jarg1, ServiceTicketSpecValuesSeminar jarg1_, int jarg2);
  public final static native int ServiceTicketSpecValuesSeminar_validityDurationUnit_get(long jarg1, ServiceTicketSpecValuesSeminar jarg1_);
  /**
   * These entries back TerminalConfigureInfo, whose key and value both cross as Strings.
   */
  public final static native long new_TerminalConfigureInfo();
  public final static native void delete_TerminalConfigureInfo(long jarg1);
  public final static native void TerminalConfigureInfo_key_set(long jarg1, TerminalConfigureInfo jarg1_, String jarg2);
  public final static native String TerminalConfigureInfo_key_get(long jarg1, TerminalConfigureInfo jarg1_);
  public final static native void TerminalConfigureInfo_value_set(long jarg1, TerminalConfigureInfo jarg1_, String jarg2);
  public final static native String TerminalConfigureInfo_value_get(long jarg1, TerminalConfigureInfo jarg1_);
  /**
   * Query functions return nothing and report through the callback object passed in. This one also
   * takes an int selector ahead of its String callback.
   */
  public final static native void commoninfo_queryDomainConfigureInfo(int jarg1, long jarg2, CommonInfoStringCallbackClass jarg2_);
  /**
   * Delivers a ListTerminalConfigureInfo to the callback through the list upcall below.
   */
  public final static native void commoninfo_queryTerminalConfigureInfo(long jarg1, CommonInfoListTerminalConfigureInfoCallbackClass jarg1_);
  public final static native void commoninfo_getCloudRecordStorageInfo(long jarg1, CommonInfoRecordStorageInfoCallbackClass jarg1_);
  /**
   * The URI queries, this one and the similar ones below, all report through a
   * CommonInfoStringCallbackClass, so their result arrives as a String.
   */
  public final static native void commoninfo_queryAdminAuditUri(long jarg1, CommonInfoStringCallbackClass jarg1_);
  public final static native void commoninfo_queryCloudRecordFilesUri(long jarg1, CommonInfoStringCallbackClass jarg1_);
  /**
   * Takes a String and an int before the callback, and reports the same terminal-configure list
   * type as queryTerminalConfigureInfo.
   */
  public final static native void commoninfo_queryConfigureInfo(String jarg1, int jarg2, long jarg3, CommonInfoListTerminalConfigureInfoCallbackClass jarg3_);
  public final static native void commoninfo_queryEnterpriseConferenceConfig(long jarg1, CommonInfoEnterpriseConferenceConfigCallbackClass jarg1_);
  public final static native void commoninfo_queryFreeConferenceAbility(long jarg1, CommonInfoFreeConferenceAbilityInfoCallbackClass jarg1_);
  public final static native void commoninfo_queryImPersonalConfig(long jarg1, CommonInfoImPersonalConfigCallbackClass jarg1_);
  public final static native void commoninfo_queryInterpretationLanguages(long jarg1, CommonInfoVectorInterpretationLanguagesCallbackClass jarg1_);
  public final static native void commoninfo_queryJoinEnterpriseUri(long jarg1, CommonInfoStringCallbackClass jarg1_);
  /**
   * Reports a SchedulerMetaInfo through its callback.
   */
  public final static native void commoninfo_queryMetaInfo(long jarg1, CommonInfoSchedulerMetaInfoCallbackClass jarg1_);
  public final static native void commoninfo_queryPartyInviteInfo(long jarg1, CommonInfoPartyInviteInfoCallbackClass jarg1_);
  public final static native void commoninfo_queryPasswordModifyUri(long jarg1, CommonInfoStringCallbackClass jarg1_);
  public final static native void commoninfo_queryPersonalConferenceConfig(long jarg1, CommonInfoPersonalConferenceConfigCallbackClass jarg1_);
  public final static native void commoninfo_queryPersonalSettingUri(long jarg1, CommonInfoStringCallbackClass jarg1_);
  public final static native void commoninfo_queryServiceFeature(long jarg1, CommonInfoServiceFeatureCallbackClass jarg1_);
  /**
   * Reports the ticket list through the vector callback, whose upcall wraps it as
   * ListServiceTicketInfo without ownership.
   */
  public final static native void commoninfo_queryServiceTicket(long jarg1, CommonInfoVectorServiceTicketInfoCallbackClass jarg1_);
  /**
   * Takes a ListServicePackageCategory of int codes, as address and wrapper, to name the
   * categories to check.
   */
  public final static native void commoninfo_queryServiceTicketAvailable(long jarg1, ListServicePackageCategory jarg1_, long jarg2, CommonInfoServiceTicketAvailableListCallbackClass jarg2_);
  public final static native void commoninfo_queryVmrEditUri(long jarg1, CommonInfoStringCallbackClass jarg1_);
  /**
   * Sends a HttpRequestParam4UI struct and reports the response as a String through the string
   * callback.
   */
  public final static native void commoninfo_sendHttpRequest4UI(long jarg1, HttpRequestParam4UI jarg1_, long jarg2, CommonInfoStringCallbackClass jarg2_);

  /**
   * Upcall entered from native code. It wraps the native payload address in a new
   * EnterpriseConferenceConfig and calls the Java callback object's method with the business code
   * and message.
   */
  public static void SwigDirector_CommonInfoEnterpriseConferenceConfigCallbackClass_OnCommonInfoEnterpriseConferenceConfigCallback(CommonInfoEnterpriseConferenceConfigCallbackClass jself, int bizCode, String message, long data) {
    // The wrapper is created with ownership false, so its delete or finalize only forgets the
    // address and never frees the native config, which stays owned by native code.
    jself.OnCommonInfoEnterpriseConferenceConfigCallback(bizCode, message, new EnterpriseConferenceConfig(data, false));
  }

  public static void SwigDirector_CommonInfoFreeConferenceAbilityInfoCallbackClass_OnCommonInfoFreeConferenceAbilityInfoCallback(CommonInfoFreeConferenceAbilityInfoCallbackClass jself, int bizCode, String message, long data) {
    jself.OnCommonInfoFreeConferenceAbilityInfoCallback(bizCode, message, new FreeConferenceAbilityInfo(data, false));
  }

  public static void SwigDirector_CommonInfoImPersonalConfigCallbackClass_OnCommonInfoImPersonalConfigCallback(CommonInfoImPersonalConfigCallbackClass jself, int bizCode, String message, long data) {
    jself.OnCommonInfoImPersonalConfigCallback(bizCode, message, new ImPersonalConfig(data, false));
  }

  public static void SwigDirector_CommonInfoListTerminalConfigureInfoCallbackClass_OnCommonInfoListTerminalConfigureInfoCallback(CommonInfoListTerminalConfigureInfoCallbackClass jself, int bizCode, String message, long data) {
    // The list payload is wrapped the same way as the single-struct payloads: a new, non-owning
    // ListTerminalConfigureInfo around the native address.
    jself.OnCommonInfoListTerminalConfigureInfoCallback(bizCode, message, new ListTerminalConfigureInfo(data, false));
  }

  public static void SwigDirector_CommonInfoPartyInviteInfoCallbackClass_OnCommonInfoPartyInviteInfoCallback(CommonInfoPartyInviteInfoCallbackClass jself, int bizCode, String message, long data) {
    jself.OnCommonInfoPartyInviteInfoCallback(bizCode, message, new PartyInviteInfo(data, false));
  }

  public static void SwigDirector_CommonInfoPersonalConferenceConfigCallbackClass_OnCommonInfoPersonalConferenceConfigCallback(CommonInfoPersonalConferenceConfigCallbackClass jself, int bizCode, String message, long data) {
    jself.OnCommonInfoPersonalConferenceConfigCallback(bizCode, message, new PersonalConferenceConfig(data, false));
  }

  public static void SwigDirector_CommonInfoRecordStorageInfoCallbackClass_OnCommonInfoRecordStorageInfoCallback(CommonInfoRecordStorageInfoCallbackClass jself, int bizCode, String message, long data) {
    jself.OnCommonInfoRecordStorageInfoCallback(bizCode, message, new RecordStorageInfo(data, false));
  }

  public static void SwigDirector_CommonInfoSchedulerMetaInfoCallbackClass_OnCommonInfoSchedulerMetaInfoCallback(CommonInfoSchedulerMetaInfoCallbackClass jself, int bizCode, String message, long data) {
    jself.OnCommonInfoSchedulerMetaInfoCallback(bizCode, message, new SchedulerMetaInfo(data, false));
  }

  public static void SwigDirector_CommonInfoServiceFeatureCallbackClass_OnCommonInfoServiceFeatureCallback(CommonInfoServiceFeatureCallbackClass jself, int bizCode, String message, long data) {
    jself.OnCommonInfoServiceFeatureCallback(bizCode, message, new ServiceFeature(data, false));
  }

  public static void SwigDirector_CommonInfoServiceTicketAvailableListCallbackClass_OnCommonInfoServiceTicketAvailableListCallback(CommonInfoServiceTicketAvailableListCallbackClass jself, int bizCode, String message, long data) {
    // Wraps the available-ticket list holder without ownership before handing it to the Java
    // callback.
    jself.OnCommonInfoServiceTicketAvailableListCallback(bizCode, message, new ServiceTicketAvailableList(data, false));
  }

  /**
   * No wrapping is needed here, because the payload already arrived as a Java String.
   */
  public static void SwigDirector_CommonInfoStringCallbackClass_OnCommonInfoStringCallback(CommonInfoStringCallbackClass jself, int bizCode, String message, String value) {
    jself.OnCommonInfoStringCallback(bizCode, message, value);
  }

  public static void SwigDirector_CommonInfoVectorInterpretationLanguagesCallbackClass_OnCommonInfoVectorInterpretationLanguagesCallback(CommonInfoVectorInterpretationLanguagesCallbackClass jself, int bizCode, String message, long list) {
    // The interpretation-language list is wrapped without ownership, so the Java callback can read
    // it but must not expect delete to free it.
    jself.OnCommonInfoVectorInterpretationLanguagesCallback(bizCode, message, new ListInterpretationLanguages(list, false));
  }

  public static void SwigDirector_CommonInfoVectorServiceTicketInfoCallbackClass_OnCommonInfoVectorServiceTicketInfoCallback(CommonInfoVectorServiceTicketInfoCallbackClass jself, int bizCode, String message, long list) {
    // The ticket-info list is wrapped the same way, as a non-owning ListServiceTicketInfo.
    jself.OnCommonInfoVectorServiceTicketInfoCallback(bizCode, message, new ListServiceTicketInfo(list, false));
  }

  /**
   * Native module setup entry, private to this class and called once, from the static initializer
   * below.
   */
  private final static native void swig_module_init();

  static {
    // Runs when the class initializes, before any of the natives above can be called; it throws
    // UnsatisfiedLinkError if the native library has not been loaded yet.
    swig_module_init();
  }
}
