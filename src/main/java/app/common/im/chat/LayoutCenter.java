package app.common.im.chat;

import app.chat.CallController;

/**
 * What the chat screens share while shown; pause() is called when one goes to the background and
 * stops the voice that plays.
 */
public class LayoutCenter {
    private static final LayoutCenter INSTANCE = new LayoutCenter();

    public static LayoutCenter getInstance() {
        return INSTANCE;
    }

    public void pause() {
        CallController.getInstance().stop();
    }
}
