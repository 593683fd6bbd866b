/*
 * Holds the subtitle lines of the current meeting and serves three views of them: the full
 * history, the lines of chosen speakers, and a text search over whichever list is loaded.
 * loadHistory or loadSpeakerSubtitles fetches lines from the meeting, drops those without a
 * sentence id, marks the search keyword and first match, and reports to the DataChangeListener;
 * addData merges lines arriving live. Each line's createSecond is its offset from
 * meetingStartTime, so initMeetingStartTime must run before lines are added or loaded. Starting a
 * load cancels an unfinished earlier one.
 */
package app.meeting.subtitle;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleResponseData;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleSpeakerEntity;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.call.flow.CallUiController2;

import java.util.ArrayList;
import java.util.List;

public class SubtitlePresenter {

    /**
     * Replaced by a new list on each successful load, so lists handed to the listener earlier no
     * longer track it; addData changes it in place.
     */
    public List<SubtitleEntity> subtitles = new ArrayList<>();

    public List<SubtitleSpeakerEntity> speakers = new ArrayList<>();

    /**
     * Null or empty means no search is active.
     */
    public String searchText;

    public DataChangeListener listener;

    public ResultCallback.Analyzer apiCallback;

    public IHandlerGroup handlerGroup;

    public AsyncTask loadTask = null;

    /**
     * Meeting start in the same millisecond unit as subtitle times; it stays 0 until
     * initMeetingStartTime finds an initialized meeting.
     */
    public long meetingStartTime = 0;

    public SubtitlePresenter(ResultCallback.Analyzer analyzer) {
        this.apiCallback = analyzer;
        handlerGroup = CallUiController2.getInstance().getCurrentCall();
    }

    /**
     * Merges live lines into subtitles: a line equal to one already held replaces it at the same
     * position, and others are appended. The listener is told only in the unfiltered, unsearched
     * view, with the old size so it can treat entries from that position onward as new. While
     * filtering or searching, the lines are still stored but no callback fires.
     */
    public void addData(List<SubtitleEntity> newSubtitles) {
        int oldListSize = subtitles.size();
        Logger.e("MeetingSummaryPresent", "addData oldListSize = " + oldListSize);
        for (int i = 0; i < newSubtitles.size(); i++) {
            SubtitleEntity entity = newSubtitles.get(i);
            computeCreateSecond(entity);
            Logger.e("MeetingSummaryPresent", "addData entity sentenceId= " + entity.getSentenceId());
            if (!subtitles.contains(entity)) {
                subtitles.add(entity);
            } else {
                int index = subtitles.indexOf(entity);
                subtitles.set(index, entity);
            }
        }

        if (!isFiltering() && TextUtils.isEmpty(searchText)) {
            if (listener != null) {
                listener.onDataAdded(subtitles, oldListSize);
            }
        } else {
            Logger.e("MeetingSummaryPresent", "isFiltering=" + isFiltering() + ",isSearching=" + !TextUtils.isEmpty(searchText));
        }
    }

