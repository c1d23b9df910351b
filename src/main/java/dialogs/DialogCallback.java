package dialogs;

/**
 * Marks what a policy dialog was shown for; the dialog calls nothing on it.
 */
public interface DialogCallback {
}
