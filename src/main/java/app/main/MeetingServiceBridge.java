/*
 * Answers the meeting-layout module's queries by delegating to MeetingHostControl,
 * MeetingMemberControl, CallUiController2 and the settings service. The bridge has no fields: each
 * host or member query builds a new control object, so every result reflects what that control
 * reads at call time. Setters, observer hooks and touch handling have empty bodies or return
 * constants, so calls from the layout module that would change state have no effect here.
 */
package app.main;

import android.support.annotation.NonNull;
import android.view.MotionEvent;

import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.annotation.model.AnnotateInfo;
import app.call.flow.CallUiController2;
import app.meeting.layout.api.LayoutObserver;
import app.meeting.layout.api.MeetingLayoutComponent;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.ylmodulemeetinglayout.LayoutCallUiState;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback;
import com.lanvilio.ylservice.call.impl.meeting.entity.ChooseVideoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.DeviceLevelEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutCoorDataEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutServerPollEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRollCallUserInfoEntity;

import java.util.List;

public class MeetingServiceBridge implements MeetingLayoutComponent {
    /**
     * The class has no fields, so there is nothing here to reset.
     */
    @Override
    public void resetLayout() {

    }

    @NonNull
    @Override
    public MeetingLayoutViewEntity getLayoutViewEntity() {
        // A new MeetingHostControl is created per call rather than cached; the same holds for
        // every control used below.
        return new MeetingHostControl().getLayoutView();
    }

    @Override
    public boolean hasRole(MeetingMemberRole meetingMemberRole) {

        return new MeetingMemberControl().isHostOrCoHostRole(meetingMemberRole);
    }

    @Override
    public void setPageIndex(int i) {

    }

    @Override
    public int getLayoutMode() {

        // The layout mode is taken from the active call id held by the CallUiController2
        // singleton.
        return CallUiController2.getInstance().getActiveCid();
    }

    @Override
    public boolean isLocalSharing() {

        // Local sharing is always reported as false, and updateSharingState below ignores its
        // arguments, so the two stay consistent.
        return false;
    }

    @NonNull
    @Override
    public MeetingMemberRole getMemberRole() {

        return new MeetingMemberControl().getSelfRole();
    }

    @NonNull
    @Override
    public List<MeetingMemberInfo> getMembers() {
        return new MeetingMemberControl().getActiveMembersByIds();
    }

    @Override
    public boolean isSelfHostOrCoHost() {

        return new MeetingMemberControl().isSelfHostOrCoHost();
    }

    @NonNull
    @Override
    public List<MeetingMemberInfo> getOnlineMembers() {
        return new MeetingMemberControl().getActiveMembers();
    }

    @Override
    public boolean shouldShowPip(boolean b) {
        // Picture-in-picture is never requested, whatever flag is passed in.
        return false;
    }

    @Override
    public boolean isSelfUser(int userId) {

        return new MeetingMemberControl().isSelfUser(userId);
    }

    @Override
    public boolean isAttendeeRole() {

        return new MeetingMemberControl().isAttendeeRole();
    }

    @Override
    public MeetingMemberInfo getMemberById(int userId) {

        return new MeetingMemberControl().findMember(userId);
    }

    @NonNull
    @Override
    public List<MeetingMemberInfo> findMembers(List<Integer> list) {

        return new MeetingMemberControl().findMembers2(list);
    }

    @Override
    public void setMemberVideo(int i, boolean b) {

    }

    @Override
    public void setMemberSpotlight(int i, boolean b) {

    }

    @NonNull
    @Override
    public LayoutCallUiState getUiState() {

        // Only MEETING and PHONE map to their namesakes; every other CallUiState value leaves the
        // IDLE default in place.
        CallUiState callUiState = CallUiController2.getInstance().getUiState();
        LayoutCallUiState layoutUiState = LayoutCallUiState.IDLE;
        switch (callUiState) {
            case MEETING:
                layoutUiState = LayoutCallUiState.MEETING;
                break;
            case PHONE:
                layoutUiState = LayoutCallUiState.PHONE;
                break;
            default:
                break;
        }
        return layoutUiState;
    }

