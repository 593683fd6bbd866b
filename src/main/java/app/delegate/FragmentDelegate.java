/*
 * Carries the per-fragment logic that a compat fragment forwards its lifecycle, permission and
 * back-press callbacks to. It builds a permission holder in onCreate, keeps a result analyzer that
 * onAttach replaces and onDetach releases, and relays pause, resume, save, restore and activity
 * results to a state machine. getStateMachine creates that machine lazily, only while the host
 * activity's intent carries an entrance type. handleBackPressed pops the activity's back stack
 * first and hands the press to the state machine only when the stack is empty.
 */
package app.delegate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;

import app.events.state.State;
import app.events.state.StateMachine;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.util.ConfigHolder;

public class FragmentDelegate implements ConfigHolder.OnApplyPermissionListener {
    private final static String TAG = "YlFragmentDelegate";
    public ConfigHolder permissionManager;
    public YlCompatFragment fragment;
    @Nullable
    public StateMachine stateMachine;
    public ResultCallback.Analyzer resourceHolder;
    /**
     * Set when a back press came in after state was saved; onStart consumes it and onDestroyView
     * clears it.
     */
    public boolean stateSaved = false;

    public FragmentDelegate(YlCompatFragment fragment) {
        this.resourceHolder = new ResultCallback.Analyzer();
        this.fragment = fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        logLifecycle("onCreate savedInstanceState is null:" + (savedInstanceState == null));

        permissionManager = new ConfigHolder(fragment);
        permissionManager.setOnApplyPermissionListener(this);

        // Puts the saved state, possibly null, on the host activity's intent under
        // KEY_BUNDLE_STATE; skipped while the fragment has no activity.
        if (fragment.getActivity() != null) {
            fragment.getActivity().getIntent().putExtra("KEY_BUNDLE_STATE", savedInstanceState);
        }
    }

    public void onPause() {
        logLifecycle("onPause");
        if (stateMachine != null) {
            stateMachine.onPause();
        }
    }

    public void onResume() {
        logLifecycle("onResume");
        if (stateMachine != null) {
            stateMachine.onResume();
        }
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        logLifecycle("onSaveInstanceState");
        if (stateMachine != null) {
            stateMachine.onSaveInstanceState(outState);
        }
    }

    public void onAttach(Activity activity) {
        logLifecycle("onAttach activity");
        // Each attach starts with a fresh analyzer, which onDetach releases and nulls.
        this.resourceHolder = new ResultCallback.Analyzer();
    }

    public void onCreateView() {
        logLifecycle("onCreateView");
    }

    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        logLifecycle("onViewStateRestored savedInstanceState is null:" + (savedInstanceState == null));
        // Skipped on a first creation, when there is no saved bundle to restore.
        if (stateMachine != null && savedInstanceState != null) {
            stateMachine.restoreState(savedInstanceState);
        }
    }

    public void onDestroyView() {
        logLifecycle("onDestroyView");
        // Drops a pending back press so it is not replayed once the view is gone.
        stateSaved = false;
        if (stateMachine != null) {
            stateMachine.onDestroyView();
        }
    }

    public void onAfterViewCreated() {
        logLifecycle("onAfterViewCreated");
    }

    public void onViewCreated(View view) {
        logLifecycle("onViewCreated");
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        logLifecycle("onActivityCreated");
    }

    public void onDetach() {
        if (resourceHolder != null) {
            resourceHolder.release(true);
            resourceHolder = null;
        }
        logLifecycle("onDetach");
    }

    public void onHiddenChanged(boolean hidden) {
        logLifecycle("onHiddenChanged " + hidden);

    }

    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        logLifecycle("setUserVisibleHint " + isVisibleToUser);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        logLifecycle("onConfigurationChanged");
    }

    public void onStart() {
        logLifecycle("onStart");
        // The flag is cleared before replaying, so a press that is deferred again can set it anew.
        if (stateSaved) {
            stateSaved = false;
            handleBackPressed();
        }
    }

    public void onStop() {
        logLifecycle("onStop");
    }

    public void onDestroy() {
        logLifecycle("onDestroy");
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logLifecycle("onActivityResult" + "." + "requestCode=" + requestCode + ",resultCode=" + resultCode + "," + "data=" + (data == null ? "null" : data.toString()));
        if (permissionManager != null) {
            permissionManager.onActivityResult(requestCode, resultCode, data);
        }
        if (stateMachine != null) {
            stateMachine.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onAttachFragment(Fragment fragment) {
        logLifecycle("onAttachFragment");
    }

    /**
     * Returns true when the press was consumed. Example: with two back stack entries and state not
     * saved, it pops one and hands the fragment at index 1 of the manager's list to the activity's
     * addFragment. With no entries it returns the state machine's answer, or false without one; a
     * fragment with no activity also returns false.
     */
    @SuppressLint("RestrictedApi")
    public boolean handleBackPressed() {
        logLifecycle("onBackPressed");
        if (fragment.getActivity() == null) {
            return false;
        }
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
        if (fragmentManager == null) {
            return false;
        }
        int count = fragmentManager.getBackStackEntryCount();
        Logger.debug(TAG, "onBackPressed. getBackStackEntryCount:" + count);
        if (count > 0) {
            if (fragmentManager.isStateSaved()) {
                // retried from onStart once the state can be changed again
                stateSaved = true;
                Logger.info(TAG, "onBackPressed fragment StateSaved");
                return true;
            }
            fragmentManager.popBackStack();
            ((YlCompatActivity) fragment.getActivity()).addFragment((YlCompatFragment) fragmentManager.getFragments().get(count - 1));
            return true;
        }
        return stateMachine != null && stateMachine.handleBackPressed();
    }

    public void logLifecycle(String message) {
        Logger.info(TAG, fragment.toString() + " " + message);
    }

    @Override
    public void showMessage(String message) {
        fragment.onMessage(message);
    }

    /**
     * A null state is logged and ignored; a non-null one is dropped too when no state machine can
     * be created because no entrance type was set.
     */
    public void transitTo(State state) {
        if (state == null) {
            Logger.warn(TAG, "transitTo State is null");
            return;
        }
        if (getStateMachine() != null) {
            getStateMachine().changeState(state);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onPermissionRevoked() {
        fragment.onPrepare();
    }

    // -17 is returned when no entrance type was passed in the activity's bundle
    public int getEntranceType() {
        // Reads the value from the KEY_BUNDLE bundle extra, not from a top-level intent extra, so
        // an entrance_type put straight on the intent is not seen.
        if (fragment != null && fragment.getActivity() != null && fragment.getActivity().getIntent() != null) {
            Bundle bundle = fragment.getActivity().getIntent().getBundleExtra("KEY_BUNDLE");
            if (bundle != null) {
                return bundle.getInt("entrance_type", -17);
            }
        }
        return -17;
    }

    /**
     * Built lazily when asked for before onCreate; onCreate then replaces it.
     */
    public ConfigHolder getPermissionManager() {
        if (permissionManager == null) {
            permissionManager = new ConfigHolder(fragment);
            permissionManager.setOnApplyPermissionListener(this);
        }
        return permissionManager;
    }

    public ResultCallback.Analyzer getResourceHolder() {
        return resourceHolder;
    }

    /**
     * Created at most once; until then each call reads the intent again, so an entrance type added
     * later still triggers creation.
     */
    public StateMachine getStateMachine() {
        if (stateMachine == null && getEntranceType() != -17) {
            logLifecycle("State Machine Init");
            stateMachine = new StateMachine();
        }
        return stateMachine;
    }
}
