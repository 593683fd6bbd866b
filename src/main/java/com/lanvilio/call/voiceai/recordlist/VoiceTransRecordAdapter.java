/*
 * Shows transcription entries as list rows of speaker name, elapsed meeting time and text. setData
 * copies the given list into the adapter's own list and redraws everything. Each bind reads one
 * entry and formats its seconds through formatSecond.
 */
package com.lanvilio.call.voiceai.recordlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the transcription record: the speaker, when in the meeting it was said, and the text.
 */
public class VoiceTransRecordAdapter extends RecyclerView.Adapter<VoiceTransRecordAdapter.RecordHolder> {

    private final List<SubtitleEntity> data = new ArrayList<>();

    /**
     * A null list clears the rows; copying keeps later changes to the caller's list from reaching
     * the adapter.
     */
    public void setData(List<SubtitleEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tk_item_voice_trans_record, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        SubtitleEntity entity = data.get(position);
        holder.nameText.setText(entity.getDisplayName());
        holder.timeText.setText(formatSecond(entity.getCreateSecond()));
        holder.contentText.setText(entity.getContent());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Seconds since the meeting started, as "mm:ss" or "h:mm:ss".
     */
    public static String formatSecond(int totalSeconds) {
        // Negative input counts as zero, giving 00:00.
        int seconds = Math.max(totalSeconds, 0);
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int rest = seconds % 60;
        // Examples: 75 gives 01:15, and 3725 gives 1:02:05, since hours is 1, minutes is (3725 %
        // 3600) / 60 = 2 and seconds is 5.
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device locale.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    public static class RecordHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView timeText;
        final TextView contentText;

        /**
         * Looks the three text views up once per holder, so binding only sets text.
         */
        RecordHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_record_name);
            timeText = itemView.findViewById(R.id.tv_record_time);
            contentText = itemView.findViewById(R.id.tv_record_content);
        }
    }
}
