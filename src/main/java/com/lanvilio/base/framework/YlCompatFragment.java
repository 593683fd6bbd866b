/*
 * Base support-library fragment that forwards most lifecycle callbacks to a FragmentDelegate,
 * which is created lazily on first access, and adds its own visibility, orientation and
 * loading-dialog handling on top. onResume, onPause and setUserVisibleHint together decide when
 * subclasses get onVisible and onInvisible, based on the framework's user-visible hint and hidden
 * state. Orientation is captured in onCreate and compared on each configuration change, so
 * onOrientationChanged fires only on real changes. Loading dialogs are shown directly or through
 * handler messages, and onDestroyView cancels pending messages and dismisses the dialog.
 * Subclasses supply getLayoutId and initViews, which are used during onCreateView and
 * onViewCreated.
 */
package com.lanvilio.base.framework;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.base.AppContext;
import lib.common.core.ComponentManager;
import app.core.base.callback.ResultCallback;
import app.events.state.State;
import app.delegate.FragmentDelegate;
import app.log.Logger;
import app.util.ConfigHolder;
import lib.common.base.util.DialogUtils;
import app.util.SwipeBackHelper;

public abstract class YlCompatFragment<D> extends Fragment {

    private static final String TAG = "YlCompatFragment";

    /**
     * delegates
     */
    public FragmentDelegate fragmentDelegate;
    /**
     * Replaced with a new, swipe-back-enabled helper each time onViewCreated runs.
     */
    public SwipeBackHelper contentHelper;

    /**
     * Set by bindActivity only when the host is a YlCompatActivity; otherwise it keeps its
     * previous value.
     */
    public YlCompatActivity activity;
    /**
     * The host activity seen as type D; cleared in onDestroyView and bound again by the next
     * onCreateView.
     */
    public D delegate;

    /**
     * Created once by showDialog and reused; dropped in onDestroyView so it does not outlive the
     * view.
     */
    public Dialog dialog;

    /**
     * property
     */
    public boolean resumed = false;
    /**
     * Holds the last value passed to setUserVisibleHint, stored even before the framework hint is
     * updated.
     */
    public boolean userVisible;
    /**
     * Seeded in onCreate from the current resources, so the first configuration change is compared
     * against a real value rather than 0.
     */
    public int orientation;


    public void logMessage(String message) {
        Logger.debug(TAG, message);
    }

    public ConfigHolder getComponent() {
        return getFragmentDelegate().getPermissionManager();
    }

    public ResultCallback.Analyzer getNavigator() {
        return getFragmentDelegate().getResourceHolder();
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    public boolean isPortrait() {
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Tries the ComponentManager factory first, and only when an AppContext exists. If the factory
     * is not used or gives null, it falls back to a plain delegate whose lifecycle logging goes
     * through logMessage. The result is cached, so later lifecycle calls all reach the same
     * instance.
     */
    public FragmentDelegate getFragmentDelegate() {
        if (fragmentDelegate == null && AppContext.get() != null) {
            fragmentDelegate = ComponentManager.getInstance().createFragmentDelegate(this);
        }
        if (fragmentDelegate == null) {
            fragmentDelegate = new FragmentDelegate(this) {
                @Override
                public void logLifecycle(String event) {
                    YlCompatFragment.this.logMessage(event);
                }
            };
        }
        return fragmentDelegate;
    }

    public abstract void initViews(View view);

    public void onPrepare() {
    }

    public void onMessage(String message) {

    }

    public void onVisible() {

    }

    public void onInvisible() {

    }

    public void onOrientationChanged(int orientation) {

    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * Notifies only on a real change: with the stored value 1 (portrait), passing 2 (landscape)
     * calls onOrientationChanged once, and passing 2 again does nothing.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            onOrientationChanged(this.orientation);
        }
    }

    /**
     * Only a YlCompatActivity is bound; a null host or any other activity leaves activity and
     * delegate untouched.
     */
    public void bindActivity(Activity activity) {
        if (activity != null) {
            if (activity instanceof YlCompatActivity) {
                try {
                    this.activity = (YlCompatActivity) activity;
                    this.delegate = (D) activity;
                } catch (ClassCastException e) {
                    Logger.error(TAG, "activity must implements delegate of " + getClass().toString());
                }
            }
        }
    }

    public boolean isInitialized() {
        return getFragmentDelegate().handleBackPressed();
    }

    // override system fragment methods
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getFragmentDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getFragmentDelegate().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * This Activity overload is where binding happens; the Context overload above only calls
     * super.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        bindActivity(activity);
        getFragmentDelegate().onAttach(activity);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        getFragmentDelegate().onAttachFragment(childFragment);
    }

