package com.vc.sdk;

/**
 * A node of the phone book that was added, changed or removed by an update.
 */
public final class CloudNodeChangeNotifyEntity {

    public final String nodeId;
    public final String parentId;

    public CloudNodeChangeNotifyEntity(String nodeId,
            String parentId) {
        this.nodeId = nodeId;
        this.parentId = parentId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getParentId() {
        return parentId;
    }

    @Override
    public String toString() {
        return "CloudNodeChangeNotifyEntity{" + "nodeId=" + nodeId + ",parentId=" + parentId + "}";
    }
}
