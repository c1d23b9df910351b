/*
 * A single action with no arguments and no result, carried out by perform().
 */
package actions;

public interface ClickAction {
    void perform();
}
