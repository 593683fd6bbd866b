/*
 * Holds the conference number and password taken from a WeChat message's decoded JSON extra. The
 * fields are filled by JSON mapping on their names conferenceNo and conferencePwd.
 */
package com.lanvilio.vc.mobile.wxapi;

import java.io.Serializable;

public class WXExtInfo implements Serializable {

    private String conferenceNo;
    private String conferencePwd;

    public String getConferenceNo() {
        return conferenceNo;
    }

    public String getConferencePwd() {
        return conferencePwd;
    }

    public void setConferenceNo(String conferenceNo) {
        this.conferenceNo = conferenceNo;
    }

    public void setConferencePwd(String conferencePwd) {
        this.conferencePwd = conferencePwd;
    }
}
