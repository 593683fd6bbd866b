/*
 * Holds the picker's selection as two id-keyed maps, picked and excluded, that are filled
 * independently. Every mutating method updates a map, calls the inherited notifyDataSetChanged,
 * and only then answers its callback, all before returning to the caller. Callers can therefore
 * redraw from the callback and find the new state already in place.
 */
package app.contact.selection;

import com.lanvilio.ylservice.model.ContactGroup;
import com.lanvilio.ylservice.model.SelectableModel;

import app.core.base.callback.ResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The picker's selection kept in memory: the picked models by id in the order they were picked,
 * and the excluded ones (already members, shown checked and locked). Every change redraws the
 * lists that listen.
 */
public class ContactSelectionManager extends SelectableContactManager<SelectableModel, ContactGroup> {
    /**
     * Keyed by model id in pick order; putting an id that is already present replaces its model
     * but keeps its first position, since a LinkedHashMap keeps insertion order on re-insert.
     */
    public final LinkedHashMap<String, SelectableModel> selected = new LinkedHashMap<>();
    /**
     * Kept apart from selected, so one id can sit in both maps; locked rows come from this map
     * alone.
     */
    public final LinkedHashMap<String, SelectableModel> excluded = new LinkedHashMap<>();

    @Override
    public void querySelectState(SelectableModel model, ResultCallback<Integer, Void> callback) {
        // Excluded wins over selected: a model in both maps answers 0, one only picked answers 1,
        // and anything else, including a null model, answers 2.
        callback.onSuccess(isExcluded(model) ? 0 : isSelected(model) ? 1 : 2);
    }

    public boolean isSelected(SelectableModel model) {
        return model != null && selected.containsKey(model.getId());
    }

    public boolean isExcluded(SelectableModel model) {
        return model != null && excluded.containsKey(model.getId());
    }

    @Override
    public Map<String, SelectableModel> getSelectedMap() {
        // Hands out the live map rather than a copy, so a put made through it changes the
        // selection without any notification.
        return selected;
    }

    @Override
    public int getCount() {
        return selected.size();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    public List<SelectableModel> getSelectedModels() {
        // A fresh list in pick order, so callers may change it without touching the selection.
        return new ArrayList<>(selected.values());
    }

    public List<SelectableModel> getExcludeModels() {
        return new ArrayList<>(excluded.values());
    }

    /**
     * Null entries are skipped, and the notification runs once after the loop even when the list
     * is empty.
     */
    public void putExcludeModelList(List<? extends SelectableModel> models) {
        for (SelectableModel model : models) {
            if (model != null) {
                excluded.put(model.getId(), model);
            }
        }
        notifyDataSetChanged();
    }

    public void putSelectedModelList(List<? extends SelectableModel> models, ResultCallback<Boolean, Void> callback) {
        addMembers(models, callback);
    }

    @Override
    public void add(SelectableModel model, ResultCallback<Void, Void> callback) {
        // A null model adds nothing, yet the lists are still notified and the callback still
        // succeeds.
        if (model != null) {
            selected.put(model.getId(), model);
        }
        notifyDataSetChanged();
        callback.onSuccess(null);
    }

    @Override
    public void addMembers(List<? extends SelectableModel> models, ResultCallback<Boolean, Void> callback) {
        for (SelectableModel model : models) {
            if (model != null) {
                selected.put(model.getId(), model);
            }
        }
        notifyDataSetChanged();
        callback.onSuccess(true);
    }

    @Override
    public void removeMembers(List<? extends SelectableModel> models, ResultCallback<Void, Void> callback) {
        for (SelectableModel model : models) {
            if (model != null) {
                // Removing an id that was never picked does nothing; excluded entries are never
                // removed here.
                selected.remove(model.getId());
            }
        }
        notifyDataSetChanged();
        callback.onSuccess(null);
    }
}
