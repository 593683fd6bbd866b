/*
 * Keeps the meeting's video pager in step with the meeting. Meeting, media, annotation,
 * screen-capture and foreground events each become either a layout mode switch through
 * updateLayoutModeState or a member reload posted to loadMembersTask. When that debounced task
 * runs, it routes by isCustomLayout(). A CUSTOM layout goes through LayoutModeManager and
 * memberLoadGate, and its pages come back through filterListener. Any other mode goes through
 * FreeSceneManager.requestLayout, and its pages come back through layoutListener. Both paths end
 * in refreshPages, which fills the VideoPagerAdapter. initialize must run before any event
 * arrives, because viewPager, pageAdapter and loadManager are set only there, and release
 * unregisters the same listeners.
 */
package app.call.pager.control;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import com.lanvilio.call.view.pager.YLViewPager;
import com.lanvilio.call.view.svc.SingleVideoView;
import com.lanvilio.call.view.svc.VideoPagerView;
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum;
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle;
import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscribeManager;
import com.lanvilio.ylmodulemeetinglayout.render.manager.ViewPagerPageManager;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaLsnAdapter;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.ChooseVideoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutServerPollEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.utils.PUtils;
import com.lanvilio.ylservice.ytms.VersionHelper;
import com.lanvilio.yltalk.R;

import app.annotation.model.AnnotateInfo;
import app.annotate2.AnnotateListener;
import app.annotate2.AnnotateService;
import app.annotate2.DefaultAnnotateListener;
import app.annotate.MeetingMemberControl;
import app.device.VideoPagerAdapter;
import app.device.VideoSubscribeManager;
import app.call.pager.model.FreeSceneManager;
import app.call.pager.model.FreeSceneState;
import app.switchview.VideoOverlay;
import call.state.ResultCallback;
import app.common.base.AppContext;
import app.log.Logger;
import app.common.task.DebounceTask;
import app.core.base.util.ToastUtil;
import app.video.VideoLayoutState;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;
import app.layout.ChooseMemberManager;
import app.layout.LayoutModeManager;
import app.layout.LayoutModeWrapper;
import app.layout.ProviderResultModel;
import app.layout.mode.PageStyleWrapper;
import app.multidisplay.dispatch.DisplayPageInfo;
import app.multidisplay.dispatch.MemberLoader;
import app.multidisplay.dispatch.MultiDisplayDispatcher;
import pager.task.PageTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理PageView
 * 判断布局类型
 * 布局状态控制
 * Svc数据改变回调
 * viewPager 生命周期
 */

public class MeetingPagerController implements PagerController {

  private static final String TAG = "MeetingPagerController";
  /**
   * Bundle key written by saveState and read by the Bundle constructor, so a recreated controller
   * starts out in custom-layout mode.
   */
  private static final String KEY_CUSTOM = "IS_CUSTOM_LAYOUT";
  /**
   * Static, so the last controller to run initialize sets it from VersionHelper.isDebug() for
   * every instance; it gates the scroll and load-member debug logs.
   */
  public static boolean sDebug = false;
  /**
   * Index of the selected page: set in onPageSelected and reset to 0 by updateLayoutModeState when
   * the mode changes. refreshPages, updatePageViews and onConfigurationChanged read it.
   */
  private int currentPosition = 0;
  /**
   * Holds VideoLayoutState.getType() of the page at currentPosition, or -1 when the adapter has no
   * model there; mediaListener compares it with 3 and onPageSelected checks for 2.
   */
  private int currentPageType;//当前页面的类型,是大画面还是小画面
  /**
   * Null until initialize; frameCallback and onConfigurationChanged dereference it without a
   * check.
   */
  private FreeSceneManager loadManager;//负责page滑动布局逻辑
  /**
   * Size of the last model list given to refreshPages; updatePageViews only does its custom-layout
   * page work when this is above 1.
   */
  private int pageCount = 0;
  private VideoPagerView pagerView;
  private YLViewPager viewPager;
  private VideoPagerAdapter pageAdapter;
  /**
   * When running, both are cancelled on share-send start in non-custom layout, in selectPage, and
   * in onPageSelected (firstTask for page 0, previousTask for other pages).
   */
  private PageTask firstTask, previousTask;
  private LayoutModeEnum preLayoutMode = LayoutModeEnum.INVALID; //在更新页面时,确认前一次布局是不是会议布局;
  private String preCustomType = ""; //在更新页面时,确认前一次布局是会议布局时,自定义布局类型;
  /**
   * Computed in updateLayoutModeState and consumed by updatePageViews, which sets it back to true,
   * so a change of custom type causes at most one jump to page 1.
   */
  private boolean customTypeSame;//两次的自定义布局类型是否一样
  private IHandlerGroup activeCall;
  /**
   * Notified from refreshPages after the adapter has its new data.
   */
  private ChangeListener listener;
  private MeetingMemberControl pageStates = new MeetingMemberControl();

