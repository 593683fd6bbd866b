/*
 * Lists the actions offered for a meeting member, each pairing a string resource for its label
 * with a drawable resource for its icon. getActionStr and getDrawable return these for building
 * menu rows. Several constants share both label and icon, such as TYPE_SELF_UN_MUTE and
 * TYPE_UN_MUTE, or TYPE_CAMERA_ON and TYPE_SELF_CAMERA_ON. Code must compare the constant itself,
 * not its resources, to tell such entries apart.
 */
package com.lanvilio.call.meetingcontrol.dialog;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.lanvilio.yltalk.R;

public enum DialogItemActionType {
    // 取消举手，放下发言
    TYPE_HAND_DOWN(R.string.tk_hand_down, R.drawable.tk_handup_cancel_gray),
    // 静音
    TYPE_MUTE(R.string.tk_member_audio_close, R.drawable.ic_tk_mic_gray_mute_gray_line),
    // 自己解除静音
    TYPE_SELF_UN_MUTE(R.string.tk_un_mute, R.drawable.ic_colour_voice_default),

    // 取消禁麦
    TYPE_UN_MUTE(R.string.tk_un_mute, R.drawable.ic_colour_voice_default),
    // 允许发言
    TYPE_ALLOW_SPEAK(R.string.tk_allow_speak, R.drawable.ic_colour_voice_default),

    // 请求开启麦克风
    TYPE_REQUEST_UN_MUTE(R.string.tk_request_un_mute, R.drawable.ic_colour_voice_default),

    // 关闭视频
    TYPE_CAMERA_OFF(R.string.tk_close_video, R.drawable.tk_gray_video_off_gray_line),

    // 开启视频
    TYPE_CAMERA_ON(R.string.tk_open_video, R.drawable.ic_fill_item_video),
    // 要求开启视频
    TYPE_REQUEST_CAMERA_ON(R.string.tk_request_open_video, R.drawable.ic_fill_item_video),
    /**
     * This has the same label and icon as TYPE_CAMERA_ON; only the constant distinguishes it.
     */
    TYPE_SELF_CAMERA_ON(R.string.tk_open_video, R.drawable.ic_fill_item_video),

    // 添加焦点视频
    TYPE_SPOT_LIGHT_ON(R.string.tk_member_more_focus_video, R.drawable.ic_focus_on),

    // 取消焦点视频
    TYPE_SPOT_LIGHT_OFF(R.string.tk_member_more_cancel_focus_video, R.drawable.ic_fill_focus_off),
    // 私聊
    TYPE_PRIVATE_CHAT(R.string.tk_chat_single, R.drawable.ic_im_msg),
    // 修改名称
    TYPE_MODIFY_NAME(R.string.tk_modify_name, R.drawable.ic_modify_name),

    // 设置为主持人
    TYPE_SET_TO_HOST(R.string.tk_member_more_set_present, R.drawable.ic_fill_host),
    // 设置为观众
    TYPE_SET_TO_AUDIENCE(R.string.tk_member_more_set_cast_viewer, R.drawable.ic_audience),
    //转为列表外
    TYPE_SET_TO_LOBBY(R.string.tk_move_to_lobby, R.drawable.ic_lobby),
    // 设置为参会者
    TYPE_SET_TO_ATTENDER(R.string.tk_member_more_set_guest, R.drawable.ic_fill_contacts),
    // 设置为Attender
    TYPE_SET_TO_ATTENDER_WEBINAR(R.string.tk_member_more_set_guest_panelist, R.drawable.ic_fill_guest),
    // 禁止录制
    TYPE_RECORD_FORBID(R.string.tk_forbid_record, R.drawable.ic_meeting_recording_forbid),
    // 允许录制
    TYPE_RECORD_ALLOW(R.string.tk_allow_record, R.drawable.ic_meeting_recording_gray_ball),

    TYPE_REMOVE(R.string.remove, R.drawable.ic_line_remove),


    TYPE_SET_LAYOUT_NATIVE(R.string.tk_show_native_view, R.drawable.ic_line_shrink),

    TYPE_SET_LAYOUT_FOCUS(R.string.tk_show_focus_view, R.drawable.ic_line_focus_ai),
    TYPE_STOP_SHARING(R.string.tk_stop_sharing, R.drawable.ic_stop_share);
    /**
     * The label resource is fixed per constant at construction. The annotation lets lint check
     * that a string id is passed.
     */
    @StringRes
    private final int mActionStr;
    @DrawableRes
    private final int mDrawable;

    /**
     * Enum constructors are implicitly private, so these pairs can only be set in the constant
     * list above.
     */
    DialogItemActionType(@StringRes int actionStr, @DrawableRes int drawable) {
        mActionStr = actionStr;
        mDrawable = drawable;
    }

    public @StringRes
    int getActionStr() {
        return mActionStr;
    }

    public @DrawableRes
    int getDrawable() {
        return mDrawable;
    }
}
