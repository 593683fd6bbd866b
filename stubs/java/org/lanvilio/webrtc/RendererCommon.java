// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

import android.graphics.Point;
import android.view.View;

/** Renderer callbacks, drawers and the layout measure of a video view. */
public class RendererCommon {

    /** What a renderer tells its view. */
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);

        void onFrame();

        void onSurfaceDestroy();
    }

    /** Draws frames into the current surface. */
    public interface GlDrawer {
        void release();
    }

    /** How a frame fills a view of another aspect ratio. */
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    /** The share of a frame that must stay visible in balanced mode. */
    private static final float BALANCED_VISIBLE_FRACTION = 0.5625f;

    /** Measures a video view from its spec and the frame size. */
    public static class VideoLayoutMeasure {
        private ScalingType scalingTypeMatchOrientation = ScalingType.SCALE_ASPECT_BALANCED;
        private ScalingType scalingTypeMismatchOrientation = ScalingType.SCALE_ASPECT_BALANCED;

        public void setScalingType(ScalingType scalingType) {
            setScalingType(scalingType, scalingType);
        }

        public void setScalingType(ScalingType scalingTypeMatchOrientation, ScalingType scalingTypeMismatchOrientation) {
            this.scalingTypeMatchOrientation = scalingTypeMatchOrientation;
            this.scalingTypeMismatchOrientation = scalingTypeMismatchOrientation;
        }

        public Point measure(int widthSpec, int heightSpec, int frameWidth, int frameHeight) {
            int maxWidth = View.getDefaultSize(Integer.MAX_VALUE, widthSpec);
            int maxHeight = View.getDefaultSize(Integer.MAX_VALUE, heightSpec);
            if (frameWidth == 0 || frameHeight == 0 || maxWidth == 0 || maxHeight == 0) {
                return new Point(maxWidth, maxHeight);
            }
            float frameAspect = frameWidth / (float) frameHeight;
            float displayAspect = maxWidth / (float) maxHeight;
            ScalingType scalingType = (frameAspect > 1.0f) == (displayAspect > 1.0f)
                    ? scalingTypeMatchOrientation : scalingTypeMismatchOrientation;
            Point size = getDisplaySize(visibleFraction(scalingType), frameAspect, maxWidth, maxHeight);
            if (View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY) {
                size.x = maxWidth;
            }
            if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
                size.y = maxHeight;
            }
            return size;
        }
    }

    private static float visibleFraction(ScalingType scalingType) {
        switch (scalingType) {
            case SCALE_ASPECT_FIT:
                return 1.0f;
            case SCALE_ASPECT_FILL:
                return 0.0f;
            default:
                return BALANCED_VISIBLE_FRACTION;
        }
    }

    /** The largest size of the frame's aspect that shows at least minVisibleFraction of it. */
    private static Point getDisplaySize(float minVisibleFraction, float videoAspectRatio, int maxWidth, int maxHeight) {
        if (minVisibleFraction == 0 || videoAspectRatio == 0) {
            return new Point(maxWidth, maxHeight);
        }
        int width = Math.min(maxWidth, Math.round(maxHeight / minVisibleFraction * videoAspectRatio));
        int height = Math.min(maxHeight, Math.round(maxWidth / minVisibleFraction / videoAspectRatio));
        return new Point(width, height);
    }
}
