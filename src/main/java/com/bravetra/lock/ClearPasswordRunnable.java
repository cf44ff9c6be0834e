/*
 * On the UI thread, puts the password-setting screen back to step 0, clears the typed digits and
 * refreshes the step display. Nothing happens if the input holder is null.
 */
package com.bravetra.lock;

class ClearPasswordRunnable implements Runnable {
	final ClearPasswordTimerTask task;
	ClearPasswordRunnable(ClearPasswordTimerTask task) {
		this.task = task;
	}
	@Override
	public void run() {
		if (task.activity.inputHolder != null) {
			task.activity.step = 0;
			task.activity.inputHolder.passwordEditor.getEditableText().clear();
			task.activity.updateStep();
		}
	}
}