  /**
   * Used only in custom layout: the debounced run hands it the reason code instead of asking
   * FreeSceneManager for a layout.
   */
  private final MemberLoader memberLoadGate = new MemberLoader();
  /**
   * Every reload request is posted here with the settings throttle time. Which path runs is
   * decided by isCustomLayout() when the task fires, not when it is posted, so a mode switch in
   * between changes the route of a pending reload.
   */
  private DelayedTask<LoadMemberTask> loadMembersTask = new DelayedTask<>(ServiceManager.getSettingsService().getThrottleTaskTime(),
          new DebounceTask.DebounceCallback<LoadMemberTask>() {
            @Override
            public void run() {
              // data is the posted LoadMemberTask. Its reason holds the reason code passed to
              // loadMembers, not a page number, so the "from" value in this log is that reason.
              Logger.e(TAG, "mLoadMembersTask isCustom:" + isCustomLayout() + "from: " + data.reason + "taskTime: " + ServiceManager.getSettingsService().getThrottleTaskTime());
              // The custom branch passes only data.reason to memberLoadGate, so a Runnable
              // attached through loadMembersWithCallback travels only on the non-custom branch,
              // inside the whole task given to requestLayout.
              if (isCustomLayout()) {
                //自定义布局
                VideoSubscribeManager.getInstance().unsubscribeAll();
                FreeSceneManager.getInstance().setFocusedPage(0);
                memberLoadGate.trigger(true, data.reason);

              } else {
                // Before initialize, loadManager is null and a non-custom reload that fires is
                // dropped.
                if (loadManager != null) {
                  SubscribeManager.INSTANCE.unsubscribeAll();
                  loadManager.requestLayout(data);
                }
              }
            }
          });

  /**
   * 共享结束,需要重新获取数据
   */
  private final IDeviceMediaListener deviceMediaListener = new DeviceMediaLsnAdapter() {
    @Override
    public void onScreenCaptureStop() {
      // Reason 16 with refreshTask, and no SVC re-creation.
      loadMembersWithCallback(false, 16, refreshTask);
    }
  };
  /**
   * 布局结束通知
   */
  private ResultCallback frameCallback = new ResultCallback() {
    @Override
    public void onResult(int id, int reason, VideoLayoutState video) {
      // Registration in initialize happens after loadManager is assigned, so loadManager is set
      // whenever this runs; the adapter is then notified so the pager redraws the refreshed
      // frames.
      loadManager.refresh(true);
      if (pageAdapter != null) {
        pageAdapter.notifyDataSetChanged();
      }
    }
  };

  /**
   * 多屏 布局的监听
   */
  private final LayoutModeManager.LayoutModeListener filterListener = new LayoutModeManager.EmptyLayoutListener() {
    @Override
    public void onLayoutResult(DisplayPageInfo displayPageInfo) {
      // On the main display the pages come from LayoutModeManager's current page style and
      // displayPageInfo is not read. On another display only the first entry of displayPageInfo is
      // shown, and an empty list changes nothing. Both branches refresh only in custom layout,
      // because layoutListener feeds pages otherwise.
      if (MultiDisplayDispatcher.getInstance().isMainDisplay()) {
        PageStyleWrapper curPageStyle = LayoutModeManager.INSTANCE.getCurMode().getCurPage();
        if (isCustomLayout()) {
          refreshPages(curPageStyle.getPagerModels());
        }
      } else {
        ArrayList<PageStyleWrapper> showPages = displayPageInfo.getPages();
        if (showPages.size() > 0 && isCustomLayout()) {
          refreshPages(showPages.get(0).getPagerModels());
        }
      }
      Logger.e(TAG, "onFilterFinished enableDualScreen:" + MultiDisplayDispatcher.getInstance().hasMultipleLayouts(false));
    }
  };

  private final AnnotateListener annotateListener = new DefaultAnnotateListener() {

    // Stopping an annotation reloads with reason 8; starting reloads with reason 4 and scrolls
    // back to the first page. Both re-create the SVC.
    @Override
    public void onAnnotationStopped(AnnotateInfo annotateInfo) {
      Logger.e(TAG, "onAnnotateStop " + isCustomLayout());
      loadMembers(true, 8);
    }

    @Override
    public void onAnnotationStarted(AnnotateInfo annotateInfo) {
      Logger.e(TAG, "onAnnotateStart " + isCustomLayout());
      loadMembers(true, 4);
      resetPageScroll();
    }
  };


