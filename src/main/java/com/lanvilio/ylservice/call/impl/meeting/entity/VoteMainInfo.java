/*
 * Gathers one vote's data. The id and title strings start empty, the three long times start at 0,
 * the two flags start false, the status starts at VoteStatusEntity.NOTSTAREd, and a settings
 * object is created up front. The setters store values as given, and toString prints every field,
 * nesting the settings' own output.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * A vote of the meeting.
 */
public class VoteMainInfo {
    private String voteId = "";
    private String title = "";
    /**
     * The three times are stored as given; nothing here checks that start comes before end or that
     * they share a unit.
     */
    private long createTime;
    private long startTime;
    private long endTime;
    private boolean sharing;
    private boolean voted;
    /**
     * Starts at the not-started value because VoteStatusEntity has no INVALID value.
     */
    private VoteStatusEntity status = VoteStatusEntity.NOTSTAREd;
    private VoteSettingEntity setting = new VoteSettingEntity();

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isSharing() {
        return sharing;
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }

    public boolean isVoted() {
        return voted;
    }

    public void setVoted(boolean voted) {
        this.voted = voted;
    }

    public VoteStatusEntity getStatus() {
        return status;
    }

    public void setStatus(VoteStatusEntity status) {
        this.status = status;
    }

    /**
     * Returns the held VoteSettingEntity itself, so changing its flags changes this vote's
     * settings.
     */
    public VoteSettingEntity getSetting() {
        return setting;
    }

    public void setSetting(VoteSettingEntity setting) {
        this.setting = setting;
    }

    @Override
    public String toString() {
        return "VoteMainInfo{" + "voteId=" + voteId + ", " + "title=" + title + ", " + "createTime=" + createTime + ", " + "startTime=" + startTime + ", " + "endTime=" + endTime + ", " + "sharing=" + sharing + ", " + "voted=" + voted + ", " + "status=" + status + ", " + "setting=" + setting + "}";
    }
}
