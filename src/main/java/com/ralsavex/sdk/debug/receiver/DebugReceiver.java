/*
 * A broadcast receiver that acts on the data URI of each incoming intent and drops repeats that
 * arrive within 500 ms. The URI scheme chooses the action: show a full-screen overlay with the SDK
 * config, turn SDK logging on or off depending on the host, or start APCoreDebugActivity. Before
 * the overlay is shown, overlay permission is checked; without it, the permission screen is opened
 * instead. The context from the latest handled broadcast is kept in a field that the overlay code
 * and the static accessors read, so it must be set before any of them run. Clicks on the overlay's
 * buttons and text are passed to JniLib1747035603.cV.
 */
package com.ralsavex.sdk.debug.receiver;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsavex.sdk.core.utils.ConfigInfo;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.IdentifierGetter;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.core.utils.config.APConfigManager;
import com.ralsavex.sdk.debug.activity.APCoreDebugActivity;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

public class DebugReceiver extends BroadcastReceiver {

	private static final String LOG_TAG = StringDecoder.decode(new byte[] {},
			new byte[] {});
	/**
	 * Set on each broadcast that passes the 500 ms check, and null until then.
	 */
	private Context context;
	/**
	 * The time in ms of the last broadcast that was acted on. It is static, so the 500 ms window
	 * is shared by every instance of the receiver.
	 */
	public static long lastReceiveTime = 0;

	/**
	 * Gives package code the stored context, which is null if no broadcast has been handled yet.
	 */
	static Context access$34400(DebugReceiver receiver) {
		return receiver.context;
	}

