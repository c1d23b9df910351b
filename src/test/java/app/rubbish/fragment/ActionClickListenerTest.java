/*
 * Checks ActionClickListener against two targets. With kind 3 it flips a MaterialCalendar between
 * day and year selection. With kinds 6 and 9 it collapses a Toolbar's expanded menu item.
 */
package app.rubbish.fragment;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.MaterialCalendar;
import com.zalnotor.rubbish.R;

import base.BaseActivity;

import fragment.TransactionRecord;

import menus.MenuEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import toolbar.ExpandedItemPresenter;

@RunWith(RobolectricTestRunner.class)
public class ActionClickListenerTest {

    /** A frame that keeps what it announced. */
    static final class Frame extends View {
        /**
         * Null until announceForAccessibility runs; the test resets it to null to detect a missing
         * announcement.
         */
        CharSequence announced;

        Frame(Context context) {
            super(context);
        }

        @Override
        public void announceForAccessibility(CharSequence text) {
            announced = text;
        }
    }

    @Test
    public void calendarTogglesBetweenDayAndYear() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MaterialCalendar calendar = new MaterialCalendar();
        // Adds the calendar through the registry first, which attaches it to the activity, since
        // execute sets fragment.activity on OP_ADD.
        new TransactionRecord(activity.fragmentController.host.registry)
                .add(android.R.id.content, calendar, "calendar", TransactionRecord.OP_ADD).commit(false);
        Frame day = new Frame(activity);
        Frame year = new Frame(activity);
        calendar.dayFrame = day;
        calendar.yearFrame = year;
        // Trace: selector 2 goes to 1 with the day frame shown and announced, then 1 goes back to
        // 2 with the year frame shown and announced.
        calendar.calendarSelector = 2;
        ActionClickListener listener = new ActionClickListener(3, calendar);

        // A null view is enough here, as the target comes from the constructor.
        listener.onClick(null);
        assertEquals(1, calendar.calendarSelector);
        assertEquals(View.VISIBLE, day.getVisibility());
        assertEquals(View.GONE, year.getVisibility());
        assertEquals(activity.getString(R.string.calendar_day_selection), day.announced);

        listener.onClick(null);
        assertEquals(2, calendar.calendarSelector);
        assertEquals(View.GONE, day.getVisibility());
        assertEquals(View.VISIBLE, year.getVisibility());
        assertEquals(activity.getString(R.string.calendar_year_selection), year.announced);

        // Any other selector is left as it is, without announcing.
        calendar.calendarSelector = 0;
        year.announced = null;
        listener.onClick(null);
        assertEquals(0, calendar.calendarSelector);
        assertNull(year.announced);
    }

    @Test
    public void toolbarCollapsesTheExpandedItemIfAny() {
        Context context = RuntimeEnvironment.getApplication();
        Toolbar toolbar = new Toolbar(context);
        // No presenter, then a presenter without an item: nothing to collapse.
        new ActionClickListener(6, toolbar).onClick(null);
        toolbar.mExpandedMenuPresenter = new ExpandedItemPresenter();
        new ActionClickListener(6, toolbar).onClick(null);

        MenuEntry item = new MenuEntry();
        item.expanded = true;
        item.actionView = new View(context);
        toolbar.mExpandedMenuPresenter.currentItem = item;
        // Kind 9 must collapse like kind 6: the item ends unexpanded with its action view GONE.
        new ActionClickListener(9, toolbar).onClick(null);
        assertFalse(item.expanded);
        assertEquals(View.GONE, item.actionView.getVisibility());
    }
}
