// Stand-in for androidx.appcompat.widget.Toolbar: a platform Toolbar with its expanded-item presenter.
package androidx.appcompat.widget;

import android.content.Context;

import toolbar.ExpandedItemPresenter;

/**
 * Extends the platform Toolbar, whereas the androidx Toolbar extends ViewGroup directly.
 */
public class Toolbar extends android.widget.Toolbar {
    public ExpandedItemPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
