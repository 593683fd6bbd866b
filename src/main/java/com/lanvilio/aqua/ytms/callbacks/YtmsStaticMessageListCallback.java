/*
 * Routes the native static-message-list callback through a final method to
 * onYtmsStaticMessageListCallback. That hook receives the code, the message and the list data, and
 * it does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.ytms.callbacks;

import com.lanvilio.aqua.ytms.types.StaticMessageList;
import com.lanvilio.aqua.ytms.types.YtmsStaticMessageListCallbackClass;

public class YtmsStaticMessageListCallback extends YtmsStaticMessageListCallbackClass {
  @Override
  final public void OnYtmsStaticMessageListCallback(int bizCode, String message, StaticMessageList data) {
    onYtmsStaticMessageListCallback(bizCode, message, data);
  }


  public void onYtmsStaticMessageListCallback(int bizCode, String message, StaticMessageList data) {}
}
