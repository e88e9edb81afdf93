package app.web;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ks.adapter.DispatchRunnable;

import com.contrarywind.view.WheelView;

/**
 * For a {@link DialogHost}, turns any dispatched message into dismissing its loading dialog on the UI
 * thread, if the host activity is still there. For a {@link WheelView}, handles its redraw and scroll
 * messages.
 *
 * @see DialogHost
 */
public final class UiHandler extends Handler {
	public final int kind;
	public final Object owner;

	/**
	 * No looper is given, so this handler binds to the looper of the thread that creates it.
	 */
	public UiHandler(WheelView wheelView) {
		super();
		this.kind = 1;
		this.owner = wheelView;
	}

	public UiHandler(DialogHost dialogHost, Looper looper) {
		super(looper);
		this.kind = 0;
		this.owner = dialogHost;
	}

	/**
	 * Every message to a dialog host dismisses the dialog, whatever its what value, and this
	 * happens before handleMessage would run.
	 */
	@Override
	public final void dispatchMessage(Message message) {
		int i = this.kind;
		Object obj = this.owner;
		switch (i) {
			case 0:
				DialogHost dialogHost = (DialogHost) obj;
				Activity activity = dialogHost.activity;
				if (activity != null) {
					// Dismissal is posted to the activity's UI thread because the dialog has to be
					// touched there.
					activity.runOnUiThread(new DialogTask(dialogHost, 1));
					return;
				}
				return;
			default:
				super.dispatchMessage(message);
				return;
		}
	}

	@Override
	public final void handleMessage(Message message) {
		switch (this.kind) {
			case 1:
				WheelView wheelView = (WheelView) this.owner;
				int what = message.what;
				if (what == 1000) {
					wheelView.invalidate();
					return;
				} else if (what == 2000) {
					wheelView.f(2);
					return;
				} else if (what != 3000) {
					return;
				} else {
					if (wheelView.e != null) {
						// A 3000 message acts only when e is set, and then only after a 200 ms
						// delay.
						wheelView.postDelayed(new DispatchRunnable(wheelView, 12), 200L);
						return;
					}
					return;
				}
			default:
				super.handleMessage(message);
				return;
		}
	}
}
