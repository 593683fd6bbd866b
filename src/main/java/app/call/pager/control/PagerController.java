/*
 * Contract between a video pager view and the code that fills its pages. initialize binds the
 * views and loads the first pages, and the query methods report zoom, scroll and page state.
 * release detaches the controller again; VideoPagerController is the implementation here.
 */
package app.call.pager.control;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import app.switchview.VideoOverlay;

import com.lanvilio.call.view.svc.VideoPagerView;

public interface PagerController {

    void onResume();


    boolean canGoBack();

    boolean canGoForward();

    void saveState(Bundle outState);

    void selectPage(int position);

    void setListener(ChangeListener listener);

    boolean onTouchIntercept(MotionEvent ev);

    boolean isLastPageVisible();

    boolean hasMultiplePages();

    void onVisibilityChanged(@NonNull View videoView, int visibility);

    void initialize(VideoPagerView videoPagerView, VideoPagerView.MyViewPager viewPager);

    VideoOverlay getCurrentPage();

    void onConfigurationChanged(Configuration newConfig);

    void onDetachedFromWindow();

    boolean release();
}
