/*
 * Plain serializable holder for one offered app update: its version, where to download it, its
 * checksum and size, whether it is forced, and the texts shown to the user. Every field has a
 * getter and a setter and holds the Java default (null, 0 or false) until it is set.
 */
package com.lanvilio.ylservice.ytms.bean;

import java.io.Serializable;

/**
 * An app update the server offers.
 */
public class PackageInfoModel implements Serializable {
    /**
     * The version is kept as text, so any ordering of versions is left to the caller.
     */
    private String clientVersion;
    private String downloadFilePath;
    private String fileMd5;
    private String fileName;
    /**
     * Being a long, the size can hold packages larger than 2 GB.
     */
    private long fileSize;
    private String fileUrl;
    /**
     * This is false until set, so an update counts as optional unless the setter marks it forced.
     */
    private boolean forceUpdate;
    private String prompt;
    /**
     * Kept as a plain number; the code here fixes no unit or epoch, which comes from whoever fills
     * the model.
     */
    private long releaseDate;
    private String releaseNote;

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }
}
