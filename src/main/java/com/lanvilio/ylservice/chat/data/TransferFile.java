package com.lanvilio.ylservice.chat.data;

import java.io.Serializable;

/**
 * A file of a chat record on its way between this device and the server: its transfer, local path and state.
 */
public class TransferFile implements Serializable {
    private String path;
    private int status;
    private String transferId;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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
