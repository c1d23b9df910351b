/*
 * Dialog callback that only stores the home fragment and the policy dialog it was created for,
 * with no behaviour of its own.
 */
package app.rubbish.fragment;

import dialogs.DialogCallback;
import dialogs.PolicyDialog;

public final class PolicyDialogCallback implements DialogCallback {
	public final HomeFragment owner;
	public final PolicyDialog dialog;

	public PolicyDialogCallback(HomeFragment owner, PolicyDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
}