    /**
     * Final so subclasses react through onOrientationChanged instead, which runs after the
     * delegate has seen the new configuration.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getFragmentDelegate().onConfigurationChanged(newConfig);

        setOrientation(newConfig.orientation);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentDelegate().onCreate(savedInstanceState);
        // Assigned directly, not through setOrientation, so no orientation callback fires during
        // creation.
        this.orientation = getResources().getConfiguration().orientation;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding again here restores delegate after an earlier onDestroyView cleared it, as
        // happens when the view is rebuilt.
        bindActivity(getActivity());
        getFragmentDelegate().onCreateView();
        // A layout id of 0 means the subclass supplies no layout, and the superclass
        // implementation decides the view.
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getFragmentDelegate().onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getFragmentDelegate().onDestroyView();
        // Drops any queued show request first, so a delayed message cannot open a dialog after the
        // view is gone.
        handler.removeMessages(MSG_SHOW_DIALOG);
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        delegate = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getFragmentDelegate().onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getFragmentDelegate().onHiddenChanged(hidden);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        logMessage("onLowMemory");
    }

    @Override
    public void onPause() {
        super.onPause();
        getFragmentDelegate().onPause();


        // resumed is cleared before onInvisible so the callback already sees the paused state.
        resumed = false;
        // Only a fragment the user could actually see reports becoming invisible; a hidden or
        // off-screen page is skipped.
        if (getUserVisibleHint() && !isHidden()) {
            onInvisible();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getFragmentDelegate().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        getFragmentDelegate().onResume();


        // resumed is set before onVisible so subclasses can rely on it inside the callback.
        resumed = true;
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getFragmentDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getFragmentDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getFragmentDelegate().onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getFragmentDelegate().onViewCreated(view);

        // The helper is built from the host activity before initViews, so subclasses can use it
        // while setting up views.
        contentHelper = new SwipeBackHelper(getActivity());
        contentHelper.setSwipeBackEnabled(true);
        this.initViews(view);
        // Runs after initViews, so the delegate's post-creation step sees fully initialized views.
        getFragmentDelegate().onAfterViewCreated();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getFragmentDelegate().onViewStateRestored(savedInstanceState);
    }

    public void showLoadingDialog() {
        showDialog(true);
    }

    @Override
    public void setUserVisibleHint(boolean userVisibleHint) {
        userVisible = userVisibleHint;
        getFragmentDelegate().onUserVisibleHintChanged(userVisible);
        // changed must be computed before super updates the hint. For example, with the hint true
        // and false passed in while resumed, changed is true and onInvisible runs; passing the
        // current value again triggers nothing.
        boolean changed = userVisible != getUserVisibleHint();
        super.setUserVisibleHint(userVisible);
        // Uses the framework's isResumed, not the resumed field; before resume, onResume handles
        // the visible case instead.
        if (isResumed() && changed) {
            if (getUserVisibleHint()) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    /**
     * Removes pending show messages first, so a queued request cannot reopen the dialog just
     * dismissed; the dialog object is kept for reuse.
     */
    public void dismissDialog() {
        handler.removeMessages(MSG_SHOW_DIALOG);
        if (dialog != null && dialog.isShowing() && isAdded()) {
            dialog.dismiss();
        }
    }

    /**
     * cancelable only matters when the dialog is first created, because later calls reuse the
     * existing instance. Nothing happens unless the user-visible hint is true and the host
     * activity exists and is not finishing.
     */
    public void showDialog(boolean cancelable) {
        if (getUserVisibleHint() && getActivity() != null && !getActivity().isFinishing()) {
            handler.removeMessages(MSG_SHOW_DIALOG);
            if (dialog == null) {
                dialog = DialogUtils.createDialog(getActivity(), null, cancelable);
            }
            if (!dialog.isShowing() && isAdded()) {
                dialog.show();
            }
        }
    }

    /**
     * Must be called only while the view exists, because getView() returns null before
     * onCreateView and after onDestroyView.
     */
    public <T extends View> T findView(@IdRes int id) {
        return (T) getView().findViewById(id);
    }

    @Override
    public String toString() {
        // Produces values such as "HomeFragment@1b6d3586", from the simple class name and the hex
        // hash code.
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }

    public void setListener(State state) {
        getFragmentDelegate().transitTo(state);
    }

    /**
     * dialog handler
     */
    private static final int MSG_SHOW_DIALOG = 0x3E9;
    /**
     * Bound to the looper of the thread that constructs the fragment. A Boolean in msg.obj sets
     * cancelable, and any other obj defaults it to true. Returning false lets Handler's own
     * handleMessage run as well.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_SHOW_DIALOG) {
                boolean cancelable = true;
                if (msg.obj instanceof Boolean) {
                    cancelable = (boolean) msg.obj;
                }
                showDialog(cancelable);
            }
            return false;
        }
    });

}
