/*
 * Supplies subtitle rows and reuses recycled views. The SubtitleItemHolder kept in a view's tag is
 * fetched instead of inflating again.
 */
package meeting.subtitle.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;

import app.module.base.adapter.BaseListAdapter;

public class SubtitleAdapter extends BaseListAdapter<SubtitleEntity> {
    public SubtitleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubtitleItemHolder itemHolder;
        // A row is inflated only when no recycled view is offered. The holder is then stored in
        // the tag for later reuse.
        if (convertView == null) {
            itemHolder = new SubtitleItemHolder();
            convertView = itemHolder.inflateItem(context, parent);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (SubtitleItemHolder) convertView.getTag();
        }
        itemHolder.bindItem(position, this);
        return convertView;
    }
}
