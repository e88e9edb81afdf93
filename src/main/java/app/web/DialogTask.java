/*
 * Shows or dismisses a DialogHost's loading dialog, and is meant to run on the UI thread. Showing
 * creates the dialog once and arms a timeout message that the host's handler turns into a dismiss
 * task.
 */
package app.web;

import android.app.Dialog;

import app.security.SdkUtils;

/** @see DialogHost */
public final class DialogTask implements Runnable {
	/** 0 shows the loading dialog, any other value dismisses it. */
	public final int kind;
	public final DialogHost owner;

	public DialogTask(DialogHost dialogHost, int kind) {
		this.kind = kind;
		this.owner = dialogHost;
	}

	@Override
	public final void run() {
		int i = this.kind;
		DialogHost dialogHost = this.owner;
		switch (i) {
			case 0:
				if (dialogHost.dialog == null) {
					dialogHost.dialog = new LoadingDialog(dialogHost, dialogHost.activity);
					dialogHost.dialog.setCancelable(false);
				}
				try {
					if (!dialogHost.dialog.isShowing()) {
						dialogHost.dialog.show();
						// The timeout is armed only when the dialog goes from hidden to shown, so
						// repeated show tasks do not stack timeouts.
						dialogHost.handler.sendEmptyMessageDelayed(1, 10000L);
					}
					return;
				} catch (Exception e) {
					SdkUtils.printStackTrace(e);
					return;
				}
			default:
				Dialog loadingDialog = dialogHost.dialog;
				if (loadingDialog != null && loadingDialog.isShowing()) {
					try {
						// Drops the pending timeout so it cannot dismiss a later showing of the
						// dialog.
						dialogHost.handler.removeMessages(1);
						dialogHost.dialog.dismiss();
					} catch (Exception e2) {
						SdkUtils.printStackTrace(e2);
					}
				}
		}
	}
}
