/*
 * Records a spoken phrase as the voice password and switches voice lock on or off. Holding the mic
 * image starts the SpeechRecognizer and releasing it stops listening. The listener's onResults
 * stores the first recognized string under "voice_pass", turns "voice_enable" on, and updates the
 * label and the switch. The switch writes "voice_enable" only when a password already exists;
 * otherwise it resets itself to the stored value. All writes go through one editor on the default
 * shared preferences.
 */
package com.dortezo.mountainslockscreen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.dortezo.mountainslockscreen.reciver.AdAQ;

import java.util.ArrayList;

public class VoiceLockActivity extends AppCompatActivity {

    TextView txtShowPass, txtStatus;
    ImageView imgMic;
    private SharedPreferences.Editor editor;
    /**
     * Created once in onCreate and destroyed in onDestroy; every recognition result and error
     * reaches the listener attached there.
     */
    SpeechRecognizer speechRecognizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_lock_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow this shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AdAQ.loadBanner(this, (RelativeLayout) findViewById(R.id.bannerAd));


        Typeface typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.a);
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        editor = pref.edit();
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        // The same intent, with no extras, is reused for every press of the mic.
        final Intent speechIntent = new Intent(RecognizerIntent.
                ACTION_RECOGNIZE_SPEECH);

        txtStatus = findViewById(R.id.txtRecordStatus);
        txtShowPass = findViewById(R.id.txtShowPass);
        // Shows the stored phrase, or nothing when none has been set.
        txtShowPass.setText(pref.getString("voice_pass",""));
        imgMic = findViewById(R.id.imgMic);
        imgMic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down starts listening and up stops it. Returning true consumes the down event,
                // which the view needs in order to receive the matching up event of the same
                // gesture.
                if (event.getAction()==event.ACTION_DOWN){
                    txtStatus.setText("RECORDING...");
                    imgMic.setBackgroundResource(R.drawable.ic_mic_button_press);
                    speechRecognizer.startListening(speechIntent);
                }else if (event.getAction() == event.ACTION_UP){
                    txtStatus.setText("Press MIC icon to record!");
                    imgMic.setBackgroundResource(R.drawable.ic_mic_button);
                    txtStatus.setTextColor(Color.parseColor("#FF05071C"));
                    // Stopping lets the recognizer finish with the speech heard so far; onResults
                    // or onError follows.
                    speechRecognizer.stopListening();
                }
                return true;
            }
        });
        final SwitchCompat switchCompat = findViewById(R.id.scVoiceLock);
        switchCompat.setTypeface(typeface);
        switchCompat.setChecked(pref.getBoolean("voice_enable", false));
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // With "voice_pass" empty, any toggle shows the toast and the switch is put back
                // to the stored flag, which defaults to false.
                String str=pref.getString("voice_pass", "");
                if (str.equals("")){
                    Toast.makeText(VoiceLockActivity.this, "First you need to set voice password!", Toast.LENGTH_SHORT).show();
                    // Reverting calls setChecked, which can fire this listener again with the
                    // reverted state.
                    switchCompat.setChecked(pref.getBoolean("voice_enable", false));
                }else {
                    // Each toggle is saved at once with commit.
                    if(isChecked) {
                        editor.putBoolean("voice_enable",true).commit();
                    } else {
                        editor.putBoolean("voice_enable",false).commit();
                    }
                }
            }
        });

        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
                Log.e("00000", "onReadyForSpeech: " );
            }

            @Override
            public void onBeginningOfSpeech() {
                Log.e("00000", "onBeginningOfSpeech: " );
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                Log.e("00000", "onRmsChanged: " );
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
                Log.e("00000", "onBufferReceived: " );
            }

            @Override
            public void onEndOfSpeech() {
                Log.e("00000", "onEndOfSpeech: " );
            }

            @Override
            public void onError(int error) {
                // Every error code gets the same message. After 3000 ms the handler restores the
                // default prompt, but only if this message is still shown, so a newer status such
                // as "RECORDING..." is not overwritten.
                txtStatus.setTextColor(Color.parseColor("#D81717"));
                txtStatus.setText("Waited to long. Start again!");
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (txtStatus.getText().toString().equals("Waited to long. Start again!")){
                            txtStatus.setText("Press MIC icon to record!");
                            txtStatus.setTextColor(Color.parseColor("#FF05071C"));
                        }
                    }
                },3000);
                Log.e("00000", "onError: " );
            }

            @Override
            public void onResults(Bundle results) {
                Log.e("00000", "onResults: " );
                ArrayList<String> stringList = results.getStringArrayList(SpeechRecognizer
                        .RESULTS_RECOGNITION);


                // Index 0 of the results list is the recognizer's first candidate; it becomes both
                // the shown and the stored password.
                txtShowPass.setText(stringList.get(0));
                editor.putString("voice_pass",stringList.get(0));
                // The phrase and the enabled flag are saved by this single commit.
                editor.putBoolean("voice_enable", true).commit();
                txtStatus.setText("Press MIC icon to record!");
                txtStatus.setTextColor(Color.parseColor("#FF05071C"));

                // The switch now reflects the stored true. If it was off, this fires its listener,
                // which finds a non-empty password and writes true again.
                switchCompat.setChecked(pref.getBoolean("voice_enable", false));

            Toast.makeText(VoiceLockActivity.this, "Voice Password Set Successfully!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                Log.e("00000", "onPartialResults: " );
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
                Log.e("00000", "onEvent: " );
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar's home item is handled here; any other item goes to the superclass.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // The screen closes with the same slide used by the up arrow.
        finish();
        overridePendingTransition(R.anim.aright_in, R.anim.aleft_out);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    public void onDestroy() {
        speechRecognizer.destroy();
        super.onDestroy();
    }
}
