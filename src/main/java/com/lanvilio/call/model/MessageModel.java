/*
 * Carries one in-call notice: its text, optional content, a numeric type, a TAG naming the event,
 * an optional MsgSort and Parcelable payload, a display duration and a creation timestamp. Three
 * static factories each call one constructor, and every constructor stamps the creation time.
 * getNoticeText turns a TAG into a localized resource string and prefixes the chat-permission
 * notices with the presenter-set text. Instances cross component boundaries as Parcelables through
 * CREATOR, writeToParcel and the Parcel constructor, which must read and write fields in the same
 * order.
 */
package com.lanvilio.call.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvilio.ylservice.model.IModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;

public class MessageModel implements IModel, Parcelable {
    /**
     * Stored as given in sort; nothing here compares or orders by it, and it is not written to a
     * parcel.
     */
    public enum MsgSort {
        FIRST, SECOND, THIRD, FOUR
    }
    public enum TAG {

        /**
         * Tags are written to parcels by ordinal, so inserting or reordering constants changes
         * which tag a written ordinal reads back as; appending at the end keeps existing ordinals.
         */
        TAG_UNKNOWN,
        /*会议加锁*/
        TAG_MEETING_LOCK,
        /*会议解锁*/
        TAG_MEETING_UNLOCK,
        /* 自由开启发言 */
        TAG_MEETING_FREE_SPEAKMODE,
        /* 自由发言结束 */
        TAG_MEETING_HANDUP_SPEAKMODE,
        /* 会议开摄像头 */
        TAG_MEETING_OPEN_CAMERA,
        /* 会议关摄像头 */
        TAG_MEETING_CLOSE_CAMERA,
        /* 上举手 */
        TAG_MEETING_HANDUP,
        /* 下放手 */
        TAG_MEETING_CANCEL_HANDUP,
        /* 主控允许上麦*/
        TAG_MEETING_HANDUP_ALLOW,
        /*主控拒绝上麦*/
        TAG_MEETING_HANDUP_REFUSE,
        /*主控开麦*/
        TAG_MEETING_OPEN_MIC,
        /*轮次点名开麦*/
        TAG_MEETING_ROLL_CALL_OPEN_MIC,
        /*主控闭麦*/
        TAG_MEETING_CLOSE_MIC,
        /*设为预览者*/
        TAG_MEETING_SET_VISTOR,
        /*与会者*/
        TAG_MEETING_SET_PANELISTS,
        /*演讲者*/
        TAG_MEETING_SET_PRESENTER,
        /*推送*/
        TAG_MEETING_SET_CASTVIEWER,
        /*会议主焦点*/
        TAG_MEETING_FOCUS,
        /*取消会议主焦点*/
        TAG_MEETING_CANCEL_FOCUS,
        /*主控下了保持*/
        TAG_MEETING_OTHER_HOLDON,
        /*主控下了罚下*/
        TAG_MEETING_OTHER_HANDUP,
        /*录制结束*/
        TAG_MEETING_RECORD_OVER,
        /*直播结束*/
        TAG_MEETING_RTMP_OVER,
        /**
         * These two, like TAG_UNKNOWN, TAG_MEETING_CHAT_MESSAGE, TAG_MEETING_CHAT_INVALID_MESSAGE,
         * TAG_PREVENT_FRAUD and TAG_RECORD_NEED_AGREE, have no case in getNoticeText and leave its
         * id at 0.
         */
        TAG_MEETING_RECORD_ERROR,
        TAG_MEETING_RTMP_ERROR,
        /*允许群聊和私聊*/
        TAG_MEETING_CHAT_ALL_ALLOW,
        /*仅允许群聊*/
        TAG_MEETING_CHAT_ONLY_GROUP,
        /*仅允许与演讲者进行私聊*/
        TAG_MEETING_CHAT_ONLY_TO_HOST,
        /*禁止所有人交谈*/
        TAG_MEETING_CHAT_ALL_FORBID,
        /* 允许观众提问 */
        TAG_MEETING_CHAT_AUDIENCE_ALLOW,
        /* 禁止观众提问 */
        TAG_MEETING_CHAT_AUDIENCE_FORBID,
        /*消息*/
        TAG_MEETING_CHAT_MESSAGE,
        /*无效消息*/
        TAG_MEETING_CHAT_INVALID_MESSAGE,
        /* 允许本地录制 */
        TAG_MEETING_ALLOW_LOCAL_RECORD,
        /* 禁止本地录制 */
        TAG_MEETING_FORBID_LOCAL_RECORD,
        /*轮次点名-点名*/
        TAG_MEETING_ROLL_CALL_NEXT,
        /*轮次点名-切换点名*/
        TAG_MEETING_ROLL_CALL_NEXT_CHANGE,
        /*轮次点名-结束*/
        TAG_MEETING_ROLL_CALL_END,
        /*允许指定发言 */
        TAG_MEETING_DESIGNATE_ALLOW,
        /*禁止指定发言 */
        TAG_MEETING_DESIGNATE_FORBID,
        /*保持*/
        TAG_MEETING_HOLDON,
        /*取消保持*/
        TAG_MEETING_CANCEL_HOLDON,
        /*防诈骗提示*/
        TAG_PREVENT_FRAUD,
        /*需要主持人同意录制提示*/
        TAG_RECORD_NEED_AGREE,

