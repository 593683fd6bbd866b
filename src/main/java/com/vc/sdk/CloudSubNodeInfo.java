package com.vc.sdk;

/**
 * One page of nodes (children, search or match results) and the total count of the query.
 */
public final class CloudSubNodeInfo {

    public final int total;
    public final java.util.ArrayList<CloudNodeInfo> cloudInfoList;

    public CloudSubNodeInfo(int total,
            java.util.ArrayList<CloudNodeInfo> cloudInfoList) {
        this.total = total;
        this.cloudInfoList = cloudInfoList;
    }

    public int getTotal() {
        return total;
    }

    public java.util.ArrayList<CloudNodeInfo> getCloudInfoList() {
        return cloudInfoList;
    }

    @Override
    public String toString() {
        return "CloudSubNodeInfo{" + "total=" + total + ",cloudInfoList=" + cloudInfoList + "}";
    }
}
