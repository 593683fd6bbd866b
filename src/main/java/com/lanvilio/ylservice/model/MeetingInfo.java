/*
 * Holds a meeting's number, title, time span, two join links and two lists of dial-in entries, one
 * for IP addresses and one for telephone numbers. Each accessor returns or stores its value
 * unchanged and checks nothing, so, for example, an end before the begin is stored as given.
 */
package com.lanvilio.ylservice.model;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

/**
 * The static facts of a meeting: numbers, links and dial-in entries.
 */
public class MeetingInfo implements Serializable {
    /**
     * Both times are plain longs that start at 0 until set, and nothing here ties endTime to
     * beginTime.
     */
    private long beginTime;
    private long endTime;
    private String intranetJoinUrl;
    /**
     * Both lists start empty, so their getters return a list rather than null unless a setter is
     * given null.
     */
    private List<MeetingIpCallInfo> ipCallInfos = new ArrayList<>();
    private String joinUrl;
    private String meetingNumber;
    private List<MeetingPstnInfo> pstnInfos = new ArrayList<>();
    private String title;

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getIntranetJoinUrl() {
        return intranetJoinUrl;
    }

    public void setIntranetJoinUrl(String intranetJoinUrl) {
        this.intranetJoinUrl = intranetJoinUrl;
    }

    /**
     * Hands out the stored list itself, so adding to or removing from it changes this object,
     * including its serialized form.
     */
    public List<MeetingIpCallInfo> getIpCallInfos() {
        return ipCallInfos;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setIpCallInfos(List<MeetingIpCallInfo> ipCallInfos) {
        this.ipCallInfos = ipCallInfos;
    }

    public String getJoinUrl() {
        return joinUrl;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public String getMeetingNumber() {
        return meetingNumber;
    }

    public void setMeetingNumber(String meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public List<MeetingPstnInfo> getPstnInfos() {
        return pstnInfos;
    }

    public void setPstnInfos(List<MeetingPstnInfo> pstnInfos) {
        this.pstnInfos = pstnInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public enum UnkMeetingInfo_getAllowJoinBeforeHost {
        
    }

    public enum UnkMeetingInfo_getAllowLiveStream {
        
    }

    public enum UnkMeetingInfo_getMobileShareDisabled {
        
    }

    public enum UnkMeetingInfo_getPracticeSession {
        
    }
}