        /**
         * These three map to resource strings in getNoticeText without the presenter prefix.
         */
        TAG_HAS_NO_ANNOTATE_PERMISSION,

        TAG_HAS_NO_ANNOTATE_CAPACITY,

        TAG_HAS_NO_SHARE_PERMISSION,

    }

    /**
     * Delegates to the five-argument constructor; payload stays null.
     */
    public static MessageModel create(String text, String content, int type, TAG tag, MsgSort sort) {
        return new MessageModel(text, content, type, tag, sort);
    }

    /**
     * The payload comes before type here but after it in the constructor this calls; sort stays
     * null.
     */
    public static MessageModel createWithPayload(String text, String content, Parcelable payload, int type, TAG tag) {
        return new MessageModel(text, content, type, payload, tag);
    }

    public static String getNoticeText(TAG tag) {
        // Stays 0 for any tag without a case below.
        int id = 0;
        // The tag must not be null, since switching on a null enum throws NullPointerException.
        switch (tag) {
            case TAG_MEETING_LOCK:
                id = R.string.tk_conf_lock_noctice;
                break;
            case TAG_MEETING_UNLOCK:
                id = R.string.tk_conf_unlock_noctice;
                break;
            case TAG_MEETING_FREE_SPEAKMODE:
                id = R.string.tk_conf_free_speakmode_noctice;
                break;
            case TAG_MEETING_HANDUP_SPEAKMODE:
                id = R.string.tk_conf_handup_speakmode_noctice;
                break;
            case TAG_MEETING_OPEN_CAMERA:
                id = R.string.tk_conf_open_camera_noctice;
                break;
            case TAG_MEETING_CLOSE_CAMERA:
                id = R.string.tk_conf_close_camera_noctice;
                break;
            case TAG_MEETING_OPEN_MIC:
                id = R.string.tk_conf_open_mic_noctice;
                break;
            case TAG_MEETING_CLOSE_MIC:
                id = R.string.tk_conf_close_mic_noctice;
                break;
            case TAG_MEETING_SET_VISTOR:
                id = R.string.tk_conf_set_vistor_noctice;
                break;

            case TAG_MEETING_SET_PANELISTS:
                id = R.string.tk_conf_set_vistor_noctice_panelists;
                break;
            case TAG_MEETING_SET_PRESENTER:
                id = R.string.tk_conf_set_presenter_noctice;
                break;
            case TAG_MEETING_SET_CASTVIEWER:
                id = R.string.tk_conf_set_castviewer_noctice;
                break;
            case TAG_MEETING_HOLDON:
                id = R.string.tk_conf_holdon_noctice;
                break;
            case TAG_MEETING_CANCEL_HOLDON:
                id = R.string.tk_conf_cancel_holdon_noctice;
                break;
            case TAG_MEETING_HANDUP:
                id = R.string.tk_conf_handup_noctice;
                break;
            case TAG_MEETING_CANCEL_HANDUP:
                id = R.string.tk_conf_cancel_handup_noctice;
                break;
            case TAG_MEETING_FOCUS:
                id = R.string.tk_conf_focus_noctice;
                break;
            case TAG_MEETING_CANCEL_FOCUS:
                id = R.string.tk_conf_cancel_focus_noctice;
                break;
            case TAG_MEETING_HANDUP_ALLOW:
                id = R.string.tk_conf_handup_allow;
                break;

            case TAG_MEETING_HANDUP_REFUSE:
                id = R.string.tk_conf_handup_refuse;
                break;
            case TAG_MEETING_OTHER_HANDUP:
                id = R.string.tk_conf_other_handup;
                break;
            case TAG_MEETING_OTHER_HOLDON:
                id = R.string.tk_conf_other_holdon;
                break;
            case TAG_MEETING_RECORD_OVER:
                id = R.string.tk_record_finish;
                break;
            case TAG_MEETING_RTMP_OVER:
                id = R.string.tk_rtmp_finish;
                break;
            case TAG_MEETING_CHAT_ALL_ALLOW:
                id = R.string.chat_allow_group_and_private;
                break;
            case TAG_MEETING_CHAT_ONLY_GROUP:
                id = R.string.chat_allow_only_group;
                break;
            case TAG_MEETING_CHAT_ONLY_TO_HOST:
                id = R.string.chat_allow_only_with_presenter;
                break;
            case TAG_MEETING_CHAT_ALL_FORBID:
                id = R.string.chat_all_forbid;
                break;

            case TAG_MEETING_CHAT_AUDIENCE_ALLOW:
                id = R.string.tk_allow_audience_chat;
                break;

            case TAG_MEETING_CHAT_AUDIENCE_FORBID:
                id = R.string.tk_not_allow_audience_chat;
                break;

            case TAG_MEETING_ALLOW_LOCAL_RECORD:
                id = R.string.tk_allow_local_record;
                break;

            case TAG_MEETING_FORBID_LOCAL_RECORD:
                id = R.string.tk_forbid_local_record;
                break;
            case TAG_MEETING_ROLL_CALL_OPEN_MIC:
                id = R.string.tk_meeting_roll_call_start;
                break;
            case TAG_MEETING_ROLL_CALL_NEXT:
                id = R.string.tk_meeting_roll_call_next;
                break;
            case TAG_MEETING_ROLL_CALL_NEXT_CHANGE:
                id = R.string.tk_meeting_roll_call_next_change;
                break;
            case TAG_MEETING_ROLL_CALL_END:
                id = R.string.tk_meeting_roll_call_end;
                break;
            case TAG_MEETING_DESIGNATE_ALLOW:
                id = R.string.tk_meeting_designate_allow;
                break;
            case TAG_MEETING_DESIGNATE_FORBID:
                id = R.string.tk_meeting_designate_forbid;
                break;
            case TAG_HAS_NO_ANNOTATE_PERMISSION:
                id = R.string.tk_has_no_annotate_permission;
                break;
            case TAG_HAS_NO_ANNOTATE_CAPACITY:
                id = R.string.tk_has_no_annotate_capacity;
                break;
            case TAG_HAS_NO_SHARE_PERMISSION:
                id = R.string.tk_has_no_share_permission;
                break;
        }
        String result = AppContext.getString(id);
        // Only the six chat-permission tags get the prefix; TAG_MEETING_CHAT_ALL_FORBID yields the
        // com_presenter_set string, a space, then the chat_all_forbid string.
        if (TAG.TAG_MEETING_CHAT_ALL_ALLOW.equals(tag) || TAG.TAG_MEETING_CHAT_ONLY_GROUP.equals(tag) ||
                TAG.TAG_MEETING_CHAT_ONLY_TO_HOST.equals(tag) || TAG.TAG_MEETING_CHAT_ALL_FORBID.equals(tag)
                || TAG.TAG_MEETING_CHAT_AUDIENCE_ALLOW.equals(tag) || TAG.TAG_MEETING_CHAT_AUDIENCE_FORBID.equals(tag)) {
            result = AppContext.getString(R.string.com_presenter_set) + " " + result;
        }
        return result;
    }

