/*
 * Builds a member tile variant that keeps MemberView's API but inflates its own layout and adds a
 * name tag bar, a translation icon and a feedback mark. The tag bar follows the control-bar
 * setting: with auto-hide off it stays visible, and with auto-hide on it follows BarManager, whose
 * onHide and show callbacks hide or re-show it. The tile registers as a bar listener and a meeting
 * listener when attached, and unregisters on detach and on release. Name changes go through
 * tagView.post, so shows and hides run in call order, and the center image is sized from smaller
 * width bands.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.ylmodulemeetinglayout.R;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity;

import app.common.base.AppContext;
import app.log.Logger;
import app.common.util.DensityUtil;
import app.video.LayoutModelHolder;
import app.annotate.bar.BarManager;
import meeting.layout.split.SplitItemController;

/**
 * 会中参会成员小窗口View
 */
public class MemberViewExtend extends MemberView implements BarManager.BarListener {

    //转译意图
    public ImageView translationIcon;
    /**
     * Container looked up as ll_tag; its visibility and background carry the tag state.
     */
    public View tagView;
    /**
     * May be null when the layout has none, so the center-name methods check for it.
     */
    public RelativeLayout centerNameLayout;
    /**
     * Center image sizes in px from 56, 40, 24 and 20 dp; the two text sizes below come from 16
     * and 11 dp.
     */
    public int tagSizeLarge;
    public int tagSizeMedium;
    public int tagSizeSmall;
    public int tagSizeTiny;
    public int tagTextSize;
    public int tagTextSizeSmall;
    public String extendLogTag = "MemberViewExtend";
    public View feedbackView;

    /**
     * Always true, whatever the parent or visibility, unlike the base check.
     */
    @Override
    public boolean isVisibleInParent() {
        return true;
    }

    public MemberViewExtend(Context context) {
        super(context);
    }

    public MemberViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MemberViewExtend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on tagView's queue from show() and does not check the auto-hide setting.
     */
    private void showTag() {
        tagView.setVisibility(VISIBLE);
        controller.requestRefresh(true);
    }

    public void updateTagVisibility() {
        // With auto-hide off the tag is always visible; with it on, the current bar state decides.
        if (!ServiceManager.getSettingsService().isAutoHideContrlBar()) {
            tagView.setVisibility(VISIBLE);
        } else {
            tagView.setVisibility(BarManager.getInstance().isBarsVisible() ? VISIBLE : GONE);
        }
    }

    private void showNameText(String name) {
        nameView.setVisibility(VISIBLE);
        nameView.setText(name);
    }

    private void clearName() {
        nameView.setText("");
        nameView.setVisibility(View.GONE);
    }

    @Override
    public void hideCenterName() {
        // Hides the wrapper too, when present, before the base hides the text.
        if (centerNameLayout != null) {
            centerNameLayout.setVisibility(GONE);
        }
        super.hideCenterName();
    }

    private void setCenterImageParams(FrameLayout.LayoutParams params) {
        centerImage.setLayoutParams(params);
    }

