/*
 * Carries one phone book node as sixteen public final fields, each with a getter that returns the
 * field unchanged; pages of such nodes arrive in CloudSubNodeInfo.cloudInfoList. The constructor
 * sets every field once, and no field can be reassigned afterwards. The two lists, however, are
 * stored and handed out by reference, so anyone holding them can still change their contents.
 * equals and hashCode are not overridden, so two nodes with the same values compare unequal.
 */
package com.vc.sdk;

/**
 * One node of the cloud phone book: a department, a member, a device or a room.
 */
public final class CloudNodeInfo {

    public final String nodeId;
    public final CloudContactNodeType type;
    /**
     * A list rather than one id, so the type allows a node to name more than one parent;
     * CloudNodeChangeNotifyEntity, by contrast, carries a single parentId.
     */
    public final java.util.ArrayList<String> parentIds;
    public final int contactCountRecursive;
    public final String name;
    public final String pinyin;
    public final String i18nName;
    public final String number;
    public final String phoneExtension;
    public final String mobile;
    public final String email;
    public final String title;
    public final CloudContactMemberGender gender;
    public final String avatar;
    public final java.util.ArrayList<String> departments;
    public final int sortIndex;

    /**
     * Stores every argument as given, with no null checks, range checks or copies. Parameter order
     * equals field order, and most parameters are String, so swapped arguments still compile.
     */
    public CloudNodeInfo(String nodeId,
            CloudContactNodeType type,
            java.util.ArrayList<String> parentIds,
            int contactCountRecursive,
            String name,
            String pinyin,
            String i18nName,
            String number,
            String phoneExtension,
            String mobile,
            String email,
            String title,
            CloudContactMemberGender gender,
            String avatar,
            java.util.ArrayList<String> departments,
            int sortIndex) {
        this.nodeId = nodeId;
        this.type = type;
        this.parentIds = parentIds;
        this.contactCountRecursive = contactCountRecursive;
        this.name = name;
        this.pinyin = pinyin;
        this.i18nName = i18nName;
        this.number = number;
        this.phoneExtension = phoneExtension;
        this.mobile = mobile;
        this.email = email;
        this.title = title;
        this.gender = gender;
        this.avatar = avatar;
        this.departments = departments;
        this.sortIndex = sortIndex;
    }

    public String getNodeId() {
        return nodeId;
    }

    public CloudContactNodeType getType() {
        return type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this node for every
     * holder.
     */
    public java.util.ArrayList<String> getParentIds() {
        return parentIds;
    }

    public int getContactCountRecursive() {
        return contactCountRecursive;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getI18nName() {
        return i18nName;
    }

    public String getNumber() {
        return number;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getTitle() {
        return title;
    }

    public CloudContactMemberGender getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public java.util.ArrayList<String> getDepartments() {
        return departments;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * Null fields print as the text null and lists print through ArrayList.toString, so a node
     * whose parents are a and b shows parentIds=[a, b].
     */
    @Override
    public String toString() {
        return "CloudNodeInfo{" + "nodeId=" + nodeId + ",type=" + type + ",parentIds=" + parentIds + ",contactCountRecursive=" + contactCountRecursive + ",name=" + name + ",pinyin=" + pinyin + ",i18nName=" + i18nName + ",number=" + number + ",phoneExtension=" + phoneExtension + ",mobile=" + mobile + ",email=" + email + ",title=" + title + ",gender=" + gender + ",avatar=" + avatar + ",departments=" + departments + ",sortIndex=" + sortIndex + "}";
    }
}