  private IMediaListener mediaListener = new MediaLsnAdapter() {
    @Override
    public void onGetAvailableIncentiveId(int newAvailableIncentive) {
      // A value of -1 is ignored, so only a real id triggers the reason-32 reload without SVC
      // re-creation.
      if (newAvailableIncentive == -1) {
        return;
      }
      if (currentPageType == 3) {
        //当前显示的是音频激励,则不需要;
        return;
      }
      loadMembers(false, 32);
    }
  };
  /**
   * 会议布局+的监听
   * 包含 自定义布局, 轮询布局, 花名册布局, 个人布局, 会场 , 自由布局
   * 也包含与会成员变化
   */
  private final IMeetingListener meetingListener = new MeetingLsnAdapter() {

    // Events that change the layout itself (poll, meeting view, personal layout, lobby and role
    // changes) call updateLayoutModeState(false); only the roll-call layout change passes true to
    // reselect.
    @Override
    public void onAutoPollUsersChanged(int meetingId, @NonNull MeetingLayoutServerPollEntity pollEntity) {//轮询布局变化
      Logger.e(TAG, "meeting_layout+ onAutoPollUsersChanged " + isCustomLayout());
      updateLayoutModeState(false);
    }

    // Member-list events only reload members, each with its own reason code; of these, only
    // onInteractiveUserUpdated asks for SVC re-creation.
    @Override
    public void onInteractiveUserAdded(int meetingId, List<MeetingMemberInfo> list) {//添加与会成员
      Logger.e(TAG, "meeting_layout+ onInteractiveUserAdded " + isCustomLayout());
      loadMembers(false, 128);
    }

    @Override
    public void onInteractiveUserCountChange(int meetingId, int meetingData, int interactive) {//与会成员数发生变化
      Logger.e(TAG, "meeting_layout+ onInteractiveUserCountChange " + isCustomLayout());
      loadMembers(false, 536870912);
    }

    @Override
    public void onInteractiveUserDeleted(int meetingId, List<MeetingDeletedMember> list) {
      Logger.e(TAG, "meeting_layout+ onInteractiveUserDeleted " + isCustomLayout());
      loadMembers(false, 512);
    }

    @Override
    public void onInteractiveUserFullyChanged(int meetingId) {//与会成员列表全部数据发生变化
      Logger.e(TAG, "meeting_layout+ onInteractiveUserFullyChanged " + isCustomLayout());
      loadMembers(false, 1073741824);

    }

    @Override
    public void onInteractiveUserUpdated(int meetingId, List<MeetingMemberInfo> list, List<MeetingMemberInfo> list1) {//与会人员状态变化变化
      Logger.e(TAG, "meeting_layout+ onInteractiveUserUpdated " + isCustomLayout());
      loadMembers(true, 256);
    }

    @Override
    public void onLobbyUserAdded(int meetingId, @NonNull List<MeetingMemberInfo> addUsers) {
      // Only the first chosen member is compared. When a newly added lobby user matches it, a bare
      // entity carrying just that user id is used to remove the choice, and the loop stops at the
      // first match. No reload is requested here.
      ChooseMemberManager chooseMemberManager = LayoutModeManager.INSTANCE.getLayoutCache();
      if (!addUsers.isEmpty()
              && chooseMemberManager.hasChooseMember()) {
        ChooseVideoEntity chooseVideoEntity = chooseMemberManager.getFirstChooseMember();
        if (chooseVideoEntity != null) {
          for (MeetingMemberInfo addUser : addUsers) {
            int lobbyUserId = addUser.getUserId();
            if (chooseVideoEntity.getUserId() == lobbyUserId) {//存在选看成员在waitroom中,取消该选看成员
              PUtils.iLog(TAG, "onLobbyUserAdded", "the lobby new added member is choose member, so need to remove, lobbyUserId:" + lobbyUserId);
              ChooseVideoEntity tempEntity = new ChooseVideoEntity();
              tempEntity.setUserId(lobbyUserId);
              chooseMemberManager.removeMember(tempEntity);
              return;
            }
          }
        }
      }
    }

    @Override
    public void onMeetingConnected(int meetingId) {
      // A layoutState restored from the Bundle as CUSTOM becomes preLayoutMode here before
      // createSwitchRequest(true) replaces it. Unlike updateLayoutModeState, this path neither
      // skips an INVALID mode nor resets the pager.
      if (layoutState != null) {
        preLayoutMode = layoutState.getLayout().getModeEnum();
      }
      //进入会议,请求布局
      layoutState = LayoutModeManager.INSTANCE.createSwitchRequest(true);
      Logger.e(TAG, "meeting_layout+ onMeetingConnected " + isCustomLayout());

      // In custom layout the two meeting settings are copied into LayoutModeManager's page mode
      // state before its onMeetingConnected runs, so the first layout uses them. Other modes
      // reload with reason 0 and SVC re-creation.
      if (isCustomLayout()) {
        boolean audioIncentiveShowSelf = ServiceManager.getSettingsService().getAudioIncentiveShowSelf();
        LayoutModeManager.INSTANCE.getPageModeState().setInspiredAudioShowSelf(audioIncentiveShowSelf);
        boolean audienceHideNonVideoEnabled = ServiceManager.getActiveCall().getMeeting().getAudienceHideNonVideoEnabled();
        LayoutModeManager.INSTANCE.getPageModeState().setAudienceHideNonVideoEnabled(audienceHideNonVideoEnabled);
        PUtils.iLog(TAG,"onMeetingConnected","audioIncentiveShowSelf:" + audioIncentiveShowSelf + ", audienceHideNonVideoEnabled:" + audienceHideNonVideoEnabled);
        LayoutModeManager.INSTANCE.onMeetingConnected();
      } else {
        loadMembers(true, 0);
      }
    }

    @Override
    public void onMeetingViewChanged(int meetingId, @NonNull MeetingLayoutViewEntity meetingLayoutViewEntity) {
      Logger.e(TAG, "meeting_layout+ onMeetingViewChanged");
      updateLayoutModeState(false);
    }

    @Override
    public void onNotifyInterpretersInfoChange(int meetingId) {
      Logger.e(TAG, "meeting_layout+ onNotifyInterpretersInfoChange " + isCustomLayout());
      loadMembers(false, 1441792);
    }

    @Override
    public void onPersonalLayoutChanged(int meetingId, @NonNull MeetingLayoutPersonalEntity entity) {//个人布局变化
      Logger.e(TAG, "meeting_layout+ onPersonalLayoutChanged " + isCustomLayout());
      updateLayoutModeState(false);
    }

    @Override
    public void onRollcallLayoutChanged(int meetingId, boolean enable, MeetingLayoutRollCallEntity rollCallEntity) {//花名册变化
      // rollCallEntity is only dereferenced when enable is true, because of the short-circuit.
      if (enable && rollCallEntity.isRollCallLayout()) {
        ToastUtil.show(AppContext.get(), R.string.tk_host_start_broadcast);
      }
      updateLayoutModeState(true);
    }


    @Override
    public void onRollcallUserChanged(int meetingId, int userId) {
      // Roll-call user changes only reload members; the layout is not switched.
      loadMembers(false, 3276800);
    }

    @Override
    public void onSelfInfoChange(int meetingId, MeetingMemberInfo selfMember, MeetingMemberInfo newMember) {
      Logger.e(TAG, "meeting_layout+ onSelfInfoChange" + isCustomLayout());
      loadMembers(true, 268435456);
    }

    @Override
    public void onSelfLobbyChange(int meetingId, boolean isInLobby) {
      Logger.e(TAG, "meeting_layout+ onSelfLobbyChange " + isCustomLayout());
      updateLayoutModeState(false);
    }

    @Override
    public void onSelfRoleChange(int meetingId, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean reject) {
      Logger.e(TAG, "meeting_layout+ onSelfRoleChange " + isCustomLayout());
      updateLayoutModeState(false);
    }

    @Override
    public void onShareRecvStart(int meetingId) {
      Logger.e(TAG, "meeting_layout+ onShareRecvStart" + isCustomLayout());
      // In custom layout a gallery page is first swapped for a speaker or PIP page. The reload
      // then re-creates the SVC, and the pager returns to page 0.
      if (isCustomLayout() ) {
        applyPendingPageStyleNow();
      }
      loadMembers(true, 1);
      resetPageScroll();

    }

    @Override
    public void onShareRecvStop(int meetingId) {
      Logger.e(TAG, "meeting_layout+ onShareRecvStop" + isCustomLayout());
      // Reason 2 with refreshTask and no SVC re-creation; share-send stop does the same with its
      // own reason.
      loadMembersWithCallback(false, 2, refreshTask);
    }

    @Override
    public void onShareSendStart(int meetingId) {
      Logger.e(TAG, "meeting_layout+ onShareSendStart" + isCustomLayout());
      // No reload is posted when sending starts. Non-custom layout only cancels running page tasks
      // and drops every VideoSubscribeManager subscription.
      if (isCustomLayout()) {
        applyPendingPageStyleNow();
      } else {
        if (previousTask != null && previousTask.isRunning()) {
          previousTask.cancel();
        }
        if (firstTask != null && firstTask.isRunning()) {
          firstTask.cancel();
        }
        VideoSubscribeManager.getInstance().unsubscribeAll();
      }
    }

    @Override
    public void onShareSendStop(int meetingId) {
      Logger.e(TAG, "meeting_layout+ onShareSendStop" + isCustomLayout());
      loadMembersWithCallback(false, 134217728, refreshTask);
    }

    @Override
    public void onSharerChanged(final int meetingId, final List<Integer> listPshare, final List<Integer> listVshare) {
      Logger.e(TAG, "meeting_layout+ onSharerChanged " + isCustomLayout());
      List<MeetingMemberInfo> listShare = ServiceManager.getActiveCall().getMeeting().getSharers();
      // True only when the first sharer is the local user and projection capture is running; an
      // empty sharer list yields reason 64.
      boolean isSelfCap = listShare.size() > 0 && listShare.get(0).getIsSelf()
              && ServiceManager.getMediaDeviceService().isProjectionCapturing();
      loadMembers(true, isSelfCap ? 1048576 : 64);

    }

    @Override
    public void onVideoSpotlightChanged(int meetingId, List<Integer> remove, List<Integer> add) {
      Logger.e(TAG, "meeting_layout+ onVideoSpotlightChangei " + isCustomLayout());
      // Only additions in custom layout act: the chosen member is cancelled, then a gallery page
      // is swapped for a speaker or PIP page. Removals alone do nothing.
      if (isCustomLayout() && add != null && add.size() > 0) {
        LayoutModeManager.INSTANCE.getLayoutCache().cancelChoose();
        applyPendingPageStyleNow();
      }
    }
  };

