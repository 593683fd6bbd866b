/*
 * Presents a native list of TalkStats records as a java.util.List with random access. Size,
 * lookup, insertion and removal are forwarded to native code through swigCPtr. AbstractList builds
 * iteration, equality and its other derived operations on top of get and size. Elements read with
 * get are non-owning wrappers, while the elements returned by set and remove are owned by their
 * new Java wrappers.
 */
package com.lanvilio.aqua.talkhub.types;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ListTalkStats extends AbstractList<TalkStats> implements RandomAccess {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    public ListTalkStats(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(ListTalkStats obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                talkhubJNI.delete_ListTalkStats(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    @Override
    public TalkStats set(int index, TalkStats element) {
        return this.doSet(index, element);
    }

    @Override
    public TalkStats get(int index) {
        return this.doGet(index);
    }

    @Override
    public int size() {
        return this.doSize();
    }

    @Override
    public boolean add(TalkStats element) {
        // Each structural change bumps modCount, so an iterator inherited from AbstractList throws
        // ConcurrentModificationException if the list changes under it. set leaves modCount alone
        // because the size stays the same.
        ++this.modCount;
        this.doAdd(element);
        return true;
    }

    @Override
    public void add(int index, TalkStats element) {
        ++this.modCount;
        this.doAdd(index, element);
    }

    @Override
    public TalkStats remove(int index) {
        ++this.modCount;
        return this.doRemove(index);
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ++this.modCount;
        this.doRemoveRange(fromIndex, toIndex);
    }

    public long capacity() {
        return talkhubJNI.ListTalkStats_capacity(this.swigCPtr, this);
    }

    public void reserve(long n) {
        talkhubJNI.ListTalkStats_reserve(this.swigCPtr, this, n);
    }

    public ListTalkStats() {
        this(talkhubJNI.new_ListTalkStats__SWIG_0(), true);
    }

    public ListTalkStats(ListTalkStats other) {
        // Builds a new native list from the other list's pointer; a null other passes a zero
        // pointer.
        this(talkhubJNI.new_ListTalkStats__SWIG_1(getCPtr(other), other), true);
    }

    public ListTalkStats(int count, TalkStats value) {
        this(talkhubJNI.new_ListTalkStats__SWIG_2(count, TalkStats.getCPtr(value), value), true);
    }

    public ListTalkStats(Iterable<TalkStats> list) {
        // Appends the items one at a time in iteration order, so n items make n native add calls.
        this();
        for (TalkStats item : list) {
            this.add(item);
        }

    }

    public ListTalkStats(TalkStats[] array) {
        this();
        // Asks the native list to reserve array.length slots before adding, e.g. one reserve of 10
        // and then 10 adds for a ten-element array.
        this.reserve(array.length);
        for (TalkStats item : array) {
            this.add(item);
        }

    }

    private TalkStats doGet(int index) {
        // false: the returned wrapper does not own its native element and never frees it.
        return new TalkStats(talkhubJNI.ListTalkStats_doGet(this.swigCPtr, this, index), false);
    }

    private TalkStats doSet(int index, TalkStats element) {
        // true: the record returned by the native set is owned by the new wrapper and is freed
        // when that wrapper is deleted or finalized.
        return new TalkStats(talkhubJNI.ListTalkStats_doSet(this.swigCPtr, this, index, TalkStats.getCPtr(element), element), true);
    }

    private void doAdd(TalkStats obj) {
        talkhubJNI.ListTalkStats_doAdd__SWIG_0(this.swigCPtr, this, TalkStats.getCPtr(obj), obj);
    }

    private void doAdd(int index, TalkStats obj) {
        talkhubJNI.ListTalkStats_doAdd__SWIG_1(this.swigCPtr, this, index, TalkStats.getCPtr(obj), obj);
    }

    private TalkStats doRemove(int index) {
        // As with set, the removed record is handed to an owning wrapper, so freeing it becomes
        // the Java side's job.
        return new TalkStats(talkhubJNI.ListTalkStats_doRemove(this.swigCPtr, this, index), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        talkhubJNI.ListTalkStats_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }

    private int doSize() {
        return talkhubJNI.ListTalkStats_doSize(this.swigCPtr, this);
    }

    @Override
    public boolean isEmpty() {
        return talkhubJNI.ListTalkStats_isEmpty(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        talkhubJNI.ListTalkStats_clear(this.swigCPtr, this);
    }
}
