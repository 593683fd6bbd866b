package com.lanvilio.module.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads what a push notification's intent asks for: an incoming call (its call id and state) or
 * an invitation to a meeting (its number, location, credential and invitation id). Each value is
 * taken from the intent's extra of that name, else from the query parameter of its data uri; the
 * kind comes from "type" ("incoming" or "meeting_invite") or else from the uri's last path
 * segment.
 */
public class PushUriHelper {

    public enum Type {
        INCOMING, MEETING_INVITE, UNKNOWN
    }

    private final Intent intent;
    private final Uri uri;

    public PushUriHelper(Intent intent) {
        this.intent = intent;
        this.uri = intent == null ? null : intent.getData();
    }

    private String value(String name) {
        String value = intent == null ? null : intent.getStringExtra(name);
        if (TextUtils.isEmpty(value) && uri != null && uri.isHierarchical()) {
            value = uri.getQueryParameter(name);
        }
        return value;
    }

    public Type getType() {
        String type = value("type");
        if (TextUtils.isEmpty(type) && uri != null) {
            type = uri.getLastPathSegment();
        }
        if ("incoming".equalsIgnoreCase(type)) {
            return Type.INCOMING;
        }
        if ("meeting_invite".equalsIgnoreCase(type)) {
            return Type.MEETING_INVITE;
        }
        return Type.UNKNOWN;
    }

    public String getCallId() {
        return value("callId");
    }

    /**
     * The call's state number; 0 when not given.
     */
    public int getState() {
        String state = value("state");
        try {
            return TextUtils.isEmpty(state) ? 0 : Integer.parseInt(state);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getMeetingNumber() {
        return value("meetingNumber");
    }

    public String getLocation() {
        return value("location");
    }

    public String getCredential() {
        return value("credential");
    }

    public String getInviteTransId() {
        return value("inviteTransId");
    }
}
