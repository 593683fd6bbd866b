/*
 * Shows remote video or share content under an annotation overlay, using one window for shared
 * screens and a whiteboard window that is replaced whenever the whiteboard's annotation id
 * changes, plus an FGLView that starts and stops with share mode. Video type changes come in
 * through updateVideo, annotation lifecycle events through the AnnotateService channel listener,
 * and page or bar-open changes through BarManager. Each path updates curAnnotateInfo and then
 * calls updateSubViews, which defers showAnnotate to attach and size the matching window. Share
 * frames reach a VideoSink registered with VideoFrameDispatcher. Their size changes are recorded
 * under frameLock and handed to the main thread to resize the share overlay. release unregisters
 * the listeners and the session and releases both windows.
 */
package com.lanvilio.call.view.svc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvilio.call.view.FGLView;
import com.lanvilio.ylannotate.entity.AnnotateTypeEntity;
import com.lanvilio.ylannotate.view.annotate.AnnotateTextureView;
import com.lanvilio.ylmodulemeetinglayout.render.seting.CanvasColorEnum;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.model.VideoSession.VideoType;

import app.annotation.model.AnnotateInfo;
import app.annotation.model.Color2;
import app.annotate2.AnnotateListener;
import app.annotate2.AnnotateService;
import app.annotate2.DefaultAnnotateListener;
import app.window.annotate.AnnotateWindow;
import app.log.Logger;
import app.call.flow.CallUiController2;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;

import org.lanvilio.webrtc.VideoFrame;
import org.lanvilio.webrtc.VideoSink;

/**
 * 视频views容器，用于显示远端的视频和共享。
 */
public class WhiteBoardContainerView extends PipVideoContainerView {

	//标注
	private final AnnotateWindow shareAnnotate;
	/**
	 * Not final because newWhiteboardAnnotateView releases and replaces it whenever a whiteboard
	 * with a different annotation id is shown.
	 */
	private AnnotateWindow whiteboardAnnotate;
	/**
	 * The annotation currently bound here; null means no overlay is attached and all touches are
	 * intercepted. It is written by updateVideo and the channel listener, and read by sizing,
	 * locking and touch logic.
	 */
	@Nullable
	private AnnotateInfo curAnnotateInfo;
	/**
	 * Whiteboard overlays are fitted at this width/height ratio; for example, a 1000-pixel-high
	 * surface gives a width of (int)(1000 * 1.7777) = 1777.
	 */
	private final double aspectRatio = 1.7777;//标注有16:9的固定比例

	//frame
	private final Object frameLock = new Object();    //用于保护帧尺寸、帧旋转角度的锁
	/**
	 * Written from onFrame under frameLock; 0x0 means no share frame has arrived yet, so no ratio
	 * is computed.
	 */
	private int frameWidth;                            //帧宽度
	private int frameHeight;                        //帧高度
	private int frameRotation;                        //帧旋转角度
	private FGLView fglView;
	private VideoSession shareVideoSession;
	/**
	 * Type recorded by the last updateVideo on page 0; while it is INVALID, isCorrectAnnotate
	 * rejects every annotation.
	 */
	private VideoType annotateVideoType = VideoType.INVALID;
	private boolean pendingUpdate = false;
	//向 surface view 呈现 SubViews
	private boolean showingShareSubViews;
	//向 surface view 呈现 SubViews，关于特定vide的 id 是什么
	private int videoId;
	/**
	 * Pager page reported by BarManager; only page 0 lets updateVideo and onAttachedToWindow
	 * change annotation state.
	 */
	private int position = 0;
	/**
	 * Bound to the looper of the thread running the constructor; it defers showAnnotate, and
	 * release clears it.
	 */
	private final Handler mainHandler;


	public WhiteBoardContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Registers the share session with the dispatcher so share frame sizes start reaching the
		// sink.
		setShareVideoSession();

