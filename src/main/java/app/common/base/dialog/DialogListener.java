package app.common.base.dialog;

/**
 * The buttons of an AlertDialogBuilder dialog. Each is handed the dialog's input text (empty for
 * dialogs without an input field).
 */
public interface DialogListener {
    void onLeftBtnClick(String input);

    void onRightBtnClick(String input);

    void onBottomBtnClick(String input);

    /**
     * A listener that does nothing; override the buttons of interest.
     */
    class DialogClickAdapter implements DialogListener {
        @Override
        public void onLeftBtnClick(String input) {
        }

        @Override
        public void onRightBtnClick(String input) {
        }

        @Override
        public void onBottomBtnClick(String input) {
        }
    }
}
