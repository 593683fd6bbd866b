package app.contact.selection;

import com.lanvilio.ylservice.model.SelectableModel;

import app.contact.adapter.SelectionListener;
import app.core.base.callback.ResultCallback;

import java.util.List;
import java.util.Map;

/**
 * The members picked on a selection screen (contacts, users, groups), keyed by id, shared by the
 * lists that show them; the lists hear of changes through their SelectionListener.
 *
 * @param <Item>  the selectable items
 * @param <Group> the contact groups the items are listed under
 */
public interface SelectionManager<Item, Group> {
    void addListener(SelectionListener listener);

    void removeListener(SelectionListener listener);

    void notifyDataSetChanged();

    /**
     * Answers 0 for a member checked and locked (it may not be taken off), 1 for a checked one,
     * 2 for one not checked.
     */
    void querySelectState(SelectableModel model, ResultCallback<Integer, Void> callback);

    /**
     * The picked members by id, in the order they were picked.
     */
    Map<String, SelectableModel> getSelectedMap();

    int getCount();

    void add(SelectableModel model, ResultCallback<Void, Void> callback);

    void addMembers(List<? extends SelectableModel> models, ResultCallback<Boolean, Void> callback);

    void removeMembers(List<? extends SelectableModel> models, ResultCallback<Void, Void> callback);
}
