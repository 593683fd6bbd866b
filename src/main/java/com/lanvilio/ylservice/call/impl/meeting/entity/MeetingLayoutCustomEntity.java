/*
 * Mutable holder for one custom layout, filled by MeetingLayoutConvert from the library's
 * CustomLayout. It carries the name and type, the windows that make up the layout, polling
 * settings, a background file and a list of polled users. Every field starts at a non-null
 * default, so a fresh instance reports itself as not valid until a type is set.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MeetingLayoutCustomEntity {
    /**
     * Sentinel meaning no type is set; valid() compares against it with equals, and type starts at
     * this value.
     */
    public static final String TYPE_INVALID = "";
    private boolean isBackgroundTransparent;
    private boolean isDisallowShowSameVideo;
    private boolean isHideNonVideo;
    @NonNull
    private String name = "";
    /**
     * Poll interval and step count, copied from the library's poll seconds and poll count; no
     * range is checked here.
     */
    private int pollPeriod;
    private int pollSteps;
    private boolean isSelfPollEnable;
    @NonNull
    private String type = TYPE_INVALID;
    @NonNull
    private List<MeetingLayoutCustomWindowEntity> windows = new ArrayList<>();
    /**
     * Starts as an empty background file entity so it can be read without a null check, but the
     * setter accepts null.
     */
    private MeetingCustomBackgroundFileEntity meetingCustomBackgroundFileEntity = new MeetingCustomBackgroundFileEntity();
    /**
     * Flags whether pollList is in use; the list itself is kept whatever this flag says.
     */
    private boolean pollListOn;
    private List<MeetingLayoutCustomPollEntity> pollList = new ArrayList<>();

    public boolean getDisallowShowSameVideo() {
        return isDisallowShowSameVideo;
    }

    public boolean getHideNonVideo() {
        return isHideNonVideo;
    }

    public MeetingCustomBackgroundFileEntity getMeetingCustomBackgroundFileEntity() {
        return meetingCustomBackgroundFileEntity;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public List<MeetingLayoutCustomPollEntity> getPollList() {
        return pollList;
    }

    public int getPollPeriod() {
        return pollPeriod;
    }

    public int getPollSteps() {
        return pollSteps;
    }
    public boolean getSelfPollEnable() {
        return isSelfPollEnable;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public List<MeetingLayoutCustomWindowEntity> getWindows() {
        return windows;
    }

    /**
     * Set from the library's hideNoPictureEnabled flag by MeetingLayoutConvert.
     */
    public boolean isBackgroundTransparent() {
        return isBackgroundTransparent;
    }

    public boolean isPollListOn() {
        return pollListOn;
    }

    public void setBackgroundTransparent(boolean backgroundTransparent) {
        isBackgroundTransparent = backgroundTransparent;
    }

    public void setDisallowShowSameVideo(boolean disallowShowSameVideo) {
        isDisallowShowSameVideo = disallowShowSameVideo;
    }

    public void setHideNonVideo(boolean hideNonVideo) {
        isHideNonVideo = hideNonVideo;
    }

    public void setMeetingCustomBackgroundFileEntity(MeetingCustomBackgroundFileEntity meetingCustomBackgroundFileEntity) {
        this.meetingCustomBackgroundFileEntity = meetingCustomBackgroundFileEntity;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setPollList(List<MeetingLayoutCustomPollEntity> pollList) {
        this.pollList = pollList;
    }

    public void setPollListOn(boolean pollListOn) {
        this.pollListOn = pollListOn;
    }

    public void setPollPeriod(int pollPeriod) {
        this.pollPeriod = pollPeriod;
    }

    public void setPollSteps(int pollSteps) {
        this.pollSteps = pollSteps;
    }

    public void setSelfPollEnable(boolean selfPollEnable) {
        isSelfPollEnable = selfPollEnable;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    public void setWindows(@NonNull List<MeetingLayoutCustomWindowEntity> windows) {
        this.windows = windows;
    }

    /**
     * True for any type other than TYPE_INVALID, whatever the windows or poll settings hold.
     */
    public boolean valid() {
        return TYPE_INVALID.equals(type)? false: true;
    }

    /**
     * Prints only the sizes of windows and pollList, not their contents; pollList must be non-null
     * here, because size() is called on it.
     */
    @Override
    public String toString() {
        return "MeetingLayoutCustomEntity{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", windowsSize=" + windows.size() +
                ", pollSteps=" + pollSteps +
                ", pollPeriod=" + pollPeriod +
                ", isDisallowShowSameVideo=" + isDisallowShowSameVideo +
                ", isHideNonVideo=" + isHideNonVideo +
                ", isSelfPollEnable=" + isSelfPollEnable +
                ", isBackgroundTransparent=" + isBackgroundTransparent +
                ", meetingCustomBackgroundFileEntity=" + meetingCustomBackgroundFileEntity +
                ", pollListOn=" + pollListOn +
                ", pollListSize=" + pollList.size() +
                '}';
    }
}
