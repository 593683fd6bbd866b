package app.common.module.ui.layout;

/**
 * Page state shared across screens: whether the host is in the middle of inviting people from the
 * member list. A page that goes to the background ends it.
 */
public class LayoutCenter {

    private static LayoutCenter instance;

    private boolean inviting = false;

    public static synchronized LayoutCenter getInstance() {
        if (instance == null) {
            instance = new LayoutCenter();
        }
        return instance;
    }

    public synchronized void setInviting(boolean inviting) {
        this.inviting = inviting;
    }

    public synchronized boolean isInviting() {
        return inviting;
    }

    public synchronized void pause() {
        inviting = false;
    }
}
