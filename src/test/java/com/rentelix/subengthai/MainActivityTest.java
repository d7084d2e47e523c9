/*
 * Robolectric checks of MainActivity's start screen. A fresh activity is built for each test, its
 * views are clicked, and the test inspects the intent each click starts.
 */
package com.rentelix.subengthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startsWithTitleButtonAndBanner() {
        assertTrue(activity.findViewById(R.id.title).isShown());
        assertTrue(activity.findViewById(R.id.button).isShown());
        // Checks only the banner view's type, not its content.
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void buttonOpensPhraseListAfterTheInterstitialAndThenDirectly() {
        // getNextStartedActivity removes each intent it returns. So the second press must start
        // MainActivity1 by itself, not pass on the first press's intent.
        for (int press = 0; press < 2; press++) {
            activity.findViewById(R.id.button).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void titleOpensDetailWithItsText() {
        activity.findViewById(R.id.title).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.class.getName(), next.getComponent().getClassName());

        // Builds the detail screen from the captured intent, as the system would.
        detail screen = Robolectric.buildActivity(detail.class, next).setup().get();
        TextView text = screen.findViewById(R.id.detailText);
        assertTrue(text.isShown());
        // Compares against the string resource rather than a literal, so the check follows
        // whatever the resources hold.
        assertEquals(screen.getString(R.string.detail_text), text.getText().toString());
    }
}
