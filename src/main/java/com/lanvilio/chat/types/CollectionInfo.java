package com.lanvilio.chat.types;

/**
 * A record the user collected, with its collection id and the name of the group it came from.
 */
public final class CollectionInfo {
    public final String collectionId;
    public final String groupName;
    public final RecordInfo record;

    public CollectionInfo(String collectionId, String groupName, RecordInfo record) {
        this.collectionId = collectionId;
        this.groupName = groupName;
        this.record = record;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getGroupName() {
        return groupName;
    }

    public RecordInfo getRecord() {
        return record;
    }
}
