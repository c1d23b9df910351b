/*
 * currentItem stays null while no toolbar action view is expanded.
 */
package toolbar;

import menus.MenuEntry;

/**
 * Keeps the toolbar's menu item whose action view is expanded, if any.
 */
public class ExpandedItemPresenter {
    public MenuEntry currentItem;
}
