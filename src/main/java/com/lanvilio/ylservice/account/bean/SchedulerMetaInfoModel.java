/*
 * Holds the server's version strings, build, web front-end address, two integer account values and
 * the lists of supported scheduling and phone-book interface names. Every member is a plain
 * accessor with no validation or derived value. The lists start as empty ArrayLists, and the ints
 * start at zero, so an instance that is never filled still returns non-null lists.
 */
package com.lanvilio.ylservice.account.bean;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

/**
 * Which scheduling and phone-book interfaces the server offers.
 */
public class SchedulerMetaInfoModel implements Serializable {
    private String build;
    /**
     * Zero both before any set call and after an explicit set to zero, so callers cannot tell
     * those two cases apart.
     */
    private int cloudVideoExperienceRoomAccount;
    /**
     * The getter hands back this same list object, not a copy, so adding to the returned list
     * changes this instance.
     */
    private List<String> conferenceScheduleApiSupport = new ArrayList<>();
    private String conferenceScheduleApiVersion;
    private List<String> phonebookApiSupport = new ArrayList<>();
    private String phonebookApiVersion;
    private String version;
    private int videoCustomerServiceAccount;
    private String webFrontendServer;

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public int getCloudVideoExperienceRoomAccount() {
        return cloudVideoExperienceRoomAccount;
    }

    public void setCloudVideoExperienceRoomAccount(int cloudVideoExperienceRoomAccount) {
        this.cloudVideoExperienceRoomAccount = cloudVideoExperienceRoomAccount;
    }

    public List<String> getConferenceScheduleApiSupport() {
        return conferenceScheduleApiSupport;
    }

    /**
     * Stores the reference as given. Passing null replaces the starting empty list, and later
     * getConferenceScheduleApiSupport calls then return null.
     */
    public void setConferenceScheduleApiSupport(List<String> conferenceScheduleApiSupport) {
        this.conferenceScheduleApiSupport = conferenceScheduleApiSupport;
    }

    public String getConferenceScheduleApiVersion() {
        return conferenceScheduleApiVersion;
    }

    public void setConferenceScheduleApiVersion(String conferenceScheduleApiVersion) {
        this.conferenceScheduleApiVersion = conferenceScheduleApiVersion;
    }

    public List<String> getPhonebookApiSupport() {
        return phonebookApiSupport;
    }

    public void setPhonebookApiSupport(List<String> phonebookApiSupport) {
        // Same rule as the schedule list: the caller's list is kept by reference, and null is
        // accepted.
        this.phonebookApiSupport = phonebookApiSupport;
    }

    public String getPhonebookApiVersion() {
        return phonebookApiVersion;
    }

    public void setPhonebookApiVersion(String phonebookApiVersion) {
        this.phonebookApiVersion = phonebookApiVersion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVideoCustomerServiceAccount() {
        return videoCustomerServiceAccount;
    }

    public void setVideoCustomerServiceAccount(int videoCustomerServiceAccount) {
        this.videoCustomerServiceAccount = videoCustomerServiceAccount;
    }

    public String getWebFrontendServer() {
        return webFrontendServer;
    }

    public void setWebFrontendServer(String webFrontendServer) {
        this.webFrontendServer = webFrontendServer;
    }
}
