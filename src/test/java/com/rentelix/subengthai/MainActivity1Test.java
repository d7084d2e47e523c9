/*
 * Robolectric checks of the phrase list. The field builds a MainActivity1, search() drives its
 * search view and waits for the list count, and the second test follows a tapped row into vacap
 * and plays its audio.
 */
package com.rentelix.subengthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {
    /**
     * JUnit makes a new instance for each test method, so every test starts from an unfiltered
     * list.
     */
    private final MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class).setup().get();

    /** Types into the search box and waits for the adapter's background filter to publish. */
    private void search(String query, int expectedCount) throws InterruptedException {
        activity.sv.setQuery(query, false);
        // Polls at most 500 times with 10 ms sleeps, about five seconds, and leaves early once the
        // count matches. If it never matches, the assertion below reports the failure labelled
        // with the query.
        for (int i = 0; i < 500 && activity.lv.getCount() != expectedCount; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(query, expectedCount, activity.lv.getCount());
    }

    @Test
    public void listsAllPhrasesAndNarrowsThemAsYouType() throws InterruptedException {
        assertEquals(101, activity.lv.getCount());
        search("ขอบคุณ", 2);
        assertEquals("ขอบคุณมากครับ, ค่ะ", activity.lv.getItemAtPosition(0));
        assertEquals("ขอบคุณ", activity.lv.getItemAtPosition(1));
        search("xyz", 0);
        // An empty query must bring back all 101 entries.
        search("", 101);
    }

    @Test
    public void tappedPhraseInFilteredListOpensVacapWithItsOwnTextAndAudio() throws InterruptedException {
        search("ขอบคุณ", 2);
        // Position 1 is the second filtered row, "ขอบคุณ". The expected extras show that the click
        // maps the filtered position to its own entry, not to row 1 of the full list.
        activity.lv.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(vacap.class.getName(), next.getComponent().getClassName());
        assertEquals("ขอบคุณ", next.getStringExtra("url"));
        assertEquals("Thank you", next.getStringExtra("T1"));
        String audio = next.getStringExtra("urlmp3");
        assertTrue(audio, audio.endsWith("/ENGFND1_0004.mp3"));

        // Registers the address with the shadow player: a duration of 1000 ms and a preparation
        // delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        vacap screen = Robolectric.buildActivity(vacap.class, next).setup().get();
        assertEquals("ขอบคุณ", ((TextView) screen.findViewById(R.id.phrase)).getText().toString());
        assertEquals("Thank you", ((TextView) screen.findViewById(R.id.t1)).getText().toString());
        screen.findViewById(R.id.play).performClick();
        // Runs the posted prepared callback, which starts playback.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = screen.mediaPlayer;
        assertTrue(player.isPlaying());
    }
}
