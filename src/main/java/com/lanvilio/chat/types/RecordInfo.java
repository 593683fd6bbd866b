/*
 * Holds one chat record as the engine hands it over. Every field is final and set once by the
 * constructor, and each getter returns its field unchanged. The fields from fileId to localPath
 * describe the file that a file record carries.
 */
package com.lanvilio.chat.types;

import com.lanvilio.common.types.MediaType;
import com.lanvilio.common.types.SessionType;
import com.lanvilio.common.types.TransferStatus;

/**
 * A chat record as the engine gives it; a file record carries the file's id, name, size and transfer state,
 * and once downloaded where this device keeps it.
 */
public final class RecordInfo {
    /**
     * Chat.fetchRecord and Chat.collectRecord take this id together with the session id and the
     * session type.
     */
    public final String recordId;
    public final String sessionId;
    /**
     * Together with sessionId, this names the session; Chat's calls take the two as a pair.
     */
    public final SessionType sessionType;
    public final String senderId;
    public final String senderName;
    /**
     * Which of MediaType's kinds the record is, and so which of the remaining fields apply to it.
     */
    public final MediaType mediaType;
    public final String content;
    public final long time;
    /**
     * The id Chat.downloadFile takes to start a transfer, and the one ChatObserver.onFileTransfer
     * reports.
     */
    public final String fileId;
    public final String fileName;
    public final long fileSize;
    /**
     * The state when this object was built; since the field is final, later changes arrive through
     * ChatObserver.onFileTransfer and never update this object.
     */
    public final TransferStatus fileStatus;
    public final String localPath;

    public RecordInfo(String recordId, String sessionId, SessionType sessionType, String senderId, String senderName, MediaType mediaType, String content, long time, String fileId, String fileName, long fileSize, TransferStatus fileStatus, String localPath) {
        this.recordId = recordId;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.senderId = senderId;
        this.senderName = senderName;
        this.mediaType = mediaType;
        this.content = content;
        this.time = time;
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileStatus = fileStatus;
        this.localPath = localPath;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionType getSessionType() {
        return sessionType;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public TransferStatus getFileStatus() {
        return fileStatus;
    }

    public String getLocalPath() {
        return localPath;
    }
}
