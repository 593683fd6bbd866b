package com.lanvilio.chat.types;

import java.util.ArrayList;

/**
 * The answer of Chat.deleteCollections: reason code 0 with the ids deleted, or the error code.
 */
public final class DeleteCollectionsResult {
    public final int reasonCode;
    public final ArrayList<String> deletedIds;

    public DeleteCollectionsResult(int reasonCode, ArrayList<String> deletedIds) {
        this.reasonCode = reasonCode;
        this.deletedIds = deletedIds;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public ArrayList<String> getDeletedIds() {
        return deletedIds;
    }
}
