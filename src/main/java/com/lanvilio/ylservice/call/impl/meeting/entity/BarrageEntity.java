/*
 * Holds one barrage line: id, sender's display name, content, content type, and played and empty
 * flags. Identity rests on the id alone, so equals and hashCode find an entry again in sets or
 * lists after its other fields change.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

import java.util.Objects;

/**
 * One barrage line shown over the video. Two entries are the same when their ids are.
 */
public class BarrageEntity {
    private String id = "";
    private String displayName = "";
    private String content = "";
    private int contentType;
    /**
     * Only changed through setIsPlayed; nothing in this class sets it on its own.
     */
    private boolean isPlayed;
    /**
     * A stored flag read by isEmpty(); it is not derived from the content's length.
     */
    private boolean isEmpty;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean getIsPlayed() {
        return isPlayed;
    }

    public void setIsPlayed(boolean isPlayed) {
        this.isPlayed = isPlayed;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets subclasses compare equal and makes a null argument return false.
        if (!(o instanceof BarrageEntity)) {
            return false;
        }
        // Only the ids are compared: two lines with the same id and different content are equal.
        return Objects.equals(id, ((BarrageEntity) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals; Objects.hashCode gives 0 for a null
        // id.
        return Objects.hashCode(id);
    }


    @Override
    public String toString() {
        return "BarrageEntity{" + "id=" + id + ", " + "displayName=" + displayName + ", " + "content=" + content + ", " + "contentType=" + contentType + ", " + "isPlayed=" + isPlayed + ", " + "isEmpty=" + isEmpty + "}";
    }
}
