package com.lanvilio.ylservice.call.impl;

import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.model.VideoSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The last video subscription sent to the engine for one stream kind, so that an unchanged
 * subscription is not sent again.
 */
public class VideoSubscribeCache {
    private final String mName;
    private String mTag = "VideoSubscribeCache";
    private int mCid;
    private List<String> mSubscribes = new ArrayList<>();
    private List<Integer> mUnsubscribes = new ArrayList<>();

    public VideoSubscribeCache(String name) {
        mName = name;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    /**
     * A new call starts with an empty cache.
     */
    public void setCid(int cid) {
        if (mCid != cid) {
            mSubscribes = new ArrayList<>();
            mUnsubscribes = new ArrayList<>();
        }
        mCid = cid;
    }

    private static String key(VideoSubscribe subscribe) {
        return subscribe.getEntity() + ":" + subscribe.getWidth() + "x" + subscribe.getHeight()
                + "/" + subscribe.getDisplayWidth() + "x" + subscribe.getDisplayHeight();
    }

    /**
     * Stores the subscription and tells whether it differs from the one stored before (true: it
     * must be sent).
     */
    public boolean updtaeRemoteSubscribe(List<VideoSubscribe> subscribes, List<Integer> unsubscribes) {
        List<String> keys = new ArrayList<>();
        for (VideoSubscribe subscribe : subscribes) {
            keys.add(key(subscribe));
        }
        List<Integer> ids = new ArrayList<>(unsubscribes);
        boolean changed = !keys.equals(mSubscribes) || !ids.equals(mUnsubscribes);
        mSubscribes = keys;
        mUnsubscribes = ids;
        YLogHelper.logI(mTag, mName + " cid=" + mCid + " changed=" + changed, keys + " off " + ids);
        return changed;
    }
}
