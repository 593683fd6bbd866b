package com.lanvilio.base.framework.state;

import com.lanvilio.base.framework.YlCompatFragment;

/**
 * A fragment whose behaviour is its current State (given with setListener), which the fragment's
 * state machine runs through the fragment's lifecycle.
 */
public abstract class StateFragment<D> extends YlCompatFragment<D> {

    /**
     * True when the fragment (its back stack or its current state) took the back press.
     */
    public boolean onBackPressed() {
        return getFragmentDelegate().handleBackPressed();
    }
}
