/*
 * Binds each GroupData row of a list into a reused item view: avatar, name, owner subtitle with
 * member count, group number, a join button and a message view. A ViewHolder kept in the view's
 * tag saves the view lookups on later binds. The keyword from setKeyword colours matching text in
 * the name, and in the number only when the whole number equals it. setKeyword does not redraw
 * anything itself; the new keyword applies to rows bound after it. Join-button clicks go to the
 * registered ItemClickListener with that row's data, and getLastId gives the id of the last loaded
 * item.
 */
package app.group;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvilio.base.view.CircleCombineImageView;
import com.lanvilio.base.view.textview.MiddleEllipseTextView;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.GroupData;

import app.module.base.adapter.BaseListAdapter;
import app.talk.common.ui.util.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

import text.highlight.TextHighlighter;

public class GroupListAdapter extends BaseListAdapter<GroupData> {

    /**
     * The search key the names and numbers are highlighted with.
     */
    public String keyword;

    public GroupListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating with attachToRoot false takes layout params from the list without adding the
        // row to it; the list attaches the returned view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final GroupData data = getItem(position);
        ImageLoader.loadGroupAvatar(holder.avatar, data, R.drawable.head_group_default);

        // Every field sets its visibility in both branches because a reused view may come from a
        // row where that field was hidden.
        if (!TextUtils.isEmpty(data.getName())) {
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(data.getName());
            // The plain name is set first, so without a keyword the name shows uncoloured; the
            // keyword is passed as a one-element list.
            if (!TextUtils.isEmpty(keyword)) {
                TextHighlighter.applyHighlight(holder.nameView,
                        data.getName(),
                        new ArrayList<String>(Arrays.asList(keyword)),
                        context.getResources().getColor(R.color.app_primary),
                        false, true, true);
            }
        } else {
            holder.nameView.setVisibility(View.GONE);
        }

        if (data.getOwner() != null && !TextUtils.isEmpty(data.getOwner().getUserName())) {
            holder.ownerView.setVisibility(View.VISIBLE);
            String owner = context.getString(R.string.public_group_subtitle, data.getOwner().getUserName());
            // The member count goes in as a separate suffix rather than being joined to the owner
            // text; the leading space keeps the two parts apart.
            String members = " " + context.getString(R.string.public_group_subtitle_count, Integer.valueOf(data.getMemberCount()));
            holder.ownerView.setTextWithSuffix(owner, members);
        } else {
            holder.ownerView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getNumber())) {
            holder.idView.setVisibility(View.VISIBLE);
            String groupId = context.getString(R.string.public_group_id, data.getNumber());
            SpannableString string = new SpannableString(groupId);
            // Only a whole-number match is coloured. If the formatted text were "ID 123" and the
            // keyword "123", start would be 3 and the span would cover 3 to 6.
            if (data.getNumber().equals(keyword)) {
                int start = groupId.indexOf(keyword);
                if (start != -1 && start + keyword.length() <= groupId.length()) {
                    string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_primary)), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            holder.idView.setText(string);
        } else {
            holder.idView.setVisibility(View.GONE);
        }

        // Any other join state shows the apply button, so a recycled view keeps nothing from the
        // row it showed before.
        if (data.getJoinState() == 202) {
            holder.joinButton.setText(R.string.public_group_apply_join);
            holder.joinButton.setEnabled(true);
        } else if (data.getJoinState() == 201) {
            holder.joinButton.setText(R.string.public_group_joined);
            holder.joinButton.setEnabled(false);
        } else {
            holder.joinButton.setText(R.string.public_group_apply_join);
            holder.joinButton.setEnabled(true);
        }
        holder.joinButton.setTag(position);
        // The listener captures the data bound in this call, and each bind replaces it, so a
        // reused button reports the row it shows now.
        holder.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, data);
                }
            }
        });

        // The message view shows only when the item reports isLoadFinish.
        if (data.isLoadFinish()) {
            holder.messageView.setVisibility(View.VISIBLE);
        } else {
            holder.messageView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Returns an empty string for an empty list; otherwise, for items with ids a, b and c it
     * returns c.
     */
    public String getLastId() {
        if (getItems().size() == 0) {
            return "";
        }
        return  getItems().get(getItems().size() - 1).getId();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public interface ItemClickListener {
        void onItemClick(View v, GroupData data);
    }

    /**
     * May stay null, in which case join clicks do nothing.
     */
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder {
        public CircleCombineImageView avatar;
        public TextView nameView;
        public MiddleEllipseTextView ownerView;
        public TextView idView;
        public TextView joinButton;
        public TextView messageView;

        public ViewHolder(View root) {
            avatar = root.findViewById(R.id.head_icon);
            nameView = root.findViewById(R.id.tv_name);
            ownerView = root.findViewById(R.id.tv_owner);
            idView = root.findViewById(R.id.tv_id);
            joinButton = root.findViewById(R.id.btn_join);
            messageView = root.findViewById(R.id.tv_message);
        }
    }
}
