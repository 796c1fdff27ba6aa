package app.common.util.support.panel;

/**
 * A panel that gives way to the soft keyboard: the root layout hides it while the keyboard shows
 * and shows it again when the keyboard leaves.
 */
public interface ViewClickListener {

    void handleShow();

    void handleHide();

    boolean isKeyboardShowing();

    boolean isVisible();
}
