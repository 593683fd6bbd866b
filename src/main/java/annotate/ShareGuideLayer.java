/*
 * Shows a one-time swipe hint over the call screen, driven by annotate callbacks: the left-swipe
 * hint for page 0 and the right-swipe hint for page 1. attach adds the hidden overlay to the
 * content view and registers the callback. Width changes pass a page to showGuideForPage, and a
 * reset hides the overlay. A tap on the overlay hides it and clears the settings flag, after which
 * showGuideForPage no longer shows it. detachView removes the overlay and the callback.
 */
package annotate;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.call.bar.BaseCallBar;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;

public class ShareGuideLayer extends BaseCallBar
{
    private Context context;

    private ViewGroup rootView;
    @Nullable
    private ViewGroup container;

    private ImageView slipLeftIcon;
    private ImageView slipRightIcon;
    private TextView slipLeftText;
    private TextView slipRightText;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void pause()
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void detachView()
    {
        super.detachView();
        // Either may be null when detach comes without a prior attach.
        if (container != null && rootView != null)
        {
            container.removeView(rootView);
        }
        BarManager.getInstance().removeAnnotateListener(shareListener);
    }

    @Override
    public void attach(BarHost host, ActiveBaseState state, Bundle savedInstanceState)
    {
        super.attach(host, state, savedInstanceState);
        context = host.getActivity();
        container = host.getContentView();
        // Inflated with the application context but against the container, so the XML layout
        // attributes still get matching params; the cast requires a RelativeLayout root.
        rootView = (RelativeLayout) (LayoutInflater.from(AppContext.getContext()).inflate(R.layout.tk_share_custom_guide_view, container, false));
        rootView.setVisibility(View.GONE);
        container.addView(rootView);
        bindViews();
        BarManager.getInstance().addAnnotateListener(shareListener);
    }

    private void bindViews()
    {
        slipLeftIcon = (ImageView) rootView.findViewById(R.id.tk_iv_slip_left);
        slipRightIcon = (ImageView) rootView.findViewById(R.id.tk_iv_slip_right);
        slipLeftText = (TextView) rootView.findViewById(R.id.tk_tv_slip_left);
        slipRightText = (TextView) rootView.findViewById(R.id.tk_tv_slip_right);
        // Hidden again here so the overlay starts closed whatever the layout says.
        rootView.setVisibility(View.GONE);
        rootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                rootView.setVisibility(View.GONE);
                // Clearing the flag makes showGuideForPage return early from then on.
                ServiceManager.getSettingsService().setFirstShareAndBroadcastGuide(false);
            }
        });
    }

    private void showGuideForPage(int page)
    {
        // Shown only while the first-guide flag is set.
        if (!ServiceManager.getSettingsService().isFirstShareAndBroadcastGuide())
        {
            return;
        }
        // Pages other than 0 and 1 leave the overlay as it is.
        if (page == 0)
        {
            // 左滑
            rootView.setVisibility(View.VISIBLE);
            slipLeftIcon.setVisibility(View.VISIBLE);
            slipLeftText.setVisibility(View.VISIBLE);
            slipRightIcon.setVisibility(View.GONE);
            slipRightText.setVisibility(View.GONE);
        }
        else if (page == 1)
        {
            // 右滑
            rootView.setVisibility(View.VISIBLE);
            slipLeftIcon.setVisibility(View.GONE);
            slipLeftText.setVisibility(View.GONE);
            slipRightIcon.setVisibility(View.VISIBLE);
            slipRightText.setVisibility(View.VISIBLE);
        }
    }

    private AnnotateCallback shareListener = new NoopAnnotateCallback()
    {
        @Override
        public void onAnnotateReset()
        {
            rootView.setVisibility(View.GONE);
        }

        @Override
        public void onWidthChange(int position)
        {
            // The position is passed straight on as a page index.
            showGuideForPage(position);
        }
    };

}
