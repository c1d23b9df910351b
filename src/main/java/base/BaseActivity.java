/*
 * Adds nothing to appcompat.BaseActivity; the splash, category and terms screens extend it.
 */
package base;

public class BaseActivity extends appcompat.BaseActivity {
}
