/*
 * Callback that delivers a result code, an error code and a VideoLayoutState together.
 */
package call.state;

import app.video.VideoLayoutState;

public interface ResultCallback {
    void onResult(int result, int errCode, VideoLayoutState state);
}
