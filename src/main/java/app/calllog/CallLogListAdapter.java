/*
 * Feeds a list that mixes call-log group rows and contact rows. getItemViewType maps each
 * ModelHolder to type 0 or 1, and getView creates the matching ItemViewRenderer once per row view
 * and rebinds it on each reuse. One shared click listener routes taps on rendered rows to the
 * ItemClickListener set by setListener.
 */
package app.calllog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.module.base.adapter.BaseListAdapter;
import app.calllog.dialer.item.CallLogItemView;
import app.calllog.dialer.item.ContactItemView;
import app.calllog.dialer.item.ItemViewRenderer;
import app.calllog.dialer.model.CallLogGroupItem;
import app.calllog.dialer.model.ContactItem;
import app.calllog.dialer.model.ModelHolder;

public class CallLogListAdapter extends BaseListAdapter<ModelHolder> {
    public ItemClickListener listener;

    /**
     * Shared by all rows. A clicked view must carry its ModelHolder as its tag; clicks are dropped
     * while no listener is set or the tag is null.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ModelHolder item = (ModelHolder) v.getTag();
            if (listener != null && item != null) {
                // Call-log group items go to onActionClick, and every other item goes to
                // onItemClick2.
                if (item instanceof CallLogGroupItem) {
                    listener.onActionClick(item, v);
                } else {
                    listener.onItemClick2(item, v);
                }
            }
        }
    };

    public CallLogListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        ModelHolder holder = getItem(position);
        if (holder instanceof CallLogGroupItem) {
            return 0;
        } else if (holder instanceof ContactItem) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ItemViewRenderer renderer;
        // The renderer is stored as the row's tag, so a recycled row is bound by the same renderer
        // that built it. A row is only recycled for the same type, because getItemViewType keeps
        // the types apart.
        if (convertView == null) {
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    renderer = new CallLogItemView();
                    break;
                case 1:
                    renderer = new ContactItemView();
                    break;
                default:
                    renderer = null;
                    break;
            }
            view = renderer.createView(parent.getContext(), parent);
            view.setTag(renderer);
        } else {
            view = convertView;
            renderer = (ItemViewRenderer) view.getTag();
        }

        // Binding runs on every call, for new and recycled rows alike, with the adapter and
        // position so the renderer can fetch its item.
        renderer.bindView(this, position);

        return view;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }


    public interface ItemClickListener {
        void onItemClick2(ModelHolder item, View view);
        void onActionClick(ModelHolder item, View view);
    }
}
