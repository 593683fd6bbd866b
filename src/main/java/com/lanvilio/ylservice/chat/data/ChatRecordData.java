/*
 * Serializable bean for one chat message, also exposed through IChatImageRecord. Every field is a
 * plain get/set value with the Java default of null or zero, so callers must check before use.
 * AT_PATTEN is the only logic: a precompiled pattern for mention tokens inside message text.
 */
package com.lanvilio.ylservice.chat.data;

import com.lanvilio.ylservice.contact.data.UserData;
import java.io.Serializable;

/**
 * One chat message: its session, sender, time, text and attached picture, file or voice.
 */
public class ChatRecordData implements IChatImageRecord, Serializable {
    /**
     * Matches @{x:y}. Group 1 is the text before the first colon and may hold no colon or closing
     * brace; group 2 runs to the next closing brace and may contain colons, so @{a:b:c} gives a
     * and b:c.
     */
    public static final java.util.regex.Pattern AT_PATTEN = java.util.regex.Pattern.compile("@\\{([^:}]*):([^}]*)\\}");
    /**
     * content and formatContent are independent fields; setting one never updates the other.
     */
    private String content;
    private long displayTime;
    private MediaObject fileObject;
    // The local file of a picture message (read by the collection list).
    private String filePath;
    private String formatContent;
    private String id;
    private ImageRecord imageRecord;
    private String recordId;
    /**
     * recordType and sessionType are raw ints with no range check here.
     */
    private int recordType;
    /**
     * Holds the sender reference as given, so changes made to that UserData show through this
     * record.
     */
    private UserData sender;
    private String sessionId;
    private int sessionType;
    private VoiceRecord voiceRecord;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public MediaObject getFileObject() {
        return fileObject;
    }

    public void setFileObject(MediaObject fileObject) {
        this.fileObject = fileObject;
    }

    public String getFormatContent() {
        return formatContent;
    }

    public void setFormatContent(String formatContent) {
        this.formatContent = formatContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ImageRecord getImageRecord() {
        return imageRecord;
    }

    public void setImageRecord(ImageRecord imageRecord) {
        this.imageRecord = imageRecord;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public UserData getSender() {
        return sender;
    }

    public void setSender(UserData sender) {
        this.sender = sender;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public VoiceRecord getVoiceRecord() {
        return voiceRecord;
    }

    public void setVoiceRecord(VoiceRecord voiceRecord) {
        this.voiceRecord = voiceRecord;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
