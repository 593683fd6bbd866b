package lib.core.common.widget.bean;

/**
 * One choice of a drop-down list: its label and its code.
 */
public class DropItem {
    private final String name;
    private final int code;

    public DropItem(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
