package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Answer of a meeting control request: its data (such as a watch url) and message.
 */
public class MeetingControlResponse {
    private String responseData = "";
    private String responseMessage = "";

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return "MeetingControlResponse{" + "responseData=" + responseData + ", " + "responseMessage=" + responseMessage + "}";
    }
}
