/*
 * Feeds the top-notice list from its own copy of the message models, inflating or reusing a row
 * view per position and binding its text and buttons by the model's type. Button presses go
 * through onButton, which sends count notices to onTipsShow and the rest to onClickTipsBtn, with
 * the close button as primary and the second button as not. With no listener set, presses do
 * nothing.
 */
package app.main.call.adapter;

import android.content.Context;
import android.text.TextUtils;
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
 * Rows of the notices at the top of the meeting. A count notice (type 0) reads "n people ..."
 * and offers a view button; other notices show their text and, when they have one, a labelled
 * second button. The close button is the primary one.
 */
public class MessageAdapter extends BaseAdapter {

    public interface MessageAdapterListener {
        /**
         * A button of a count notice was pressed.
         */
        void onTipsShow(MessageModel model, boolean isPrimaryBtn);

        /**
         * A button of any other notice was pressed.
         */
        void onClickTipsBtn(MessageModel model, boolean isPrimaryBtn);
    }

    private final Context context;
    /**
     * The adapter's own copy: setData replaces it wholesale, and a null list leaves it empty.
     */
    private final List<MessageModel> data = new ArrayList<>();
    private MessageAdapterListener listener;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setListener(MessageAdapterListener listener) {
        this.listener = listener;
    }

    public void setData(List<MessageModel> messages) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the text, visibility and click listeners of the model it showed
        // before, so every one of them is set again below.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.tk_item_top_message, parent, false);
        }
        final MessageModel model = getItem(position);
        TextView textView = view.findViewById(R.id.tv_message);
        TextView secondButton = view.findViewById(R.id.tv_message_action);
        View closeButton = view.findViewById(R.id.iv_message_close);

        final boolean countTip = model.getType() == 0;
        if (countTip) {
            // The tag picks the format pattern and the model's text fills it; here the second
            // button always reads the view label.
            textView.setText(String.format(MessageModel.getNoticeText(model.getTag()), model.getText()));
            secondButton.setText(R.string.tk_view);
            secondButton.setVisibility(View.VISIBLE);
        } else {
            textView.setText(model.getText());
            secondButton.setText(model.getContent());
            // Without content the second button is hidden, so only the close button can be
            // pressed.
            secondButton.setVisibility(TextUtils.isEmpty(model.getContent()) ? View.GONE : View.VISIBLE);
        }
        // The listeners capture this row's model and type, and are replaced on each bind so a
        // reused row reports the model it now shows.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButton(model, countTip, true);
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButton(model, countTip, false);
            }
        });
        return view;
    }

    private void onButton(MessageModel model, boolean countTip, boolean primary) {
        if (listener == null) {
            return;
        }
        if (countTip) {
            listener.onTipsShow(model, primary);
        } else {
            listener.onClickTipsBtn(model, primary);
        }
    }
}
