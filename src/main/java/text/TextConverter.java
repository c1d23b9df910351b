/*
 * Identity conversion: convert returns the very string it is given, null included.
 */
package text;

/**
 * Turns an array entry into the text shown. The arrays hold plain text, so it is shown as it is.
 */
public final class TextConverter {
    private TextConverter() {
    }

    public static String convert(String entry) {
        return entry;
    }
}
