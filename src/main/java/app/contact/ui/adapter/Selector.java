package app.contact.ui.adapter;

import com.lanvilio.ylservice.model.SelectableModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows checked on a selection page, by id, in the order they were checked.
 */
public class Selector {
    private final Map<String, SelectableModel> selected = new LinkedHashMap<>();

    public boolean isSelected(SelectableModel model) {
        return model != null && selected.containsKey(model.getId());
    }

    /**
     * Checks the row, or unchecks it when it was checked; true when it is now checked.
     */
    public boolean toggle(SelectableModel model) {
        if (isSelected(model)) {
            selected.remove(model.getId());
            return false;
        }
        selected.put(model.getId(), model);
        return true;
    }

    public List<SelectableModel> getSelectedItems() {
        return new ArrayList<>(selected.values());
    }

    public int getSelectedCount() {
        return selected.size();
    }
}
