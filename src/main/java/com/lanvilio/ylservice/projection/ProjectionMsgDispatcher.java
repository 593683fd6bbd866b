/*
 * Fans projection events out to many listeners on the Android main thread. Each interface callback
 * captures its arguments in a Function and hands it to postProjectionEvent, which queues one
 * Runnable on the main looper. That Runnable then calls every registered listener. The listener
 * list is a CopyOnWriteArrayList, so listeners can be added or removed from any thread while the
 * list is being walked.
 */
package com.lanvilio.ylservice.projection;

import android.os.Handler;
import android.os.Looper;

import com.lanvilio.ylservice.call.impl.projection.entity.ProjectionEntity;
import com.lanvilio.ylservice.utils.Function;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProjectionMsgDispatcher implements IProjectionListener {

    /**
     * Copy-on-write, so each add or remove copies the array while reads take no lock. A walk over
     * it never throws ConcurrentModificationException.
     */
    public List<IProjectionListener> mProjectionLsnrs = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper explicitly, so the dispatcher can be built on any thread, and all
     * listener calls run on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The contains check makes a repeated add of the same listener, judged by equals, a no-op, so
     * it is not notified twice per event.
     */
    public void addProjectionListener(IProjectionListener l) {
        if (!mProjectionLsnrs.contains(l)) {
            mProjectionLsnrs.add(l);
        }
    }

    /**
     * The arguments are final, so the queued Function holds their values as they were when the
     * event arrived, even if it runs later.
     */
    @Override
    public void onFinished(final int cid, final int bizCode, final String msg, final ProjectionEntity projectionEntity) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onFinished(cid, bizCode, msg, projectionEntity);
            }
        });
    }

    @Override
    public void onNeedPassword(final int i) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onNeedPassword(i);
            }
        });
    }

    @Override
    public void onProjectionChanged(final int cid) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onProjectionChanged(cid);
            }
        });
    }

    @Override
    public void onProjectionConnecting(final int cid) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onProjectionConnecting(cid);
            }
        });
    }

    @Override
    public void onProjectionEstablished(final int cid) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onProjectionEstablished(cid);
            }
        });
    }

    @Override
    public void onProjectionInfoChange(int cid) {

    }

    @Override
    public void onProjectionRequestProjection(final int cid) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onProjectionRequestProjection(cid);
            }
        });
    }

    @Override
    public void onProjectionToMeeting(final int i, final int i1) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onProjectionToMeeting(i, i1);
            }
        });
    }

    @Override
    public void onUpGradeProjectionToMeetingFailed(int bizCode) {

    }

    @Override
    public void onShareGuideInfoStateChanged(final boolean isShowGuideInfo) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onShareGuideInfoStateChanged(isShowGuideInfo);
            }
        });
    }

    @Override
    public void onShareKeyChanged(final String shareKey) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onShareKeyChanged(shareKey);
            }
        });
    }

    @Override
    public void onWaitForHost(final int i) {
        postProjectionEvent(new Function<IProjectionListener>() {
            @Override
            public void doSomething(IProjectionListener iProjectionListener) {
                iProjectionListener.onWaitForHost(i);
            }
        });
    }

    /**
     * Always posts, even when called on the main thread, so listeners run on a later loop turn and
     * never inside the caller's stack. The list is read when the Runnable runs, not when it is
     * posted. A listener added in between still receives the event, and one removed in between
     * does not.
     */
    public void postProjectionEvent(final Function<IProjectionListener> function) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // size() and get(i) each read the current array, so a removal during the loop
                // shifts indices. The next listener can then be skipped for this event, but no
                // exception is thrown.
                for (int i = 0; i < mProjectionLsnrs.size(); i++) {
                    IProjectionListener listener = mProjectionLsnrs.get(i);
                    // Guards against null entries, since add does not reject a null listener.
                    if (listener != null) {
                        function.doSomething(listener);
                    }
                }
            }
        });
    }

    /**
     * Removes the first element equal to the listener, and does nothing if it is absent.
     */
    public void removeProjectionListener(IProjectionListener l) {
        mProjectionLsnrs.remove(l);
    }
}
