/*
 * Row holder for a followed member. initViews looks up the camera, name and portrait views and
 * loads three drawables once per holder. The loaded path and the placeholder path of
 * LoadingMemberItem both end in bindMemberInfo, so a row looks the same before and after loading.
 * The portrait is always set to the fixed default head image, not a loaded avatar.
 */
package app.member.list;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.yltalk.R;

public class FollowMemberHolder extends LoadingMemberItem {

    public CircleImageView portraitView;
    public TextView nameView;
    public Drawable videoOnIcon;
    public Drawable videoOffIcon;
    public ImageView cameraView;
    public Drawable headerBackground;

    @Override
    public int getLayoutId() {
        return R.layout.tk_member_item_follow;
    }

    /**
     * bindMemberInfo reads these views and drawables, so this must have run before any bind.
     */
    @Override
    public void initViews() {
        cameraView = findView(R.id.iv_camera);
        nameView = findView(R.id.tv_name);
        portraitView = findView(R.id.civ_portrait);
        videoOnIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_fill_item_video);
        videoOffIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_fill_item_video_off);
        headerBackground = ContextCompat.getDrawable(itemView.getContext(), R.drawable.tk_header_bg);
    }

    @Override
    public void showMember(@NonNull Member member) {
        bindMemberInfo(member);
    }

    @Override
    public void showPlaceholder(@NonNull Member member) {
        bindMemberInfo(member);
    }

    public final void bindMemberInfo(@NonNull Member member) {
        String displayName = member.getDisplayName();
        portraitView.setImageResource(R.drawable.head_vc);
        nameView.setText(displayName);
        // The background is cleared when the member is not spotlit, so a recycled row does not
        // keep the previous member's header background.
        portraitView.setBackground(member.isSpotlight() ? headerBackground : null);
        // Visibility is reset to VISIBLE on each bind because the Oem check below may hide the
        // icon; only that check decides whether it ends up hidden.
        cameraView.setVisibility(View.VISIBLE);
        cameraView.setImageDrawable(member.isVideoSendOn() ? videoOnIcon : videoOffIcon);
        if (Oem.getInstance().isNoButtonVideo()) {
            cameraView.setVisibility(View.GONE);
        }
    }
}
