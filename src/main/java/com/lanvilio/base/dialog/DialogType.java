package com.lanvilio.base.dialog;

/**
 * The shapes of an AlertDialogBuilder dialog.
 */
public enum DialogType {
    /**
     * Title, text, and a left (cancel) and right (confirm) button.
     */
    TITLE_CONTENT_LEFT_RIGHT_BTN,
    /**
     * Title, text, and one bottom button.
     */
    TITLE_CONTENT_BOTTOM_BTN,
    /**
     * Title, an input field, and a left and right button; the buttons hand over the input.
     */
    INPUT_LEFT_RIGHT_BTN
}
