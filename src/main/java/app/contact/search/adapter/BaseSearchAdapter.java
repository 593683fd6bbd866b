/*
 * Holds state shared by the search result adapters: a keyword, a list of user ids, an item
 * listener and an IM-enabled flag. ItemListener lets the host receive clicks and long clicks on
 * rows.
 */
package app.contact.search.adapter;

import android.content.Context;
import android.view.View;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.chat.data.TypeItem;

import java.util.List;

import app.module.base.adapter.BaseListAdapter;

public abstract class BaseSearchAdapter<Data> extends BaseListAdapter<Data> {
    public List<String> userIds;
    public ItemListener itemListener;
    public String keyword = "";
    public boolean imEnabled = true;

    public BaseSearchAdapter(Context context) {
        super(context);
        // The flag is read from the settings service once, here. The true initializer only lasts
        // until this line runs.
        imEnabled = ServiceManager.getSettingsService().isImEnable();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public void setOnItemClickListener(ItemListener listener) {
        this.itemListener = listener;
    }

    public interface ItemListener {
        void onItemClick(View view, TypeItem object, int position);

        void onItemLongClick(View view, TypeItem object, int position);
    }
}
