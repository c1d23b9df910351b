/*
 * Holds the rate dialog's options; the neutral button is shown unless this flag is turned off.
 */
package rate;

/**
 * Options of the rate dialog.
 */
public final class RateDialogConfig {
    public boolean showNeutralButton = true;
}
