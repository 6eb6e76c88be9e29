/*
 * Reacts to form visibility callbacks. When shown, it refreshes the DialogHost if that host
 * reports it is showing. When hidden, it tears down the dialog and the form view and posts
 * follow-up tasks to the UI thread. Construction marks the host attached and registers the
 * controller in LifecycleTracker's listener list.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.Activity;

import com.raltevo.android.vhbuildertools.dialog.SurveyDialog;
import com.medallia.digital.mobilesdk.g;

import java.util.ArrayList;

public final class SurveyDialogController implements FormStateDelegate {
	//region Properties

	public final ActionResult theme = ActionResult.light;

	public g formView;
	public SurveyDialog dialog;

	public final DialogHost formState = new DialogHost();

	//endregion

	//region Constructors

	private SurveyDialogController() {
		formState.attached = true;
		ArrayList listeners = LifecycleTracker.getInstance().listeners;
		// The listener list may be null, and registration is then skipped.
		if (listeners != null) {
			listeners.add(this);
		}
	}

	//endregion

	//region FormStateDelegate Implementation

	@Override
	public final void onShown() {
		if (formState.isShowing()) {
			formState.refresh();
		}
	}

	@Override
	public final void onHidden() {
		// Teardown is skipped while dismissal is suppressed or while either named form activity is
		// active.
		if (LifecycleTracker.getInstance().dismissSuppressed
				|| LifecycleTracker.getInstance().isActivityActive("com.medallia.digital.mobilesdk.MedalliaFullFormActivity")
				|| LifecycleTracker.getInstance().isActivityActive("com.medallia.digital.mobilesdk.MedalliaModalFormActivity"))
			return;

		if (!formState.isShowing()) return;

		if (dialog != null) {
			dialog.dismiss();
			// Clearing the field before posting makes a repeated onHidden skip this branch.
			dialog = null;

			Runnable runnable = new SessionRetryTask(this);
			// The base context is cast to Activity. If it is not one, the exception is caught and
			// only logged, so the task is not posted.
			try {
				((Activity) AppContextHolder.getInstance().contextWrapper.getBaseContext()).runOnUiThread(runnable);
			} catch (Exception e) {
				Logger2.e(e.getMessage());
			}

		}
		if (formView != null) {
			formView.e();
			formView = null;

			Runnable runnable = new FormViewRemovalTask(this);
			try {
				((Activity) AppContextHolder.getInstance().contextWrapper.getBaseContext()).runOnUiThread(runnable);
			} catch (Exception e) {
				Logger2.e(e.getMessage());
			}

		}
	}


	//endregion
}