  /**
   * 更新小画面
   *
   * @param annotateOpen
   */
  private void updateSmallVideo(boolean annotateOpen) {
    // Small videos are hidden while the annotation bar is open and shown again when it closes.
    pageAdapter.getSvcView().setSmallVideoVisible(!annotateOpen);
  }

  private final AnnotateCallback annotateOpenListener = new NoopAnnotateCallback() {

    @Override
    public void onOpenChange(boolean isOpen) {
      updateSmallVideo(isOpen);
    }
  };

  /**
   * 自由布局 page显示的操作
   */
  private FreeSceneManager.Listener layoutListener = new FreeSceneManager.Listener() {
    @Override
    public void onPagerModelsChanged(List<VideoLayoutState> models) {
      // In custom layout, pages come only from filterListener, so FreeSceneManager's models are
      // ignored.
      if (isCustomLayout()) {
        return;
      }
      refreshPages(models);
    }
  };

  private YLViewPager.OnPageChangeListener pageChangeListener = new YLViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrollStateChanged(int state) {
      // State 0 stores currentPosition in FreeSceneState again once scrolling settles.
      if (state == 0) {
        FreeSceneState.getInstance().setLayoutType(currentPosition);
      }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      if (sDebug) {
        Logger.e(TAG, "onPageScrolled position " + position + ",positionOffset " + positionOffset + ",positionOffsetPixels " + positionOffsetPixels);
      }
    }

