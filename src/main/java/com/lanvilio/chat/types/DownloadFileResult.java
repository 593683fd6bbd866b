package com.lanvilio.chat.types;

/**
 * The answer of Chat.downloadFile / downloadEmoticon: reason code 0 with the transfer's id, or the error code.
 */
public final class DownloadFileResult {
    public final int reasonCode;
    public final String transferId;

    public DownloadFileResult(int reasonCode, String transferId) {
        this.reasonCode = reasonCode;
        this.transferId = transferId;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public String getTransferId() {
        return transferId;
    }
}
