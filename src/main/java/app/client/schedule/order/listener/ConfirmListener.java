package app.client.schedule.order.listener;

/**
 * The user's answer to a confirmation the schedule form asks for.
 */
public interface ConfirmListener {
    void onConfirm();

    void onCancel();
}
