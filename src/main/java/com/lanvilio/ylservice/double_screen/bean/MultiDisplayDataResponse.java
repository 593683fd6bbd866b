/*
 * Reply from the multi-display service over IPC, carrying a result code held in IPCResponse and
 * the displays involved: one after a successful getNeedDisplays, two after a successful
 * exchangeDisplays.
 */
package com.lanvilio.ylservice.double_screen.bean;

import android.support.annotation.Nullable;

import com.lanvilio.ylservice.ipc.IPCResponse;

import java.util.List;

public class MultiDisplayDataResponse extends IPCResponse {
    @Nullable
    private List<DisplayData> screenDataList;

    /**
     * The code field is declared in IPCResponse; this class only exposes it.
     */
    public int getCode() {
        return code;
    }

    @Nullable
    public List<DisplayData> getScreenDataList() {
        return screenDataList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setScreenDataList(@Nullable List<DisplayData> screenDataList) {
        this.screenDataList = screenDataList;
    }

    @Override
    public String toString() {
        return "ScreenDataResponse{" +
                "code=" + code +
                ", screenDataList=" + screenDataList +
                '}';
    }
}
