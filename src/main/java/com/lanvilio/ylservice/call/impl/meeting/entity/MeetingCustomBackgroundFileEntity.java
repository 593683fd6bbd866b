/*
 * Holds one custom background file as three strings, id, local path and URL, each null until set
 * and stored without checks. toString quotes the id and URL but prints the path bare.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public class MeetingCustomBackgroundFileEntity {

    private String filedId;
    private String filedPath;
    private String filedUrl;

    //region getters

    public String getFiledId() {
        return filedId;
    }

    public String getFiledPath() {
        return filedPath;
    }

    public String getFiledUrl() {
        return filedUrl;
    }

    //endregion

    //region setter


    public void setFiledId(String filedId) {
        this.filedId = filedId;
    }

    public void setFiledPath(String filedPath) {
        this.filedPath = filedPath;
    }

    public void setFiledUrl(String filedUrl) {
        this.filedUrl = filedUrl;
    }

    // endregion


    @Override
    public String toString() {
        return "MeetingCustomBackgroundFileEntity{" +
                "filedId='" + filedId + '\'' +
                ", filedUrl='" + filedUrl + '\'' +
                ", filedPath=" + filedPath +
                '}';
    }
}
