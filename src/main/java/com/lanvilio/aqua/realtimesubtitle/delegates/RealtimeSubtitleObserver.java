/*
 * Subclass hook for subtitle refreshes. The final override forwards each native upcall's meeting
 * id and list to onRealtimeSubtitleRefresh, which does nothing until overridden.
 */
package com.lanvilio.aqua.realtimesubtitle.delegates;

import com.lanvilio.aqua.realtimesubtitle.types.ListRealtimeSubtitleInfo;

public class RealtimeSubtitleObserver extends com.lanvilio.aqua.realtimesubtitle.types.RealtimeSubtitleObserver {
  @Override
  final public void OnRealtimeSubtitleRefresh(int meetingId, ListRealtimeSubtitleInfo list) {
    onRealtimeSubtitleRefresh(meetingId, list);
  }


  public void onRealtimeSubtitleRefresh(int meetingId, ListRealtimeSubtitleInfo list) {}
}
