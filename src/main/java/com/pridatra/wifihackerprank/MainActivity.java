package com.pridatra.wifihackerprank;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: gives them the support action bar.
 */
public class MainActivity extends AppCompatActivity {
}
