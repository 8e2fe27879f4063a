/*
 * Types text out as a growing prefix. animateText stores the text and posts characterAdder, which
 * shows one more character and posts itself again until the whole text is shown.
 */
package com.pridatra.wifihackerprank;

import android.content.Context;
import android.widget.TextView;

/**
 * A TextView that types its text out, one character each delay.
 */
public class Typewriter extends TextView {

    private CharSequence mText;
    private int mIndex;
    private long mDelay;

    private final Runnable characterAdder = new Runnable() {
        public void run() {
            // mIndex is never reset here, so a second animateText resumes from the current count.
            if (mIndex < mText.length()) {
                setText(mText.subSequence(0, ++mIndex));
                postDelayed(this, mDelay);
            }
        }
    };

    public Typewriter(Context context) {
        super(context);
    }

    public void animateText(CharSequence text) {
        mText = text;
        postDelayed(characterAdder, mDelay);
    }

    /**
     * mDelay starts at 0 and is read on every step, so call this before animateText.
     */
    public void setCharacterDelay(long millis) {
        mDelay = millis;
    }
}