    @Override
    public void onPageSelected(int position) {
      currentPosition = position;
      FreeSceneState.getInstance().setLayoutType(position);
      BarManager.getInstance().notifyPageSelected(position);
      // Custom layout tells ViewPagerPageManager the new position and page count. It subscribes
      // video only for a page model of type 2; any other page drops all VideoSubscribeManager
      // subscriptions.
      if (isCustomLayout()) {
        updateCurrentType(position);
        ViewPagerPageManager.INSTANCE.onPageChanged(position, pageCount, false);
        if (pageAdapter.getPagerModel(position).getType() == 2) {
          VideoSubscribeManager.getInstance().subscribeVideo(pageAdapter.getPagerModel(position), false);
        } else {
          VideoSubscribeManager.getInstance().unsubscribeAll();
        }
      } else {
        // Page 0 cancels a running firstTask; any other page cancels a running previousTask.
        if (position == 0) {
          if (firstTask != null && firstTask.isRunning()) {
            firstTask.cancel();
          }
        } else if (previousTask != null && previousTask.isRunning()) {
          previousTask.cancel();
        }
        Logger.e(TAG, "onPageSelected -- " + position);
        // 复位之前聚焦页的画面
        int focusedPage = FreeSceneManager.getInstance().getCurrentPage();
        if (focusedPage < viewPager.getChildCount()) {
          View childAt = viewPager.getChildAt(focusedPage);
          if (childAt instanceof VideoOverlay) {
            ((VideoOverlay) childAt).resetBigVideoScale();
          } else if (childAt instanceof SingleVideoView) {
            ((SingleVideoView) childAt).onPageUnselected();
          }
        }
        // loadManager then lays out the new position, and currentPageType is recomputed after
        // that.
        loadManager.updatePage(position, true);
        updateCurrentType(position);
      }
    }
  };

  /**
   * Null until the meeting connects or a layout update arrives, unless restored from the Bundle;
   * isCustomLayout() is false while it is null.
   */
  private ProviderResultModel layoutState;

  /**
   * Starts with no saved state, so the layout mode is unknown until the meeting connects.
   */
  public MeetingPagerController() {
    this(null);
  }

  /**
   * 恢复自定义布局的状态
   *
   * @param savedInstanceState
   */
  public MeetingPagerController(Bundle savedInstanceState) {
    // saveState saved this flag. Rebuilding a CUSTOM state makes isCustomLayout true before the
    // meeting reconnects. The role is left INVALID.
    if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_CUSTOM)) {
      LayoutModeWrapper mode = new LayoutModeWrapper(LayoutModeEnum.CUSTOM, MeetingMemberRole.INVALID);
      layoutState = new ProviderResultModel(mode);
    }
  }

  public int getCurrentPageType() {
    return currentPageType;
  }

  /**
   * Read at call time everywhere, so every listener follows the mode most recently stored by
   * onMeetingConnected or updateLayoutModeState.
   */
  private boolean isCustomLayout() {
    if (layoutState == null) {
      return false;
    }
    return layoutState.getLayout().getModeEnum() == LayoutModeEnum.CUSTOM;
  }

  /**
   * 当前布局模式是否与前一次布局模式相同
   */
  private boolean isSameLayoutMode() {
    // Compares with preLayoutMode, which updateLayoutModeState sets just before it asks. For
    // example, FREE followed by CUSTOM gives false, and the pager is reset.
    if (layoutState == null) {
      return false;
    }
    return layoutState.getLayout().getModeEnum() == preLayoutMode;
  }

  private void loadMembers(boolean reConSVC, int reason) {
    loadMembersWithCallback(reConSVC, reason, null);
  }

  /**
   * reCreateSvc goes both into the task and, as the first argument, into postTask.
   */
  private void loadMembersWithCallback(boolean reCreateSvc, int reason, Runnable callback) {
    if (sDebug) {
      Logger.e(TAG, "[loadMember] load svc data");
    }

    LoadMemberTask pageTask = new LoadMemberTask(reCreateSvc, reason, callback);
    loadMembersTask.postTask(reCreateSvc, pageTask);
  }


  private boolean applyPendingPageStyleNow() {//画廊页时切换到speaker或pip页
    LayoutModeManager layoutModeManager = LayoutModeManager.INSTANCE;
    // The check is against LayoutModeManager's own current mode, not layoutState. The loop keeps
    // the last SPEAKER and the last PIP style found. A switch happens only while the current page
    // is GALLERY, with speaker preferred over PIP. True is returned whenever either style exists,
    // even if no switch was made.
    if (layoutModeManager.getCurLayoutModeEnum() != LayoutModeEnum.FREE) {
      PUtils.wLog(TAG, "pendingChangePageStyle", "not in free layout");
      return false;
    }
    PageStyleWrapper pendingSpeakerPageStyle = null;
    PageStyleWrapper pendingPipPageStyle = null;

    for (PageStyleWrapper pageStyle : layoutModeManager.getCurMode().getPageStyles()) {
      if (pageStyle.getPageStyle() == PageStyle.SPEAKER) {
        pendingSpeakerPageStyle = pageStyle;
      } else if (pageStyle.getPageStyle() == PageStyle.PIP) {
        pendingPipPageStyle = pageStyle;
      }
    }
    if (pendingSpeakerPageStyle == null && pendingPipPageStyle == null) {
      PUtils.wLog(TAG, "pendingChangePageStyle", "has no speaker page and pip page");
      return false;
    }
    if (layoutModeManager.getCurMode().getCurPage().getPageStyle() == PageStyle.GALLERY) {
      if (pendingSpeakerPageStyle != null) {
        layoutModeManager.changeCurrentPageStyle(pendingSpeakerPageStyle);
      } else {
        layoutModeManager.changeCurrentPageStyle(pendingPipPageStyle);
      }
    }
    return true;
  }

  private void resetPageScroll() {
    // Does nothing before initialize or when the adapter has no pages; otherwise it returns to
    // page 0 and redraws.
    if (viewPager != null && pageAdapter.getCount() > 0) {
      viewPager.setCurrentItem(0);
      if (pageAdapter != null) {
        pageAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * 记录当前页面的类型
   *
   * @param position 当前页码
   */
  private void updateCurrentType(int position) {
    // Leaves currentPageType unchanged before initialize.
    if (pageAdapter == null) {
      return;
    }
    final VideoLayoutState entity = pageAdapter.getPagerModel(position);
    if (entity != null) {
      currentPageType = entity.getType();
    } else {
      currentPageType = -1;
    }
  }

  /**
   * 切换布局模式
   *
   * @param reselectRole //true 重新选择布局
   */
  private void updateLayoutModeState(boolean reselectRole) {
    LayoutModeManager layoutModeManager = LayoutModeManager.INSTANCE;
    // An INVALID result is ignored, and layoutState, preLayoutMode and preCustomType keep their
    // values.
    ProviderResultModel tempLayoutState = layoutModeManager.createSwitchRequest(false);
    LayoutModeEnum currentLayoutMode = tempLayoutState.getLayout().getModeEnum();
    if (currentLayoutMode == LayoutModeEnum.INVALID) {
      PUtils.iLog(TAG, "updateLayoutMode", "currentLayoutMode:" + LayoutModeEnum.INVALID);
      return;
    }
    // The previous mode and custom type are saved before layoutState is replaced, because
    // isSameLayoutMode and updatePageViews compare against them.
    if (layoutState != null) {
      preLayoutMode = layoutState.getLayout().getModeEnum();
      preCustomType = layoutState.getCustomType();
    }
    PUtils.iLog(TAG, "updateLayoutMode", "currentLayoutMode:" + tempLayoutState.getLayout().getModeEnum()
            + " preLayoutMode:" + preLayoutMode + " preCustomType:" + preCustomType);
    layoutState = tempLayoutState;
    // Custom layout toasts when it follows FREE, records whether the custom type is unchanged,
    // drops subscriptions, focuses page 0, hands the state to LayoutModeManager and turns face
    // focus off. For example, a previous type of "" and a new type of "x" make customTypeSame
    // false.
    if (isCustomLayout()) {
      if (preLayoutMode == LayoutModeEnum.FREE) {
        ToastUtil.show(AppContext.get(), R.string.tk_host_start_broadcast);
      }
      customTypeSame = preCustomType.equals(layoutState.getCustomType());
      VideoSubscribeManager.getInstance().unsubscribeAll();
      FreeSceneManager.getInstance().setFocusedPage(0);
      layoutModeManager.updateCurLayoutMode(reselectRole, layoutState);
      ServiceManager.getSettingsService().enableFaceFocus(false);
    } else {
      // Non-custom modes clear LayoutModeManager's queued tasks, post a reason-0 reload with SVC
      // re-creation and refreshTask, and restore face focus from its setting.
      layoutModeManager.clearAllTasks();
      loadMembersWithCallback(true, 0, refreshTask);
      ServiceManager.getSettingsService().enableFaceFocus(ServiceManager.getSettingsService().getFaceFocusEnable());
    }
    // 不同模式才复位
    if (!isSameLayoutMode()) {
      // viewPager is used unchecked here, so this needs initialize to have run.
      viewPager.setCurItemPosition(0);
      viewPager.setCurrentItem(0);
      currentPosition = 0;
      FreeSceneState.getInstance().setLayoutType(0);
    }
  }

  /**
   * 页面切换之后
   */
  private void updatePageViews() {
    // Skipped entirely while screen capture is starting, and customTypeSame is then not reset.
    if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
      return;
    }

    Logger.e(TAG, "updatePageViews   preLayoutMode =" + preLayoutMode.name() + " preCustomType=" + preCustomType + " mPageCount:" + pageCount);
    if (isCustomLayout() && pageCount > 1) {
      // A jump to page 1 happens only when there was an earlier layout, the custom type changed
      // and more than one page exists. For example, CUSTOM type "a" followed by type "b" with
      // three pages selects page 1.
      if (preLayoutMode != LayoutModeEnum.INVALID && !customTypeSame) {//不是第一次布局并且第二次自定义布局类型跟第一次的不一样;
        viewPager.setCurrentItem(1);
      }
      // Page 0 receives no onPageSelected call when it is already current, so its video is
      // subscribed here.
      if (currentPosition == 0) {
        VideoSubscribeManager.getInstance().subscribeVideo(pageAdapter.getPagerModel(0), false);
      }


      BarManager.getInstance().notifyAnnotateWidth(currentPosition);
    } else {
      BarManager.getInstance().notifyAnnotateReset();
    }
    // Reset so that later refreshes of the same layout do not jump again.
    customTypeSame = true;
  }

  /**
   * 刷新页面显示
   *
   * @param models 页面数据
   */
  private void refreshPages(List<VideoLayoutState> models) {
    if (pageAdapter == null) {
      return;
    }
    Logger.e(TAG, "mCurrentPosition: " + currentPosition);
    // pageCount is updated first, so ViewPagerPageManager already sees the new count. An empty
    // list sets pageCount to 0, which skips the custom page work in updatePageViews.
    pageCount = models.size();
    if (isCustomLayout()) {
      ViewPagerPageManager.INSTANCE.onPageChanged(currentPosition, pageCount, false);
    }

    pageAdapter.setPagerData(models);
    // the pager is told of every new set of pages before it lays them out again
    pageAdapter.notifyDataSetChanged();
    // The page type is recomputed at the unchanged currentPosition against the new models, before
    // listeners and updatePageViews read it.
    updateCurrentType(currentPosition);
    if (listener != null) {
      listener.onChanged();
    }
    updatePageViews();
    BarManager.getInstance().notifyPageSelected(currentPosition);
  }

  @Override
  public void saveState(Bundle outState) {
    // Only whether the layout is custom is saved; the Bundle constructor rebuilds just that.
    outState.putBoolean(KEY_CUSTOM, isCustomLayout());
  }

  @Override
  public boolean canGoBack() {
    // True only while the adapter reports the SVC view zoomed; false before initialize.
    return pageAdapter != null && pageAdapter.isSvcZoomed();
  }

  @Override
  public void selectPage(int page) {
    // Only cancels running page tasks; the current item is not changed here.
    if (firstTask != null && firstTask.isRunning()) {
      firstTask.cancel();
    }
    if (previousTask != null && previousTask.isRunning()) {
      previousTask.cancel();
    }
  }

  @Override
  public boolean canGoForward() {
    // Delegates to the adapter; false before initialize.
    return pageAdapter != null && pageAdapter.canCurrentPageScroll();
  }

  @Override
  public void setListener(ChangeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onResume() {
    // Reloads with SVC re-creation on each resume.
    loadMembers(true, 2097152);
  }

  @Override
  public boolean onTouchIntercept(MotionEvent event) {
    // Touches are intercepted while the annotation bar is open, and never before initialize.
    return pageAdapter == null ? false : BarManager.getInstance().isAnnotateOpen();
  }

  @Override
  public boolean isLastPageVisible() {
    // True when the adapter reports the current page zoomed.
    return pageAdapter != null && pageAdapter.isCurrentPageZoomed();
  }

  @Override
  public boolean hasMultiplePages() {
    return pageAdapter != null && pageAdapter.getCount() > 1;
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    Logger.e(TAG, "onVisibilityChanged");
  }

  @Override
  public void initialize(VideoPagerView pagerView, VideoPagerView.MyViewPager viewPager) {
    Logger.e(TAG, "initialize");
    // loadManager is assigned before frameCallback is registered so that callback can use it.
    // Listeners are registered before the adapter exists, the adapter is attached last, and page 0
    // is then selected.
    sDebug = VersionHelper.isDebug();
    activeCall = ServiceManager.getCallService().getActiveCall();
    loadManager = FreeSceneManager.getInstance();
    loadManager.setListener(layoutListener);// 自由布局
    FreeSceneState.getInstance().addListener(frameCallback);
    LayoutModeManager.INSTANCE.addLayoutListener(filterListener);// 多屏幕过滤的监听
    this.pagerView = pagerView;
    this.viewPager = viewPager;
    viewPager.addOnPageChangeListener(pageChangeListener);
    ActivityStackManager.getInstance().registerBackAndFrontCallback(backFrontCallback);
    ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceMediaListener);
    ServiceManager.getCallService().addMeetingListener(meetingListener);//监听meeting layout+ 布局以及与会成员的变化
    ServiceManager.getCallService().addMediaListener(mediaListener);//监听音频激励
    AnnotateService.INSTANCE.getChannelHandler().addListener(annotateListener);//注册annotate listener
    BarManager.getInstance().addAnnotateListener(annotateOpenListener);

    pageAdapter = new VideoPagerAdapter(pagerView); //page 初始化
    viewPager.setAdapter(pageAdapter);
    viewPager.setCurrentItem(0);
  }

  @Override
  public VideoOverlay getCurrentPage() {
    // Returns the adapter's SVC view whatever page is selected, or null before initialize.
    return pageAdapter == null ? null : pageAdapter.getSvcView();
  }

  @Override
  public void onConfigurationChanged(Configuration config) {
    // Re-lays out the current page after a configuration change; this needs initialize first.
    loadManager.updatePage(currentPosition, true);
  }

  @Override
  public void onDetachedFromWindow() {
    Logger.e(TAG, "onDetachedFromWindow");
  }

  @Override
  public boolean release() {
    Logger.e(TAG, "release");
    // Undoes what initialize registered, and also releases VideoSubscribeManager, the adapter's
    // pages and LayoutModeManager's state. It returns false.
    ActivityStackManager.getInstance().unregisterBackAndFrontCallback(backFrontCallback);

    VideoSubscribeManager.getInstance().release();

    if (pageAdapter != null) {
      pageAdapter.releaseAll();
    }
    FreeSceneState.getInstance().removeListener(frameCallback);
    ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceMediaListener);
    ServiceManager.getCallService().removeMeetingListener(meetingListener);
    ServiceManager.getCallService().removeMediaListener(mediaListener);
    AnnotateService.INSTANCE.getChannelHandler().removeListener(annotateListener);
    LayoutModeManager.INSTANCE.removeLayoutListener(filterListener);
    // the meeting's layout work ends with its pager: queued filters, the choice and the polling
    LayoutModeManager.INSTANCE.release();
    BarManager.getInstance().removeAnnotateListener(annotateOpenListener);
    // The null checks cover release running without initialize.
    if (loadManager != null) {
      loadManager.removeListener(layoutListener);
    }
    if (viewPager != null) {
      viewPager.removeOnPageChangeListener(pageChangeListener);
    }
    return false;
  }

  private ActivityStackManager.BackAndFrontCallback backFrontCallback = new ActivityStackManager.BackAndFrontCallback() {
    @Override
    public void onBackGroundToFront() {
      Logger.e(TAG, "onBackGroundToFront");
      // Returning to the foreground reloads without SVC re-creation.
      loadMembers(false, 8388608);
    }

    @Override
    public void onFrontToBackGround() {
      // Going to the background drops subscriptions through SubscribeManager in custom layout and
      // through VideoSubscribeManager otherwise.
      if (isCustomLayout()) {
        SubscribeManager.INSTANCE.unsubscribeAll();
      } else {
        VideoSubscribeManager.getInstance().unsubscribeAll();
      }

    }
  };

  /**
   * Only redraws the adapter. It is attached to share-stop and capture-stop reloads and to
   * non-custom mode switches.
   */
  private Runnable refreshTask = new Runnable() {
    @Override
    public void run() {
      if (pageAdapter != null) {
        pageAdapter.notifyDataSetChanged();
      }
    }
  };

  /**
   * reCreateSvc receives the reCreateSvc flag and reason receives the reason code, following the
   * argument order used in loadMembersWithCallback.
   */
  public class LoadMemberTask {
    /**
     * Null when the task was posted through loadMembers.
     */
    public Runnable callback;
    public boolean reCreateSvc;
    public int reason;

    public LoadMemberTask(boolean reCreateSvc, int reason, Runnable callback) {
      this.reCreateSvc = reCreateSvc;
      this.callback = callback;
      this.reason = reason;
    }
  }

}
