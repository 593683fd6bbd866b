/*
 * Holds one subtitle sentence as plain fields. Five strings start empty; time, status and
 * createSecond start at 0; the matched texts start as a new empty ArrayList. The setters store
 * values as given, so setMatchTextList can replace the list with null or with a list the caller
 * still holds.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One subtitle sentence.
 */
public class SubtitleEntity {
    private String id = "";
    private String sentenceId = "";
    private String subjectId = "";
    private String displayName = "";
    private String content = "";
    /**
     * A long, unlike createSecond, which is an int; the class does no conversion between the two.
     */
    private long time;
    private int status;
    private int createSecond;
    private List<String> matchTextList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSentenceId() {
        return sentenceId;
    }

    public void setSentenceId(String sentenceId) {
        this.sentenceId = sentenceId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreateSecond() {
        return createSecond;
    }

    public void setCreateSecond(int createSecond) {
        this.createSecond = createSecond;
    }

    /**
     * Returns the held list itself, so adding to it changes this entity's contents and its
     * toString output.
     */
    public List<String> getMatchTextList() {
        return matchTextList;
    }

    public void setMatchTextList(List<String> matchTextList) {
        this.matchTextList = matchTextList;
    }

    @Override
    public String toString() {
        // Prints every field, including the full matched text list, so the output grows with that
        // list.
        return "SubtitleEntity{" + "id=" + id + ", " + "sentenceId=" + sentenceId + ", " + "subjectId=" + subjectId + ", " + "displayName=" + displayName + ", " + "content=" + content + ", " + "time=" + time + ", " + "status=" + status + ", " + "createSecond=" + createSecond + ", " + "matchTextList=" + matchTextList + "}";
    }
}
