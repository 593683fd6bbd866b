/*
 * Loads the current meeting's list of possible subtitle speakers and keeps it next to the user's
 * chosen subset. loadSpeakers queries the meeting of the call that was current when the presenter
 * was built. On success it stores the full list in speakers, refills filteredSpeakers with the
 * given selection and reports both to the listener. Any unfinished earlier load is cancelled
 * before a new one starts, and cancelLoad does the same from outside.
 */
package app.meeting.subtitle;

import android.os.AsyncTask;

import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.call.flow.CallUiController2;

import java.util.ArrayList;
import java.util.List;

public class SpeakerFilterPresenter {

    public List<SubtitleSpeakerEntity> speakers = new ArrayList<>();
    /**
     * The selection is refilled in place rather than replaced, so a list returned by
     * getFilteredSpeakerList stays current.
     */
    public List<SubtitleSpeakerEntity> filteredSpeakers = new ArrayList<>();
    public OnSpeakersChangedListener listener;

    public ResultCallback.Analyzer apiCallback;
    public AsyncTask loadTask = null;
    public IHandlerGroup handlerGroup;

    public SpeakerFilterPresenter(ResultCallback.Analyzer apiCallback) {
        this.apiCallback = apiCallback;
        // Captured once here; later loads use this call even if another call becomes current.
        handlerGroup = CallUiController2.getInstance().getCurrentCall();
    }

    public List<SubtitleSpeakerEntity> getFilteredSpeakerList() {
        return filteredSpeakers;
    }


    public void loadSpeakers(List<SubtitleSpeakerEntity> filteredSpeakers) {
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
        this.loadTask = handlerGroup.getMeeting().getUserIds(new ResultCallback<List<SubtitleSpeakerEntity>, Void>(apiCallback) {
                    @Override
                    public void onFailure(Void errorCode) {
                        super.onFailure(errorCode);
                        Logger.e("SubtitleSpeakerFilterPresent", "getUserIds fail");
                    }

                    @Override
                    public void onSuccess(List<SubtitleSpeakerEntity> data) {
                        // A null result leaves both lists unchanged and the listener uncalled.
                        if (data != null) {
                            speakers = data;
                            // Inside the callback the name refers to the parameter, not the field.
                            // Copying it before clearing the field keeps the selection intact when
                            // a caller passes the field's own list, which clear would otherwise
                            // empty.
                            List<SubtitleSpeakerEntity> selected = new ArrayList<>(filteredSpeakers);
                            SpeakerFilterPresenter.this.filteredSpeakers.clear();
                            SpeakerFilterPresenter.this.filteredSpeakers.addAll(selected);

                            if (listener != null) {
                                listener.onSpeakersChanged(SpeakerFilterPresenter.this.filteredSpeakers, speakers);
                            }
                        }
                    }
                }
        );
    }

    public void cancelLoad() {
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
    }


    public interface OnSpeakersChangedListener {
        void onSpeakersChanged(List<SubtitleSpeakerEntity> filteredSpeakers, List<SubtitleSpeakerEntity> speakers);
    }

    public void setOnDataChangeListener(OnSpeakersChangedListener dataChangeListener) {
        this.listener = dataChangeListener;
    }
}
