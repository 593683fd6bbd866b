package com.lanvilio.group.types;

/**
 * A member of a group as the engine gives it, with his rank (0 member, 1 manager, 2 owner).
 */
public final class GroupMemberInfo {
    public final String userId;
    public final String userName;
    public final int level;

    public GroupMemberInfo(String userId, String userName, int level) {
        this.userId = userId;
        this.userName = userName;
        this.level = level;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getLevel() {
        return level;
    }
}
