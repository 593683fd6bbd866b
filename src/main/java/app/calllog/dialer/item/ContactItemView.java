/*
 * Renders one contact row. createView inflates the row and keeps its avatar, title, subtitle and
 * detail views; bindView fills them from the contact at an adapter position, loading the avatar
 * through ImageLoader.
 */
package app.calllog.dialer.item;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylcalllog.R;
import com.lanvilio.ylservice.model.Contact;

import app.talk.common.ui.util.ImageLoader;
import app.calllog.CallLogListAdapter;
import app.calllog.dialer.model.ContactItem;

public class ContactItemView implements ItemViewRenderer {

    public View itemView;
    public CircleImageView avatar;
    public TextView titleText;
    public TextView subtitleText;
    public AppCompatImageView detailButton;

    @Override
    public View createView(Context context, ViewGroup parent) {
        itemView = LayoutInflater.from(context).inflate(R.layout.calllog_contact_item, parent, false);
        avatar =  itemView.findViewById(R.id.header);
        titleText =  itemView.findViewById(R.id.title);
        subtitleText =  itemView.findViewById(R.id.subtitle);
        detailButton =  itemView.findViewById(R.id.detail);
        return itemView;
    }

    /**
     * Rows whose item or contact is null are left unchanged. Unlike the title, the subtitle is set
     * from the number without an empty check.
     */
    @Override
    public void bindView(CallLogListAdapter adapter, int position) {
        ContactItem item = (ContactItem)adapter.getItem(position);
        if (item != null && item.getModel() != null) {
            Contact model = item.getModel();
            ImageLoader.loadAvatar(this.avatar,model);
            // An empty name clears the title so the reused view shows no earlier name.
            if (!TextUtils.isEmpty(model.getInfo().getName())) {
                this.titleText.setText(model.getInfo().getName());
            } else {
                this.titleText.setText("");
            }
            this.subtitleText.setText(model.getInfo().getNumber());
            // Tagging the button with the item lets the adapter's shared click listener know which
            // contact was tapped.
            this.detailButton.setTag(item);
            this.detailButton.setOnClickListener(adapter.getClickListener());
        }
    }
}