		// Both listeners stay registered until release removes them.
		AnnotateService.INSTANCE.getChannelHandler().addListener(annotateListener);
		BarManager.getInstance().addAnnotateListener(viewPagerListener);

		mainHandler = new Handler();

		// First whiteboard window; the field is still null here, so nothing is released.
		newWhiteboardAnnotateView();

		// Both touch hooks return false, the same as on the whiteboard window built in
		// newWhiteboardAnnotateView.
		shareAnnotate = new AnnotateTextureView(context);
		shareAnnotate.setTouchMotionCallback(new AnnotateWindow.TouchMotionCallback() {
			@Override
			public boolean onTouchStart() {
				return false;
			}

			@Override
			public boolean onTouchMotion(MotionEvent event) {
				return false;
			}
		});
		shareAnnotate.setTransparent(true);

		// Added before any annotation window, so overlays added later by showAnnotate are drawn
		// above it in FrameLayout child order.
		fglView = new FGLView(context);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		addView(fglView, params);
	}

	private String getNameDesc() {
		return " @[" + hashCode() + "]";
	}

	/**
	 * Called from onFrame while frameLock is held. Returns false only when both stored sides are
	 * 0; then the ratio is left unchanged and no resize is scheduled.
	 */
	private boolean getNewRotatedSize() {

		int preFrameWidth = frameWidth;
		int preFrameHeight = frameHeight;
		int preFrameRotation = frameRotation;
		if (preFrameWidth == 0 && preFrameHeight == 0) {
			return false;
		}
		// Converts the frame size to a width/height ratio for the share annotation. The stored
		// sides are already rotated. For example, 1920x1080 gives 1.7777, and a frame stored as
		// 1080x1920 gives 1080/1920 = 0.5625.
		recvShareSizeRatio = (float) preFrameWidth / (float) preFrameHeight;
		Logger.info(TAG, " preFrameWidth = " + preFrameWidth + " preFrameHeight = " + preFrameHeight + " preFrameRotation = " + preFrameRotation);
		return true;
	}

	private VideoSink getShareVideoSink() {

		// Each call creates a new sink, and setShareVideoSession installs a fresh one every time
		// it runs.
		return new VideoSink() {

			@Override
			public void onFrame(VideoFrame frame) {
				if (frame == null) {
					return;
				}

				// Frame size is compared and stored under the lock because onFrame can run on a
				// thread other than the one that reads these fields.
				synchronized (frameLock) {
					int newFrameWidth = frame.getRotatedWidth();
					int newFrameHeight = frame.getRotatedHeight();
					int newFrameRotation = frame.getRotation();
					// Work is done only when the rotated width, height or rotation changes, so a
					// steady stream of same-sized frames costs only this comparison.
					if (frameWidth != newFrameWidth || frameHeight != newFrameHeight || frameRotation != newFrameRotation) {
						frameRotation = newFrameRotation;
						frameWidth = newFrameWidth;
						frameHeight = newFrameHeight;
						if (getNewRotatedSize()) {
							// Resizing touches views, so it runs inline on the main thread; from
							// any other thread it is queued with View.post.
							runOnMainThread(() -> recalculateShareSize());
						}
					}
				}
			}

			private void recalculateShareSize() {
				calculateShareAnnotateSize();
			}
		};
	}


	/**
	 * 重新计算标注 View的 布局大小
	 */
	private void calculateShareAnnotateSize() {

		// Without a bound annotation nothing is sized, but recvShareSizeRatio is still kept
		// current for the later call from showAnnotate's posted task.
		if (curAnnotateInfo == null) {
			Logger.info(TAG, "calculateShareAnnotateSize: mCurAnnotateInfo == null");
			return;
		}
		int sizeWidth;
		int sizeHeight;

		// Fits share content inside the surface, limited by height when sizeRatio exceeds the
		// frame ratio and by width otherwise. Example: surfaceHeight 1080 with ratio 1.3333 gives
		// a width of (int)(1080 * 1.3333) = 1439, and zoomScale 2 then gives 2878x2160.
		if (sizeRatio > recvShareSizeRatio) {
			sizeHeight = surfaceHeight;
			sizeWidth = (int) (sizeHeight * recvShareSizeRatio);
		} else {
			sizeWidth = surfaceWidth;
			sizeHeight = (int) (sizeWidth / recvShareSizeRatio);
		}
		// Zoom affects only the share branch; the whiteboard branch ignores sizeWidth and
		// sizeHeight.
		sizeWidth *= zoomScale;
		sizeHeight *= zoomScale;
		//标注View所在 WindowView
		ViewGroup.LayoutParams layoutParams = null;
		// Any type other than SHARE edits the whiteboard window's params.
		if (curAnnotateInfo.getAnnotateType().equals(AnnotateTypeEntity.SHARE)) {
			layoutParams = shareAnnotate.getAnnotateView().getLayoutParams();
		} else {
			layoutParams = whiteboardAnnotate.getAnnotateView().getLayoutParams();
		}
		// Params are null until the view has been given some, which happens when showAnnotate adds
		// it with addView.
		if (layoutParams == null) {
			Logger.info(TAG, "calculateShareAnnotateSize: layoutParams == null");
			return;
		}

		int preWidth = layoutParams.width;
		int preHeight = layoutParams.height;

		Logger.info(TAG, "calculateShareAnnotateSize: annotateType = "
						  + curAnnotateInfo.getAnnotateType()
						  + ", mSizeRatio = " + sizeRatio
						  + ", mRecvShareSizeRatio = " + recvShareSizeRatio
						  + ", mRootHeight = " + surfaceHeight
						  + ", mRootWidth = " + surfaceWidth
						  + ", mScaleRatio = " + zoomScale
		);

		switch (curAnnotateInfo.getAnnotateType()) {
			case SHARE://共享应用
				// Unchanged sizes are skipped, so repeated frames or zoom calls don't resend
				// setWindowSize.
				if (preWidth != sizeWidth || preHeight != sizeHeight) {
					layoutParams.width = sizeWidth;
					layoutParams.height = sizeHeight;
					shareAnnotate.getAnnotateView().setLayoutParams(layoutParams);
					shareAnnotate.setSize(sizeWidth, sizeHeight);
					AnnotateService.INSTANCE.getAnnotateHandler().setWindowSize(curAnnotateInfo.getAnnotationId(), sizeWidth, sizeHeight);
				} else {
					Logger.info(TAG, "calculateShareAnnotateSize: view size not changed");
				}
				break;
			case WHITEBOARD://本地白板
			case INTERACTED_WHITEBOARD://协作白板
				int heightByWidth, widthByHeight;
				// Fits a 16:9 box. Example: a 1920x1000 surface gives 1777x1000, while a 1080x1920
				// surface fails the test and gives 1080x607, from (int)(1080 / 1.7777).
				heightByWidth = surfaceHeight;
				widthByHeight = (int) (surfaceHeight * aspectRatio);
				if (surfaceWidth > heightByWidth && widthByHeight < surfaceWidth) {
					layoutParams.width = widthByHeight;
					layoutParams.height = heightByWidth;
				} else {
					layoutParams.width = surfaceWidth;
					layoutParams.height = (int) (surfaceWidth / aspectRatio);
				}
				// Unlike the share branch, this always applies the size, even when it is
				// unchanged.
				whiteboardAnnotate.getAnnotateView().setLayoutParams(layoutParams);
				whiteboardAnnotate.setSize(layoutParams.width, layoutParams.height);
				AnnotateService.INSTANCE.getAnnotateHandler().setWindowSize(curAnnotateInfo.getAnnotationId(), layoutParams.width, layoutParams.height);
				Logger.info(TAG, "calculateShareAnnotateSize: setBaseViewSize, width = " + layoutParams.width + ", height = " + layoutParams.height);
				break;
		}
		Logger.info(TAG, "calculateShareAnnotateSize: setWindowSize, newSize -> [width = " + layoutParams.width + ", height = " + layoutParams.height + "], preSize -> [width = " + preWidth + ", height = " + preHeight + "]");
	}



	//关于 指定的 AnnotateInfo 白板或共享
	private void showAnnotate(@NonNull final AnnotateInfo annotateInfo) {
		Logger.info(TAG, "showAnnotate " + annotateInfo.toString());

		// Every show re-registers the share session with a new sink and the current vid.
		setShareVideoSession();
		int newAntId = annotateInfo.getAnnotationId();
		// Annotations not on the current page return before any view is touched.
		if (!annotateInfo.isOnCurrentPage()) {
			Logger.warn(TAG, "showAnnotate, this annotate is invalid");
			return;
		}

		StringBuilder sb = new StringBuilder();
		sb.append("Add annotateView");
		final AnnotateWindow annotateWindow;
		if (annotateInfo.getAnnotateType().isWhiteboard()) {
			sb.append("(Whiteboard)");
			//替换白板标注view
			if (whiteboardAnnotate.getAnnotationId() != annotateInfo.getAnnotationId()) {
				sb.append(", reNew WhiteboardView in diff annotateId");
				newWhiteboardAnnotateView();

				AnnotateService annotateService = AnnotateService.INSTANCE;
				//默认的背景色
				Color2 defaultColor = annotateService.getAnnotateHandler().getBackgroundColor(newAntId);
				//标注开启时需要同步给标注一个锁状态，来反映白板锁状态
				annotateService.getAnnotateHandler().setLocked(newAntId, !BarManager.getInstance().isAnnotateOpen());
				final CanvasColorEnum canvasColor = CanvasColorEnum.findColor(defaultColor);
				// Only a light-gray background is replaced with white; any other colour that is
				// already set is kept.
				if (canvasColor == CanvasColorEnum.LIGHT_GRAY) {
					//默认设置白色
					annotateService.getAnnotateHandler().setBackgroundColor(newAntId, CanvasColorEnum.WHITE.createEntity());
				} else {
					sb.append(", no need set default color, cos of it has set bg color:").append(canvasColor);
				}
			}
			annotateWindow = whiteboardAnnotate;

			//将共享annotateView 移除
			if (shareAnnotate.getAnnotateView().getParent() != null) {
				removeView(shareAnnotate.getAnnotateView());
			}
		} else {
			sb.append("(Share)");
			annotateWindow = shareAnnotate;

			//将白板annotateView 移除
			if (whiteboardAnnotate.getAnnotateView().getParent() != null) {
				removeView(whiteboardAnnotate.getAnnotateView());
			}
		}

		final View annotateView = annotateWindow.getAnnotateView();
		sb.append(", bindAnnotateId:").append(newAntId);
		// The id is bound on every call, including for a window that is already attached.
		annotateWindow.setAnnotationId(newAntId);
		// Added at match_parent only when not already attached; calculateShareAnnotateSize later
		// overwrites width and height with the fitted size.
		if (annotateView.getParent() == null) {
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			params.gravity = Gravity.CENTER;
			addView(annotateView, params);
		}

		// Deferred with post, so the width and height are read later than this call, after
		// addView. setSize uses those values first, then calculateShareAnnotateSize replaces them
		// before reset.
		annotateView.post(new Runnable() {
			@Override
			public void run() {
				annotateWindow.setSize(annotateWindow.getAnnotateView().getWidth(), annotateWindow.getAnnotateView().getHeight());
				AnnotateService annotateService = AnnotateService.INSTANCE;
				// These properties are set again on every show, not only the first.
				annotateService.getAnnotateHandler().setCoopShareProperty("wb.render.polyline.width_scale", "3.0");//线条粗细
				annotateService.getAnnotateHandler().setCoopShareProperty("wb.render.smoothlevel", "7.0");//曲线平滑度
				//重置标注的相关参数
				calculateShareAnnotateSize();
				annotateWindow.reset();
			}
		});
		Logger.info(TAG, "showAnnotate " + sb.toString());
	}


	/**
	 * Selecting page 0 replays the last stored type and id through updateSubViews, so annotations
	 * missed on other pages are picked up.
	 */
	private final AnnotateCallback viewPagerListener = new NoopAnnotateCallback() {
		@Override
		public void onPageSelected(int position) {
			WhiteBoardContainerView.this.position = position;
			if (position == 0) {
				updateSubViews(annotateVideoType, videoId, "onViewPagerSelected");
			}
		}

		@Override
		public void onOpenChange(boolean open) {
			// Closing the bar locks the bound annotation, and opening it unlocks it.
			setAnnotateVisible(open);
		}
	};


	/**
	 * Does nothing without a bound annotation; a new whiteboard's lock is set in showAnnotate
	 * instead.
	 */
	private void setAnnotateVisible(boolean visible) {
		if (curAnnotateInfo != null) {
			AnnotateService.INSTANCE.getAnnotateHandler().setLocked(curAnnotateInfo.getAnnotationId(), !visible);
		}
	}

	/**
	 * Compares against the main looper's thread; callers on any other thread go through View.post.
	 */
	private void runOnMainThread(Runnable runnable) {
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			runnable.run();
		} else {
			post(runnable);
		}
	}

	/**
	 * A start event accepts any annotation that matches the current type and call. Update and stop
	 * events act only on the annotation already bound, so stopping a different id leaves the
	 * overlay as it is.
	 */
	private final AnnotateListener annotateListener = new DefaultAnnotateListener() {


		@Override
		public void onAnnotationStarted(AnnotateInfo annotateInfo) {
			if (isCorrectAnnotate(annotateInfo)) {
				Logger.info(TAG, "onAnnotateStart update CurAnnotateEntity");
				curAnnotateInfo = annotateInfo;
				updateSubViews(annotateVideoType, videoId, "onAnnotateStart");
			} else {
				Logger.info(TAG, "onAnnotateStart update deny! Cos of curAnnotateId:" + (curAnnotateInfo == null ? "null" : curAnnotateInfo.getAnnotationId()) + ", newAnnotateId:" + annotateInfo.getAnnotationId() + ", mCurType:" + annotateVideoType);
			}
		}

		@Override
		public void onAnnotationUpdated(AnnotateInfo annotateInfo) {
			if (isSameAnnotateId(annotateInfo.getAnnotationId())) {
				Logger.info(TAG, "onAnnotateUpdate update CurAnnotateEntity");
				curAnnotateInfo = annotateInfo;
				updateSubViews(annotateVideoType, videoId, "onAnnotateUpdate");
			}
		}

		@Override
		public void onAnnotationStopped(AnnotateInfo annotateInfo) {
			if (isSameAnnotateId(annotateInfo.getAnnotationId())) {
				curAnnotateInfo = null;
				updateSubViews(annotateVideoType, videoId, "onAnnotateStop");
			} else {
				Logger.info(TAG, "not the same annotateId, curAnnotateId:" + (curAnnotateInfo == null ? "null" : curAnnotateInfo.getAnnotationId()) + ", stoppedAnnotateId:" + annotateInfo.getAnnotationId());
			}
		}

		// Draw events are ignored here.
		@Override
		public void onAnnotationDraw(AnnotateInfo annotateInfo, int pixelWidth, int pixelHeight, float density) {

		}

	};

	@Override
	public void updateVideo(VideoSession.VideoType videoType, int videoId) {
		super.updateVideo(videoType, videoId);

		// super.updateVideo always runs. Only page 0 records the new type and id and updates
		// annotations, so other pages leave annotateVideoType and videoId untouched.
		if (position != 0) {
			Logger.debug(TAG, "updateTypeAndVid return position:" + position);
			return;
		}
		annotateVideoType = videoType;
		this.videoId = videoId;

		/***************************************************************************************/
		//对标注进行更新
		/***************************************************************************************/
		AnnotateInfo newAnnotateInfo = null;
		// Share keeps the video surface visible and takes the channel's current share annotation.
		// Whiteboard hides the surface with GONE and takes the current whiteboard annotation. Any
		// other type shows the surface and leaves newAnnotateInfo null.
		if (videoType == VideoType.SHARE) {
			newAnnotateInfo = AnnotateService.INSTANCE.getChannelHandler().getCurShareAnnotate();
			/**
			 * 控制surface View 的显示 和 隐藏
			 */
			if (surfaceView.getVisibility() != VISIBLE) {
				surfaceView.setVisibility(VISIBLE);
			}
		} else if (videoType == VideoType.WHITEBOARD) {
			newAnnotateInfo = AnnotateService.INSTANCE.getChannelHandler().getCurWhiteboardAnnotate();
			/**
			 * 控制surface View 的显示 和 隐藏
			 */
			if (surfaceView.getVisibility() != GONE) {
				surfaceView.setVisibility(GONE);
			}
		} else {
			/**
			 * 控制surface View 的显示 和 隐藏
			 */
			if (surfaceView.getVisibility() != VISIBLE) {
				surfaceView.setVisibility(VISIBLE);
			}
		}

		StringBuilder sb = new StringBuilder();
		sb.append(" curAnnotateId:").append(curAnnotateInfo == null ? "null" : curAnnotateInfo.getAnnotationId());
		sb.append(", newAnnotateId:").append(newAnnotateInfo == null ? "null" : newAnnotateInfo.getAnnotationId());
		sb.append(", newVid:").append(videoId).append(", preVid:").append(this.videoId);
		sb.append(", newType:").append(videoType).append(", preType:").append(annotateVideoType);

		// A null result clears the binding, so switching to plain video removes both overlays
		// through checkAnnotateViews in updateSubViews.
		if (newAnnotateInfo == null) {
			curAnnotateInfo = null;
			sb.append(", update CurAnnotateEntity = null");
		} else if (isCorrectAnnotate(newAnnotateInfo)) {

			// An equal info keeps the existing object, and a differing one replaces it even when
			// the id is the same.
			if (!newAnnotateInfo.equals(curAnnotateInfo)) {
				if (curAnnotateInfo != null && newAnnotateInfo.getAnnotationId() != curAnnotateInfo.getAnnotationId()) {
					sb.append(", remove sunia views: selectView, eraserPointView");
				}
				sb.append(", update CurAnnotateEntity");
				curAnnotateInfo = newAnnotateInfo;
			} else {
				sb.append(", equals CurAnnotateEntity, dun need update CurAnnotateEntity");
			}
		} else {
			// An annotation of the wrong type or call leaves the previous curAnnotateInfo in
			// place.
			sb.append(", not the correct Annotate dun need update CurAnnotateEntity");
		}
		Logger.info(TAG, "updateTypeAndVid" + sb.toString());
		updateSubViews(videoType, videoId, "updateTypeAndVid");
	}



	private void updateSubViews(VideoSession.VideoType videoType, int videoId, String from) {
		// Whiteboard counts as share mode here, so the FGLView and shareVideoSession are updated
		// for both types.
		boolean isShowingShare = videoType == VideoType.SHARE || videoType == VideoType.WHITEBOARD;
		boolean shareSubViewsChanged = false;
		StringBuilder sb = new StringBuilder();
		sb.append("from:").append(from).append(", isShowingShare:").append(isShowingShare).append(", isShowingShareSubViews:").append(showingShareSubViews);
		// showingShareSubViews records whether share mode is active. A change is flagged on
		// entering share mode, or when the stored videoId differs from the argument.
		if (isShowingShare) {
			/** 当前正在呈现 SubViews */
			if (showingShareSubViews) {
				/** 在不同的vid之间呈现 SubViews */
				if (this.videoId != videoId) {
					shareSubViewsChanged = true;
					sb.append("; not the same vid, need update shareSubVies");
				} else {
					sb.append("; the same vid, avoid repeated invoke");
				}
			} else {
				/** 不要呈现 SubViews */
				shareSubViewsChanged = true;
			}

			// fglView is null after release, which is why both branches check it.
			if (fglView != null) {
				fglView.setVid(vid);
				fglView.startRender();
			}
			// The share session takes the videoId argument, while the FGLView above takes the
			// inherited vid.
			shareVideoSession.setVid(videoId);
			if (shareSubViewsChanged) {
				sb.append(" -> show ShareSubVies ");
				showingShareSubViews = true;
			}
		} else {
			/** 正在 surface view the View上显示SubViews */
			if (showingShareSubViews) {
				// The FGLView is stopped only on the transition out of share mode; later non-share
				// calls reach the else branch.
				sb.append(" -> hide ShareSubVies");
				showingShareSubViews = false;

				if (fglView != null){
					fglView.setVid(-100);
					fglView.stopRender();
				}
			} else {
				sb.append("; there is no shareSubVies showing");
			}
		}
		Logger.info(TAG, "updateSubViews " + sb.toString());


		// Runs on every call regardless of the branch above. Without an annotation both windows
		// are removed at once; otherwise showAnnotate is deferred to mainHandler.
		final AnnotateInfo info = checkAnnotateViews();
		if (info != null) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					// The size is checked when the task runs, not when it is posted. If the size
					// is unavailable then, the overlay waits for the next updateSubViews call.
					if (isSizeAvailable()) {
						showAnnotate(info);
					} else {
						Logger.info(TAG, "updateSubViews no availableShow, SizeAvailable:" + sizeAvailable);
					}
				}
			});
		}
	}

	@Override
	public void onZoomChanged(float zoomScale) {
		super.onZoomChanged(zoomScale);
		// Zoom resizes only a share annotation over share video, because the whiteboard sizing
		// doesn't use zoomScale.
		boolean isTypeShare = (annotateVideoType == VideoType.SHARE);
		if (isTypeShare && (curAnnotateInfo != null && curAnnotateInfo.getAnnotateType().isShare())) {
			calculateShareAnnotateSize();
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Logger.info(TAG, "showAnnotate onAttachedToWindow" + " position:" + position);
		// On reattach, page 0 replays the stored type and id so that showAnnotate re-adds the
		// windows removed in onDetachedFromWindow.
		if (position == 0) {
			updateSubViews(annotateVideoType, videoId, "updateTypeAndVid");
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Removal leaves both windows without a parent, so showAnnotate's parent check adds them
		// again later.
		removeView(shareAnnotate.getAnnotateView());
		removeView(whiteboardAnnotate.getAnnotateView());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting keeps touches from all children, including the overlay. The overlay gets
		// touches only when an annotation is bound and the annotation bar is open.
		return super.onInterceptTouchEvent(ev) || shouldInterceptTouch();
	}

	/**
	 * 控制是否拦截事件
	 *
	 * @return 是否拦截标注的点击事件
	 */
	private boolean shouldInterceptTouch() {
		if (curAnnotateInfo == null) {
			return true;
		}
		return !BarManager.getInstance().isAnnotateOpen();
	}

	/**
	 * Accepts an annotation only when its type matches annotateVideoType and its cid matches the current
	 * call. The share check runs last, so it decides when both type checks apply.
	 */
	private boolean isCorrectAnnotate(AnnotateInfo annotateInfo) {
		// theSameType stays false for a type that is neither whiteboard nor share, so such
		// annotations are always rejected.
		AnnotateTypeEntity type = annotateInfo.getAnnotateType();
		boolean theSameType = false;
		if (type.isWhiteboard()) {
			theSameType = annotateVideoType == VideoType.WHITEBOARD;
		}
		if (type.isShare()) {
			theSameType = annotateVideoType == VideoType.SHARE;
		}
		// The cid is read from the current call on every check, so an annotation from a previous
		// call fails even when its type matches.
		int cid = CallUiController2.getInstance().getCurrentCall().getCid();
		boolean isCorrect = theSameType && annotateInfo.getCid() == cid;
		Logger.info(TAG, "isCorrectAnnotate isCorrect:" + isCorrect + ", theSameType:" + theSameType + ", annotateCId:" + annotateInfo.getCid() + ", activeCid:" + cid + ", annotateSenderId:" + annotateInfo.getSenderId());
		return isCorrect;
	}

	/**
	 * Returns false without a bound annotation, so update and stop events are dropped until a
	 * start event or updateVideo binds one.
	 */
	private boolean isSameAnnotateId(int annotateId) {
		if (curAnnotateInfo == null) {
			return false;
		}
		return curAnnotateInfo.getAnnotationId() == annotateId;
	}

	/**
	 * 校验标注View 状态
	 *
	 * @return 校验后拿到的标注状态
	 */
	private AnnotateInfo checkAnnotateViews() {
		// The field is read once, so the removal decision and the returned value are based on the
		// same annotation.
		AnnotateInfo info = curAnnotateInfo;

		String currentInfo = "CurrentInfo =>" + " userId:" + ", page:" + ", currentType:" + annotateVideoType + ", " + ((info == null) ? "AnnotateInfo:null" : curAnnotateInfo.toString());
		Logger.info(TAG, "ifAddAnnotateView " + currentInfo);

		//没有标注时移除标注View
		if (info == null) {
			Logger.info(TAG, "remove annotateViews: whiteboardAnnotate, shareAnnotate, tvScaleView, selectView, erasePointView");
			removeView(shareAnnotate.getAnnotateView());
			removeView(whiteboardAnnotate.getAnnotateView());
		}
		return info;
	}

	private void newWhiteboardAnnotateView() {

		// The old window is released and detached before replacement, so showAnnotate can attach
		// only the new one.
		if (whiteboardAnnotate != null) {
			whiteboardAnnotate.release();
			Logger.info(TAG, "newWhiteboardAnnotateView remove annotateViews: whiteboardAnnotate, shareAnnotate, tvScaleView, selectView, erasePointView");
			removeView(whiteboardAnnotate.getAnnotateView());
			whiteboardAnnotate = null;
		}
		//替换白板标注view
		whiteboardAnnotate = new AnnotateTextureView(getContext());
		// Both hooks return false, as on the share window.
		whiteboardAnnotate.setTouchMotionCallback(new AnnotateWindow.TouchMotionCallback() {
			@Override
			public boolean onTouchStart() {
				return false;
			}

			@Override
			public boolean onTouchMotion(MotionEvent event) {
				return false;
			}
		});
	}

	@Override
	public void release() {
		super.release();
		// Pending showAnnotate tasks are cleared first, so none runs against the windows released
		// below.
		mainHandler.removeCallbacksAndMessages(null);
		VideoFrameDispatcher.getInstance().removeVideoSession(shareVideoSession);
		AnnotateService.INSTANCE.getChannelHandler().removeListener(annotateListener);
		BarManager.getInstance().removeAnnotateListener(viewPagerListener);
		shareAnnotate.release();
		whiteboardAnnotate.release();
		if (fglView != null){
			fglView.release();
			// Nulled so that the null checks in updateSubViews skip it after release.
			fglView = null;
		}

	}

	private void setShareVideoSession() {
		// One session object is reused across calls, but each call installs a new sink and
		// registers the session with the dispatcher again.
		if (shareVideoSession == null) {
			shareVideoSession = new VideoSession();
		}
		shareVideoSession.setVideoType(VideoType.SHARE);
		shareVideoSession.setVideoSink(getShareVideoSink());
		// vid is the inherited field, not the videoId stored by updateVideo.
		shareVideoSession.setVid(vid);
		VideoFrameDispatcher.getInstance().addVideoSession(shareVideoSession);
		Logger.info(TAG, "setShareVideoSession");
	}

	private static final String TAG = "WhiteBoardContainerView";
}
