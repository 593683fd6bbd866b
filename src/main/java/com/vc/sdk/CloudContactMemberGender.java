/*
 * Gender values that CloudNodeInfo.gender holds for a phone book node.
 */
package com.vc.sdk;

// 通讯录成员性别
public enum CloudContactMemberGender {
    SECRET,
    MALE,
    FEMALE,
}
