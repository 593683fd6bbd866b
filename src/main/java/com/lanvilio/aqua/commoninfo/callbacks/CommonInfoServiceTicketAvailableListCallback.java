/*
 * Passes each service ticket availability result from the final native-facing method to
 * onCommonInfoServiceTicketAvailableListCallback. Subclasses override that method, because the
 * native-facing method is final.
 */
package com.lanvilio.aqua.commoninfo.callbacks;

import com.lanvilio.aqua.commoninfo.types.CommonInfoServiceTicketAvailableListCallbackClass;
import com.lanvilio.aqua.commoninfo.types.ServiceTicketAvailableList;

public class CommonInfoServiceTicketAvailableListCallback extends CommonInfoServiceTicketAvailableListCallbackClass {
  @Override
  final public void OnCommonInfoServiceTicketAvailableListCallback(int bizCode, String message, ServiceTicketAvailableList data) {
    onCommonInfoServiceTicketAvailableListCallback(bizCode, message, data);
  }


  /**
   * Does nothing unless overridden, so the list is ignored by default.
   */
  public void onCommonInfoServiceTicketAvailableListCallback(int bizCode, String message, ServiceTicketAvailableList data) {}
}
