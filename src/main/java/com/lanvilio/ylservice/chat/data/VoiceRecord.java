/*
 * Holds a voice clip as plain fields with get/set pairs: duration, server file id, local path and
 * an int status, none of them checked or derived here.
 */
package com.lanvilio.ylservice.chat.data;

import java.io.Serializable;

/**
 * The voice clip of a chat message.
 */
public class VoiceRecord implements Serializable {
    /**
     * An int whose unit is not fixed in this class; callers must agree on it.
     */
    private int duration;
    private String fileId;
    private String filePath;
    private int status;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
