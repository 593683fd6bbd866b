/*
 * Row holder for the translation-language list. It inflates the row, shows the entity's name and
 * selected state, and puts the entity in the root view's tag. A tap then reports that entity to
 * the adapter's listener.
 */
package call.ui.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.yltalk.R;

import app.module.base.adapter.BaseListAdapter;

public class TranslationItemHolder extends BaseItemHolder {
    public TextView nameText;
    public ImageView checkIcon;
    public RelativeLayout rootLayout;

    public TranslationLanguageAdapter adapter;

    @Override
    public View inflateView(Context context, ViewGroup viewGroup) {
        // attachToRoot is false because the adapter returns the view to the list, which adds it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.tk_interpretation_item_view, viewGroup, false);
        nameText = (TextView) view.findViewById(R.id.tv_check_item_text);
        checkIcon = (ImageView) view.findViewById(R.id.iv_select);
        rootLayout = (RelativeLayout)view.findViewById(R.id.rl_root);
        return view;
    }

    @Override
    public void bindItem(int position, BaseListAdapter adapter) {
        if(adapter==null){
            return;
        }
        // The adapter must be a TranslationLanguageAdapter, or the cast below throws.
        TranslationLanguageEntity entity = (TranslationLanguageEntity)adapter.getItem(position);
        checkIcon.setSelected(entity.isSelected());
        nameText.setText(entity.getName());
        this.adapter = (TranslationLanguageAdapter)adapter;
        rootLayout.setOnClickListener(this);
        // The entity is stored in the tag so the click handler reports this row's item, even after
        // the holder is reused for another position.
        rootLayout.setTag(adapter.getItem(position));
    }

    @Override
    public void onClick(View v) {
        if(R.id.rl_root == v.getId()){
            if(adapter != null){
                TranslationLanguageEntity entity = (TranslationLanguageEntity)v.getTag();
                // The listener is read at click time, so one set after binding is still used.
                adapter.getListener().onLanguageSelected(v,entity);
            }
        }
    }
}
