/*
 * Pairs a numeric result code, 0 by default, with a list of SubtitleEntity items that starts
 * empty, so a new instance holds an empty page. getData returns the list itself, not a copy.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of subtitles with the result code it came with.
 */
public class SubtitleResponseData {
    private int bizCode;
    private List<SubtitleEntity> data = new ArrayList<>();

    public int getBizCode() {
        return bizCode;
    }

    public void setBizCode(int bizCode) {
        this.bizCode = bizCode;
    }

    public List<SubtitleEntity> getData() {
        return data;
    }

    public void setData(List<SubtitleEntity> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SubtitleResponseData{" + "bizCode=" + bizCode + ", " + "data=" + data + "}";
    }
}
