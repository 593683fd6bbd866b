/*
 * Draws a participant row: name, avatar, a hand-up or audio icon, a feedback icon and several
 * status icons. initViews resolves the child views and loads the drawables once per holder, so
 * later binds only swap images and visibility. The placeholder path shows the name and a
 * name-based avatar and hides every status icon. Subclasses call showAudioState and showRoleIcon
 * from showMember to draw the full state. Oem flags can remove the camera and audio icons.
 */
package app.member.list;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.yltalk.R;

import app.annotate.MeetingMemberControl;
import app.common.base.AppContext;
import app.call.support.AvatarLoader;

public abstract class ParticipantMemberItem extends LoadingMemberItem {
    public TextView nameView;
    public CircleImageView avatarView;
    public TextView roleView;
    public TextView audienceDescView;
    public ImageView shareIcon;
    public ImageView recordIcon;
    public ImageView handIcon;
    public ImageView cameraIcon;
    public ImageView rollCallIcon;
    public ImageView feedbackIcon;
    /**
     * Kept separate from the inherited cache and used only to decide who may see a raised hand.
     */
    public MeetingMemberControl stateCache = new MeetingMemberControl();

    public Drawable handUpDrawable;
    public Drawable voiceOffDrawable;
    public Drawable voiceDrawable;
    public Drawable voiceAnimDrawable;
    public Drawable videoDrawable;
    public Drawable videoOffDrawable;
    public Drawable headerBgDrawable;

    @Override
    public int getLayoutId() {
        return R.layout.tk_member_item_participant;
    }

    @Override
    public void initViews() {
        // itemView is already inflated at this point, because createView calls initViews after
        // inflating.
        avatarView = findView(R.id.civ_portrait);
        nameView = findView(R.id.tv_name);
        roleView = findView(R.id.tv_role);
        shareIcon = findView(R.id.iv_share);
        recordIcon = findView(R.id.iv_record);
        handIcon = findView(R.id.iv_handUpOrMic);
        cameraIcon = findView(R.id.iv_camera);
        rollCallIcon = findView(R.id.iv_roll_call);
        feedbackIcon = findView(R.id.iv_icon_feedback);
        audienceDescView = findView(R.id.tv_audience_describe);

        handUpDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.tk_item_handup);
        voiceOffDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_fill_item_voice_off);
        voiceDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_colour_voice_default);
        voiceAnimDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.audio_animation_list_gray);
        videoDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_fill_item_video);
        videoOffDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_fill_item_video_off);
        headerBgDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.tk_header_bg);

        // This hides the camera once, at creation. showBasicInfo also hides it on every
        // placeholder bind.
        if (Oem.getInstance().isNoButtonVideo()) {
            cameraIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPlaceholder(@NonNull Member model) {
        showBasicInfo(model);
    }

    /**
     * Resets every status icon that a recycled row may still show from an earlier member. It then
     * sets the name and an avatar built from the display name alone.
     */
    public final void showBasicInfo(@NonNull Member model) {
        shareIcon.setVisibility(View.GONE);
        recordIcon.setVisibility(View.GONE);
        cameraIcon.setVisibility(View.GONE);
        handIcon.setVisibility(View.GONE);
        roleView.setVisibility(View.GONE);
        rollCallIcon.setVisibility(View.GONE);
        feedbackIcon.setVisibility(View.GONE);
        String displayName = model.getDisplayName() + (model.isSelf() ? ("(" + AppContext.getString(R.string.me) + ")") : "");
        nameView.setText(displayName);
        AvatarLoader.loadAvatarByName(avatarView, model.getDisplayName());
    }

    /**
     * Despite its name, this sets only the feedback icon. Each known feedback type maps to its own
     * drawable, fetched on every call, and any other type hides the icon.
     */
    public void showRoleIcon(@NonNull Member model) {
        Drawable feedIcon;
        switch (model.getFeedbackType()) {
            case SLOWER:
                feedIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_slower);
                break;
            case FASTER:
                feedIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_faster);
                break;
            case ASKHELP:
                feedIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_help);
                break;
            case AGREE:
                feedIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_yes);
                break;
            case REFUSE:
                feedIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_no);
                break;
            case LEAVETEMP:
                feedIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_leave);
                break;
            default:
                feedIcon = null;
                break;
        }

        if (feedIcon != null) {
            feedbackIcon.setVisibility(View.VISIBLE);
            feedbackIcon.setImageDrawable(feedIcon);
        } else {
            feedbackIcon.setVisibility(View.GONE);
        }
    }

    public void showAudioState(@NonNull Member model) {
        // With the Oem audio flag set, the hand/audio icon stays hidden whatever the member's
        // state.
        if (Oem.getInstance().isNoButtonAudio()) {
            handIcon.setVisibility(View.GONE);
        } else {
            handIcon.setVisibility(View.VISIBLE);
            // Any running speaking animation is stopped before the image is replaced.
            if (handIcon.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) handIcon.getDrawable()).stop();
            }
            // 主持人/联席 + 自己
            if (model.isHandingUp() && (stateCache.isSelfHostOrCoHost() || stateCache.isSelfUser(model.getUserId()))) {
                handIcon.setImageDrawable(handUpDrawable);
            } else if (model.isAudioMuted()) {
                // When no raised hand is shown, muted takes priority over speaking, and speaking
                // takes priority over the idle icon.
                handIcon.setImageDrawable(voiceOffDrawable);
            } else if (model.isSpeaker()) {
                // The same animation drawable is reused and started after being set, so a row that
                // keeps speaking restarts it on every bind.
                handIcon.setImageDrawable(voiceAnimDrawable);
                ((AnimationDrawable) handIcon.getDrawable()).start();
            } else {
                handIcon.setImageDrawable(voiceDrawable);
            }
        }
    }
}
