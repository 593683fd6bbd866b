/*
 * Member wraps one meeting participant: a few fields of its own (name, nickname, join time,
 * roll-call flag) plus a MeetingMemberInfo that most getters read straight through. Members built
 * by fromSimpleInfo carry only the copied fields, and their memberInfo stays a fresh default
 * object until setMemberInfo replaces it. When dataSource is 1, getUserId and getDisplayName
 * overwrite the cached fields from memberInfo on every call.
 */
package app.member.list;

import android.support.annotation.NonNull;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class Member extends MemberItemBase{
    public String displayName = "";  //参会者名字
    public String nickname = "";
    public long joinTime = 1000000000000L;
    /**
     * Boxed so it can be null when unknown; MemberHolder shows the roll-call icon only for
     * Boolean.TRUE.
     */
    public Boolean rollCalling;
    @NonNull
    public MeetingMemberInfo memberInfo = new MeetingMemberInfo();

    public static Member fromSimpleInfo(MeetingSimpleMemberInfo simple, int type, long joinTime){
        Member temp = new Member();
        // The parent user id is stored as the level, and the type passed in is set first and may
        // be replaced below.
        temp.setDisplayName(simple.getDisplayName()).setUserId(simple.getUserId()).setLevel(simple.getParentUserId()).setType(type);
        temp.setJoinTime(joinTime);
        temp.setRollCalling(simple.isRollCalling());
        // 有上级用户的成员使用类型 3
        if (simple.getParentUserId() != 0) {
            temp.setType(3);
        }
        return temp;
    }

    /**
     * A null list yields an empty list; every member gets the same type and join time, apart from
     * the type 3 override.
     */
    public static List<Member> fromSimpleList(List<MeetingSimpleMemberInfo> simpleList, int type, long joinTime){
        List<Member> temp = new ArrayList<>();
        if (simpleList != null) {
            for (int i = 0; i < simpleList.size(); i++) {
                temp.add(fromSimpleInfo(simpleList.get(i), type, joinTime));
            }
        }
        return temp;
    }

    public boolean hasPermRecord() {
        //判断是否有权限录制
        return memberInfo.getPermRecord();
    }

    @NonNull
    public MeetingMemberInfo getMemberInfo() {
        return memberInfo;
    }

    public MeetingMemberRole getRole() {
        return memberInfo.getRole();
    }

    public long getJoinTime() {
        return joinTime;
    }

    /**
     * Reading has a side effect: with dataSource 1 the userId field is replaced by memberInfo's
     * id, so later direct reads of the field see that value too.
     */
    public int getUserId() {
        if (dataSource == 1) {
            // 在MEDIA数据源的时候，需要用MemberInfo中的最新数据
            userId = memberInfo.getUserId();
        }
        return userId;
    }

    public boolean isInterpreter() {
        return memberInfo.isInterpreter();
    }

    public boolean isLocalRecordEnabled() {
        return memberInfo.isLocalRecordEnable();
    }

    public void setMemberInfo(@NonNull MeetingMemberInfo memberInfo){
        this.memberInfo = memberInfo;
    }

    public Member setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public void setRollCalling(Boolean rollCalling) {
        this.rollCalling = rollCalling;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    /**
     * Both HOST and CO_HOST count as host; the constants are on the left of equals, so a null role
     * gives false.
     */
    public boolean isHost() {
        MeetingMemberRole role = memberInfo.getRole();
        return MeetingMemberRole.CO_HOST.equals(role) || MeetingMemberRole.HOST.equals(role);
    }

    public String getActiveLanguage() {
        return memberInfo.getActiveLanguage();
    }

    public boolean isVideoSendOn() {
        return memberInfo.getVideoSendOn();
    }

    public boolean isChatEnabled() {
        return memberInfo.getChatEnable();
    }

    public String getDisplayName() {
        if (dataSource == 1) {
            // 在MEDIA数据源的时候，需要用MemberInfo中的最新数据
            displayName = memberInfo.getDisplayName();
        }
        return displayName;
    }

    public MeetingFeedbackType getFeedbackType() {
        return memberInfo.getFeedbackType();
    }

    public boolean isAudience() {
        return memberInfo.getRole().equals(MeetingMemberRole.AUDIENCE);
    }

    public boolean isFemale() {
        return memberInfo.getIsFemale();
    }

    public boolean isHandingUp() {
        return memberInfo.getHandingUp();
    }

    public boolean isAudioMuted() {
        return !(memberInfo.getAudioSendOn());
    }

    public boolean isLocalRecording() {
        return MeetingRecordStatus.START.equals(memberInfo.getLocalRecordState());
    }

    public Boolean getRollCalling() {
        return rollCalling;
    }

    public boolean isSelf() {
        return memberInfo.getIsSelf();
    }

    public boolean isSharing() {
        return memberInfo.getShareSending();
    }

    public boolean isSpeaker() {
        // Queries the active call's speaker id list on each call, using getUserId so that the
        // memberInfo id is used when dataSource is 1.
        return ServiceManager.getActiveCall().getMedia().getSpeakerIdList().contains(getUserId());
    }

    public boolean isSpotlight() {
        return memberInfo.getSpotLight();
    }

    public String getNickname() {
        return nickname;
    }
}
