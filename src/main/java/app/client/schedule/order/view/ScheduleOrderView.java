package app.client.schedule.order.view;

import com.vc.sdk.ScheduleRecurrenceType;
import com.lanvilio.schedule.order.ScheduleOrderType;
import com.lanvilio.schedule.order.bean.ScheduleCacheBean;

import app.client.schedule.order.listener.ConfirmListener;

/**
 * The schedule form's screen, as ScheduleOrderPresenter drives it.
 */
public interface ScheduleOrderView {

    /**
     * Fills the whole form from the cached values.
     */
    void bindScheduleData(ScheduleCacheBean scheduleCache, ScheduleOrderType orderType);

    void showLoading();

    void hideLoading();

    /**
     * The service, personal or enterprise configuration arrived; the form shows its options anew.
     */
    void onConfigUpdated();

    void onAddSuccess();

    void onEditSuccess();

    void onScheduleNotFound();

    void refreshRoomInfo();

    /**
     * Asks the user to confirm a change when unchanged is false. Returns true when the view asked
     * and will answer through listener; false when the change applies at once.
     */
    boolean confirmChangeIfNeeded(boolean unchanged, ConfirmListener listener);

    void showConflictState(boolean conflict);

    void showStartTime(String time);

    void showEndTime(String time);

    void showRecurrenceType(ScheduleRecurrenceType type);

    void showZoneName(String zoneName);

    void showParticipantCount(String count);

    void showRoomConflict(String rooms);

    void showMessage(String message);

    void showTip(int tipRes);
}