    /**
     * Leaves content and payload null.
     */
    public static MessageModel createWithoutContent(String text, int type, TAG tag, MsgSort sort) {
        return new MessageModel(text, type, tag, sort);
    }

    /**
     * Lets Android rebuild instances from a parcel; newArray returns an array of the given size
     * filled with nulls.
     */
    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {

        @Override
        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }

        @Override
        public MessageModel createFromParcel(Parcel source) {
            return new MessageModel(source);
        }
    };

    public String text;
    public int type;
    public String content;
    /**
     * Every constructor overwrites this default, so a null tag passed in replaces TAG_UNKNOWN;
     * writeToParcel encodes null as -1.
     */
    public TAG tag = TAG.TAG_UNKNOWN;
    /**
     * No constructor sets it, so each new instance starts at 3000 until the field is assigned; the
     * value survives parceling.
     */
    public long duration = 3000;
    /**
     * Not written to parcels, so a copy read back from one has a null payload.
     */
    public Parcelable payload;
    public MessageModel.MsgSort sort;
    /**
     * Set from System.currentTimeMillis() by each constructor except the Parcel one, which
     * restores the written value so a copy keeps its original creation time.
     */
    public long timestamp;

    public MessageModel(String text, String content, int type, TAG tag, MsgSort sort) {
        this.text = text;
        this.type = type;
        this.content = content;
        this.tag = tag;
        this.sort = sort;
        timestamp = System.currentTimeMillis();
    }

    public MessageModel(String text, int type, TAG tag, MsgSort sort) {
        this.text = text;
        this.type = type;
        this.tag = tag;
        this.sort = sort;
        timestamp = System.currentTimeMillis();
    }

    /**
     * Leaves sort null.
     */
    public MessageModel(String text, String content, int type, Parcelable payload, TAG tag) {
        this.text = text;
        this.type = type;
        this.content = content;
        this.tag = tag;
        this.payload = payload;
        timestamp = System.currentTimeMillis();
    }

    public long getDuration() {
        return duration;
    }

    public Parcelable getPayload() {
        return payload;
    }

    public String getText() {
        return text;
    }

    public MessageModel.MsgSort getSort() {
        return sort;
    }

    public TAG getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads in exactly the order writeToParcel writes: text, type, content, tag ordinal, duration,
     * timestamp, so changing one side alone shifts every later field. An ordinal of -1 becomes a
     * null tag, and payload and sort stay null because they are never written.
     */
    public MessageModel(Parcel source) {
        text = source.readString();
        type = source.readInt();
        content = source.readString();
        int tagOrdinal = source.readInt();
        tag = tagOrdinal == -1 ? null : TAG.values()[tagOrdinal];
        duration = source.readLong();
        timestamp = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(type);
        dest.writeString(content);
        // -1 stands for null because ordinals start at 0; TAG_UNKNOWN writes 0 and
        // TAG_MEETING_LOCK writes 1.
        dest.writeInt(tag == null ? -1 : tag.ordinal());
        dest.writeLong(duration);
        dest.writeLong(timestamp);
    }
}
