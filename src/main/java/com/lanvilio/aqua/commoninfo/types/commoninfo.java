/*
 * Exposes the common-info queries as static calls into the native layer through commoninfoJNI.
 * Each method returns void and gives the native side both the raw pointer of its callback object
 * and the object itself, so any answer can reach the caller only through that callback. Enum
 * arguments are reduced to their integer swigValue. Struct arguments travel as pointer plus proxy,
 * the same way callbacks do. The class keeps no state and imposes no call order, so each query
 * stands alone.
 */
package com.lanvilio.aqua.commoninfo.types;

import com.lanvilio.aqua.common.types.ServiceOwnership;

public class commoninfo {
  public static void commoninfo_getCloudRecordStorageInfo(CommonInfoRecordStorageInfoCallbackClass callback) {
    // The proxy is passed after its pointer so that it stays reachable for the whole native call;
    // the pointer alone would not stop the Java callback from being collected.
    commoninfoJNI.commoninfo_getCloudRecordStorageInfo(CommonInfoRecordStorageInfoCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Uses the same callback type as the other URI queries, sendHttpRequest4UI and
   * queryDomainConfigureInfo, so one subclass of CommonInfoStringCallbackClass can be passed to
   * any of them.
   */
  public static void commoninfo_queryAdminAuditUri(CommonInfoStringCallbackClass callback) {
    commoninfoJNI.commoninfo_queryAdminAuditUri(CommonInfoStringCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryCloudRecordFilesUri(CommonInfoStringCallbackClass callback) {
    commoninfoJNI.commoninfo_queryCloudRecordFilesUri(CommonInfoStringCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Shares its callback type with queryTerminalConfigureInfo, whose native call takes no name or
   * ownership filter.
   */
  public static void commoninfo_queryConfigureInfo(String name, ServiceOwnership ownership, CommonInfoListTerminalConfigureInfoCallbackClass callback) {
    // ownership.swigValue() dereferences the enum in Java, so a null ownership throws
    // NullPointerException before the native call is made.
    commoninfoJNI.commoninfo_queryConfigureInfo(name, ownership.swigValue(), CommonInfoListTerminalConfigureInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryEnterpriseConferenceConfig(CommonInfoEnterpriseConferenceConfigCallbackClass callback) {
    commoninfoJNI.commoninfo_queryEnterpriseConferenceConfig(CommonInfoEnterpriseConferenceConfigCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryFreeConferenceAbility(CommonInfoFreeConferenceAbilityInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_queryFreeConferenceAbility(CommonInfoFreeConferenceAbilityInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryImPersonalConfig(CommonInfoImPersonalConfigCallbackClass callback) {
    commoninfoJNI.commoninfo_queryImPersonalConfig(CommonInfoImPersonalConfigCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryInterpretationLanguages(CommonInfoVectorInterpretationLanguagesCallbackClass callback) {
    commoninfoJNI.commoninfo_queryInterpretationLanguages(CommonInfoVectorInterpretationLanguagesCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryJoinEnterpriseUri(CommonInfoStringCallbackClass callback) {
    commoninfoJNI.commoninfo_queryJoinEnterpriseUri(CommonInfoStringCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryMetaInfo(CommonInfoSchedulerMetaInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_queryMetaInfo(CommonInfoSchedulerMetaInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryPartyInviteInfo(CommonInfoPartyInviteInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_queryPartyInviteInfo(CommonInfoPartyInviteInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryPasswordModifyUri(CommonInfoStringCallbackClass callback) {
    commoninfoJNI.commoninfo_queryPasswordModifyUri(CommonInfoStringCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryPersonalConferenceConfig(CommonInfoPersonalConferenceConfigCallbackClass callback) {
    commoninfoJNI.commoninfo_queryPersonalConferenceConfig(CommonInfoPersonalConferenceConfigCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryPersonalSettingUri(CommonInfoStringCallbackClass callback) {
    commoninfoJNI.commoninfo_queryPersonalSettingUri(CommonInfoStringCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryServiceFeature(CommonInfoServiceFeatureCallbackClass callback) {
    commoninfoJNI.commoninfo_queryServiceFeature(CommonInfoServiceFeatureCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Takes no filter at all, unlike queryServiceTicketAvailable below, which is narrowed by a
   * package category.
   */
  public static void commoninfo_queryServiceTicket(CommonInfoVectorServiceTicketInfoCallbackClass callback) {
    commoninfoJNI.commoninfo_queryServiceTicket(CommonInfoVectorServiceTicketInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryServiceTicketAvailable(ListServicePackageCategory category, CommonInfoServiceTicketAvailableListCallbackClass callback) {
    // The category is passed as pointer plus proxy, like the callback, so the Java object stays
    // alive while native code reads it.
    commoninfoJNI.commoninfo_queryServiceTicketAvailable(ListServicePackageCategory.getCPtr(category), category, CommonInfoServiceTicketAvailableListCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryVmrEditUri(CommonInfoStringCallbackClass callback) {
    commoninfoJNI.commoninfo_queryVmrEditUri(CommonInfoStringCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_sendHttpRequest4UI(HttpRequestParam4UI param, CommonInfoStringCallbackClass callback) {
    // The request parameters follow the same pointer-plus-proxy convention; the response can come
    // back only through the string callback, because the method returns nothing.
    commoninfoJNI.commoninfo_sendHttpRequest4UI(HttpRequestParam4UI.getCPtr(param), param, CommonInfoStringCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryDomainConfigureInfo(ServiceOwnership serviceOwnership, CommonInfoStringCallbackClass callback) {
    // As in queryConfigureInfo, a null serviceOwnership fails in Java at swigValue() and never
    // reaches native code.
    commoninfoJNI.commoninfo_queryDomainConfigureInfo(serviceOwnership.swigValue(), CommonInfoStringCallbackClass.getCPtr(callback), callback);
  }

  public static void commoninfo_queryTerminalConfigureInfo(CommonInfoListTerminalConfigureInfoCallbackClass callback) {
    // The native call receives only the callback, with no name or ownership to narrow the result.
    commoninfoJNI.commoninfo_queryTerminalConfigureInfo(CommonInfoListTerminalConfigureInfoCallbackClass.getCPtr(callback), callback);
  }
}
