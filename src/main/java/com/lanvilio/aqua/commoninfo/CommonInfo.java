/*
 * Static entry points that start native queries for domain, personal conference, service ticket
 * and terminal configuration data. Each query is answered later through the callback object passed
 * in. The aqua library loads once, when the class initializes, before any native method runs.
 */
package com.lanvilio.aqua.commoninfo;

import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoListTerminalConfigureInfoCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoPersonalConferenceConfigCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoServiceTicketAvailableListCallback;
import com.lanvilio.aqua.commoninfo.callbacks.CommonInfoStringCallback;
import com.lanvilio.aqua.commoninfo.types.ListServicePackageCategory;
import com.lanvilio.aqua.commoninfo.types.commoninfo;

public class CommonInfo {
  static { System.loadLibrary("aqua"); }

  public static void queryDomainConfigureInfo(ServiceOwnership serviceOwnership, CommonInfoStringCallback callback) {
    // Ownership is released first, so a later delete or finalize on the Java callback will not
    // free the native callback while the query is pending. A null callback throws
    // NullPointerException here, before any native call.
    callback.swigReleaseOwnership();
    commoninfo.commoninfo_queryDomainConfigureInfo(serviceOwnership, callback);
  }

  public static void queryPersonalConferenceConfig(CommonInfoPersonalConferenceConfigCallback callback) {
    callback.swigReleaseOwnership();
    commoninfo.commoninfo_queryPersonalConferenceConfig(callback);
  }

  public static void queryServiceTicketAvailable(CommonInfoServiceTicketAvailableListCallback callback) {
    callback.swigReleaseOwnership();
    // A newly constructed ListServicePackageCategory is passed along with the callback.
    commoninfo.commoninfo_queryServiceTicketAvailable(new ListServicePackageCategory(), callback);
  }

  public static void queryTerminalConfigureInfo(CommonInfoListTerminalConfigureInfoCallback callback) {
    callback.swigReleaseOwnership();
    commoninfo.commoninfo_queryTerminalConfigureInfo(callback);
  }
}
