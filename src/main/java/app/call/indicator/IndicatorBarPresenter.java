/*
 * Shows a page indicator for the video pager in a bar inflated into the host's video layer. The
 * indicator is dots up to eight pages, or a "current/total" text beyond that. attach adds the bar,
 * registers a call listener and a page change listener, passes itself to the pager view and pins
 * the bar to the bottom; detachView unregisters both listeners and removes the bar. onChanged
 * recomputes visibility, dot count, selection and text from the pager's current item and adapter
 * count. It runs on page selection and when a received share starts or stops, while starting to
 * send a share hides the whole bar.
 */
package app.call.indicator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.call.view.pager.YLViewPager;
import com.lanvilio.module.common.view.indicator.IndicatorView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.yltalk.R;

import app.call.bar.BaseCallBar;
import app.call.pager.control.ChangeListener;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;

public class IndicatorBarPresenter extends BaseCallBar implements ChangeListener {

    public ViewGroup videoLayer;
    public IndicatorView indicatorView;
    public ViewGroup barView;
    public TextView numberText;

    @Override
    public void onOrientationChanged2(int screenOrientation) {

    }

    @Override
    public void onChanged() {
        int currentPage = host.getVideoPagerView().getViewPager().getCurrentItem();
        int totalPage = host.getVideoPagerView().getViewPager().getAdapter().getCount();
        // With one page or none, the whole bar is hidden. For example, 2 to 8 pages show dots and
        // 9 or more show text. onChanged never makes the bar visible again, so the share callbacks
        // must show it.
        if (totalPage > 1) {
            // Too many pages for dots: show the page number as text instead
            if (totalPage > 8) {
                indicatorView.setVisibility(View.GONE);
                numberText.setVisibility(View.VISIBLE);
            } else {
                indicatorView.setVisibility(View.VISIBLE);
                numberText.setVisibility(View.GONE);
            }
        } else {
            barView.setVisibility(View.GONE);
        }
        // The view is given the count even while it is hidden, and onShareSendStop reads it back
        // through getTotal().
        indicatorView.setNum(totalPage);
        indicatorView.setSelected(currentPage);
        // getCurrentItem is zero-based, so one is added for display. For example, item 2 of
        // 12 pages reads "3/12".
        String number = (currentPage + 1) + "/" + totalPage;
        numberText.setText(number);
    }

    @Override
    public void detachView() {
        ServiceManager.getCallService().removeCallListener(callListener);
        host.getVideoPagerView().getViewPager().removeOnPageChangeListener(pageListener);
        // videoLayer is null if attach never ran.
        if (videoLayer != null) {
            videoLayer.removeView(barView);
        }
    }

    @Override
    public void onModeChanged(int newMode) {
        super.onModeChanged(newMode);
        // The bar is pinned to the bottom again after each mode change.
        alignBarToBottom();
    }

    @Override
    public void attach(BarHost host, ActiveBaseState baseState, Bundle savedInstanceState) {
        super.attach(host, baseState, savedInstanceState);
        videoLayer = host.getVideoLayer();
        LayoutInflater inflater = LayoutInflater.from(host.getActivity());
        barView = (ViewGroup) inflater.inflate(R.layout.tk_indicator_bar, videoLayer, false);
        indicatorView = (IndicatorView) barView.findViewById(R.id.indicator_view);
        numberText = (TextView) barView.findViewById(R.id.indicator_number);
        videoLayer.addView(barView);
        ServiceManager.getCallService().addCallListener(callListener);
        attachPager(host.getVideoPagerView().getViewPager());
        host.getVideoPagerView().setIndicatorBar(this);
        alignBarToBottom();
    }

    public final void alignBarToBottom() {
        if (barView == null) {
            return;
        }
        // The params come from inflating with videoLayer as root, so their type follows that
        // layer; the cast needs RelativeLayout params.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) barView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // alignWithParent makes the parent serve as anchor when a rule's anchor view is missing or
        // gone.
        layoutParams.alignWithParent = true;
        // Setting the params again makes the new rule take effect in the next layout.
        barView.setLayoutParams(layoutParams);
    }

    public void attachPager(YLViewPager viewPager){
        viewPager.addOnPageChangeListener(pageListener);
    }

    /**
     * Only onPageSelected updates the indicator; scrolling and scroll-state changes leave it
     * unchanged.
     */
    public YLViewPager.OnPageChangeListener pageListener = new YLViewPager.OnPageChangeListener() {
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        public void onPageSelected(int position) {
            onChanged();
        }

        public void onPageScrollStateChanged(int state) {
        }
    };
    public final ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onShareRecvStop(int id) {
            onChanged();
        }

        @Override
        public void onShareSendStart(int id) {
            // The whole bar is hidden while this side is sending a share.
            barView.setVisibility(View.GONE);
        }

        @Override
        public void onShareSendStop(int id) {
            // The bar is shown again only when more than one page was last counted, which matches
            // onChanged's rule that a single page hides it.
            if (indicatorView.getTotal() > 1){
                barView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onShareRecvStart(int id) {
            // The bar is shown first because onChanged can only hide it; with a single page it is
            // hidden again right away.
            barView.setVisibility(View.VISIBLE);
            onChanged();
        }
    };
}
