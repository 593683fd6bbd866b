/*
 * Draws a page indicator for the video pager: dots for 2 to 8 pages, a "current/total" number for
 * more, and nothing for fewer than 2 pages or while the local member is sending a share. onChanged
 * recomputes the whole bar from the pager and is driven by page selection, annotation open or
 * close, show, onResume and attach. Share start and stop events toggle the bar directly. A
 * return-to-first control appears once the selected page index exceeds 3, and a click on the bar
 * then moves the pager back to page 0.
 */
package annotate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.call.view.pager.YLViewPager;
import com.lanvilio.module.common.view.indicator.IndicatorView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.yltalk.R;

import app.call.bar.BaseCallBar;
import app.annotate.MeetingMemberControl;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.call.pager.control.ChangeListener;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;

/**
 * 视频分页指示器
 */
public class IndicatorBarLayer extends BaseCallBar implements ChangeListener,View.OnClickListener
{

    private YLViewPager viewPager;
    private ViewGroup videoLayer;
    private ViewGroup indicatorRoot;
    private IndicatorView indicatorView;
    private TextView numberText;
    private TextView returnToFirstButton;
    private MeetingMemberControl memberControl;

    /**
     * Last position reported by onPageSelected; starts at 0 and only drives the return-to-first
     * control.
     */
    private int currentPage;
    /**
     * Gates the jump in onClick; attach sets it true.
     */
    private boolean pageNavigable;

    /**
     * Mirrors the annotation open state; while true, both the dots and the number are hidden.
     */
    private boolean annotateOpen;

    private final IMeetingListener meetingListener = new MeetingLsnAdapter()
    {
        @Override
        public void onShareSendStart(int status)
        {
            // Hidden outright during a share; onChanged makes the same decision from
            // memberControl.
            indicatorRoot.setVisibility(View.GONE);
        }

        @Override
        public void onShareSendStop(int status)
        {
            // Shown again only when the indicator held more than one page.
            if (indicatorView.getTotal() > 1)
            {
                indicatorRoot.setVisibility(View.VISIBLE);
            }
        }

    };

