/*
 * A mutable snapshot of one share session, holding its talk id, share type and list of sharing
 * users. convert copies all three values out of a ShareInfo, and toString prints them for logs.
 */
package com.lanvilio.ylservice.call.impl.projection.entity;

import com.lanvilio.aqua.share.types.ListShareUserInfo;
import com.lanvilio.aqua.share.types.ShareInfo;
import com.lanvilio.aqua.share.types.ShareType;

public class ProjectionEntity {

    public ListShareUserInfo mShareInfoList;
    public int mTalkId;
    public ShareType mShareType;

    /**
     * Overwrites all three fields from the given ShareInfo. A null argument throws, so callers
     * check for null first, as the state observer's onFinished does.
     */
    public void convert(ShareInfo shareInfo) {
        this.mTalkId = shareInfo.getTalkId();
        this.mShareInfoList = shareInfo.getShareUserInfos();
        this.mShareType = shareInfo.getShareType();
    }

    @Override
    public String toString() {
        return "ProjectionEntity{" +
                "mShareInfoList=" + mShareInfoList +
                ", mTalkId=" + mTalkId +
                ", mShareType=" + mShareType +
                '}';
    }
}
