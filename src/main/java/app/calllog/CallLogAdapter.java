/*
 * Shows a call-detail list split into date sections. setCallLogs groups call records by their
 * formatted start date into headers and section lists and hands them to SectionAdapter; the header
 * and child view methods then render each section title and each call's time, type and duration.
 * The headers list is shared between this class and the sections passed to setSections, so it is
 * cleared and refilled on each setCallLogs call.
 */
package app.calllog;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.call.impl.phone.PhoneCallStatus;
import com.lanvilio.ylservice.model.CallLog;
import com.lanvilio.ylservice.model.PhoneDirection;

import app.common.base.AppContext;
import app.core.base.util.TimeUtils;
import app.base.widget.SectionAdapter;
import app.common.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

public class CallLogAdapter extends SectionAdapter<String, CallLog> {

    /**
     * Section titles in section order; index i holds the title of group i.
     */
    public List<String> headers = new ArrayList<>();

    public CallLogAdapter() {

    }

    @Override
    public View getHeaderView(int groupPosition, View convertView, ViewGroup parent) {
        // Reuses a recycled header view when one is given, and inflates only on first use.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.calllog_detail_header, parent, false);
        }
        TextView headerTextView = ((TextView) view.findViewById(R.id.header));
        if (headers != null) {
            headerTextView.setText(headers.get(groupPosition));
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The three text views are looked up once per inflated row and kept in the view's tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calllog_detail_item, parent, false);
            holder = new ViewHolder();
            holder.timeView = (AppCompatTextView) convertView.findViewById(R.id.time);
            holder.typeView = (AppCompatTextView) convertView.findViewById(R.id.type);
            holder.durationView = (AppCompatTextView) convertView.findViewById(R.id.duration);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CallLog callLog = getChild(groupPosition, childPosition);
        holder.timeView.setText(DateFormatter.formatTime(callLog.getStartTime()));
        // Status wins over direction: missed and refused calls get their own label and red text
        // whatever their direction. Only other statuses fall through to the incoming or outgoing
        // label.
        if (PhoneCallStatus.MISSED.equals(callLog.getStatus())) {
            holder.typeView.setText(R.string.calllog_video_misscall);
            holder.typeView.setTextColor(AppContext.getContext().getColor(R.color.text_red));
        } else if (PhoneCallStatus.REFUSED.equals(callLog.getStatus())) {
            holder.typeView.setText(R.string.calllog_video_refuse);
            holder.typeView.setTextColor(AppContext.getContext().getColor(R.color.text_red));
        } else {
            if (PhoneDirection.INCOMING.equals(callLog.getDirection())) {
                holder.typeView.setText(R.string.calllog_video_incoming);
            } else {
                holder.typeView.setText(R.string.calllog_video_outgo);
            }
        }
        // Start and end times are divided by 1000 as milliseconds to get whole seconds; for
        // example, start 1,000,000 and end 1,095,000 give 95 seconds.
        holder.durationView.setText(TimeUtils.formatDuration(AppContext.getContext(), (callLog.getEndTime() - callLog.getStartTime()) / 1000));

        return convertView;
    }

    /**
     * Compares each record's date string with the previous one, so only consecutive records with
     * the same date share a section. For date strings A, A, B, A the result is three sections of
     * sizes 2, 1 and 1, with header A appearing twice. Records must arrive ordered by start time
     * to get one section per day.
     */
    public void setCallLogs(List<CallLog> callLogs) {
        headers.clear();
        String last = "";
        List<CallLog> section = null;
        List<List<CallLog>> calllogs = new ArrayList<>();
        for (CallLog callLog : callLogs) {
            String head = DateFormatter.formatDate(callLog.getStartTime(), AppContext.getContext(), "/", true);
            if (!last.equals(head)) {
                last = head;
                section = new ArrayList<>();
                calllogs.add(section);
                headers.add(head);
            }
            // section is null until the first new date string is seen, so nothing is added before
            // a section exists.
            if (section != null) {
                section.add(callLog);
            }
        }
        setSections(headers, calllogs);
    }

    public static class ViewHolder {
        public AppCompatTextView typeView;
        public AppCompatTextView durationView;
        public AppCompatTextView timeView;
    }
}
