/*
 * Lets the user choose a virtual background for the local camera preview, tune the beautify level
 * with a seekbar and toggle mirroring. On creation it registers call-state, meeting and
 * foreground/background listeners, starts camera capture when the camera permission is held, and
 * builds one horizontal list: a ban item at position 0, ten bundled pictures at 1 to 10, up to ten
 * user pictures from the picture directory, and a "more" item that opens the album picker.
 * mPictureNames runs parallel to the list shifted by one, so position p maps to name p - 1.
 * Imports are copied on a background job and then appended, and each selection is written to the
 * settings service, which turns capture blur on or off. onDestroy removes the listeners and
 * releases camera capture only when the launch flag asked for it.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.base.thread.Job;
import com.lanvilio.base.view.YLBubbleRelativeLayout;
import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.view.svc.FullScreenVideoContainerView;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.devicemedia.CaptureSize;
import com.lanvilio.ylservice.call.impl.framedispatch.MediaEfxHelper;
import com.lanvilio.ylservice.call.impl.media.LocalVideoObserve;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.FileUtils;
import com.lanvilio.yltalk.R;

import app.main.PermissionDialogHelper;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import lib.app.core.util.AppConfig;
import lib.common.base.util.CameraHelper;
import app.core.base.util.ClickGuard;
import lib.common.base.util.DeviceUtils2;
import base.util.FileUtils2;
import lib.common.base.util.ImageUtil;
import app.core.base.util.ToastUtil;
import call.state.CallStateAdapter;
import call.state.CallStateListener;
import app.call.flow.CallUiController2;
import lib.common.album.ui.AlbumLauncher;
import app.lib.module.core.page.CallPageInterface;
import app.talk.common.ui.util.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟背景界面
 * */
