/*
 * Holds whether annotation is open and logs each construction and each setOpen at error level
 * under the tag "AnnotateWrapper". setOpen assigns without comparing; BarManager compares the old
 * and new values before it calls setOpen.
 */
package app.annotate.bar;

import app.log.Logger;

public class AnnotateState {
    public final String tag = "AnnotateWrapper";

    public boolean isOpen = false;

    public AnnotateState() {
        Logger.e(tag, "AnnotateWrapper init: " + this);
    }


    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        Logger.e(tag, "setAnnotateOpen: isAnnotateOpen = " + open);
        isOpen = open;
    }

    @Override
    public String toString() {
        return "AnnotateWrapper{" +
                "mIsAnnotateOpen=" + isOpen +
                '}';
    }
}