    @Override
    public void setBorderViewVisible(boolean isAudioIncentive) {
        // With the green border flag the base audio-incentive coloring applies. Otherwise
        // isAudioIncentive is ignored, and only zTop decides between a white-50 border and none.
        if (showGreenBorder){
            super.setBorderViewVisible(isAudioIncentive);
        } else {
            Log.d(extendLogTag, "setBorderViewVisible: zTop:" + zTop);
            if (zTop) {
                borderView.setVisibility(VISIBLE);
                borderView.setBorderColor(R.color.layout_ytv_white_50);
            } else {
                borderView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onHide() {
        // Hides only when auto-hide is on, so the tag stays up while the bars are pinned.
        if (tagView != null && ServiceManager.getSettingsService().isAutoHideContrlBar()) {
            Logger.e(extendLogTag, "hide");
            tagView.setVisibility(View.GONE);
        }
    }

    /**
     * Final, so the same instance is added and removed. On a view change with auto-hide off it
     * re-shows the tag.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter(){
        @Override
        public void onMeetingViewChanged(int previousViewType, @NonNull MeetingLayoutViewEntity newView) {
            if (tagView != null && !ServiceManager.getSettingsService().isAutoHideContrlBar()) {
                Logger.e(extendLogTag, "onMeetingViewChanged");
                tagView.setVisibility(VISIBLE);
            }
        }
    };

    @Override
    public void hideRoleIcon() {
        roleIcon.setVisibility(GONE);
        // Hiding the role icon swaps the translation background, and showRoleIcon swaps it back.
        translationIcon.setBackground(getResources().getDrawable(R.drawable.tk_bg_member_translation));
    }

    @Override
    public void hideName() {
        // Posted on tagView like showName, so a hide that follows a show runs after it and the
        // name ends cleared.
        tagView.post(() -> clearName());

    }

    @Override
    public void hideWaitingShare() {
        waitingShareLayout.setVisibility(GONE);
        // Restores the normal tag background and zero name padding that showWaitingShare changed.
        tagView.setBackground(AppContext.getContext().getDrawable(R.drawable.tk_bg_member_video_name));
        setSmallNamePadding(false);
    }

    /**
     * Runs from the MemberView constructor in place of the base version, so it must set every view
     * field the base methods use. It also adds the tag, feedback and translation lookups and the
     * tag sizes.
     */
    @Override
    public void initViews() {
        layoutMode = LayoutModelHolder.getInstance().getModel().getLayoutMode();
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.layout_tk_view_member_cloud, this, true);
        borderView = (BorderView) rootView.findViewById(R.id.video_border_view);
        borderView.setBorderColor(R.color.tk_member_view_bg);
        centerNameView = rootView.findViewById(R.id.tv_center_name);
        centerNameLayout = (RelativeLayout) rootView.findViewById(R.id.rl_center_name);
        waitingShareLayout = rootView.findViewById(R.id.fl_waiting_share);
        centerImage = rootView.findViewById(R.id.iv_center);
        nameView = (TextView) rootView.findViewById(R.id.tv_name);
        roleIcon = (ImageView) rootView.findViewById(R.id.tv_role_name);
        micIcon = (ImageView) rootView.findViewById(R.id.iv_bottom_mic);
        netIcon = (ImageView) rootView.findViewById(R.id.iv_bottom_net);
        resolutionView = findViewById(R.id.tv_resolution_fps);
        micMuteDrawable = ContextCompat.getDrawable(getContext(), R.drawable.layout_tk_select_mic_white);
        volumeAnimDrawable = ContextCompat.getDrawable(getContext(), R.drawable.layout_tk_anim_audio_volume_list_2);
        controller = new SplitItemController();
        feedbackView = rootView.findViewById(R.id.v_icon_mark);
        translationIcon = rootView.findViewById(R.id.iv_bottom_translation);

        extendLogTag += "@" + hashCode();
        controller.bindView(this, extendLogTag);

        tagView = findViewById(R.id.ll_tag);
        tagSizeLarge = DensityUtil.dpToPx(getContext(), 56);
        tagSizeMedium = DensityUtil.dpToPx(getContext(), 40);
        tagSizeSmall = DensityUtil.dpToPx(getContext(), 24);
        tagSizeTiny = DensityUtil.dpToPx(getContext(), 20);
        tagTextSize = DensityUtil.dpToPx(getContext(), 16);
        tagTextSizeSmall = DensityUtil.dpToPx(getContext(), 11);
        // Runs last because it needs the tagView looked up above.
        updateTagVisibility();
    }

    /**
     * Unregisters both listeners before the base release, so a tile released while still attached
     * stops getting callbacks; detach unregisters them again.
     */
    @Override
    public void release() {
        BarManager.getInstance().removeBarListener(this);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        super.release();
    }

    /**
     * Example: (false, true) gives the normal background but a 6dp name padding and a hidden mic,
     * because the small-mode branch runs after and overrides the padding.
     */
    @Override
    public void applyStyle(boolean isOemStyle, boolean isSmallMode) {
        if (isOemStyle) {
            tagView.setBackground(AppContext.getContext().getDrawable(R.drawable.tk_bg_member_video_name_oem));
            nameView.setPadding(DensityUtil.dpToPx(getContext(), 6.0F), 0, 0, 0);
        } else {
            tagView.setBackground(AppContext.getContext().getDrawable(R.drawable.tk_bg_member_video_name));
            nameView.setPadding(0, 0, 0, 0);
        }
        if (isSmallMode) {
            hideMic();
            nameView.setPadding(DensityUtil.dpToPx(getContext(), 6.0F), 0, 0, 0);
        }
    }

    @Override
    public void showCenterName(String name) {
        if (centerNameLayout != null) {
            centerNameLayout.setVisibility(VISIBLE);
        }
        super.showCenterName(name);
    }

    @Override
    public void showFeedback(MeetingFeedbackType type) {
        // Feedback marks show only in layout mode 2; in other modes even CANCEL is ignored.
        if (2 != layoutMode) {
            return;
        }
        feedbackView.setVisibility(VISIBLE);
        switch (type){
            case AGREE:
                feedbackView.setBackground(getResources().getDrawable(R.drawable.ic_yes));
                break;
            case REFUSE:
                feedbackView.setBackground(getResources().getDrawable(R.drawable.ic_no));
                break;
            case FASTER:
                feedbackView.setBackground(getResources().getDrawable(R.drawable.ic_faster));
                break;
            case SLOWER:
                feedbackView.setBackground(getResources().getDrawable(R.drawable.ic_slower));
                break;
            case ASKHELP:
                feedbackView.setBackground(getResources().getDrawable(R.drawable.ic_help));
                break;
            case LEAVETEMP:
                feedbackView.setBackground(getResources().getDrawable(R.drawable.ic_leave));
                break;
            // CANCEL and any unlisted type hide the mark.
            case CANCEL:
                feedbackView.setVisibility(GONE);
                break;
            default:
                feedbackView.setVisibility(GONE);
                break;
        }
    }

    /**
     * Registers before super; the matching removals are in onDetachedFromWindow and release.
     */
    @Override
    public void onAttachedToWindow() {
        BarManager.getInstance().addBarListener(this);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        BarManager.getInstance().removeBarListener(this);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        super.onDetachedFromWindow();
    }

    /**
     * Replaces the base sizing without calling it. Above 175dp gives 56dp and 16dp text, 94 to 175
     * gives 40dp and 16dp, 66 up to 94 gives 24dp and 11dp, and below that 20dp and 11dp. Example:
     * 300px at 2x is 150dp, which gives 40dp.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A zero width or height is ignored, and the previous sizes remain.
        if (w != 0 && h != 0) {
            float widthDp = DensityUtil.pxToDp(AppContext.getContext(), w);
            if (widthDp > 175) {
                currentSize = tagSizeLarge;
                textSize = tagTextSize;
            } else if (widthDp >= 94) {
                currentSize = tagSizeMedium;
                textSize = tagTextSize;
            } else if (widthDp >= 66) {
                currentSize = tagSizeSmall;
                textSize = tagTextSizeSmall;
            } else {
                currentSize = tagSizeTiny;
                textSize = tagTextSizeSmall;
            }
            centerNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)centerImage.getLayoutParams();
            params.width = currentSize;
            params.height = currentSize;
            // The params object is edited in place, but setting it is posted, so the new size is
            // requested after the layout pass that reported this size.
            centerImage.post(() -> setCenterImageParams(params));
            Logger.e(extendLogTag, hashCode() + "onSizeChanged:newWidth:" + w + ", oldWidth:" + oldw + ", newHeight:" + h + ", oldHeight:" + oldh +
                    ", widthDp:" + widthDp + ", mCurrentSharePicSize:" + currentSize);
            controller.requestRefresh(false);
        }
    }

    @Override
    public void showRoleIcon() {
        roleIcon.setVisibility(VISIBLE);
        translationIcon.setBackground(getResources().getDrawable(R.drawable.tk_bg_member_translation_conmon));
    }

    @Override
    public void showName(String name) {
        // Posted like hideName, so name updates apply in call order.
        tagView.post(() -> showNameText(name));
    }


    @Override
    public void showWaitingShare() {
        waitingShareLayout.setVisibility(VISIBLE);
        // The share label arrives through the posted showName, while the background and padding
        // change at once.
        showName(AppContext.getString(R.string.layout_tk_page_share));
        tagView.setBackground(AppContext.getContext().getDrawable(R.drawable.tk_bg_member_video_name_oem));
        setSmallNamePadding(true);
    }

    public void setSmallNamePadding(boolean isWaitSharePadding) {
        // Adds 6dp of left padding for the waiting-share style, and none otherwise.
        int padding = DensityUtil.dpToPx(getContext(), 6.0F);
        if (isWaitSharePadding) {
            nameView.setPadding(padding,0,0,0);
        } else {
            nameView.setPadding(0,0,0,0);
        }
    }

    @Override
    public void setTranslationVisibility(boolean visibility) {
        translationIcon.setVisibility(visibility ? VISIBLE : GONE);
    }

    @Override
    public void show() {
        // A null tagView makes this a no-op; otherwise showTag runs later on tagView's queue.
        if (tagView == null) {
            return;
        }
        tagView.post(() -> showTag());
    }
}
