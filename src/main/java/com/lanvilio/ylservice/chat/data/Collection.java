package com.lanvilio.ylservice.chat.data;

/**
 * A chat message the user collected, with the group it came from.
 */
public class Collection extends ChatRecordData {
    private String groupName;
    // Read by the collection list: the kind of row (0 file, 1 text, 2 picture, 3 voice),
    // the collected file's id and transfer status.
    private int type;
    private String fileId;
    private int status;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
