/*
 * Describes one video layout: a type code, a page position and an ordered list of VideoUnitModel
 * tiles, each of which resolves to a source id. Tiles are appended through addMember,
 * addUnitOfType, addUnit or addEmptyUnit. They are read back by index through accessors that
 * return a fallback value when the index is past the end. serialize, equals and clone let callers
 * compare or copy layouts by type, position and tile list.
 */
package app.video;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.IModel;
import com.lanvilio.ylservice.model.VideoSession;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class VideoLayoutState implements IModel {
    /**
     * 布局类型
     */
    public int type;
    /**
     * Stays -1 until setPosition is called; clone copies this field and equals compares it.
     */
    public int position = -1;
    /**
     * 当前显示的页码
     */
    public int currentPosition = -1;
    public String backgroundPath = "";

    @NonNull
    public List<VideoUnitModel> units = new ArrayList<>();

    public VideoLayoutState() {
        this.units = new ArrayList<>();
    }

    public void addMember(@NonNull MeetingMemberInfo meetingMemberInfo) {
        // A member tile is LOCAL with both source ids set to -1, so getSourceId returns -1 for it.
        VideoUnitModel videoUnitModel = new VideoUnitModel(meetingMemberInfo.getUserId())
                .setMemberInfo(meetingMemberInfo)
                .setVideoType(VideoSession.VideoType.LOCAL)
                .setVideoSourceId(-1)
                .setShareSourceId(-1);
        addUnit(videoUnitModel);
    }

    public void addUnit(VideoUnitModel unit) {
        units.add(unit);
    }

    public void addUnitOfType(int sourceId, VideoSession.VideoType videoType) {
        VideoUnitModel videoUnitModel = new VideoUnitModel();
        videoUnitModel.setVideoType(videoType);
        // SHARE and SHARE_SELF_PROJECTION store the id as the share source id. Every other type
        // stores it as the video source id.
        if (videoType == VideoSession.VideoType.SHARE
                || videoType == VideoSession.VideoType.SHARE_SELF_PROJECTION) {
            videoUnitModel.setShareSourceId(sourceId);
        } else {
            videoUnitModel.setVideoSourceId(sourceId);
        }
        units.add(videoUnitModel);
    }

    @Override
    public VideoLayoutState clone() {
        VideoLayoutState videoLayoutState = new VideoLayoutState();
        for (VideoUnitModel unitModel : units) {
            // The copy holds the same VideoUnitModel instances, so a change made to a tile through
            // one layout shows in the other. backgroundPath and currentPosition are not copied.
            videoLayoutState.getUnits().add(unitModel);
        }
        videoLayoutState.setPosition(getPosition());
        videoLayoutState.setType(getType());
        return videoLayoutState;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public MeetingMemberInfo getMemberInfo(int position) {
        // An index at or past the end yields null instead of an exception.
        if (units.size() > position) {
            VideoUnitModel videoUnitModel = units.get(position);
            if (videoUnitModel == null) {
                return null;
            }
            return videoUnitModel.getMemberInfo();
        }
        return null;
    }

    public String serialize() {
        StringBuilder builder = new StringBuilder();
        // Output has the form {type,[id,id,...]}. For example, type 2 with a LOCAL tile and a
        // REMOTE tile of video source 5 yields {2,[-1,5]}.
        builder.append("{").append(type).append(",[");
        int count = units.size();
        // Index of the last tile, after which no comma is written.
        int index = count - 1;
        for (int i = 0; i < count; i++) {
            VideoUnitModel videoUnitModel = units.get(i);
            // A null tile contributes no id.
            if (videoUnitModel == null) {
                continue;
            }
            builder.append(videoUnitModel.getSourceId());
            if (i != index) {
                builder.append(",");
            }
        }
        builder.append("]}");
        return builder.toString();
    }

    public int getType() {
        return type;
    }

    @Nullable
    public VideoUnitModel getUnit(int position) {
        if (units.size() > position) {
            return units.get(position);
        }
        // Past the end, this returns a fresh tile with type INVALID and source id -100 instead of
        // null.
        return new VideoUnitModel();
    }

    public int getSourceIdAt(int position) {
        if (units.size() > position) {
            VideoUnitModel videoUnitModel = units.get(position);
            return videoUnitModel.getSourceId();
        }
        // -100 is the same marker VideoUnitModel uses for an unset source id.
        return -100;
    }

    public VideoUnitModel getUnitAt(int position) {
        if (units.size() > position) {
            return units.get(position);
        }
        return null;
    }

    @NonNull
    public List<VideoUnitModel> getUnits() {
        return units;
    }

    public int getUnitCount() {
        return units.size();
    }

    public VideoSession.VideoType getVideoTypeAt(int position) {
        if (units.size() > position) {
            VideoUnitModel videoUnitModel = units.get(position);
            return videoUnitModel.getVideoType();
        }
        // INVALID mirrors the default type of a new VideoUnitModel.
        return VideoSession.VideoType.INVALID;
    }

    public void removeUnitAt(int position) {
        // A position past the end is ignored.
        if (units.size() > position) {
            units.remove(position);
        }
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) return false;
        if (obj instanceof VideoLayoutState) {
            VideoLayoutState videoLayoutState = (VideoLayoutState) obj;
            // Two layouts are equal when type, tile count, position and each tile in order all
            // match; backgroundPath and currentPosition are not compared.
            if (videoLayoutState.type != type) {
                return false;
            }
            if (videoLayoutState.units.size() != units.size()) {
                return false;
            }
            if (videoLayoutState.getPosition() != getPosition()) {
                return false;
            }

            for (int i = 0; i < units.size(); i++) {
                VideoUnitModel videoUnitModel = units.get(i);
                VideoUnitModel videoUnitModel2 = videoLayoutState.units.get(i);
                if (!videoUnitModel.equals(videoUnitModel2)) {
                    return false;
                }
                // Besides the tile fields, a difference in a member's audio-send state also makes
                // the layouts unequal, but only when both tiles carry member info.
                if (videoUnitModel2.getMemberInfo() != null && videoUnitModel.getMemberInfo() != null && videoUnitModel.getMemberInfo().getAudioSendOn() != videoUnitModel2.getMemberInfo().getAudioSendOn()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public void addEmptyUnit() {
        // The empty tile gets user id -100 and keeps the INVALID type, so its source id is -100.
        // The layout type is set to -1 at the same time.
        addUnit(new VideoUnitModel(-100));
        this.type = -1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(" type:").append(type).append(", ");
        sb.append("position:").append(position).append(", ");
        sb.append("unitVideoModels:").append(units).append(", ");
        sb.append("backgroundPath:").append(backgroundPath).append(" }");
        return sb.toString();
    }
}
