/*
 * Types a scripted block of text onto the screen with a Typewriter view, then after a 21-second
 * countdown shows a dialog holding the string passed in the "pass" intent extra. The countdown is
 * started in onCreate and cancelled in onDestroy through the shared mTimer field. From the dialog,
 * the user can dismiss it or copy that string to the clipboard.
 */
package com.pridatra.wifihackerprank;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class show_password extends MainActivity {

    // Ad
    InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Kept as a field only so onDestroy can reach the timer that onCreate started.
     */
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_password);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // If the extra is absent, this is null, and the dialog later shows "Password : null"
        // because Java string concatenation turns null into "null".
        final String pass = getIntent().getStringExtra("pass");
        Typewriter writer = new Typewriter(this);
        RelativeLayout rl = findViewById(R.id.ma);
        // The view is attached to the layout before it is configured and animated.
        rl.addView(writer);
        writer.setBackgroundResource(R.drawable.bg);
        writer.setCharacterDelay(25);
        String str = "Processing Network...\n"+
                "Starting Cracking Wifi ...\n"+
                "Aircracking is on 802.11 WEP and WPA-PSK keys cracking program that can\n"+
                "recover keys once enough data packets have been captured. It implements\n"+
                "the standard FMS attack along with some optimizations like KoreK\n"+
                "Analyzing...\n"+
                "ifconfig wlan0 up\n"+
                "aireplay -1 0 -e network -a 00:13:10:30:24:9C -h 00:11:22:33:44:55\n"+
                "ath0\n"+
                "Sending Authentication Request\n"+
                "Authentication successful\n"+
                "Sending Association Request\n"+
                "Association successful ...\n"+
                "Analyzing ...\n"+
                "Process Completed ... \n" +
                "Generating Password ...\n" +
                "Operation completed...\n";

        writer.animateText(str);writer.setTextColor(Color.WHITE);
        // Show the password dialog once the fake cracking animation has run
        mTimer = new CountDownTimer(21000, 1000) {
            public void onTick(long millisUntilFinished) {

            }
            // Runs once, 21000 ms after onCreate. onTick is empty, so the 1000 ms interval only
            // paces the countdown. onDestroy cancels it if the screen goes first.
            public void onFinish() {
                Alert(pass);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimer is always assigned in onCreate, so it is non-null here. Cancelling it keeps
        // onFinish from opening a dialog on a destroyed activity.
        mTimer.cancel();
    }

    /**
     * Builds a dialog that the back button or an outside touch cannot close. Either button
     * dismisses it, and "Save" also copies Password first.
     */
    public void Alert(final String Password){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder
                .setMessage("Password : " + Password)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setNegativeButton("Save", new DialogInterface.OnClickListener() {
                    @SuppressLint("NewApi")
                    public void onClick(DialogInterface dialog, int id) {
                        // getSystemService can return null, which is why the copy below is
                        // guarded.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // "label" is only the clip's user-visible description. The clip's text is
                        // the password itself.
                        ClipData clip = ClipData.newPlainText("label", Password);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                    }
                });
        AlertDialog alert = builder.create();
        // Setting the title on the built dialog has the same effect as setting it on the builder.
        alert.setTitle("Wifi key");
        alert.show();
    }

}
