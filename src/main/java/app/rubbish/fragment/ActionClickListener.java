/*
 * Runs a click on one of several behaviours, chosen by the integer action code given at
 * construction, and casts the stored target to the type that code expects. Codes 0 and 1 close an
 * activity, 2 selects a bottom navigation tab and 3 toggles a calendar picker's selection mode.
 * Code 4 posts dialog button messages, 5 runs a click action, and any other code collapses the
 * toolbar's expanded action view.
 */
package app.rubbish.fragment;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import actions.ClickAction;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationTab;
import com.zalnotor.rubbish.ui.PrivacyPolicyActivity;
import com.zalnotor.rubbish.ui.TermsActivity;
import com.zalnotor.rubbish.R;

import compat.DialogController;

import menus.MenuEntry;

import toolbar.ExpandedItemPresenter;

public final class ActionClickListener implements View.OnClickListener {
	public final int action;
	public final Object target;

	public ActionClickListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// The target must match the cast for its action code; a mismatched pair throws
		// ClassCastException on the first click.
		switch (action) {
			case 0 -> ((PrivacyPolicyActivity) target).finish();
			case 1 -> ((TermsActivity) target).finish();
			case 2 -> {
				// The clicked view is cast to the tab itself, and the tab's stored position picks
				// the tab to select.
				int position = ((BottomNavigationTab) view).mPosition;
				((BottomNavigationBar) target).selectTabInternal(position, false, true, false);
			}
			case 3 -> {
				com.google.android.material.datepicker.MaterialCalendar calendarPicker = (com.google.android.material.datepicker.MaterialCalendar) target;
				int messageId;
				int mode = calendarPicker.calendarSelector;

				// Mode 2 switches to selector 1 and announces the day string, and mode 1 switches
				// to selector 2 and announces the year string. Any other mode returns with no
				// change and no announcement.
				if (mode == 2) {
					calendarPicker.setSelector(1);
					view = calendarPicker.dayFrame;
					messageId = R.string.calendar_day_selection;
				} else if (mode == 1) {
					calendarPicker.setSelector(2);
					view = calendarPicker.yearFrame;
					messageId = R.string.calendar_year_selection;
				} else {
					return;
				}

				String announcement = calendarPicker.getString(messageId);
				view.announceForAccessibility(announcement);
			}
			case 4 -> {
				DialogController controller = (DialogController) target;
				Message msg;

				// The first button's message is copied before sending, so the stored one stays
				// available for later clicks. Other buttons send no message at this step.
				if (view == controller.firstButton && (msg = controller.firstButtonMessage) != null) {
					msg = Message.obtain(msg);
				} else {
					msg = null;
				}

				if (msg != null) {
					msg.sendToTarget();
				}

				// Every click on this path then posts what=1 with the dialog to the controller's
				// handler, whichever button was pressed.
				controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
			}
			case 5 -> ((ClickAction) target).perform();
			default -> {
				MenuEntry item = null;
				ExpandedItemPresenter presenter = ((Toolbar) target).mExpandedMenuPresenter;

				if (presenter != null) {
					item = presenter.currentItem;
				}

				if (item != null) {
					item.collapseActionView();
				}
			}
		}
	}
}
