/*
 * Swallows the Back key for a dialog: returning true for KEYCODE_BACK consumes it, so Back never
 * closes the dialog, while other keys pass on.
 */
package app.web;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CancelKeyListener implements DialogInterface.OnKeyListener {

	@Override
	public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
		return keyCode == KeyEvent.KEYCODE_BACK;
	}

}
