package app.client.common.base.widget.picker.item;

/**
 * One meeting room of the room picker: its position in the list, name, number, and the room
 * record it stands for.
 */
public class RoomPickerItem {
    public final int id;
    public final String name;
    public final String number;
    public final Object data;

    public RoomPickerItem(int id, String name, String number, Object data) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return number == null || number.isEmpty() ? String.valueOf(name) : name + " (" + number + ")";
    }
}