	@Override
	public void onReceive(final Context context, Intent intent) {
		// 忽略 500 毫秒内重复收到的广播，避免浮框弹出两次
		long newClickTime = System.currentTimeMillis();
		// Acts when at least 500 ms have passed, or when the clock reads earlier than the stored
		// time, so setting the clock back cannot block broadcasts. For example, with a stored time
		// of 1000, a broadcast at 1300 is dropped, while one at 1500 or at 800 is handled.
		if (newClickTime < lastReceiveTime
				|| newClickTime - lastReceiveTime >= 500) {
			// The time is stored before the URI is checked, so a broadcast with no usable data
			// still starts a new 500 ms window.
			lastReceiveTime = newClickTime;
			Log.i(LOG_TAG, StringDecoder.decode(new byte[] {},
					new byte[] {}) + intent.getData());
			this.context = context;
			Uri uri = intent.getData();
			// Only a missing URI or scheme ends the method. A null host is allowed, because it is
			// only passed to equals and setText.
			if ((uri == null) || (uri.getScheme() == null)) {
				return;
			}
			String host = uri.getHost();
			String sence = uri.getScheme();
			// The three scheme checks are separate ifs, not else-if, so a scheme that matches more
			// than one decoded string runs each matching action in order.
			if (sence.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {

				// Without overlay permission, addView would fail. A toast is shown and an intent
				// whose URI ends with this app's package name is started instead. The overlay is
				// not shown for this broadcast, so another broadcast is needed once permission is
				// granted.
				if (!Settings.canDrawOverlays(this.context)) {
					Toast.makeText(
							this.context,
							StringDecoder.decode(new byte[] {},
									new byte[] {}),
							Toast.LENGTH_SHORT).show();
					Intent intent1 = new Intent(
							StringDecoder.decode(new byte[] {}, new byte[] {}),
							Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {})
									+ this.context.getPackageName()));
					CoreUtils.startActivity(this.context, intent1);
				} else {
					showOverlayWindow(host);
				}

			}
			if (sence.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				// Logging turns on only when the host equals the decoded string. Any other host,
				// including null, turns it off.
				if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(host)) {
					LogUtils.logSwitch(true);
				} else {
					LogUtils.logSwitch(false);
				}
			}
			if (sence.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				Intent intent1 = new Intent(this.context,
						APCoreDebugActivity.class);
				CoreUtils.startActivity(this.context, intent1);
			}
		}
	}

	/**
	 * Runs the same dispatch as onReceive but without the 500 ms check, so every call acts.
	 */
	private void handleIntent(Context context, Intent intent) {
		Log.i(LOG_TAG,

		StringDecoder.decode(new byte[] {}, new byte[] {}) + intent.getData());
		// The context is stored first, because showOverlayWindow reads the field rather than
		// taking it as a parameter.
		this.context = context;
		Uri uri = intent.getData();
		if ((uri == null) || (uri.getScheme() == null)) {
			return;
		}
		String host = uri.getHost();
		String sence = uri.getScheme();
		if (sence.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			if (!Settings.canDrawOverlays(this.context)) {
				Toast.makeText(
						this.context,
						StringDecoder.decode(new byte[] {},
								new byte[] {}),
						Toast.LENGTH_SHORT).show();
				Intent intent1 = new Intent(
						StringDecoder.decode(new byte[] {}, new byte[] {}),
						Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {})
								+ this.context.getPackageName()));
				CoreUtils.startActivity(this.context, intent1);
			} else {
				showOverlayWindow(host);
			}

		}
		if (sence.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(host)) {
				LogUtils.logSwitch(true);
			} else {
				LogUtils.logSwitch(false);
			}
		}
		if (sence.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			Intent intent1 = new Intent(this.context, APCoreDebugActivity.class);
			CoreUtils.startActivity(this.context, intent1);
		}
	}

	/**
	 * Reads the stored context field, so a prior onReceive or handleIntent must have set it. It
	 * uses the same permission branch as the dispatch methods.
	 */
	private void showOverlayOrRequestPermission(String host) {
		if (!Settings.canDrawOverlays(context)) {
			Toast.makeText(
					context,
					StringDecoder.decode(new byte[] {}, new byte[] {}), Toast.LENGTH_SHORT)
					.show();
			Intent intent1 = new Intent(
					StringDecoder.decode(new byte[] {},
							new byte[] {}),
					Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {})
							+ context.getPackageName()));
			CoreUtils.startActivity(context, intent1);
		} else {
			showOverlayWindow(host);
		}
	}

	/**
	 * Inflates a layout found by name through IdentifierGetter and fills the title with the host
	 * and the log text with the config. It then sets up three click listeners and adds the view as
	 * a full-screen application overlay. Callers must have checked Settings.canDrawOverlays first,
	 * or addView throws.
	 */
	private void showOverlayWindow(final String host) {

		final WindowManager windowManager = (WindowManager) this.context
				.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
		// Inflated with a null parent, so its size comes only from the window params set below.
		final View LayoutFileView = View

				.inflate(
						context,

						IdentifierGetter
								.getLayoutIdentifier(
										context,

										StringDecoder.decode(new byte[] {}, new byte[] {})),
						null);
		final Button closeButton = (Button) LayoutFileView
				.findViewById(IdentifierGetter
						.getIDIdentifier(
								this.context,

								StringDecoder.decode(new byte[] {},
										new byte[] {})));

		final Button copyButton = (Button) LayoutFileView
				.findViewById(IdentifierGetter
						.getIDIdentifier(
								this.context,

								StringDecoder.decode(new byte[] {},
										new byte[] {})));

		final TextView logText = (TextView) LayoutFileView
				.findViewById(IdentifierGetter
						.getIDIdentifier(
								this.context,

								StringDecoder.decode(new byte[] {},
										new byte[] {})));

		final TextView title = (TextView) LayoutFileView
				.findViewById(IdentifierGetter
						.getIDIdentifier(
								this.context,

								StringDecoder.decode(new byte[] {},
										new byte[] {})));

		title.setText(host);

		final ConfigInfo config = APConfigManager.getInstance()
				.getConfigInfo();
		// A valid config is shown through its toString. Otherwise the host is placed between two
		// decoded strings to form the message.
		if (config.isValid()) {
			logText.setText(config.toString());
		} else {
			logText.setText(StringDecoder.decode(new byte[] {}, new byte[] {})
					+ host + StringDecoder.decode(new byte[] {}, new byte[] {}));

		}

		// 点击事件由本地库实现
		closeButton.setOnClickListener(new View.OnClickListener() {
			{
				// The instance initializer runs once, when the listener is created, and passes the
				// listener, the receiver, the window manager and the overlay view in one array.
				// onClick later passes only the clicked view.
				Object[] objs = new Object[5];
				objs[0] = this;
				objs[1] = DebugReceiver.this;
				objs[2] = windowManager;
				objs[3] = LayoutFileView;
				objs[4] = 3882;
				JniLib1747035603.cV(objs);
			}

			@Override
			public final void onClick(View view) {
				JniLib1747035603.cV(this, view, 3881);
			}
		});

		copyButton.setOnClickListener(new View.OnClickListener() {
			{
				// Also passes host and config, the same pair that access$34500 takes.
				JniLib1747035603.cV(this, DebugReceiver.this, host, config, windowManager, LayoutFileView, 3884);
			}

			@Override
			public final void onClick(View view) {
				JniLib1747035603.cV(this, view, 3883);
			}
		});

		logText.setOnClickListener(new View.OnClickListener() {
			{
				Object[] objs = new Object[5];
				objs[0] = this;
				objs[1] = DebugReceiver.this;
				objs[2] = host;
				objs[3] = config;
				objs[4] = 3886;
				JniLib1747035603.cV(objs);
			}

			@Override
			public final void onClick(View view) {
				JniLib1747035603.cV(this, view, 3885);
			}
		});

		// MATCH_PARENT in both directions makes the overlay cover the screen.
		// TYPE_APPLICATION_OVERLAY requires API 26 or later as well as the overlay permission
		// checked earlier.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;

		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

		windowManager.addView(LayoutFileView, params);
	}

	/**
	 * Copies the config data as plain text and uses the host as the clip label. It needs the
	 * stored context to be set and config.getData() to be non-null, or a NullPointerException is
	 * thrown.
	 */
	static void access$34500(DebugReceiver receiver, String host, ConfigInfo config) {
		((ClipboardManager) receiver.context.getSystemService(StringDecoder.decode(new byte[] {},
				new byte[] {}))).setPrimaryClip(ClipData.newPlainText(host, config.getData().toString()));
	}

	/**
	 * Passes this receiver and a fixed number to JniLib1747035603.cV.
	 */
	private void showDebugActivity() {

		JniLib1747035603.cV(this, 3887);
	}

	/**
	 * Static, so only the message and a fixed number are passed.
	 */
	private static void logMessage(String message) {
		JniLib1747035603.cV(message, 3888);
	}

	/**
	 * Passes the receiver, the id and the config with a fixed number.
	 */
	private void showDetails(String id, ConfigInfo config) {
		JniLib1747035603.cV(this, id, config, 3889);
	}
}
