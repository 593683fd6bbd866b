/*
 * Binds a participant row. It shows the avatar and the name, with a "me" suffix for the local
 * user, and a role label built from endpoint type, host role and interpreter language. It also
 * sets status icons for sharing, local recording, roll call and camera. Views and drawables come
 * from ParticipantMemberItem, and the audio and role icons are left to its showAudioState and
 * showRoleIcon at the end.
 */
package app.member.list;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import app.call.support.AvatarLoader;
import app.common.base.AppContext;

import com.lanvilio.call.model.HeadIconType;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.yltalk.R;

public class MemberHolder extends ParticipantMemberItem {

    @Override
    public void showMember(@NonNull Member member) {
        String displayName = member.getDisplayName() + (member.isSelf() ? "(" + AppContext.getString(R.string.me) + ")" : "");
        AvatarLoader.loadAvatar(avatarView, member);
        nameView.setText(displayName);
        avatarView.setBackground(member.isSpotlight() ? headerBgDrawable : null);

        //角色判断
        String roleName = null;
        boolean isHost = member.isHost();
        HeadIconType type = AvatarLoader.toHeadIconType(member.getMemberInfo().getEndpointType());
        // Only third-party, hardware, PSTN and WeChat mini program endpoints get a label from the
        // endpoint type; all other types leave roleName null.
        switch (type) {
            case THIRD_PARTY_JOIN:
            case HARDWARE:
            case PSTN:
            case WECHAT_MINI_PROGRAM:
                roleName = AppContext.getString(type.getStrId());
                break;
            default:
                break;
        }

        if (isHost) {
            String host = AppContext.getString(R.string.tk_presenter);
            // The host text goes first, so a host joining by PSTN gets the presenter string, a
            // comma, then the PSTN label.
            roleName = roleName == null ? host : host + ", " + roleName;
        }

        //翻译 角色 拼接
        if (member.isInterpreter()) {
            // The interpreter label is the translator string, a hyphen and the active language,
            // appended after any earlier label with a comma.
            if (TextUtils.isEmpty(roleName)) {
                roleName = AppContext.getString(R.string.tk_translator) + "-" + member.getActiveLanguage();
            } else {
                roleName = roleName + ", " + AppContext.getString(R.string.tk_translator) + "-" + member.getActiveLanguage();
            }
        }

        //无需显示的角色隐藏
        if (TextUtils.isEmpty(roleName)) {
            roleView.setVisibility(View.GONE);
        } else {
            roleView.setVisibility(View.VISIBLE);
            roleView.setText(roleName);
        }

        shareIcon.setVisibility(member.isSharing() ? View.VISIBLE : View.GONE);
        recordIcon.setVisibility(member.isLocalRecording() ? View.VISIBLE : View.GONE);
        rollCallIcon.setVisibility(Boolean.TRUE.equals(member.getRollCalling()) ? View.VISIBLE : View.GONE);
        // The camera icon is made visible before the Oem check so it is reset on each bind, then
        // hidden when that setting is on.
        cameraIcon.setVisibility(View.VISIBLE);
        cameraIcon.setImageDrawable(member.isVideoSendOn() ? videoDrawable : videoOffDrawable);
        if (Oem.getInstance().isNoButtonVideo()) {
            cameraIcon.setVisibility(View.GONE);
        }
        showAudioState(member);
        showRoleIcon(member);
    }
}
