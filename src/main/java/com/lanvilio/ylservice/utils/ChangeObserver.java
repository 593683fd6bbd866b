package com.lanvilio.ylservice.utils;

import java.util.Arrays;

/**
 * Remembers the last value given to compare and reports each change of it once. Arrays are
 * compared by content.
 */
public abstract class ChangeObserver<T> {
    private T mLast;
    private boolean mHasValue;

    public void compare(T value) {
        if (mHasValue && same(mLast, value)) {
            return;
        }
        T old = mLast;
        mLast = value;
        mHasValue = true;
        onTargetChange(old, value);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Object[] && b instanceof Object[]) {
            return Arrays.equals((Object[]) a, (Object[]) b);
        }
        return Arrays.deepEquals(new Object[] {a}, new Object[] {b});
    }

    public abstract void onTargetChange(T oldValue, T newValue);
}