public class VirtualBackgroundActivity extends BaseCallActivity implements CallPageInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "VirtualBackgroundActivity";

    /**
     * Read from the "extra_arg1" intent extra, defaulting to true; when true, onDestroy
     * uninitializes camera capture.
     */
    public boolean mUninitializedCamera = true;

    public VirtualBGAdapter mAdapter;
    public TextView mDeleteButton;
    public RelativeLayout mBackButton;
    public RelativeLayout mTopLayout;
    public Switch mirrorSwitch;
    public FullScreenVideoContainerView mVideoView;
    /**
     * Number of user pictures in the list, from -1 before loadLocalPictures runs up to a cap of
     * 10; while below 10 the list ends with a "more" item.
     */
    public int mPicturesCount = -1;
    public RecyclerView mPictureRecycler;
    /**
     * Entries 0 to 9 are "0.png" to "9.png" for the bundled items, followed by the user picture
     * file names; the ban item has no entry, hence the one-position offset.
     */
    public ArrayList<String> mPictureNames;
    /**
     * Position in pictureItems; 0 is the ban item, 1 to 10 are bundled pictures and 11 or more are
     * user pictures.
     */
    public int mSelectedIndex;
    public String mSelectedPictureName;
    public String mPicturePath = "";

    public SeekBar mSeekbar;
    public ImageView mRecommendedValue;
    //广泛推荐级别
    public int mRecommendedLevel = 70;
    public YLBubbleRelativeLayout mBubbleRl;
    public TextView mSeekbarText;
    /**
     * Intrinsic thumb width, added as half a thumb so the bubble is centred over the thumb rather
     * than its left edge.
     */
    public int mThumbWidth;
    public AppConfig mConfig;
    public RelativeLayout mSeekbarContainer;
    public ArrayList<VirtualBGItem> pictureItems;
    public ViewGroup seekbarGroup;
    /**
     * Offset from the bubble's left edge to the seekbar's left edge, measured in a posted runnable
     * after layout; it is 0 until that runs.
     */
    public float mMarginLeft;
    /**
     * App files directory; the bundled pictures are copied here, and every import also writes a
     * second copy here under the same generated name, which selectPicture uses as the blur cover
     * image.
     */
    public String mFilesPath;
    /**
     * 当Camera已经初始化后再打开此界面，界面关闭时不做uninitCamera
     * */
    public static void start(Context context) {
        // Passes true, so this instance will uninitialize camera capture when it is destroyed.
        startWithArg(context, true);
    }

    public static void startWithArg(Context context, boolean uninitializeCamera) {
        Intent intent = new Intent();
        intent.putExtra("extra_arg1", uninitializeCamera);
        // NEW_TASK is required when the context is not an Activity, and REORDER_TO_FRONT brings an
        // existing instance forward instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, VirtualBackgroundActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.tk_virtual_backgroung_activity);
        ActivityStackManager.getInstance().registerBackAndFrontCallback(mBackFrontCallback);

        mUninitializedCamera = getIntent().getBooleanExtra("extra_arg1", true);

        ServiceManager.getCallService().addMeetingListener(mMeetingListener);
        // When the media effects status is false, a loading indicator is shown;
        // mLocalVideoObserver dismisses it once the enhancement cache reports that initialization
        // finished.
        boolean initVideoEnhancementCache = ServiceManager.getSettingsService().getMeidaEfxStatus();
        Logger.info(TAG, "initVideoEnhancementCache:" + initVideoEnhancementCache);
        if (!initVideoEnhancementCache) {
            showLoading();
        }
        CallUiController2.getInstance().addStateListener(mCallStateListener);

        mTopLayout = findViewById(R.id.rl_top);
        //状态栏占位
        int result = 0;
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTopLayout.getLayoutParams();
        params.topMargin = result;
        mTopLayout.setLayoutParams(params);

        // Must be assigned before initPicturePath, which reads WORK_DIR from it.
        mConfig = AppConfig.getInstance();

        mDeleteButton = findViewById(R.id.action_del);
        mBackButton = findViewById(R.id.back_action);
        mirrorSwitch = findViewById(R.id.virtual_background_mirror);
        mirrorSwitch.setOnCheckedChangeListener(this);
        mSeekbarContainer = findViewById(R.id.seekbar_layout);
        mFilesPath = AppContext.get().getFilesDir().getAbsolutePath();
        // Order matters here: the directory must exist before loadPictureList lists it,
        // mDeleteButton must be found before loadPictureList may show it, the list must be built
        // before the recycler receives it, and the seekbar must be inflated before showBubble
        // touches mBubbleRl.
        initPicturePath();
        preloadDefaultPictures(this);
        mDeleteButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        loadPictureList();
        setupPictureRecycler();
        initBeautifySeekbar();
        showBubble();
        mVideoView = findViewById(R.id.virtual_video_preview);
        mVideoView.updateVideo(VideoSession.VideoType.PREVIEW_LOCAL, -1);
        PermissionDialogHelper.Permission permission = PermissionDialogHelper.PermissionConstants.CAMERA;
        // Capture starts unmuted only with the camera permission; otherwise the permission is
        // requested and capture is not started here.
        if (PermissionDialogHelper.hasPermission(permission)) {
            ServiceManager.getMediaDeviceService().initializeCameraCapture(CaptureSize.getMeetingCaptureSize());
            ServiceManager.getMediaDeviceService().setCameraMute(false);
        } else {
            PermissionDialogHelper.requestPermission(this, permission);
        }
        boolean mirror = ServiceManager.getSettingsService().isEnableMirror();
        mirrorSwitch.setChecked(mirror);
        // Mirroring is applied in a posted runnable so it runs after the current creation pass,
        // once the preview view is attached.
        mVideoView.post(new Runnable() {
            @Override
            public void run() {
                mVideoView.setMirror(mirror);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handlePickerResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mirroring is applied to the preview immediately and saved, so the next opening restores
        // it from isEnableMirror.
        if (buttonView.getId() == R.id.virtual_background_mirror) {
            mVideoView.setMirror(isChecked);
            ServiceManager.getSettingsService().enableMirror(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_del) {
            deleteSelectedPicture();
        } else if (id == R.id.back_action) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The seekbar is re-inflated because the bubble and marker positions depend on the new
        // width; the old group is removed first so two seekbars never stack in the container.
        mSeekbarContainer.removeView(seekbarGroup);
        initBeautifySeekbar();
    }

    @Override
    public void onDestroy() {
        // Tears down in reverse of onCreateDelegate: callbacks and listeners are removed, camera
        // capture is released only when mUninitializedCamera is true, the preview view is released
        // and the camera preview is stopped.
        Logger.info(TAG, "mUninitializedCamera:" + mUninitializedCamera);
        ActivityStackManager.getInstance().unregisterBackAndFrontCallback(mBackFrontCallback);
        if (mUninitializedCamera) {
            ServiceManager.getMediaDeviceService().uninitializeCameraCapture();
        }
        // 取消监听
        if (mLocalVideoObserver != null) {
            mLocalVideoObserver.unInitialize();
        }
        if (mVideoView != null) {
            mVideoView.release();
        }
        ServiceManager.getSettingsService().stopCameraPreview();
        CallUiController2.getInstance().removeStateListener(mCallStateListener);
        ServiceManager.getCallService().removeMeetingListener(mMeetingListener);
        super.onDestroy();
    }


    /**
     * Builds the list in the fixed order ban, ten bundled pictures, user pictures and an optional
     * "more" item, then restores the saved selection. A saved name at mPictureNames index i maps
     * to position i + 1; for example "3.png" at index 3 selects position 4. A name that is no
     * longer present clears the saved name and falls back to position 0. Every entry is scanned
     * and the last match wins.
     */
    public final void loadPictureList() {
        pictureItems = new ArrayList<>();
        mPictureNames = new ArrayList<>();
        addBanItem();
        addDefaultItems();
        loadLocalPictures();
        if (mPicturesCount < 10) {
            addMoreItem();
        }
        mSelectedPictureName = ServiceManager.getSettingsService().getSelectPictureName();
        if (mSelectedPictureName == null) {
            mSelectedIndex = 0;
        } else {
            mSelectedIndex = -1;
            for (int i = 0; i < mPictureNames.size(); ++i) {
                if (mSelectedPictureName.equals(mPictureNames.get(i))) {
                    mSelectedIndex = i + 1;
                }
            }
            if (mSelectedIndex == -1) {
                ServiceManager.getSettingsService().setSelectPictureName(null);
                mSelectedIndex = 0;
            }
        }
        // The resolved position is always saved back, including the 0 fallback.
        ServiceManager.getSettingsService().setSelectPicturePos(mSelectedIndex);
        // Positions 11 and up hold user pictures, the only ones that can be deleted.
        if (mSelectedIndex >= 11) {
            mDeleteButton.setVisibility(View.VISIBLE);
        }
    }

    public final void setupPictureRecycler() {
        mPictureRecycler = findViewById(R.id.picture_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPictureRecycler.setLayoutManager(layoutManager);
        mAdapter = new VirtualBGAdapter(this);
        mPictureRecycler.setAdapter(mAdapter);
        mAdapter.updateItems(pictureItems);
        // Clicks are routed to onPictureItemClick with the adapter position, which indexes both
        // pictureItems and, minus one, mPictureNames.
        mAdapter.setOnItemClickListener((view, pos) -> {
            onPictureItemClick(view, pos);
        });
        mPictureRecycler.smoothScrollToPosition(mSelectedIndex);
    }

    public void initBeautifySeekbar() {
        // Inflated with attachToRoot false and added explicitly, so onConfigurationChanged can
        // remove exactly this group later.
        seekbarGroup = (ViewGroup) LayoutInflater.from(getActivity2()).inflate(R.layout.tk_beautify_seekbar, mSeekbarContainer, false);
        mSeekbarContainer.addView(seekbarGroup);
        mSeekbarText = seekbarGroup.findViewById(R.id.beautify_seekbar_text);
        mSeekbar = seekbarGroup.findViewById(R.id.beautify_seekbar);
        mBubbleRl = seekbarGroup.findViewById(R.id.bubble_rl);
        mRecommendedValue = seekbarGroup.findViewById(R.id.recommended_value);
        // Both runnables read view widths that are only valid after layout. Runnables posted to
        // the same view run in order, so mMarginLeft is set before the layoutBubble runnable that
        // setBeautifyLevel posts afterwards.
        mSeekbar.post(() -> {
            updateRecommendedPosition();
        });
        mSeekbar.post(() -> {
            mMarginLeft = mSeekbar.getLeft() - mBubbleRl.getLeft();
        });
        mThumbWidth = mSeekbar.getThumb().getIntrinsicWidth();
        setBeautifyLevel(ServiceManager.getSettingsService().getBeautifyFilter());
        bindSeekBarListeners();
    }

    /**
     * leftMargin = mMarginLeft + track width × percent + half thumb − half bubble width. For
     * example, margin 20, width 600 with 30 px padding on each side gives track 540; percent 0.7
     * gives 378; thumb 40 adds 20 and bubble 80 subtracts 40, so leftMargin is 378.
     */
    private void layoutBubble(RelativeLayout.LayoutParams params, float percent) {
        int leftMargin = Math.round(mMarginLeft + (mSeekbar.getWidth() - mSeekbar.getPaddingStart() - mSeekbar.getPaddingEnd()) * percent + mThumbWidth / 2f - mBubbleRl.getMeasuredWidth() / 2f);
        params.leftMargin = leftMargin;
        mBubbleRl.setLayoutParams(params);
        mBubbleRl.setHalfBaseOfLeg(mBubbleRl.getMeasuredWidth() / 2 - mBubbleRl.getPaddingStart());
        mBubbleRl.invalidate();
        Logger.info(TAG, "marginLeft:" + mMarginLeft + "  mSeekbar.getWidth():" + mSeekbar.getWidth() + "  mSeekbar.getPaddingStart():" + mSeekbar.getPaddingStart() + "  mSeekbar.getLeft():" + mSeekbar.getLeft() + "  thumbWidth:" + mThumbWidth + "  mBubbleRl.getMeasuredWidth():" + mBubbleRl.getMeasuredWidth());
    }

    /**
     * Returning false leaves the event to the SeekBar's own handling. The enabled state is reset
     * to the device capability on every event, so on unsupported devices the seekbar cannot be
     * dragged, and the toast appears only once per press on ACTION_DOWN.
     */
    private boolean onSeekBarTouch(View v, MotionEvent event) {
        boolean supportBeautify = MediaEfxHelper.getInstance().isSupportBeautify();
        Logger.info(TAG, "isSupportBeautify:" + supportBeautify);
        //点击时做出Toast提示
        if (!supportBeautify && event.getAction() == MotionEvent.ACTION_DOWN) {
            ToastUtil.showText(AppContext.get(), getResources().getString(R.string.tk_blur_device_beautify_support_toast));
            mSeekbar.setEnabled(false);
        }
        mSeekbar.setEnabled(supportBeautify);
        return false;
    }

    public final void bindSeekBarListeners() {
        mSeekbar.setOnTouchListener((v, event) -> onSeekBarTouch(v, event));
        // Dragging only moves the bubble and label; the level is saved and applied to the filters
        // only when the drag stops.
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mBubbleRl.removeCallbacks(hideBubbleTask);
                updateBeautifyLevel(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mBubbleRl.removeCallbacks(hideBubbleTask);
                mBubbleRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mBubbleRl.postDelayed(hideBubbleTask, 1000);
                int progress = seekBar.getProgress();
                Logger.info(TAG, "progress: " + progress);
                ServiceManager.getSettingsService().setBeautifyFilter(progress);
                // Progress 0 stops the filters; any other value updates filters that are already
                // running or starts them.
                if (progress == 0) {
                    ServiceManager.getSettingsService().stopBeautifyFilters();
                } else if (ServiceManager.getSettingsService().isBeautifyFiltersStart()) {
                    ServiceManager.getSettingsService().updateBeautifyFilters(progress);
                } else {
                    ServiceManager.getSettingsService().startBeautifyFilters(progress);
                }
            }
        });
        // Set after the listener is attached, so a change from the default progress fires
        // onProgressChanged and positions the bubble.
        mSeekbar.setProgress(ServiceManager.getSettingsService().getBeautifyFilter());
    }

    public Runnable hideBubbleTask = new Runnable() {
        @Override
        public void run() {
            // INVISIBLE keeps the bubble's space in the layout, so later leftMargin updates still
            // apply while it is hidden.
            mBubbleRl.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Shows the bubble briefly when the page opens and hides it after one second; nothing happens
     * if the seekbar has not been inflated yet.
     */
    public final void showBubble() {
        if (mBubbleRl != null) {
            mBubbleRl.setVisibility(View.VISIBLE);
            mBubbleRl.postDelayed(hideBubbleTask, 1000);
        }
    }

    public final void initPicturePath() {
        // The WORK_DIR setting chooses the base directory, defaulting to the app files directory,
        // with a fixed subdirectory appended; the mkdirs result is not checked.
        mPicturePath = mConfig.getString("WORK_DIR", mFilesPath) + "/pictures/VirtualBackground";
        File path = new File(mPicturePath);
        if (!path.exists()) {
            Logger.info(TAG, "initTempPicturePath path.mkdirs");
            path.mkdirs();
        }
    }

    /**
     * 设置美颜Level
     * */
    public final void setBeautifyLevel(int progress) {
        // measure(0, 0) measures the bubble with unspecified size so its width reflects the new
        // label text. The layout itself is posted because the seekbar width is 0 before layout.
        // For example, progress 70 with max 100 gives percent 0.7 and shows the recommend string.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBubbleRl.getLayoutParams();
        mSeekbarText.setText(progress + "");
        if (progress == mRecommendedLevel) {
            mSeekbarText.setText(mSeekbarText.getResources().getString(R.string.tk_meeting_beatify_recommend, mRecommendedLevel));
        }
        mBubbleRl.measure(0, 0);
        float percent = (progress * 1.0f) / mSeekbar.getMax();
        mSeekbar.post(() -> {
            layoutBubble(params, percent);
        });
    }

    /**
     * 当拖动美颜seekbar时实时更新 Level
     * */
    public final void updateBeautifyLevel(int progress) {
        // Same bubble placement as layoutBubble but applied at once, because during a drag the
        // seekbar is already laid out.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBubbleRl.getLayoutParams();
        mSeekbarText.setText(progress + "");
        if (progress == mRecommendedLevel) {
            mSeekbarText.setText(mSeekbarText.getResources().getString(R.string.tk_meeting_beatify_recommend, mRecommendedLevel));
        }
        mBubbleRl.measure(0, 0);
        float percent = (progress * 1.0f) / mSeekbar.getMax();
        int leftMargin = Math.round(mMarginLeft + (mSeekbar.getWidth() - mSeekbar.getPaddingStart() - mSeekbar.getPaddingEnd()) * percent + mThumbWidth / 2f - mBubbleRl.getMeasuredWidth() / 2f);
        params.leftMargin = leftMargin;
        mBubbleRl.setLayoutParams(params);
        mBubbleRl.setHalfBaseOfLeg(mBubbleRl.getMeasuredWidth() / 2 - mBubbleRl.getPaddingStart());
        mBubbleRl.invalidate();
    }


    private void updateRecommendedPosition() {
        // In landscape the marker offset is measured from the track centre: level 70, max 100,
        // width 600 and thumb 40 give (70 − 50) × 560 / 100 = 112. In portrait it is measured from
        // the right end: −560 × 30 / 100 − paddingRight / 2, that is −168 minus half the right
        // padding.
        float translationX = 0;
        if (getActivity2().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            translationX = (mRecommendedLevel - mSeekbar.getMax() / 2f) * (mSeekbar.getWidth() - mSeekbar.getThumb().getIntrinsicWidth()) / mSeekbar.getMax();
        } else {
            translationX = -(mSeekbar.getWidth() - mSeekbar.getThumb().getIntrinsicWidth()) * (mSeekbar.getMax() - mRecommendedLevel) * 1.0f / mSeekbar.getMax() - mSeekbar.getPaddingRight() / 2f;
        }
        mRecommendedValue.setTranslationX(translationX);
    }


    /**
     * Uses the child's locally visible rectangle to detect horizontal clipping. If the right side
     * is cut off, the list scrolls right by the hidden amount (width 100 with visible right 60
     * scrolls by 40); if the left side is cut off, it scrolls left by r.left. Other cases,
     * including vertical clipping, are left unchanged.
     */
    public final void scrollToVisible(RecyclerView view, View vChild) {
        if (view != null && vChild != null) {
            int w = vChild.getWidth();
            Rect r = new Rect();
            vChild.getLocalVisibleRect(r);
            Logger.info(TAG, "width:" + w + "top:" + r.top + "   bottom:" + r.bottom + "   left:" + r.left + "   right:" + r.right);
            if (r.top == 0 && r.left == 0 && r.right < w) {
                view.scrollBy(w - r.right, 0);
            } else if (r.top == 0 && r.left > 0 && r.right == w) {
                view.scrollBy(-r.left, 0);
            }
        }
    }

    private void onPictureItemClick(View view, int position) {
        //如果不支持背景虚化功能点击时toast提示
        if(! MediaEfxHelper.getInstance().isSupportBlur()){
            ToastUtil.showText(AppContext.get(), getResources().getString(R.string.tk_blur_device_blur_support_toast));
            return;
        }

        VirtualBGItem item = pictureItems.get(position);
        // Type 2 is the "more" item; the album is launched with request code 502, which
        // handlePickerResult handles.
        if (item.getType() == 2) {
            if(ClickGuard.isFastClick()){
                return;
            }
            // Multi-select is allowed only when more than one slot is free: 8 user pictures leaves
            // 2 and allows it, while 9 leaves 1 and forces single selection.
            boolean canSelectMultiPictures = (10 - mPicturesCount) > 1;
            AlbumLauncher.launch(getActivity2(), canSelectMultiPictures,
                    R.style.YlAlbumStyle_VirtualBackground, 502);
        } else {
            // mSelectedIndex must be set before selectPicture, which reads the name through
            // mSelectedIndex rather than its argument.
            mSelectedIndex = position;
            //虚拟背景
            selectPicture(position);
            // Only type 1 (user pictures) can be deleted; bundled (0) and ban (3) items hide the
            // delete button.
            if (item.getType() == 1) {
                mDeleteButton.setVisibility(View.VISIBLE);
            } else {
                mDeleteButton.setVisibility(View.GONE);
            }
        }
        scrollToVisible(mPictureRecycler, view);
    }


    public final void selectPicture(int position) {
        // Every caller passes a position equal to mSelectedIndex. Position 0 yields a null name,
        // which turns capture blur off; any other position reads mPictureNames at mSelectedIndex −
        // 1.
        mSelectedPictureName = position < 1 ? null : mPictureNames.get(mSelectedIndex - 1);
        ServiceManager.getSettingsService().setSelectPictureName(mSelectedPictureName);
        ServiceManager.getSettingsService().setSelectPicturePos(mSelectedIndex);
        if (TextUtils.isEmpty(mSelectedPictureName)) {
            ServiceManager.getSettingsService().enableCaptureBlur(false);
            ServiceManager.getSettingsService().setEnableCaptureBlur(false);
        } else {
            // Position 1, the first bundled picture, passes an empty path; every other picture
            // passes its copy in the files directory, placed there by preloadDefaultPictures or by
            // processPictures.
            String path = 1 == position ? "" : AppContext.get().getFilesDir() + "/" + mSelectedPictureName;
            ServiceManager.getSettingsService().updateCaptureBlurCoverImage(path, false);
            ServiceManager.getSettingsService().setEnableCaptureBlur(true);
            ServiceManager.getSettingsService().enableCaptureBlur(true);
        }
        Logger.info(TAG, "path: " + AppContext.get().getFilesDir() + "/" + mSelectedPictureName);
        // The adapter is refreshed so the selection marking follows the saved position.
        mAdapter.updateItems(pictureItems);
    }


    public void appendPictures(List<VirtualBGItem> pictures) {
        // An empty import does nothing. If the new total would exceed 10, the count is clamped and
        // the branch that appends items is skipped.
        if (pictures.size() > 0) {
            // update virtual background status
            mPicturesCount += pictures.size();
            if (mPicturesCount > 10) {
                mPicturesCount = 10;
            } else if (pictureItems.size() > 0) {
                // Trailing "more" or null entries are removed from the end so new pictures follow
                // the last real item.
                int i = pictureItems.size() - 1;
                for (; i >= 0; i--) {
                    if (pictureItems.get(i) == null || pictureItems.get(i).getType() == 2) {
                        pictureItems.remove(i);
                    } else {
                        break;
                    }
                }
                pictureItems.addAll(pictures);
                for (VirtualBGItem picture : pictures) {
                    mPictureNames.add(new File(picture.getLabel()).getName());
                }
                // Recomputed from the list size minus the ban item and the ten bundled items. For
                // example, 3 existing pictures give size 15 with "more"; adding 2 gives 5 by
                // count, then 14 after removing "more" and 16 after appending, so 16 − 11 = 5.
                mPicturesCount = pictureItems.size() - 10 -1;

                // The last appended picture becomes selected; in the example above that is
                // position 15, which reads name index 14.
                mSelectedIndex = pictureItems.size() - 1;
                selectPicture(mSelectedIndex);
                mDeleteButton.setVisibility(View.VISIBLE);
                if (mPicturesCount < 10) {
                    addMoreItem();
                }
                mAdapter.updateItems(pictureItems);
                mPictureRecycler.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        }
    }

    public void addMoreItem() {
        // Type 2 marks the item that opens the album picker when clicked.
        VirtualBGItem moreItem = new VirtualBGItem();
        moreItem.setType(2);
        moreItem.setSubType(R.drawable.ic_line_more);
        pictureItems.add(moreItem);
    }

    public void addDefaultItems() {
        // Type 0 items whose names "0.png" to "9.png" match the files preloadDefaultPictures
        // copies into the files directory.
        for (int i = 0; i < 10; ++i) {
            VirtualBGItem defaultItem = new VirtualBGItem();
            defaultItem.setType(0);
            pictureItems.add(defaultItem);
            mPictureNames.add(i + ".png");
        }
    }

    public void addBanItem() {
        // Type 3, always at position 0; it adds no name, which creates the one-position offset
        // against mPictureNames.
        VirtualBGItem banItem = new VirtualBGItem();
        banItem.setType(3);
        banItem.setSubType(R.drawable.ic_line_ban);
        pictureItems.add(banItem);
    }

    public void loadLocalPictures() {
        File path = new File(mPicturePath);
        ArrayList<File> pictures = new ArrayList<File>();
        String fileName;
        String extension;
        int pos;
        // Files are matched only by a jpg or png extension, ignoring case, and the File API does
        // not guarantee listing order. Only the first 10 matches are kept, each labelled with its
        // full path.
        for (File file : path.listFiles()) {
            Logger.debug("loadPictures", file.getName() + "     " + file.length());
            fileName = file.getPath();
            pos = fileName.lastIndexOf(".");
            if (pos > 0) {
                extension = fileName.substring(pos + 1);
                if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png")) {
                    pictures.add(file);
                }
            }
        }
        mPicturesCount = Math.min(pictures.size(), 10);
        for (int i = 0; i < mPicturesCount; ++i) {
            VirtualBGItem item = new VirtualBGItem();
            item.setLabel(pictures.get(i).getPath());
            item.setType(1);
            pictureItems.add(item);
            mPictureNames.add(pictures.get(i).getName());
        }
    }

    /**
     * Only RESULT_OK results are handled, and an "isFinish" extra closes this page instead of
     * importing.
     */
    public void handlePickerResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (data != null && data.getBooleanExtra("isFinish", false)) {
                getActivity2().finish();
                return;
            }
            List<Uri> pickedUris = new ArrayList<>();
            // Album result: "check_list" holds the chosen paths, empty ones are skipped, and the
            // "original" flag reaches importPictures as isFullScreen.
            if (requestCode == 502) {
                if (data == null) {
                    ToastUtil.showTextRes(this, R.string.settings_photo_album_select_error);
                    return;
                }
                List<String> filelist = data.getStringArrayListExtra("check_list");
                boolean isSelectOrigin = data.getBooleanExtra("original", false);

                for (String path : filelist) {
                    if (!TextUtils.isEmpty(path)) {
                        Uri externalContentUri = Uri.parse(path);
                        pickedUris.add(externalContentUri);
                    }
                }
                if (!pickedUris.isEmpty()) {
                    importPictures(pickedUris, mPicturePath, isSelectOrigin, false);
                }
            } else if (requestCode == 501) {
                //拍摄虚拟背景图片
                Uri localUri = Uri.parse("file://" + CameraHelper.getInstance().getPhotoPath());
                pickedUris.add(localUri);
                importPictures(pickedUris, mPicturePath, false, false);
            }
        }
    }

    public void deleteSelectedPicture() {
        // Deletion happens only for a user picture at positions 11 to 20 when the count matches
        // the user names in mPictureNames. Both copies are removed: the labelled file in the
        // picture directory and the cover copy in the files directory under the same name.
        if (mPicturesCount > 0) {
            if (mSelectedIndex >= 11 && mPicturesCount <= 10 && mSelectedIndex < 21
                    && mPicturesCount == mPictureNames.size() - 10) {
                FileUtils2.deleteFile(new File(pictureItems.get(mSelectedIndex).getLabel()));
                FileUtils2.deleteFile(new File(mFilesPath + "/" + mPictureNames.get(mSelectedIndex - 1)));
                pictureItems.remove(pictureItems.get(mSelectedIndex));
                mPictureNames.remove(mSelectedIndex - 1);
                // At 10 pictures no "more" item existed, so one is added back now that a slot is
                // free.
                if (mPicturesCount == 10) {
                    addMoreItem();
                }
                --mPicturesCount;

                // The previous item becomes selected; deleting position 11 selects 10, a bundled
                // picture, which then hides the delete button below.
                --mSelectedIndex;
                selectPicture(mSelectedIndex);
                mAdapter.updateItems(pictureItems);
            }
        }
        if (pictureItems.get(mSelectedIndex).getType() == 0) {
            mDeleteButton.setVisibility(View.GONE);
        }

    }


    public void importPictures(List<Uri> uris, String path, boolean isFullScreen, boolean binary) {
        // Imported items reach appendPictures through the callback, which fires only while the
        // releasable from getAnalyzer has not been released.
        processPictures(AppContext.get(), uris, path, isFullScreen, binary, new ResultCallback<List<VirtualBGItem>, String>(getAnalyzer()) {
            @Override
            public void onSuccess(List<VirtualBGItem> items) {
                appendPictures(items);
            }

        });
    }
    public void processPictures(Context context, List<Uri> uris, String path, boolean isFullScreen,
                                   boolean binary, ResultCallback<List<VirtualBGItem>, String> resultCallback) {
        // Runs on JobExecutor so file copies stay off the calling thread; run builds the item list
        // and finish hands it to the callback.
        JobExecutor.submit(new Job<List<VirtualBGItem>>("getUploadPicturePathList") {

            @Override
            public List<VirtualBGItem> run() {
                List<VirtualBGItem> items = new ArrayList<>();
                for (Uri uri : uris) {
                    String filepath = null;
                    String fileName;
                    int pos;
                    String suffix = "";
                    // Check file name.
                    filepath = FileUtils2.getFilePath(context, uri);
                    if (filepath != null) {
                        // Check file size.
                        File imageFile = new File(filepath);
                        if (imageFile.length() > 10485760L) {
                            ToastUtil.showTextRes(context, R.string.tk_meeting_upload_picture_max_size);
                            continue;
                        }
                        fileName = filepath;
                        pos = fileName.lastIndexOf(".");
                        if (pos > 0) {
                            suffix = fileName.substring(pos + 1);
                            if (!ImageLoader.isSupportedImage(filepath)) {
                                ToastUtil.showTextRes(context, R.string.tk_meeting_picture_format_not_support);
                                continue;
                            }
                        }
                    }
                    FileUtils2.ensureDir(path);
                    // A .nomedia file tells the Android media scanner not to index this directory,
                    // so imported backgrounds stay out of the gallery.
                    File nomedia = new File(path, ".nomedia");
                    if (!nomedia.exists()) {
                        try {
                            nomedia.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Both copies share one generated name with a jpg extension whatever the
                    // source format, so deleteSelectedPicture can find the cover by the same name.
                    String targetName = ClickGuard.generateId() + "." + "jpg";
                    File file = new File(path, targetName);
                    File coverFile = new File(mFilesPath + "/" + targetName);
                    if (!binary) {
                        // Copy file from uri to path.
                        InputStream input = null;
                        // Two streams are opened because each copy consumes its own stream; an
                        // item is added only when both copies succeed, and any exception skips the
                        // URI.
                        InputStream coverInput = null;
                        try {
                            input = FileUtils2.openInputStream(context, uri);
                            coverInput = FileUtils2.openInputStream(context, uri);
                            if (input == null || coverInput == null) {
                                continue;
                            }
                            if(FileUtils2.copyStreamToFile(coverInput, coverFile)
                                    && FileUtils2.copyStreamToFile(input, file)) {
                                Logger.debug("copyFile", coverFile.getPath() + "      " + coverFile.length());
                                VirtualBGItem item = new VirtualBGItem();
                                item.setType(1);
                                item.setLabel(file.getPath());
                                item.setSelected(isFullScreen);
                                item.setImageUri(uri);
                                items.add(item);
                            }
                        } catch (Exception e) {
                            continue;
                        } finally {
                            FileUtils2.closeQuietly(input);
                            FileUtils2.closeQuietly(coverInput);
                        }
                    } else {
                        // The binary path re-encodes the image through copyPicture instead of
                        // copying its bytes.
                        if(copyPicture(context, uri, file, coverFile)) {
                            VirtualBGItem item = new VirtualBGItem();
                            item.setType(1);
                            item.setLabel(file.getPath());
                            item.setSelected(isFullScreen);
                            item.setImageUri(uri);
                            items.add(item);
                        }
                    }
                }

                return items;
            }

            @Override
            public void finish(List<VirtualBGItem> result) {
                // A null callback, a missing releasable or a released one drops the result.
                if (resultCallback != null && resultCallback.getReleasable() != null && !resultCallback.getReleasable().isReleased()) {
                    resultCallback.onSuccess(result);
                }
            }

        });
    }


    /**
     * Decodes the image downsampled by the sample size computed from its size and the screen size,
     * rotates it by the degree read from the URI path, and encodes it as PNG when the source is
     * PNG and JPEG otherwise. Quality 50 applies to JPEG; PNG is lossless and ignores it. The
     * image is encoded into two buffers and written to both files; true is returned only if every
     * step succeeds, and any exception returns false.
     */
    public final boolean copyPicture(Context context, Uri uri, File file, File coverFile) {
        InputStream input = null;
        try {
            input = FileUtils2.openInputStream(context, uri);
            if (input == null) {
                return false;
            }
            Point imageSize = ImageUtil.getImageSize(context, uri);
            Point maxSize = DeviceUtils2.getScreenSize(context);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inSampleSize = ImageUtil.calculateInSampleSize(imageSize, maxSize);
            Bitmap compressedBitmap = BitmapFactory.decodeStream(input, null, options);
            if (uri != null) {
                int degree = ImageUtil.readPictureDegree(uri.getPath());
                Logger.info("ImageCompressTask", "degree = " + degree);
                if (degree != 0)
                {
                    compressedBitmap = ImageUtil.rotateBitmap(compressedBitmap, degree);
                }
            }
            Bitmap.CompressFormat outFormat = Bitmap.CompressFormat.JPEG;
            if ("image/png".equals(options.outMimeType))
            {
                outFormat = Bitmap.CompressFormat.PNG;
            }

            ByteArrayOutputStream outStream = new ByteArrayOutputStream(2048);
            ByteArrayOutputStream coverOutStream = new ByteArrayOutputStream(2048);
            if (compressedBitmap.compress(outFormat, 50, outStream)
                    && compressedBitmap.compress(outFormat, 50, coverOutStream))
            {
                if(FileUtils2.writeToFile(outStream.toByteArray(), file)
                        && FileUtils2.writeToFile(coverOutStream.toByteArray(), coverFile)) {
                    return true;
                }
            }
            else
            {
                Logger.warn("ImageCompressTask", "cannot compress bitmap");
            }
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            FileUtils2.closeQuietly(input);
        }

    }


    /**
     * Closes the page when the call UI state becomes IDLE.
     */
    public CallStateListener mCallStateListener = new CallStateAdapter() {
        @Override
        public void onCallUiStateChanged(CallUiState callState) {
            if (callState.equals(CallUiState.IDLE)) {
                Logger.info(TAG, "finish when callState->Idle");
                finish();
            }
        }
    };

    /**
     * Closes the page when the user enters the lobby or becomes an audience member.
     */
    public IMeetingListener mMeetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int ret, boolean entered) {
            if(entered){
                finish();
            }
        }

        @Override
        public void onSelfRoleChange(int ret, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean enabled) {
            if(MeetingMemberRole.AUDIENCE.equals(newRole)){
                finish();
            }
        }
    };

    /**
     * Dismisses the loading indicator that onCreateDelegate shows while the enhancement cache is
     * not ready.
     */
    public final LocalVideoObserve mLocalVideoObserver = new LocalVideoObserve() {
        @Override
        public void onVideoEnhanceCacheInitFinish(boolean isSuccess) {
            Logger.info(TAG, "onVideoEnhanceCacheInitFinish");
            dismissLoading();
        }
    };

    /**
     * Mutes the camera while the app is in the background and unmutes it when the app returns.
     */
    public ActivityStackManager.BackAndFrontCallback mBackFrontCallback = new ActivityStackManager.BackAndFrontCallback() {
        @Override
        public void onBackGroundToFront() {
            ServiceManager.getMediaDeviceService().setCameraMute(false);
        }

        @Override
        public void onFrontToBackGround() {
            ServiceManager.getMediaDeviceService().setCameraMute(true);
        }
    };

    /**
     * 预处理背景图片
     */
    public static void preloadDefaultPictures(Context context) {
        JobExecutor.submit(new Job<Void>("initDefaultAssetResource") {

            @Override
            public Void run() {
                for (int i = 0; i < 10; ++i) {
                    FileUtils.copyAssetFile("picture", i + ".png", AppContext.get().getFilesDir().getAbsolutePath());
                }
                return null;
            }

            @Override
            public void finish(Void v) {
            }

        });
    }
}
