/*
 * Inflates one subtitle row and caches its name, content and scroll views. It fills them from the
 * adapter's item at a position, then scrolls the content to its end.
 */
package meeting.subtitle.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.yltalk.R;

public class SubtitleItemHolder {
    public View view;

    public TextView tvName;
    public TextView tvContent;
    public ScrollView scrollView;


    public View inflateItem(Context context, ViewGroup parent) {
        // attachToRoot is false because the list attaches the returned row itself.
        view = LayoutInflater.from(context).inflate(R.layout.tk_meeting_subtitle_item, parent, false);
        tvName = view.findViewById(R.id.tv_name);
        tvContent = view.findViewById(R.id.tv_content);
        scrollView = view.findViewById(R.id.sv_subtitle_content_scroll);
        view.setTag(this);
        return view;
    }

    public void bindItem(int index, SubtitleAdapter adapter) {
        SubtitleEntity item = adapter.getItem(index);
        // A null item leaves the row's earlier texts in place.
        if (item == null) {
            return;
        }

        tvName.setText(item.getDisplayName());
        tvContent.setText(item.getContent());

        scrollToBottom();
    }

    public void scrollToBottom() {
        // The scroll is posted to run later on the UI thread, after the new text is laid out, so
        // fullScroll(FOCUS_DOWN) reveals the end of long content.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

}
