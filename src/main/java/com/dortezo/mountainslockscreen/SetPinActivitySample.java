/*
 * Lets the user choose a four-symbol emoji PIN by tapping ten emoji buttons twice, then saves it
 * in the default shared preferences. Every tap goes through kick, which turns the button's view id
 * into a digit, appends it to userEntered and copies the button's bitmap into the next of four pin
 * boxes. The first full entry is kept in pin, and the keypad is locked while LockKeyPadOperation
 * waits briefly and then clears the boxes. The second entry is compared with pin and is either
 * saved or rejected with a shake. The click handlers and the task's completion callback share
 * keyPadLockedFlag, userEntered and pin.
 */
package com.dortezo.mountainslockscreen;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortezo.mountainslockscreen.reciver.AdAQ;
import com.dortezo.mountainslockscreen.utill.CircleRippleLayout;
import com.dortezo.mountainslockscreen.utill.EmojiUtils;

public class SetPinActivitySample extends AppCompatActivity
{
	/**
	 * True while the boxes are being cleared after a full entry. kick and the delete button ignore
	 * input until LockKeyPadOperation.onPostExecute sets it back to false.
	 */
	private boolean keyPadLockedFlag = false;
	private ImageView button0,button1,button2,button3,button4,button5,button6,button7,button8,button9;
	private CircleRippleLayout buttonDelete;
	private Animation scale,shake;
	private TextView statusView,titleView;
	private LinearLayout pinshake;
	/**
	 * pin stays empty until the first four-symbol entry is complete, so its length tells kick
	 * whether this is the first entry or the confirming one. userEntered holds the digits tapped
	 * so far and never holds more than four.
	 */
	private String pin="",userEntered;
	/**
	 * Four indicator images; box i shows the emoji for character i of userEntered.
	 */
	private ImageView[] pinBoxArray;
	private SharedPreferences pref;
	private SharedPreferences.Editor editor;
	private Vibrator vib;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insertemoji);
		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = pref.edit();
		scale = AnimationUtils.loadAnimation(this,R.anim.anim_larger);
		shake = AnimationUtils.loadAnimation(this,R.anim.shake);
		userEntered = "";
		pinBoxArray = new ImageView[4];
		vib = (Vibrator)getSystemService(VIBRATOR_SERVICE);

		buttonDelete = findViewById(R.id.buttonDeleteBack);
		titleView = findViewById(R.id.titleBox);
		titleView.setText(R.string.enter_new_emoji);
		pinshake = findViewById(R.id.ltt);

		buttonDelete.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(!keyPadLockedFlag)
				{
					if(userEntered.length() > 0)
					{
						//animate delete button everytime a digit deleted
						buttonDelete.setAnimation(scale);

						// Dropping the last character first makes the new length equal to the
						// index of the box just vacated. For example, "123" becomes "12" and box 2
						// is reset to the empty dot.
						userEntered = userEntered.substring(0, userEntered.length() - 1);
						pinBoxArray[userEntered.length()].setImageResource(R.drawable.empty_dot);

						// Vibration is on unless the "vib" preference has been set to false.
						if(pref.getBoolean("vib",true))
						{
							vib.vibrate(20);
						}
					}
				}
			}
		});

		pinBoxArray[0] = findViewById(R.id.pinBox0);
		pinBoxArray[1] = findViewById(R.id.pinBox1);
		pinBoxArray[2] = findViewById(R.id.pinBox2);
		pinBoxArray[3] = findViewById(R.id.pinBox3);

		statusView = findViewById(R.id.statusMessage);

		button0 = findViewById(R.id.imgEmoji0);
		button0.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button0);}});

		button1 = findViewById(R.id.imgEmoji1);
		button1.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button1);}});

		button2 = findViewById(R.id.imgEmoji2);
		button2.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button2);}});

		button3 = findViewById(R.id.imgEmoji3);
		button3.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button3);}});

		button4 = findViewById(R.id.imgEmoji4);
		button4.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button4);}});

		button5 = findViewById(R.id.imgEmoji5);
		button5.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button5);}});

		button6 = findViewById(R.id.imgEmoji6);
		button6.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button6);}});

		button7 = findViewById(R.id.imgEmoji7);
		button7.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button7);}});

		button8 = findViewById(R.id.imgEmoji8);
		button8.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button8);}});

		button9 = findViewById(R.id.imgEmoji9);
		button9.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{kick(v,button9);}});

		// The selected theme's pack gives button n its image at index n. The bitmaps later copied
		// into the pin boxes therefore match the theme index saved with the pin.
		int[] emoji_pack = EmojiUtils.emoji_packs[EmojiUtils.selected_pintheme];
		button0.setImageResource(emoji_pack[0]);
		button1.setImageResource(emoji_pack[1]);
		button2.setImageResource(emoji_pack[2]);
		button3.setImageResource(emoji_pack[3]);
		button4.setImageResource(emoji_pack[4]);
		button5.setImageResource(emoji_pack[5]);
		button6.setImageResource(emoji_pack[6]);
		button7.setImageResource(emoji_pack[7]);
		button8.setImageResource(emoji_pack[8]);
		button9.setImageResource(emoji_pack[9]);

	}

	/**
	 * The vibration happens before the lock check, so taps made while the keypad is locked still
	 * vibrate but change nothing.
	 */
	public void kick(View view,ImageView viewq)
	{String pressedNumber=null;

		if(pref.getBoolean("vib",true))
		{vib.vibrate(20);}

		if(!keyPadLockedFlag)
		{
			viewq.startAnimation(scale);

			// The digit comes from the view id, not from the image, so the saved pin is a digit
			// string whichever emoji pack is shown.
			if(viewq.getId() == R.id.imgEmoji0){pressedNumber="0";}
			else if(viewq.getId() == R.id.imgEmoji1){pressedNumber="1";}
			else if(viewq.getId() == R.id.imgEmoji2){pressedNumber="2";}
			else if(viewq.getId() == R.id.imgEmoji3){pressedNumber="3";}
			else if(viewq.getId() == R.id.imgEmoji4){pressedNumber="4";}
			else if(viewq.getId() == R.id.imgEmoji5){pressedNumber="5";}
			else if(viewq.getId() == R.id.imgEmoji6){pressedNumber="6";}
			else if(viewq.getId() == R.id.imgEmoji7){pressedNumber="7";}
			else if(viewq.getId() == R.id.imgEmoji8){pressedNumber="8";}
			else if(viewq.getId() == R.id.imgEmoji9){pressedNumber="9";}

			// This branch is taken normally. The else branch runs only when four digits are still
			// held with the keypad unlocked, for example after a matching confirmation while the
			// screen is still open.
			if(userEntered.length() < 4)
			{userEntered += pressedNumber;

				// The button's drawable must be a BitmapDrawable; its bitmap is shown as is in the
				// pin box.
				Drawable drawable = viewq.getDrawable();
				Bitmap bmap = ((BitmapDrawable)drawable).getBitmap();
				// The index is taken after appending, so the third tap makes the length 3 and
				// fills box 2.
				pinBoxArray[userEntered.length()-1].setImageBitmap(bmap);
				pinBoxArray[userEntered.length()-1].startAnimation(scale);

				// On the fourth tap, the length of pin decides the case: anything other than four
				// means this was the first entry.
				if(userEntered.length() == 4)
				{if(pin.length() != 4)
					{keyPadLockedFlag = true;
						//call method to clear Pin box
						new LockKeyPadOperation().execute("");

						titleView.setText(R.string.re_enter_emoji);

						// The task started above clears userEntered only on the UI thread about
						// 200 ms later, so pin still receives all four digits here.
						pin = userEntered;

					}

					else
					{if(userEntered.equals(pin))
						{

					// The pass type, digits, theme index and lock flag are written together.
					// commit writes them synchronously before the screen moves on.
					editor.putInt("pass_type",1);
					editor.putString("pass_pin",pin);
					editor.putInt("PinType",EmojiUtils.selected_pintheme);
					editor.putBoolean("lock",true);
					editor.commit();
							// With a connection, leaving the screen is left to
							// AdAQ.displayInterstitialR1; without one, onBackPressed closes the
							// screen directly.
							if(EmojiUtils.checkConnection(SetPinActivitySample.this)==true){

								AdAQ.displayInterstitialR1(SetPinActivitySample.this);
							}else {
								onBackPressed();
							}

						}
						else
						{pinshake.startAnimation(shake);

							// pin is kept on a mismatch, so the next entry is compared again with
							// the same first entry.
							statusView.setTextColor(Color.RED);
							statusView.setText(R.string.emoji_not_match);

							//call method to clear Pin box; taps are ignored until it is done
							keyPadLockedFlag = true;
							new LockKeyPadOperation().execute("");

							titleView.setText(R.string.re_enter_emoji);
						}
					}
				}
			}

			else
			{//clear Pin box
				// All four boxes and the status are reset, and the tapped digit then starts a
				// fresh entry.
				pinBoxArray[0].setImageResource(R.drawable.empty_dot);
				pinBoxArray[1].setImageResource(R.drawable.empty_dot);
				pinBoxArray[2].setImageResource(R.drawable.empty_dot);
				pinBoxArray[3].setImageResource(R.drawable.empty_dot);
				userEntered = "";

				statusView.setText("");



				userEntered += pressedNumber;
				Log.v("PinView", "User entered=" + userEntered);

				Drawable drawable = viewq.getDrawable();
				Bitmap bmap = ((BitmapDrawable)drawable).getBitmap();

				// After the reset the length is 1, so this digit's emoji fills box 0.
				pinBoxArray[userEntered.length()-1].setImageBitmap(bmap);
			}
		}
	}






	/**
	 * When back button pressed then animate the screen 
	 */
	@Override
	public void onBackPressed() 
	{  
		super.onBackPressed();
		// Applied after super, so the closing uses these enter and exit animations.
		overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
	}

	/**
	 * Sleeps twice for 100 ms on a background thread, about 200 ms in total, so the last emoji
	 * stays visible. It then runs on the UI thread to clear the status, the boxes and userEntered,
	 * and to unlock the keypad. As an inner class it writes the activity's fields directly.
	 */
	public class LockKeyPadOperation extends AsyncTask<String, Void, String> 
	{
		private LockKeyPadOperation()
		{}

		@Override
		protected void onPreExecute() 
		{
		}

		@Override
		public String doInBackground(String... strings) 
		{
			for (int i = 0; i < 2; i++) 
			{
				try 
				{
					Thread.sleep(100);
				} 
				catch (InterruptedException e) 
				{
					// An interruption is only printed, and the loop goes on to its next sleep.
					e.printStackTrace();
				}
			}
			// onPostExecute ignores this value.
			return "Executed";
		}

		@Override
		public void onPostExecute(String result) 
		{
			statusView.setText("");

			pinBoxArray[0].setImageResource(R.drawable.empty_dot);
			pinBoxArray[1].setImageResource(R.drawable.empty_dot);
			pinBoxArray[2].setImageResource(R.drawable.empty_dot);
			pinBoxArray[3].setImageResource(R.drawable.empty_dot);
			userEntered = "";
			keyPadLockedFlag = false;
		}

		@Override
		public void onProgressUpdate(Void... values) 
		{}
	}

	/**
	 * When the activity is being destroyed
	 */
	@Override
	public void onDestroy()
	{  
		super.onDestroy();
	}
}
