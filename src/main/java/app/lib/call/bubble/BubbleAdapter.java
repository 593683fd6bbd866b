/*
 * Feeds a list view from its own copy of the messages that updateData hands it, reusing recycled
 * rows and re-binding each one. Clicks on a row and on its reply button go to the current
 * ItemListener, always with isMeeting set to true.
 */
package app.lib.call.bubble;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvilio.call.model.MessageModel;
import com.lanvilio.yltalk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat bubbles over the meeting: the sender's name, the message and a reply button.
 */
public class BubbleAdapter extends BaseAdapter {

    public interface ItemListener {
        void onItemBtnClick(MessageModel model, boolean isMeeting);

        void onItemClick(MessageModel model, boolean isMeeting);
    }

    private final Context context;
    private final List<MessageModel> data = new ArrayList<>();
    /**
     * May stay null; the click handlers check it at click time, so a listener set later still
     * receives clicks on rows already shown.
     */
    private ItemListener listener;

    public BubbleAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemListener(ItemListener listener) {
        this.listener = listener;
    }

    public void updateData(List<MessageModel> messages) {
        // Copies into the adapter's own list, so later changes to messages do not show until
        // updateData runs again; null clears the list.
        data.clear();
        if (messages != null) {
            data.addAll(messages);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MessageModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as id, so ids are not stable across updateData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflated only when no recycled row is given; either way every text and listener is
            // set again below, so nothing from a previous message remains.
            view = LayoutInflater.from(context).inflate(R.layout.tk_item_chat_bubble, parent, false);
        }
        final MessageModel model = getItem(position);
        TextView nameView = view.findViewById(R.id.tv_bubble_name);
        TextView contentView = view.findViewById(R.id.tv_bubble_content);
        View replyButton = view.findViewById(R.id.tv_bubble_reply);
        nameView.setText(model.getContent());
        contentView.setText(model.getText());
        replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemBtnClick(model, true);
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(model, true);
                }
            }
        });
        return view;
    }
}
