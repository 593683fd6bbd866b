/*
 * Base for fragment sheets. show() adds the fragment under its class's simple name together with a
 * back-stack entry, and dismiss() pops that entry and removes the fragment. The dismissed flag
 * blocks a repeated show or dismiss. A dismiss requested after state is saved is held in
 * pendingDismiss and replayed in onStart. onDestroyView resets both flags.
 */
package com.lanvilio.base.dialog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lanvilio.base.framework.YlCompatFragment;

import app.log.Logger;

public abstract class YBaseSheet extends YlCompatFragment {
    /**
     * Starts true so the first show() proceeds; show() sets it false, and dismiss() or
     * onDestroyView set it back.
     */
    public boolean dismissed = true;
    public FragmentManager fragmentManager;
    public boolean pendingDismiss = false;

    public void dismiss() {
        if (isStateSaved()) {//保存state之后，将反正挂起，执行onStart后
            pendingDismiss = true;
            return;
        }

        if (!dismissed && isAdded()) {//未隐藏，并且已attach
            dismissed = true;
            // Pops the back-stack entry that show() added and also removes the fragment in its own
            // transaction.
            fragmentManager.popBackStack();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending dismiss does not carry over once the view is destroyed, and the sheet is no
        // longer shown.
        pendingDismiss = false;
        dismissed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pendingDismiss) {
            dismiss();
        }
    }

    /**
     * 显示当前sheet
     */
    public void show(FragmentManager manager) {
        if (!dismissed) {//已附加，或者已显示，直接返回
            Logger.info(getClass().getSimpleName(), "repeat show");
            return;
        }

        fragmentManager = manager;
        dismissed = false;
        String mTag = getClass().getSimpleName();
        FragmentTransaction ft = manager.beginTransaction();
        // A fragment already under the same tag, such as an earlier instance of the same sheet
        // class, is removed in the same transaction. This way only one sheet per class is added
        // through this path.
        Fragment prevFragment = manager.findFragmentByTag(mTag);
        if (prevFragment != null) {
            ft.remove(prevFragment);
        }

        ft.add(this, mTag);
        ft.addToBackStack(null);//放到回收栈上，页面销毁的时候，可以销毁该fragment
        ft.commitAllowingStateLoss();
    }
}
