package lib.base.chat.view;

/**
 * A chat panel (a fragment) that can be closed from outside, e.g. when the meeting screen takes
 * the foreground.
 */
public interface Dismissible {
    boolean canDismiss();

    void dismiss();
}
