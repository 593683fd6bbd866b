/*
 * Mutable PIP settings for one video; reset restores exactly the initial values, which are
 * disabled, INVALID type and DEFAULT rule.
 */
package app.layout.mode

import com.lanvilio.ylmodulemeetinglayout.layout.page.PipRule
import com.lanvilio.ylservice.model.VideoSession

class VideoPipState {
    var pipEnabled = false
    var videoType: VideoSession.VideoType = VideoSession.VideoType.INVALID
    var pipRule: PipRule = PipRule.DEFAULT

    fun isPipEnabled(): Boolean {
        return pipEnabled
    }

    fun reset() {
        pipEnabled = false
        videoType = VideoSession.VideoType.INVALID
        pipRule = PipRule.DEFAULT
    }
}
