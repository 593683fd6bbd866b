/*
 * Kinds of phone book node, held in CloudNodeInfo.type for each node.
 */
package com.vc.sdk;

// 通讯录节点类型 (ALL 只用作查询条件)
public enum CloudContactNodeType {
    NONE,
    DEPARTMENT,
    STAFF,
    DEVICE,
    MEETING_ROOM,
    VMR,
    THIRD_PARTY,
    ALL,
}
