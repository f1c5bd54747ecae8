/*
 * Shows a full-screen lock screen as a system overlay window and removes it once the user passes
 * whichever check the preferences select. onCreate disables the keyguard, inflates the layout into
 * wrapperView, fills a two-page WallpaperViewPager through my_adapter and then adds wrapperView
 * through the WindowManager. Page 1, shown first, is a clock page with an optional voice unlock;
 * page 0 is a PIN keypad or a pattern grid, chosen by the "pass_type" preference. Each successful
 * path vibrates, plays a sound, removes wrapperView and finishes. Two AsyncTasks reset the display
 * about one second after a failed attempt, and a broadcast carrying a ringing call state also
 * removes the overlay.
 */
package com.dortezo.mountainslockscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortezo.mountainslockscreen.utill.WallpaperViewPager;
import com.dortezo.mountainslockscreen.utill.CircleRippleLayout;
import com.dortezo.mountainslockscreen.utill.EmojiUtils;
import com.dortezo.mountainslockscreen.utill.LockPatternUtils;
import com.dortezo.mountainslockscreen.utill.LockPatternView;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The PIN fields below are filled only when pinLock builds page 0, so kick and the delete button
 * depend on that page having been instantiated first.
 */
public class LockActivity extends Activity {

	/**
	 * These are the application-context WindowManager and the root view it hosts; every unlock
	 * path calls removeView on this pair before finishing, and onDestroy tries the removal again.
	 */
	private WindowManager winMan;
	private RelativeLayout wrapperView;
	private SharedPreferences pref;

	private Animation scale;
	private Animation shake;
	private Vibrator vib;

	/**
	 * Holds the PIN from the "pass_pin" preference. The default "0" has length 1, so it can never
	 * equal a four-character entry, and onCreate then turns the "pinlock" preference off.
	 */
	private String userPin = "0";
	/**
	 * Grows one digit per key press up to four characters; the delete button trims it and
	 * LockKeyPadOperation clears it.
	 */
	private String userEntered; // holder for the user's entered PIN

	/**
	 * Holds the four dot views on the keypad page, which are filled in pinLock; index n shows the
	 * (n+1)th entered digit as the pressed key's image.
	 */
	private ImageView[] pinBoxArray;
	private ImageView button0;
	private ImageView button1;
	private ImageView button2;
	private ImageView button3;
	private ImageView button4;
	private ImageView button5;
	private ImageView button6;
	private ImageView button7;
	private ImageView button8;
	private ImageView button9;

	private CircleRippleLayout buttonDelete;
	private TextView statusView;
	/**
	 * Set after a wrong four-digit PIN so that kick and the delete button ignore presses until
	 * LockKeyPadOperation clears the entry about one second later.
	 */
	private boolean keyPadLockedFlag = false;
	private WallpaperViewPager pager;

	private Typeface typeface;
	private LinearLayout pinLayout;
	private LockPatternView lockPatternView;
	private TextView error;
	private ShimmerTextView shimmerText;
	private Shimmer shimmer;
	// The clock page's refresh thread and recognizer; both end in onDestroy.
	private Thread clockThread;
	private SpeechRecognizer mSpeechRecognizer;

