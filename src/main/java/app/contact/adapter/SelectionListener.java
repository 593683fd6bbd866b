package app.contact.adapter;

/**
 * A list that shows a selection and redraws when the selection changes.
 */
public interface SelectionListener {
    void notifyDataSetChanged();
}
