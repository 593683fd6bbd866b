/*
 * Describes one tile of a video layout: the user it belongs to, a video source id, a share source
 * id, the video type and the member info shown with it. getSourceId chooses which id applies based
 * on the type. The setters return this, so a tile can be built in one chained expression.
 */
package app.video;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.IModel;
import com.lanvilio.ylservice.model.VideoSession;

public class VideoUnitModel implements IModel {
    public int userId;
    // -100 marks a source id that is not set
    public int videoSourceId = -100;
    public int shareSourceId = -100;
    /**
     * Stays INVALID until setVideoType is called, so getSourceId returns -100 for a tile whose
     * type was never set.
     */
    public VideoSession.VideoType videoType = VideoSession.VideoType.INVALID;
    @NonNull
    public MeetingMemberInfo memberInfo = new MeetingMemberInfo();

    public VideoUnitModel() {
    }

    public VideoUnitModel(int userId) {
        this.userId = userId;
    }

    public int getSourceId() {
        // SHARE and SHARE_SELF_PROJECTION use the share id, and REMOTE uses the video id. LOCAL
        // always reports -1 whatever is stored, and every other type reports -100.
        if (VideoSession.VideoType.SHARE.equals(videoType)
                || VideoSession.VideoType.SHARE_SELF_PROJECTION.equals(videoType)) {
            return shareSourceId;
        } else if (VideoSession.VideoType.LOCAL.equals(videoType)) {
            return -1;
        } else if (VideoSession.VideoType.REMOTE.equals(videoType)) {
            return videoSourceId;
        }
        return -100;
    }

    public VideoSession.VideoType getVideoType() {
        return videoType;
    }

    public VideoUnitModel setMemberInfo(@NonNull MeetingMemberInfo meetingMemberInfo) {
        this.memberInfo = meetingMemberInfo;
        return this;
    }

    public VideoUnitModel setShareSourceId(int shareSourceId) {
        this.shareSourceId = shareSourceId;
        return this;
    }

    public VideoUnitModel setVideoSourceId(int videoSourceId) {
        this.videoSourceId = videoSourceId;
        return this;
    }

    public VideoUnitModel setVideoType(VideoSession.VideoType videoType) {
        this.videoType = videoType;
        return this;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof VideoUnitModel) {
            VideoUnitModel videoUnitModel = (VideoUnitModel) obj;
            // Member info is not compared here; VideoLayoutState.equals checks its audio-send
            // state separately.
            if (userId == videoUnitModel.userId
                    && videoSourceId == videoUnitModel.videoSourceId
                    && shareSourceId == videoUnitModel.shareSourceId
                    && videoType.equals(videoUnitModel.videoType)
                    ) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    public MeetingMemberInfo getMemberInfo() {
        return memberInfo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(videoType).append("(");
        sb.append("userId:").append(userId).append(", ");
        sb.append("videoSourceId:").append(videoSourceId).append(", ");
        sb.append("shareSourceId:").append(shareSourceId).append(", ");
        sb.append("name:").append(memberInfo == null ? "null" : memberInfo.getDisplayName());
        sb.append(")");
        return sb.toString();
    }

}