	/**
	 * Handles the app's own "broadCastName" action and reads the int extra "call_state". Only the
	 * ringing state acts: it drops the overlay and finishes, so the overlay no longer covers the
	 * screen during the call. Idle and off-hook do nothing.
	 */
	BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			switch (intent.getExtras().getInt("call_state")) {
			case TelephonyManager.CALL_STATE_IDLE:
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				break;
			case TelephonyManager.CALL_STATE_RINGING:
				winMan.removeView(wrapperView);
				// finishAndRemoveTask also removes the task from the recents list; before Lollipop
				// only finish is available.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)finishAndRemoveTask();
				else finish();
			}
		}
	};

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
	}

	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Activity.KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock lock = keyguardManager.newKeyguardLock("keyguard");
		// The deprecated KeyguardLock API keeps the system keyguard from showing while this screen
		// is in use.
		lock.disableKeyguard();

		// Inflating into a bare RelativeLayout gives a root that can be handed to
		// WindowManager.addView instead of being set as the activity content.
		wrapperView = new RelativeLayout(getBaseContext());
		View.inflate(this, R.layout.main, wrapperView);
		wrapperView.getRootView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN);
		WindowManager.LayoutParams params = null;
		// From Android O, apps may use only TYPE_APPLICATION_OVERLAY for overlays; older releases
		// use TYPE_SYSTEM_ERROR. Both branches share the flags that show the window over the
		// keyguard, full screen, with a translucent pixel format.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			params = new WindowManager.LayoutParams(
					WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
					WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
							| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
							| WindowManager.LayoutParams.FLAG_FULLSCREEN
							| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
					PixelFormat.TRANSLUCENT);
		else params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_FULLSCREEN
						| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				PixelFormat.TRANSLUCENT);
		winMan = (WindowManager) getApplicationContext().getSystemService(
				Context.WINDOW_SERVICE);

		// The same params are applied to the activity's own window and are later passed to addView
		// for the overlay.
		getWindow().setAttributes(params);
		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		SharedPreferences.Editor editor = pref.edit();

		pager = (WallpaperViewPager) wrapperView.findViewById(R.id.pager);

		pager.set_max_pages(2);

		// A stored "bg" value of 31 selects the transparent drawable; any other stored value, or
		// the a1 default, is passed straight to setBackgroundAsset as a drawable resource.
		if (pref.getInt("bg", R.drawable.a1) == 31)
			pager.setBackgroundAsset(R.drawable.transparent);
		else
			pager.setBackgroundAsset(pref.getInt("bg", R.drawable.a1));

		// Button Animation
		scale = AnimationUtils.loadAnimation(this, R.anim.anim_larger);

		shake = AnimationUtils.loadAnimation(this, R.anim.shake);

		// Vibration Setup
		vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		// The user's entered pin
		userEntered = "";
		// The ImageViews that present the PIN boxes
		pinBoxArray = new ImageView[4];
		// PIN number from preferences, stored as a String
		userPin = pref.getString("pass_pin", "0");

		// A stored PIN that is not exactly four characters long, including the "0" default, cannot
		// be matched by the four-key entry in kick, so "pinlock" is switched off; commit writes
		// synchronously.
		if (userPin.length() != 4) {
			editor.putBoolean("pinlock", false);
			editor.commit();
		}

		shimmer = new Shimmer();

		typeface = ResourcesCompat.getFont(this.getApplicationContext(),R.font.a);
		pager.setAdapter(new my_adapter());
		// Page 1 is the clock page, so the screen opens on it and the lock page sits to its left.
		pager.setCurrentItem(1);
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				if (position == 0
						&& pref.getInt("pass_type", 0) == 2)
					pager.setPagingEnabled(false);

				if (pref.getInt("pass_type", 0) == 0 && position == 0) {
					if (pref.getBoolean("vib", true)) {
						Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
						vibrator.vibrate(200);
					}
					if (pref.getBoolean("sound", true)) {
						try {
							// The player releases itself on completion. An IllegalStateException
							// is only printed, and the unlock still goes ahead.
							MediaPlayer mp = MediaPlayer.create(getBaseContext(),
									R.raw.a);
							mp.start();
							mp.setOnCompletionListener(MediaPlayer::release);
						} catch (IllegalStateException e) {
							e.printStackTrace();
						}
					}
					winMan.removeView(wrapperView);
					finish();
				}
			}
		});

		// RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent by the app itself.
		ContextCompat.registerReceiver(this, broadcastReceiver,
				new IntentFilter("broadCastName"),
				ContextCompat.RECEIVER_NOT_EXPORTED);

		// The overlay is added last, after the receiver is registered and the pager is set up.
		winMan.addView(wrapperView, params);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Handles one keypad press on button p. Each press vibrates for 20 ms when "vib" is on, even
	 * while the keypad is locked, but digits are taken only while keyPadLockedFlag is false.
	 */
	public void kick(View v, ImageView p) {

		if (pref.getBoolean("vib", true))
			vib.vibrate(20);

		if (keyPadLockedFlag == false) {

			p.startAnimation(scale);

			String kp = null;

			// The view id picks the digit, so what a key types depends on which button was tapped,
			// not on the emoji pack image it shows.
			if (p.getId() == R.id.imgEmoji0)
				kp = "0";
			else if (p.getId() == R.id.imgEmoji1)
				kp = "1";
			else if (p.getId() == R.id.imgEmoji2)
				kp = "2";
			else if (p.getId() == R.id.imgEmoji3)
				kp = "3";
			else if (p.getId() == R.id.imgEmoji4)
				kp = "4";
			else if (p.getId() == R.id.imgEmoji5)
				kp = "5";
			else if (p.getId() == R.id.imgEmoji6)
				kp = "6";
			else if (p.getId() == R.id.imgEmoji7)
				kp = "7";
			else if (p.getId() == R.id.imgEmoji8)
				kp = "8";
			else if (p.getId() == R.id.imgEmoji9)
				kp = "9";

			// For example, with "12" already entered, pressing imgEmoji3 gives "123" and copies
			// that button's bitmap into pinBoxArray[2]; the fourth key then triggers the
			// comparison.
			if (userEntered.length() < 4) {
				userEntered += kp;
				// The box shows the pressed button's own bitmap instead of a plain dot, so the
				// filled boxes mirror the chosen emoji.
				Bitmap bmm = ((BitmapDrawable) p.getDrawable())
						.getBitmap();
				pinBoxArray[userEntered.length() - 1].setImageBitmap(bmm);
				pinBoxArray[userEntered.length() - 1].startAnimation(scale);

				if (userEntered.length() == 4) {

					// An exact match, such as "1234" entered against a stored "1234", unlocks with
					// vibration, sound, overlay removal and finish.
					if (userEntered.equals(userPin)) {
						if (pref.getBoolean("vib", true))
							vib.vibrate(200);
						if (pref.getBoolean("sound", true)) {
							try {
								MediaPlayer mp = MediaPlayer.create(
										getBaseContext(), R.raw.a);
								mp.start();
								mp.setOnCompletionListener(MediaPlayer::release);
							} catch (IllegalStateException e) {
								e.printStackTrace();
							}
						}
						winMan.removeView(wrapperView);
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)finishAndRemoveTask();
						else finish();
					} else {
						// On a miss the dots shake and a red message shows. The keypad then stays
						// locked until LockKeyPadOperation resets everything about one second
						// later.
						pinLayout.startAnimation(shake);
						statusView
								.setTextColor(Color.RED);
						statusView
								.setText(getString(R.string.wrong_pin));

						keyPadLockedFlag = true; // make sure user doesn't
													// press keys while we are
													// "thinking"
						Log.v("PinView",
								getString(R.string.wrong_pin));

						new LockKeyPadOperation().execute("");
					}
				}

			} else {
				// This branch runs when four digits are already held and the keypad is unlocked.
				// The boxes and message reset, and this key becomes the first digit of a new
				// entry, without the scale animation.
				pinBoxArray[0].setImageResource(R.drawable.empty_dot);
				pinBoxArray[1].setImageResource(R.drawable.empty_dot);
				pinBoxArray[2].setImageResource(R.drawable.empty_dot);
				pinBoxArray[3].setImageResource(R.drawable.empty_dot);
				userEntered = ""; // clear the entered PIN
				statusView.setText("");
				userEntered += kp;
				Log.v("PinView", "User entered=" + userEntered);
				Bitmap bmm = ((BitmapDrawable) p.getDrawable())
						.getBitmap();
				pinBoxArray[userEntered.length() - 1].setImageBitmap(bmm);

			}

		}
	}

	/**
	 * Builds the clock page: an optional mic button for voice unlock, the time, date and AM/PM
	 * texts, a shimmer label, and a background thread that refreshes the clock. Each call creates
	 * a new SpeechRecognizer and a new clockThread and stores them in the fields that onDestroy
	 * releases.
	 */
	public View slidelock(View v) {
		View myFragmentView = getLayoutInflater().inflate(
				R.layout.fragmenttab2, null);

		mSpeechRecognizer = SpeechRecognizer
				.createSpeechRecognizer(this);
		final Intent mSpeechRecognizerIntent = new Intent(
				RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

		final ImageView imgMic = (ImageView) myFragmentView
				.findViewById(R.id.imgMicLock);

		// The "voice_enable" preference defaults to false, which hides the mic.
		if (pref.getBoolean("voice_enable", false))
			imgMic.setVisibility(View.VISIBLE);
		else
			imgMic.setVisibility(View.GONE);

		imgMic.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Listening starts on touch down and stops on lift. Returning true consumes the
				// down event, so the later up event still reaches this listener.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					imgMic.setBackgroundResource(R.drawable.ic_mic_lock_button_press);
					mSpeechRecognizer
							.startListening(mSpeechRecognizerIntent);

				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					imgMic.setBackgroundResource(R.drawable.ic_mic_lock_button);
					mSpeechRecognizer.stopListening();
				}
				return true;
			}
		});

		mSpeechRecognizer.setRecognitionListener(new RecognitionListener() {
			@Override
			public void onBeginningOfSpeech() {
			}

			@Override
			public void onBufferReceived(byte[] buffer) {
			}

			@Override
			public void onEndOfSpeech() {
			}

			@Override
			public void onError(int error) {
				if (pref.getBoolean("vib", true))
					vib.vibrate(200);
				imgMic.setImageResource(R.drawable.mic_red);
				imgMic.startAnimation(shake);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						imgMic.setImageResource(R.drawable.mic_white);
					}
				}, 2000);
			}

			@Override
			public void onEvent(int eventType, Bundle params) {
			}

			@Override
			public void onPartialResults(Bundle partialResults) {
			}

			@Override
			public void onReadyForSpeech(Bundle params) {
			}

			@Override
			public void onResults(Bundle results) {
				// Only the top-ranked match is compared, exactly and case-sensitively, with the
				// "voice_pass" preference; a spoken "open" unlocks only if the stored phrase is
				// exactly "open".
				ArrayList<String> matches = results
						.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
				if (matches.get(0).equals(pref.getString("voice_pass", ""))) {
					if (pref.getBoolean("vib", true))
						vib.vibrate(200);
					if (pref.getBoolean("sound", true)) {
						try {
							MediaPlayer mp = MediaPlayer.create(
									getBaseContext(), R.raw.a);
							mp.start();
							mp.setOnCompletionListener(MediaPlayer::release);
						} catch (IllegalStateException e) {
							e.printStackTrace();
						}
					}
					winMan.removeView(wrapperView);
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)finishAndRemoveTask();
					else finish();
				} else {
					if (pref.getBoolean("vib", true))
						vib.vibrate(200);
					imgMic.setImageResource(R.drawable.mic_red);
					imgMic.startAnimation(shake);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							imgMic.setImageResource(R.drawable.mic_white);
						}
					}, 2000);
				}
			}

			@Override
			public void onRmsChanged(float rmsdB) {
			}
		});

		final TextView time = (TextView) myFragmentView
				.findViewById(R.id.textView1);

		final TextView date = (TextView) myFragmentView
				.findViewById(R.id.textView2);

		final TextView am_pm = (TextView) myFragmentView
				.findViewById(R.id.textView5);

		shimmerText = (ShimmerTextView) myFragmentView.findViewById(R.id.shimmer_tv);
		shimmerText.setTypeface(typeface);
		shimmer.start(shimmerText);

		DateFormat timeformat;
		DateFormat dataformat;
		DateFormat amPmFormat;

		// The first render happens here, so the page is filled before the refresh thread's first
		// tick 400 ms later.
		Date now = Calendar.getInstance().getTime();
		// The "format" preference selects 24-hour "HH:mm" with no AM/PM label; otherwise 12-hour
		// "hh:mm" plus the AM/PM marker.
		if (pref.getBoolean("format", false))
			timeformat = new SimpleDateFormat("HH:mm");
		else
			timeformat = new SimpleDateFormat("hh:mm");

		// The pattern gives a two-digit day, the short month name and a four-digit year in the
		// default locale.
		dataformat = new SimpleDateFormat("dd MMM, yyyy");

		final String dateString = dataformat.format(now);
		final String timeString = timeformat.format(now);
		// At 14:05 with "format" off, time shows 02:05 and am_pm shows the PM marker; with
		// "format" on, time shows 14:05 and am_pm is empty.
		amPmFormat = new SimpleDateFormat("a");
		final String am_pmString = amPmFormat.format(now);
		if (!pref.getBoolean("format", false))
			am_pm.setText(am_pmString);
		else
			am_pm.setText("");
		time.setText(timeString);
		date.setText(dateString);

		time.setTypeface(typeface);
		am_pm.setTypeface(typeface);
		date.setTypeface(typeface);

		// refresh the clock until onDestroy interrupts the thread
		clockThread = new Thread() {
			@Override
			public void run() {

				// The thread sleeps off the UI thread and posts each update through runOnUiThread,
				// which keeps view access on the main thread. The formats are rebuilt on every
				// tick, so a change to "format" shows within 400 ms.
				while (!isInterrupted()) {
					try {
						Thread.sleep(400);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {

								DateFormat timeformat;
								DateFormat dataformat;
								DateFormat amPmFormat;
								Date now = Calendar.getInstance().getTime();
								if (pref.getBoolean("format", false))
									timeformat = new SimpleDateFormat("HH:mm");
								else
									timeformat = new SimpleDateFormat("hh:mm");

								dataformat = new SimpleDateFormat("dd MMM, yyyy");
								final String dateString = dataformat.format(now);
								final String timeString = timeformat.format(now);
								amPmFormat = new SimpleDateFormat("a");
								final String am_pmString = amPmFormat.format(now);
								if (!pref.getBoolean("format", false))
									am_pm.setText(am_pmString);
								else
									am_pm.setText("");
								time.setText(timeString);
								date.setText(dateString);
							}
						});
					} catch (InterruptedException e) {
						// An interrupt during sleep clears the interrupted flag and throws, so
						// this break is what ends the loop in that case; an interrupt at any other
						// moment is caught by the while test.
						break;
					}
				}
			}
		};
		clockThread.start();

		return myFragmentView;
	}

	/**
	 * Builds the keypad page, wires the delete button and the ten emoji keys to kick, and loads
	 * the key images from the EmojiUtils pack chosen by "PinType".
	 */
	public View pinLock(View v) {

		View myFragmentView = getLayoutInflater().inflate(
				R.layout.fragmenttab1, null);

		// With "pass_type" 0 the page is still built, but rv is hidden, because reaching this page
		// unlocks without any code.
		if (pref.getInt("pass_type", 0) == 0) {
			LinearLayout rv = (LinearLayout) myFragmentView
					.findViewById(R.id.rv);
			rv.setVisibility(View.GONE);
		}

		buttonDelete = (CircleRippleLayout) myFragmentView
				.findViewById(R.id.buttonDeleteBack);

		TextView titleBox = (TextView) myFragmentView
				.findViewById(R.id.titleBox);
		titleBox.setTypeface(typeface);

		pinLayout = (LinearLayout) myFragmentView.findViewById(R.id.ltt);

		buttonDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (keyPadLockedFlag == false) {

					// Delete removes the last digit and blanks its box: "123" becomes "12", and
					// pinBoxArray[2] goes back to the empty dot. With nothing entered, it returns
					// to the clock page instead. Both actions are ignored while the keypad is
					// locked.
					if (userEntered.length() > 0) {
						buttonDelete.setAnimation(scale);

						userEntered = userEntered.substring(0,
								userEntered.length() - 1);
						pinBoxArray[userEntered.length()]
								.setImageResource(R.drawable.empty_dot);

						if (pref.getBoolean("vib", true))
							vib.vibrate(20);

					} else {
						pager.setCurrentItem(1);
					}

				}

			}
		});

		pinLayout = (LinearLayout) myFragmentView.findViewById(R.id.ltt);

		pinBoxArray[0] = ((ImageView) myFragmentView
				.findViewById(R.id.pinBox0));
		pinBoxArray[1] = ((ImageView) myFragmentView
				.findViewById(R.id.pinBox1));
		pinBoxArray[2] = ((ImageView) myFragmentView
				.findViewById(R.id.pinBox2));
		pinBoxArray[3] = ((ImageView) myFragmentView
				.findViewById(R.id.pinBox3));
		statusView = ((TextView) myFragmentView
				.findViewById(R.id.statusMessage));
		statusView.setTypeface(typeface);

		button0 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji0);
		button0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button0);
			}
		});

		button1 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji1);
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button1);
			}
		});

		button2 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji2);
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button2);
			}
		});

		button3 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji3);
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button3);
			}
		});

		button4 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji4);
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button4);
			}
		});

		button5 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji5);
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button5);
			}
		});


		button6 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji6);
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button6);
			}
		});

		button7 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji7);
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button7);
			}
		});

		button8 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji8);
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button8);
			}
		});

		button9 = (ImageView) myFragmentView.findViewById(R.id.imgEmoji9);
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kick(v, button9);
			}
		});

		// "PinType" indexes EmojiUtils.emoji_packs, and entry k of the chosen pack becomes the
		// image of key k. The digit each key types still comes from its view id in kick.
		int index = pref.getInt("PinType", 0);
		int[] b = EmojiUtils.emoji_packs[index];
		button0.setImageResource(b[0]);
		button1.setImageResource(b[1]);
		button2.setImageResource(b[2]);
		button3.setImageResource(b[3]);
		button4.setImageResource(b[4]);
		button5.setImageResource(b[5]);
		button6.setImageResource(b[6]);
		button7.setImageResource(b[7]);
		button8.setImageResource(b[8]);
		button9.setImageResource(b[9]);

		return myFragmentView;
	}

	/**
	 * Builds the pattern page and hands touches to mPatternViewListener. When "visbilty" (default
	 * true) is false, stealth mode is turned on. The back button turns paging back on, after
	 * onPageSelected turned it off, and returns to the clock page.
	 */
	public View patternlock(View v) {

		View myFragmentView = getLayoutInflater().inflate(R.layout.screen, null);

		lockPatternView = (LockPatternView) myFragmentView.findViewById(R.id.lock_pattern_view);
		lockPatternView.setTactileFeedbackEnabled(false);
		lockPatternView.setOnPatternListener(mPatternViewListener);
		if (!pref.getBoolean("visbilty", true))
			lockPatternView.setInStealthMode(true);

		Button button = (Button) myFragmentView.findViewById(R.id.buttonDeleteBack);
		button.setTypeface(typeface);

		TextView titleBox = (TextView) myFragmentView.findViewById(R.id.titleBox);
		titleBox.setTypeface(typeface);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				pager.setPagingEnabled(true);
				pager.setCurrentItem(1);

			}
		});

		error = (TextView) myFragmentView.findViewById(R.id.error);
		error.setTypeface(typeface);

		return myFragmentView;
	}

	/**
	 * Only pattern start and completion act: starting a draw resets the display mode to Correct,
	 * and a finished pattern goes to doCreatePattern.
	 */
	private final LockPatternView.OnPatternListener mPatternViewListener = new LockPatternView.OnPatternListener() {

		@Override
		public void onPatternStart() {
			lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
		}

		@Override
		public void onPatternDetected(List<LockPatternView.Cell> pattern) {
			doCreatePattern(pattern);
		}

		@Override
		public void onPatternCleared() {
		}

		@Override
		public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
		}

		@Override
		public void onPatternCellAdded(List<LockPatternView.Cell> pattern,
				MotionEvent event) {

		}
	};

	public void doCreatePattern(List<LockPatternView.Cell> pattern) {
		// A pattern of fewer than four cells is marked Wrong without being checked and without any
		// error text.
		if (pattern.size() < 4) {
			lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
			return;
		}

		ArrayList<LockPatternView.Cell> chosenPattern = new ArrayList<>();
		chosenPattern.addAll(pattern);
		// The cells are copied into an ArrayList and hashed by LockPatternUtils.patternToSha1, and
		// the result is compared with the "pass" preference, which defaults to "1". A match
		// unlocks the same way as the PIN path.
		if (LockPatternUtils.patternToSha1(chosenPattern).equals(
				pref.getString("pass", "1"))) {
			if (pref.getBoolean("vib", true)) {
				Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(200);
			}
			if (pref.getBoolean("sound", true)) {
				try {
					MediaPlayer mp = MediaPlayer.create(getBaseContext(),
							R.raw.a);
					mp.start();
					mp.setOnCompletionListener(MediaPlayer::release);
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}
			winMan.removeView(wrapperView);
			finish();

		} else {
			// On a miss the error text shows and the grid is cleared, and LockPatten blanks the
			// message about one second later.
			error.setText(R.string.wrong_pattern);
			lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
			lockPatternView.clearPattern();
			pattern.clear();
			new LockPatten().execute("");
		}
	}

	@Override
	protected void onDestroy() {
		if (clockThread != null)
			clockThread.interrupt();
		if (mSpeechRecognizer != null)
			mSpeechRecognizer.destroy();
		unregisterReceiver(broadcastReceiver);
		try {
			if (wrapperView != null)
				winMan.removeView(wrapperView);
			else
				wrapperView = null;

		} catch (Exception e) {

		}
		super.onDestroy();
	}

	/**
	 * Waits through two 500 ms sleeps off the UI thread; onPostExecute then runs on the UI thread
	 * and blanks the pattern error text. The result string is not used.
	 */
	public class LockPatten extends AsyncTask<String, Void, String> {

		private LockPatten() {
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		public String doInBackground(String... urls) {

			int i = 0;
			while (i < 2) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				i++;
			}

			return "Executed";
		}

		@Override
		public void onPostExecute(String result) {
			error.setText("");
		}

		@Override
		public void onProgressUpdate(Void... values) {
		}

	}

	/**
	 * Uses the same one-second wait as LockPatten. onPostExecute then clears the message, the four
	 * dots and the entered digits, and resets keyPadLockedFlag, the only place where the flag
	 * returns to false.
	 */
	public class LockKeyPadOperation extends AsyncTask<String, Void, String> {

		private LockKeyPadOperation() {
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		public String doInBackground(String... urls) {
			int i = 0;
			while (i < 2) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				i++;
			}
			return "Executed";
		}

		@Override
		public void onPostExecute(String result) {
			statusView.setText("");
			pinBoxArray[0].setImageResource(R.drawable.empty_dot);
			pinBoxArray[1].setImageResource(R.drawable.empty_dot);
			pinBoxArray[2].setImageResource(R.drawable.empty_dot);
			pinBoxArray[3].setImageResource(R.drawable.empty_dot);
			userEntered = ""; // make sure we clear the numbers!
			keyPadLockedFlag = false; // and reset the keypad to be touchable
										// again...
		}

		@Override
		public void onProgressUpdate(Void... values) {
		}
	}

	/**
	 * Supplies exactly two pages. Position 0 is the pattern page when "pass_type" is 2 and the
	 * keypad page otherwise; position 1 is the clock page. Each page view is added to the pager
	 * and also returned as its key, which isViewFromObject checks by identity, and destroyItem
	 * removes it again.
	 */
	private class my_adapter extends PagerAdapter {

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup collection, int position) {

			View v = null;
			if (position == 0) {
				if (pref.getInt("pass_type", 0) == 2)
					v = patternlock(null);
				else
					v = pinLock(null);
				collection.addView(v);
			} else if (position == 1) {
				v = slidelock(null);
				collection.addView(v);
			}
			return v;

		}

		@Override
		public void destroyItem(ViewGroup collection, int position, Object obj) {
			collection.removeView((View) obj);
		}

	}
}
