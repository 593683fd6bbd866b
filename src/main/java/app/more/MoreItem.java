/*
 * Plain data for one grid entry: a badge count, a title, an icon and the id that click handlers
 * receive. setCount lets the badge change after construction.
 */
package app.more;

import android.graphics.drawable.Drawable;

public class MoreItem {
    public int count;
    public String title;
    public Drawable icon;
    public int id;

    public MoreItem(int count, String title, Drawable icon, int id) {
        this.count = count;
        this.title = title;
        this.icon = icon;
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
