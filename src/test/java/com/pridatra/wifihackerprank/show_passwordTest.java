/*
 * Robolectric tests for show_password that drive its timers on a paused main looper. open creates
 * and resumes the activity, idle moves virtual time forward, and dialog opens an activity and then
 * fetches the newest alert dialog.
 */
package com.pridatra.wifihackerprank;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class show_passwordTest {

    private show_password open(Intent intent) {
        return Robolectric.buildActivity(show_password.class, intent).setup().get();
    }

    private void idle(long millis) {
        // Runs every task due within the span, so postDelayed timers fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private AlertDialog dialog(Intent intent, long millis) {
        open(intent);
        idle(millis);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void typesTheLogUnderTheToolbar() {
        show_password activity = open(new Intent());
        assertNotNull(activity.getSupportActionBar());
        // The Typewriter is the first child of the R.id.ma layout.
        Typewriter writer = (Typewriter) ((RelativeLayout) activity.findViewById(R.id.ma)).getChildAt(0);
        assertEquals(Color.WHITE, writer.getCurrentTextColor());
        assertEquals(Color.BLACK, ((ColorDrawable) writer.getBackground()).getColor());
        idle(1000);
        // 21 to 40 characters in one second fits a 25 to 47 ms delay; for example, 40 ms gives 25.
        assertTrue(writer.length() > 20 && writer.length() <= 40);
        idle(22000);
        // After 23 s in total, all 557 characters are shown.
        assertEquals(557, writer.length());
    }

    @Test
    public void showsThePasswordAfter21sAndKeepsItOnBack() {
        // The destroyed activity's timer must show no dialog, even 20.9 s into the next activity.
        Robolectric.buildActivity(show_password.class).setup().destroy();
        idle(21000);
        assertNull(dialog(new Intent().putExtra("pass", "secret"), 20900));
        // At 21000 ms the dialog appears.
        idle(100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wifi key", shadowOf(dialog).getTitle());
        assertEquals("Password : secret", shadowOf(dialog).getMessage());
        // Back leaves the dialog showing, so it cannot be cancelled.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void okClosesAndNoExtraShowsNull() {
        AlertDialog dialog = dialog(new Intent(), 21000);
        assertEquals("Password : null", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the dismissal queued by the click.
        idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveCopiesThePasswordAndCloses() {
        AlertDialog dialog = dialog(new Intent().putExtra("pass", "secret"), 21000);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        ClipboardManager clipboard = dialog.getContext().getSystemService(ClipboardManager.class);
        assertEquals("secret", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());
    }
}
