package com.lanvilio.chat.types;

/**
 * The answer of Chat.fetchTransferProgress: the transfer's total and transferred bytes (total -1 while the size is not known).
 */
public final class TransferProgress {
    public final long total;
    public final long transferred;

    public TransferProgress(long total, long transferred) {
        this.total = total;
        this.transferred = transferred;
    }

    public long getTotal() {
        return total;
    }

    public long getTransferred() {
        return transferred;
    }
}
