/*
 * Models one node of a cloud contact tree, such as a department or a member, as a selectable item
 * that also supplies naming and avatar data through IHasHead. Nodes link in both directions: a
 * parent reference points up and a child list points down. The class never fills either link
 * itself, so callers must keep parent and childList consistent. The node id serves as head id,
 * model id and selection id, so any of those lookups reaches the same node.
 */
package com.lanvilio.ylservice.model;

import com.vc.sdk.CloudContactMemberGender;
import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudNodeInfo;
import com.vc.sdk.ScheduleMemberRole;
import com.lanvilio.ylservice.contact.data.IHasHead;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class Contact extends SelectableModel implements IHasHead, IModel {

    private String nodeId;
    private PinyinModel name;
    private String sourceLanguage;
    private String targetLanguage;
    private CloudNodeInfo info;

    private int count;
    private CloudContactNodeType type;

    /**
     * Starts at 0. Only setChildLoadStatus changes it, and the meaning of each value is set by
     * callers.
     */
    private int childLoadStatus = 0;

    private List<Contact> childList;
    private Contact parent;

    private int role;
    private boolean isEmail = false;
    private boolean isInterpreter;

    /**
     * The constants are plain ints with SOURCE retention, so the annotation does not exist at
     * runtime and only the int values remain.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContactSex {
        int INVALID = 0;
        int SECRET = 1;
        int MALE = 2;
        int FEMALE = 3;
    }

    /**
     * Returns the held list reference directly, so any change the caller makes to it also changes
     * this node's children.
     */
    public List<Contact> getChildList() {
        return childList;
    }

    public int getChildLoadStatus() {
        return childLoadStatus;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String getHeadId() {
        return nodeId;
    }

    /**
     * No local head path is kept, so this returns an empty string and setHeadPath discards its
     * argument.
     */
    @Override
    public String getHeadPath() {
        return "";
    }

    @Override
    public String getHeadAvatarId() {
        return "";
    }

    @Override
    public void setHeadPath(String path) {

    }

    /**
     * Reports every contact as online, whatever its state.
     */
    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public String getId() {
        return nodeId;
    }

    public CloudNodeInfo getInfo() {
        return info;
    }

    public PinyinModel getName() {
        return name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public Contact getParent() {
        return parent;
    }

    /**
     * Meeting permission role, kept separate from the int role field. Null means no role has been
     * assigned.
     */
    private ScheduleMemberRole mPermissionRole;

    public ScheduleMemberRole getPermissionRole() {
        return mPermissionRole;
    }

    /**
     * Null-safe: a contact with no role is not a host. Only ORGANIZER and PRESENTER count as
     * hosts.
     */
    public boolean isHost() {
        if (mPermissionRole == null) {
            return false;
        }
        return mPermissionRole == ScheduleMemberRole.ORGANIZER
                || mPermissionRole == ScheduleMemberRole.PRESENTER;
    }

    public int getRole() {
        return role;
    }

    /**
     * A department stands for all of its members when selected. For example, a department whose
     * count is 12 adds 12 to a selection total, while a member or any other type adds 1. The
     * result is only as current as the last setCount call.
     */
    @Override
    public int getSelectCount() {
        if (type == CloudContactNodeType.DEPARTMENT) {
            return count;
        }
        return 1;
    }

    @Override
    public String getSelectedId() {
        return nodeId;
    }

    public CloudContactNodeType getType() {
        return type;
    }

    /**
     * Reads the gender from the cloud node info. Missing info gives false rather than an
     * exception.
     */
    @Override
    public boolean isFemale() {
        CloudNodeInfo info = this.info;
        return info != null && info.getGender() == CloudContactMemberGender.FEMALE;
    }

    /**
     * Returns an empty name when no PinyinModel has been set. Otherwise it returns the model's
     * value.
     */
    @Override
    public String getUserName() {
        PinyinModel pinyinModel = this.name;
        if (pinyinModel != null) {
            return pinyinModel.getValue();
        }
        return "";
    }

    /**
     * With no PinyinModel set, the name is treated as not Chinese.
     */
    @Override
    public boolean isChinese() {
        PinyinModel pinyinModel = name;
        if (pinyinModel != null) {
            return pinyinModel.isChinese();
        }
        return false;
    }

    public boolean isEmail() {
        return isEmail;
    }

    public boolean isInterpreter() {
        return isInterpreter;
    }

    public void setChildList(List<Contact> childList) {
        this.childList = childList;
    }

    public void setChildLoadStatus(int childLoadStatus) {
        this.childLoadStatus = childLoadStatus;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEmail(boolean email) {
        isEmail = email;
    }

    public void setInfo(CloudNodeInfo info) {
        this.info = info;
    }

    public void setInterpreter(boolean interpreter) {
        isInterpreter = interpreter;
    }

    public void setName(PinyinModel name) {
        this.name = name;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setParent(Contact parent) {
        this.parent = parent;
    }

    public void setPermissionRole(ScheduleMemberRole permissionRole) {
        mPermissionRole = permissionRole;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setType(CloudContactNodeType type) {
        this.type = type;
    }
}
