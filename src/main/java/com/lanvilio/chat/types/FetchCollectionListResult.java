package com.lanvilio.chat.types;

import java.util.ArrayList;

/**
 * The answer of Chat.fetchCollections: reason code 0 with the collections, or the error code.
 */
public final class FetchCollectionListResult {
    public final int reasonCode;
    public final ArrayList<CollectionInfo> collectionList;

    public FetchCollectionListResult(int reasonCode, ArrayList<CollectionInfo> collectionList) {
        this.reasonCode = reasonCode;
        this.collectionList = collectionList;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public ArrayList<CollectionInfo> getCollectionList() {
        return collectionList;
    }
}