    @Override
    public String getLayoutName() {
        return "";
    }

    @Override
    public DeviceLevelEntity getDevicePerformanceLevel() {

        // The performance level is read from the settings service on each call, not stored.
        return ServiceManager.getSettingsService().getDevicePerformanceLevel();
    }

    @Override
    public void getLayoutDescribe(String layoutName, BizCodeCallback<MeetingLayoutCoorDataEntity> bizCodeCallback) {

        // The description arrives through bizCodeCallback, not a return value; this method returns
        // as soon as queryLayoutDescribe does.
        new MeetingHostControl().queryLayoutDescribe(layoutName,bizCodeCallback);
    }

    @NonNull
    @Override
    public MeetingLayoutServerPollEntity getRoleServerPollEntity() {

        return new MeetingHostControl().getServerPollLayout();
    }

    @Override
    public MeetingLayoutRollCallEntity getRollCallLayoutEntity() {

        return new MeetingHostControl().getRollCallLayout();
    }

    @NonNull
    @Override
    public List<MeetingMemberInfo> getSharers() {
        return new MeetingHostControl().getSharers2();
    }

    @Override
    public MeetingRollCallUserInfoEntity getRollCallUserInfo() {

        return new MeetingMemberControl().getRollCallUserInfo();
    }

    @Override
    public void updateSharingState(boolean b, boolean b1) {

    }

    @Override
    public boolean isPagingEnabled() {
        // Paging is reported as off, and setPageIndex above does nothing.
        return false;
    }

    @Override
    public int getAvailableAudioIncentiveId() {

        // Each of the two incentive-id getters builds its own MeetingHostControl, so the current
        // and previous ids are read in separate calls.
        return new MeetingHostControl().getAvailableAudioIncentiveId2();
    }

    @Override
    public boolean onLayoutTouch(int i, int i1, float v, MotionEvent motionEvent) {
        return false;
    }

    @NonNull
    @Override
    public MeetingLayoutPersonalEntity getPersonalLayoutEntity() {

        return new MeetingHostControl().getPersonalLayout();
    }

    @Override
    public int getPreAvailableAudioIncentiveId() {

        return  new MeetingHostControl().getPreAvailableAudioIncentiveId2();
    }

    @Override
    public int getFilterIntent() {

        // The filter value reported is the active meeting id from CallUiController2.
        return CallUiController2.getInstance().getActiveMeetingId();
    }

    /**
     * Observers are not stored, so this class never notifies a registered LayoutObserver.
     */
    @Override
    public void registerObserver(LayoutObserver layoutObserver, boolean b) {

    }

    @Override
    public void removeObserver(LayoutObserver layoutObserver, boolean b) {

    }

    @Override
    public boolean isPortrait() {

        // Reports portrait exactly when MeetingMemberControl.isAudienceRole() is true.
        return new MeetingMemberControl().isAudienceRole();
    }

    @Override
    public void updateChooseVideos(int i, List<ChooseVideoEntity> list) {

    }

    @Override
    public boolean requestRollCall(boolean b) {
        return false;
    }

    @Override
    public boolean refreshLayout() {
        return false;
    }

    @Override
    public void release() {

    }

    @Override
    public boolean selfInLobby() {
        return new MeetingMemberControl().isSelfInLobby();
    }

    @Override
    public int getMaxVideoCount() {
        // A fixed cap of two videos, independent of the device performance level reported above.
        return 2;
    }

    @NonNull
    @Override
    public IHandlerGroup getHandlerGroup() {

        // The current call from CallUiController2 serves as the handler group.
        return CallUiController2.getInstance().getCurrentCall();
    }

    @NonNull
    @Override
    public MeetingMemberInfo getLocalMember() {

        return new MeetingMemberControl().getSelfInfo();
    }

    @Override
    public void updateWhiteboard(AnnotateInfo annotateInfo, boolean b, int i) {

    }
}