    /**
     * Keeps only lines with a non-null, non-empty sentence id, in their original order.
     */
    public List<SubtitleEntity> filterValid(List<SubtitleEntity> data) {
        List<SubtitleEntity> subtitleList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SubtitleEntity entity = data.get(i);
            if (!TextUtils.isEmpty(entity.getSentenceId())) {
                subtitleList.add(entity);
            }
        }
        return subtitleList;
    }

    public void loadSpeakerSubtitles() {
        // With no speaker chosen, the speaker filter falls back to loading the full history.
        if (speakers.size() == 0) {
            loadHistory();
            return;
        }
        if (listener != null) {
            listener.onLoading();
        }
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
        List<Integer> userIds = new ArrayList<>();
        for (int i = 0; i < speakers.size(); i++) {
            // Speaker ids are converted with Integer.valueOf to build the id list for the request.
            userIds.add(Integer.valueOf(speakers.get(i).getId()));
        }
        loadTask = handlerGroup.getMeeting().getSubtitleByUserIds(userIds, new ResultCallback<SubtitleResponseData, Integer>(apiCallback) {
                    @Override
                    public void onFailure(Integer errorCode) {
                        super.onFailure(errorCode);
                        Logger.e("MeetingSummaryPresent", "getSubtitleByUserIds fail");
                        if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onSuccess(SubtitleResponseData subtitleData) {
                        // New lines go through findMatchIndex, so the search keyword and
                        // createSecond are applied before the listener sees them.
                        List<SubtitleEntity> data = subtitleData.getData();
                        if (data != null) {
                            subtitles = filterValid(data);
                            int index = findMatchIndex();
                            if (listener != null) {
                                listener.onSubtitlesLoaded(subtitles, index);
                            }
                        }
                    }
                }
        );
    }

    /**
     * For example, time 1,065,000 and meetingStartTime 1,000,000 give 65,000 / 1000 = 65 seconds.
     * While meetingStartTime is 0, the result is the raw time divided by 1000, truncated to int.
     */
    public final void computeCreateSecond(SubtitleEntity entity) {
        entity.setCreateSecond((int) ((entity.getTime() - meetingStartTime) / 1000));
    }

    public List<SubtitleEntity> getSubtitleList() {
        return subtitles;
    }

    public List<SubtitleSpeakerEntity> getSpeakers() {
        return speakers;
    }

    /**
     * Sets every line's match list to the search text alone, or to an empty list when there is no
     * search, and recomputes createSecond. It then returns the first line that contains the search
     * text case-insensitively, as its position plus one, so a match in the first line gives 1. A
     * result of -1 means there is no search text or no match.
     */
    public final int findMatchIndex() {
        int index = -1;
        List<String> keywords = new ArrayList<>();

        if (!TextUtils.isEmpty(searchText)) {
            keywords.add(searchText);
        }

        for (int i = 0; i < subtitles.size(); i++) {
            SubtitleEntity entity = subtitles.get(i);
            entity.setMatchTextList(keywords);
            computeCreateSecond(entity);
        }

        if (!TextUtils.isEmpty(searchText)) {
            for (int i = 0; i < subtitles.size(); i++) {
                if (subtitles.get(i).getContent().toLowerCase().indexOf(searchText.toLowerCase()) >= 0) {
                    index = i + 1;
                    break;
                }
            }
        }
        return index;
    }

    public void loadHistory() {
        if (listener != null) {
            listener.onLoading();
        }
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
        loadTask = handlerGroup.getMeeting().getSubtitleHistory(new ResultCallback<SubtitleResponseData, Integer>(apiCallback) {
                    @Override
                    public void onFailure(Integer errorCode) {
                        super.onFailure(errorCode);
                        Logger.e("MeetingSummaryPresent", "getSubtitleHistory fail");
                        if (listener != null) {
                            listener.onError();
                        }
                    }

                    @Override
                    public void onSuccess(SubtitleResponseData subtitleData) {
                        List<SubtitleEntity> data = subtitleData.getData();
                        if (data != null) {
                            Logger.e("MeetingSummaryPresent", "initData size = " + data.size());
                            subtitles = filterValid(data);
                            Logger.e("MeetingSummaryPresent", "mInitVoiceTransRecordList size = " + subtitles.size());

                            int index = findMatchIndex();
                            if (listener != null) {
                                listener.onHistoryLoaded(subtitles, index);
                            }
                        }
                    }
                }
        );
    }

    public void initMeetingStartTime() {
        MeetingInfoDatum meetingInfoDatum = handlerGroup.getMeeting().getMeetingInfoDatum();
        // Both conditions must hold; otherwise the previous start time, 0 at first, is kept.
        if (meetingInfoDatum != null && handlerGroup.getMeeting().isInit()) {
            meetingStartTime = meetingInfoDatum.getStartTime();
            Logger.e("MeetingSummaryPresent", "initMeetingStartTime:" + meetingStartTime);
        }
    }

    public boolean isFiltering() {
        // Filtering means at least one speaker is chosen.
        return speakers.size() > 0;
    }

    public void cancelLoad() {
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
        }
    }

    /**
     * Searches only the list currently held, and fires onSearchResult even when nothing matches,
     * with index -1.
     */
    public void setSearchText(String text) {
        this.searchText = text;
        int index = findMatchIndex();
        if (listener != null) {
            listener.onSearchResult(subtitles, index);
        }
    }

    /**
     * Copies into the existing list and starts no load; call loadSpeakerSubtitles afterwards to
     * fetch lines for the new choice.
     */
    public void setSpeakers(List<SubtitleSpeakerEntity> list) {
        speakers.clear();
        speakers.addAll(list);
    }

    public interface DataChangeListener {
        void onDataAdded(List<SubtitleEntity> subtitles, int oldListSize);

        void onHistoryLoaded(List<SubtitleEntity> subtitles, int matchIndex);

        void onLoading();

        void onError();

        void onSearchResult(List<SubtitleEntity> subtitles, int matchIndex);

        void onSubtitlesLoaded(List<SubtitleEntity> subtitles, int matchIndex);
    }

    public void setOnDataChangeListener(DataChangeListener dataChangeListener) {
        this.listener = dataChangeListener;
    }

}