    private YLViewPager.OnPageChangeListener pageListener = new YLViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2)
        {
        }

        @Override
        public void onPageSelected(int position)
        {
            // Stored before onChanged so the return-to-first check sees the new page.
            currentPage = position;
            IndicatorBarLayer.this.onChanged();
        }

        @Override
        public void onPageScrollStateChanged(int arg0)
        {
        }
    };

    /**
     * Set by show and cleared by onResume; the return-to-first control shows only while it is
     * true.
     */
    private boolean visible = true;

    @Override
    public void onChanged()
    {
        // show and onResume can call this before attach has inflated the bar.
        if (indicatorRoot == null)
        {
            return;
        }
        // Fewer than two pages needs no indicator, and without a pager or adapter there is nothing
        // to count.
        if (viewPager == null
                || viewPager.getAdapter() == null
                || viewPager.getAdapter().getCount() < 2)
        {
            indicatorRoot.setVisibility(View.GONE);
            return;
        }
        if (memberControl.getSelfInfo().getShareSending())
        {
            indicatorRoot.setVisibility(View.GONE);
        }
        else
        {
            indicatorRoot.setVisibility(View.VISIBLE);
        }
        int p = viewPager.getCurrentItem();
        int count = viewPager.getAdapter().getCount();
        // More than 8 pages switches to text; the position is 0-based, so item 9 of 12 shows
        // "10/12".
        if (count > 8)
        {
            // 点个数过多，显示数字
            indicatorView.setVisibility(View.GONE);
            numberText.setVisibility(annotateOpen ? View.GONE : View.VISIBLE);
            p += 1;
            String text = p + "/" + count;
            numberText.setText(text);
        }
        else
        {
            // Dots: setNum sizes them to count and setSelected marks the 0-based item.
            indicatorView.setVisibility(annotateOpen ? View.GONE : View.VISIBLE);
            numberText.setVisibility(View.GONE);
            indicatorView.setNum(count);
            indicatorView.setSelected(p);
        }
        // Needs page index 4 or more and visible true; page 5 with visible false keeps it hidden.
        if (currentPage > 3 && visible)
        {
            returnToFirstButton.setVisibility(View.VISIBLE);
        }
        else
        {
            returnToFirstButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume()
    {
        visible = false;
        onChanged();
    }

    @Override
    public void detachView()
    {
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        BarManager.getInstance().removeAnnotateListener(shareListener);
        if (viewPager != null)
        {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        if (videoLayer != null)
        {
            videoLayer.removeView(indicatorRoot);
        }
        // memberControl is created in attach, so this requires attach to have run.
        memberControl.release();
    }

    @Override
    public void onClick(View v)
    {
        if (viewPager == null || viewPager.getAdapter() == null)
        {
            return;
        }
        // Jumps only while the control is showing, navigation is enabled and there is more than
        // one page; true requests a smooth scroll.
        if (returnToFirstButton.getVisibility() == View.VISIBLE && pageNavigable && viewPager.getAdapter().getCount() > 1)
        {
            if (viewPager.getCurrentItem() != 0)
            {
                viewPager.setCurrentItem(0, true);
            }
        }
    }

    @Override
    public void onModeChanged(int mode)
    {
        super.onModeChanged(mode);
        // Re-applies the bottom rule after each mode change, as attach does once.
        alignToBottom();
    }

    @Override
    public void attach(BarHost host, ActiveBaseState state, Bundle savedInstanceState)
    {
        super.attach(host, state, savedInstanceState);
        videoLayer = host.getVideoLayer();
        // Inflated against videoLayer so the XML layout attributes produce params of that layer's
        // type, which alignToBottom casts to RelativeLayout.LayoutParams.
        indicatorRoot = (ViewGroup) LayoutInflater.from(host.getActivity()).inflate(R.layout.tk_indicator_bar, videoLayer, false);
        indicatorView = indicatorRoot.findViewById(R.id.indicator_view);
        numberText = indicatorRoot.findViewById(R.id.indicator_number);
        returnToFirstButton = indicatorRoot.findViewById(R.id.tv_returnToFirst);
        returnToFirstButton.setVisibility(View.GONE);
        videoLayer.addView(indicatorRoot);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        BarManager.getInstance().addAnnotateListener(shareListener);
        setPageNavigable(true);
        bindViewPager(host.getVideoPagerView().getViewPager());
        host.getVideoPagerView().setIndicatorBar(this);
        alignToBottom();
        // Created before onChanged, which reads the self info from it.
        memberControl = new MeetingMemberControl();
        onChanged();
    }

    @Override
    public void show()
    {
        visible = true;
        onChanged();
    }

    private void alignToBottom()
    {
        if (indicatorRoot == null)
        {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatorRoot.getLayoutParams();
        // Null means the bar has no params yet, so there is nothing to extend.
        if (params == null)
        {
            return;
        }
        // Keeps the bar at the bottom of the video layer; alignWithParent makes a missing anchor
        // view fall back to the parent.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.alignWithParent = true;
        indicatorRoot.setLayoutParams(params);
    }

    public void bindViewPager(YLViewPager viewPager)
    {
        if (viewPager == null)
        {
            return;
        }
        this.viewPager = viewPager;
        this.viewPager.addOnPageChangeListener(pageListener);
        // The listener sits on the whole bar, so the checks in onClick decide whether a tap does
        // anything.
        indicatorRoot.setOnClickListener(this);
    }

    public void setPageNavigable(boolean pageNavigable)
    {
        this.pageNavigable = pageNavigable;
    }

    @Override
    public void onOrientationChanged2(int orientation)
    {

    }

    private final AnnotateCallback shareListener = new NoopAnnotateCallback()
    {
        @Override
        public void onOpenChange(boolean open)
        {
            // Stored before onChanged so the new visibility applies at once.
            IndicatorBarLayer.this.annotateOpen = open;
            IndicatorBarLayer.this.onChanged();
        }
    };

}
