/*
 * Keeps the five most recent subtitles and reports changes to one SubtitleListener. A new subtitle
 * is appended, the oldest is evicted at five, and the listener is told at once. A subtitle equal
 * to one already held replaces it and restarts that entry's DebounceTask, whose task calls
 * onSubtitlesChanged through a main-looper Handler. subtitles and timers are parallel lists, so
 * index i in each belongs to the same entry.
 */
package meeting.subtitle;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;

import app.common.task.DebounceTask;

import java.util.ArrayList;
import java.util.List;

public class SubtitleManager {
    public List<SubtitleEntity> subtitles = new ArrayList<>();
    public List<DebounceTask> timers = new ArrayList<>();
    public SubtitleListener listener;

    public void addSubtitle(SubtitleEntity data) {
        // Null or empty content is ignored and neither adds nor updates an entry.
        if (TextUtils.isEmpty(data.getContent())) {
            return;
        }
        if (!subtitles.contains(data)) {
            // Read before adding, so onFirstSubtitle fires only when the list goes from zero to
            // one.
            boolean isEmpty = subtitles.size() == 0;

            DebounceTask timer = new DebounceTask<>(200L, new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSubtitlesChanged(subtitles);
                    }
                }
            }, new Handler(Looper.getMainLooper()));

            // Removing index 0 from both lists keeps them aligned. With five held, a sixth leaves
            // the count at five.
            if (subtitles.size() >= 5) {
                subtitles.remove(0);
                timers.remove(0);
            }
            subtitles.add(data);
            timers.add(timer);

            if (isEmpty) {
                if (listener != null) {
                    listener.onFirstSubtitle();
                }
            }
            if (listener != null) {
                listener.onSubtitlesChanged(subtitles);
            }
        } else {
            // The match uses SubtitleEntity.equals. The newer object replaces the stored one, and
            // no listener call is made here directly.
            int index = subtitles.indexOf(data);
            subtitles.set(index, data);

            DebounceTask timer = timers.get(index);
            if (timer != null) {
                timer.cancel();
                timer.schedule();
            }
        }
    }

    public void addSubtitles(List<SubtitleEntity> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            addSubtitle(dataList.get(i));
        }
    }

    public void clearSubtitles() {
        for (DebounceTask timer : timers) {
            if (timer != null) {
                timer.cancel();
            }
        }
        subtitles.clear();
        timers.clear();
    }

    public boolean hasSubtitles() {
        return subtitles.size() > 0;
    }

    public void setOnDataChangeListener(SubtitleListener listener) {
        this.listener = listener;
    }

    public interface SubtitleListener {
        void onSubtitlesChanged(List<SubtitleEntity> subtitles);

        void onFirstSubtitle();
    }
}
