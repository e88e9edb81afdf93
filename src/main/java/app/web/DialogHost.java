package app.web;

import android.app.Activity;
import android.os.Looper;

/**
 * Holds the loading dialog of an activity; once shown, the dialog is dismissed through
 * {@link #handler} after ten seconds at the latest.
 */
public final class DialogHost {

	public final Activity activity;
	public final String url;

	/**
	 * The handler runs on the main looper, so the timed dismissal fires even if the host is built
	 * on another thread.
	 */
	public final UiHandler handler = new UiHandler(this, Looper.getMainLooper());

	public LoadingDialog dialog;

	public DialogHost(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

}
