package app.annotate;

import app.call.bar.StateListenerHub;

/**
 * Turns the meeting's live captions (real-time subtitles) on and off from the more menu. Each
 * change is told to StateListenerHub, so the subtitle view starts or stops following them.
 */
public class LiveCaptionController extends CallAction {

    public void openCaption() {
        if (!meeting().isSubtitleAvailable()) {
            meeting().setSubtitleAvailable(true);
            StateListenerHub.getInstance().notifyListeners(true);
        }
    }

    public void closeCaption() {
        if (meeting().isSubtitleAvailable()) {
            meeting().setSubtitleAvailable(false);
            StateListenerHub.getInstance().notifyListeners(false);
        }
    }

    /**
     * Shows the captions where the meeting offers live captions; otherwise nothing changes.
     */
    public void showCaption() {
        if (meeting().isLiveCaptionEnabled()) {
            openCaption();
        }
    }
}
