/*
 * Abstract bar that shows a list of call messages over the content view. attach inflates the
 * message layout into the host's content container, connects a MessageAdapter to its ListView,
 * hands the view to the video layer and builds the sort comparator. addMessage and removeMessage
 * keep the messages list sorted and push it to the adapter, so both need attach to have run first.
 * detachView removes the inflated view again.
 */
package app.call.bar.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanvilio.call.model.MessageModel;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.util.ToastUtil;
import app.main.call.adapter.MessageAdapter;
import app.call.bar.BaseCallBar;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.client.common.base.util.CollectionUtil;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TopMessageBar extends BaseCallBar implements MessageAdapter.MessageAdapterListener
{
    protected ViewGroup contentContainer;
    protected View messageView;
    private ListView messageList;
    private MessageAdapter messageAdapter;

    /**
     * A copy-on-write list, so removing items while iterating over it in addMessage does not
     * throw.
     */
    protected List<MessageModel> messages = new CopyOnWriteArrayList<>();

    private Comparator<MessageModel> messageComparator;

    @Override
    public void detachView()
    {
        if (contentContainer != null)
        {
            contentContainer.removeView(messageView);
        }
    }

    @Override
    public void attach(BarHost host, ActiveBaseState controller, Bundle arguments)
    {
        super.attach(host, controller, arguments);

        contentContainer = host.getContentView();
        // Inflated with attachToRoot set to false and added explicitly on the next line, which
        // lets detachView remove this exact view.
        messageView = LayoutInflater.from(host.getActivity()).inflate(R.layout.tk_top_message, contentContainer, false);
        contentContainer.addView(messageView);

        messageList = (ListView) messageView.findViewById(R.id.listView);

        messageAdapter = new MessageAdapter(host.getActivity());
        messageAdapter.setListener(this);
        messageList.setAdapter(messageAdapter);

        host.getVideoLayer().attachView(messageView);

        messageComparator = new Comparator<MessageModel>()
        {
            @Override
            public int compare(MessageModel o1, MessageModel o2)
            {
                // Orders messages by ascending ordinal of their sort value: ordinal 0 comes before
                // ordinal 2 because 0 - 2 = -2. A null message or null sort value returns -1
                // whichever argument it is.
                if (o1 == null || o2 == null
                        || o1.getSort() == null || o2.getSort() == null)
                {
                    return -1;
                }
                return o1.getSort().ordinal() - o2.getSort().ordinal();
            }
        };
    }

    public void showToast(String msg)
    {
        ToastUtil.show(AppContext.getContext(), msg);
    }

    public void addMessage(MessageModel messageModel)
    {
        // Tags are compared by reference. A message replaces every existing entry holding the
        // identical tag object, and then the list is re-sorted and handed to the adapter.
        for (MessageModel item : messages)
        {
            if (item.getTag() == messageModel.getTag())
            {
                messages.remove(item);
            }
        }

        messages.add(messageModel);

        CollectionUtil.sort(messages, messageComparator);

        messageAdapter.setData(messages);
    }

    public void removeMessage(MessageModel.TAG tag)
    {
        MessageModel remove = null;
        // If several messages match the tag, only the last one matched is removed.
        for (MessageModel message : messages)
        {
            if (message.getTag().equals(tag))
            {
                remove = message;
            }
        }

        // When nothing matches, the list and the adapter are left untouched.
        if (remove != null)
        {
            messages.remove(remove);
            CollectionUtil.sort(messages, messageComparator);
            messageAdapter.setData(messages);
        }
    }

}
