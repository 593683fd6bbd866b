/*
 * Holds the shared fields of a chat file as plain get/set pairs with no checks: server file id,
 * local path, numeric file type and status, display name, size, transfer id, and whether the
 * server already has the file. It can also point at an ImageRecord, which itself extends this
 * class, so a picture's record is both a MediaObject and reachable from one.
 */
package com.lanvilio.ylservice.chat.data;

import java.io.Serializable;

/**
 * A file sent in a chat: name, type, size, local path and transfer.
 */
public class MediaObject implements Serializable {
    private String fileId;
    private String filePath;
    private int fileType;
    /**
     * ImageRecord is Serializable like this class, so a MediaObject holding a picture still
     * serializes whole.
     */
    private ImageRecord imageRecord;
    private String name;
    private boolean serverExists;
    /**
     * A long, so sizes above the int range fit.
     */
    private long size;
    private int status;
    private String transferId;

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

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public ImageRecord getImageRecord() {
        return imageRecord;
    }

    public void setImageRecord(ImageRecord imageRecord) {
        this.imageRecord = imageRecord;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isServerExists() {
        return serverExists;
    }

    public void setServerExists(boolean serverExists) {
        this.serverExists = serverExists;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
}
