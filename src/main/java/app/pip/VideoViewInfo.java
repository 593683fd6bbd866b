package app.pip;

import com.lanvilio.ylservice.model.VideoSession;

/**
 * What one video view shows: the stream (type and source id), its member, the pager page it sits
 * on, whether the stream has no picture to show (PipHelper), the page type and whether the view is
 * on the main display rather than the assist display.
 */
public class VideoViewInfo {
    private final VideoSession.VideoType videoType;
    private final int videoId;
    private final int userId;
    private final int page;
    private final boolean renderable;
    private final int pageType;
    private final boolean mainDisplay;

    public VideoViewInfo() {
        this(VideoSession.VideoType.INVALID, 0, 0, 0, false, 0, true);
    }

    public VideoViewInfo(VideoSession.VideoType videoType, int videoId, int userId, int page,
                         boolean renderable, int pageType, boolean mainDisplay) {
        this.videoType = videoType;
        this.videoId = videoId;
        this.userId = userId;
        this.page = page;
        this.renderable = renderable;
        this.pageType = pageType;
        this.mainDisplay = mainDisplay;
    }

    public VideoSession.VideoType getVideoType() {
        return videoType;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getUserId() {
        return userId;
    }

    public int getPage() {
        return page;
    }

    /**
     * The PipHelper flag the view was built with; the video container hands it on as its cell's
     * needSetBackground.
     */
    public boolean isRenderable() {
        return renderable;
    }

    public int getPageType() {
        return pageType;
    }

    public boolean isMainDisplay() {
        return mainDisplay;
    }

    @Override
    public String toString() {
        return "VideoViewInfo{videoType=" + videoType + ", videoId=" + videoId + ", userId=" + userId
                + ", page=" + page + ", renderable=" + renderable + ", pageType=" + pageType
                + ", mainDisplay=" + mainDisplay + '}';
    }
}
