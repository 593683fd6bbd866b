/*
 * List adapter for translation languages that reuses row views through TranslationItemHolder.
 * getView creates a holder for a new row and keeps it in the view's tag. For a recycled row it
 * reads the holder back and rebinds it to the new position. Row clicks go to the
 * OnLanguageSelectedListener set here.
 */
package call.ui.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;

import app.module.base.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TranslationLanguageAdapter extends BaseListAdapter<TranslationLanguageEntity> {

    public List<TranslationLanguageEntity> languages = new ArrayList<>();

    public OnLanguageSelectedListener listener;

    public TranslationLanguageAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List<TranslationLanguageEntity> languages){
        // Keeps the caller's list object itself, so later changes made by the caller show through
        // getItem and getCount.
        this.languages = languages;
    }

    public OnLanguageSelectedListener getListener() {
        return listener;
    }

    @Override
    public TranslationLanguageEntity getItem(int position) {
        return languages.get(position);
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseItemHolder holder;
        if (convertView == null) {
            // A new holder is made only when there is no view to recycle, and it is stored in the
            // tag for reuse.
            convertView = (holder = new TranslationItemHolder()).createView(parent.getContext(), parent);
            convertView.setTag(holder);
        } else {
            holder = (BaseItemHolder) convertView.getTag();
        }
        // Binding runs on every call, so recycled views show the item for the current position.
        holder.bindItem(position, this);
        return convertView;
    }

    public void setListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnLanguageSelectedListener{

        void onLanguageSelected(View view,TranslationLanguageEntity entity);
    }
}
