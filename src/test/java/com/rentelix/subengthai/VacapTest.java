/*
 * Checks vacap's failure path. The shadow media player is set to throw IOException for one
 * address, and the screen is started with that address. Pressing play must then show the
 * audio_error toast and leave the activity running.
 */
package com.rentelix.subengthai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class VacapTest {

    @Test
    public void audioThatCannotBeOpenedIsReportedAndTheScreenStays() {
        String audio = "http://audio.example/sub/2/eng/ENGFND1_0016.mp3";
        // Makes setDataSource throw for this source, so ClickPlay reaches its catch block.
        ShadowMediaPlayer.addException(DataSource.toDataSource(audio), new IOException("unreachable"));
        // T2 is left unset. getStringExtra then returns null, which TextView shows as empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), vacap.class)
                .putExtra("url", "ภาษาอังกฤษ").putExtra("urlmp3", audio).putExtra("T1", "English");
        vacap screen = Robolectric.buildActivity(vacap.class, intent).setup().get();

        screen.findViewById(R.id.play).performClick();

        assertEquals(screen.getString(R.string.audio_error), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
