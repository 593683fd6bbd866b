/*
 * Bundles the member, video stream type and pip rule that together describe one picture-in-picture
 * stream. The fields are public, non-final and marked non-null, so callers may reassign them after
 * construction but are expected to pass non-null values.
 */
package app.layout.poll;

import android.support.annotation.NonNull;

import com.lanvilio.ylmodulemeetinglayout.layout.page.PipRule;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;

public class PipInfo {

  //被 pip 的视频人员信息
  @NonNull public MeetingMemberInfo memberInfo;

  //被 pip 的视频流信息
  @NonNull public VideoSession.VideoType videoType;

  //该流 pip 规则
  @NonNull public PipRule pipRule = PipRule.DEFAULT;



  public PipInfo(@NonNull MeetingMemberInfo memberInfo,
                 @NonNull VideoSession.VideoType videoType,
                 @NonNull PipRule pipRule) {
    this.memberInfo = memberInfo;
    this.videoType = videoType;
    // The only constructor sets this field, so the PipRule.DEFAULT initializer never survives
    // construction.
    this.pipRule = pipRule;
  }



}
