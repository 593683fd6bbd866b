package picture.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.ylim.picture.AbsShowBigPictureAdapter;
import com.lanvilio.ylim.picture.ShowBigPictureFragment;

import app.core.base.callback.ResultCallback;

/**
 * Drives the big-picture pager of a ShowBigPictureFragment: its pager, its adapter and its "more"
 * button come from the fragment. A tap on a picture closes the page; subclasses fill the adapter
 * in init and follow the shown page in onPageChanged.
 */
public abstract class BasePictureController {
    public final ShowBigPictureFragment fragment;
    public final Bundle bundle;
    public AbsShowBigPictureAdapter adapter;
    public ViewPager viewPager;
    public View moreButton;
    private final ResultCallback.Analyzer callbackScope = new ResultCallback.Analyzer();

    public BasePictureController(ShowBigPictureFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    /**
     * Takes the fragment's views; call after the fragment's view exists.
     */
    public void init() {
        viewPager = fragment.getViewPager();
        moreButton = fragment.getMoreButton();
        adapter = fragment.getAdapter();
        viewPager.setAdapter(adapter);
    }

    /**
     * Drops the answers of calls still running.
     */
    public void destroy() {
        callbackScope.release();
    }

    public ShowBigPictureFragment getFragment() {
        return fragment;
    }

    public YlCompatActivity getActivity() {
        return (YlCompatActivity) fragment.getActivity();
    }

    public Context getContext() {
        return fragment.getContext();
    }

    public ResultCallback.Analyzer getCallbackScope() {
        return callbackScope;
    }

    /**
     * A tap on the picture closes the page.
     */
    public void onPictureClick() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void onPageChanged(int position) {
    }

    /**
     * The fragment's buttons (its "more" button).
     */
    public void onClick(View view) {
    }

    /**
     * The adapter the fragment's pager shows.
     */
    public abstract AbsShowBigPictureAdapter createAdapter();
}
