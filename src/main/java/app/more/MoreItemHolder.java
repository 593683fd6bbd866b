/*
 * Builds and fills one grid cell. create inflates the layout and caches its child views. bind then
 * copies an item's count, title and icon into them, so bind must follow create.
 */
package app.more;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.module.common.view.MsgView;
import com.lanvilio.yltalk.R;

public class MoreItemHolder {

    public View root;
    public MsgView msgView;
    public ImageView newLabel;
    public TextView describe;
    public Activity activity;
    public ImageView icon;

    public View create(Context context, ViewGroup container) {
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        root = inflate2(context, container);
        return root;
    }


    public View inflate2(Context context, ViewGroup container) {
        // Inflated without attaching, so the adapter returns the view and the parent attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.tk_more_item, container, false);
        msgView = (MsgView) view.findViewById(R.id.more_msg_count);
        newLabel = (ImageView) view.findViewById(R.id.iv_label_new);
        describe = (TextView) view.findViewById(R.id.tv_discribe);
        icon = (ImageView) view.findViewById(R.id.iv_icon);
        return view;
    }

    public void bind(final MoreItem item) {
        // A count of zero or less hides the badge, but the count is still passed to it.
        msgView.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
        msgView.setMessageCount(item.getCount());
        describe.setText(item.getTitle());
        icon.setBackground(item.getIcon());
        // The new label is hidden on every bind, including for recycled cells.
        newLabel.setVisibility(View.GONE);
    }

}
