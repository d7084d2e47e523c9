/*
 * onCreate has to run first: it copies the "urlmp3" extra into urlMp3 and fills the three text
 * views once. Each ClickPlay then builds a new MediaPlayer from that address. mediaPlayer holds
 * only the newest player, and onDestroy releases it.
 */
package com.rentelix.subengthai;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Shows the phrase that MainActivity1 hands on ("url"), its English ("T1") and "T2", and plays
 * its audio from "urlmp3" when the button is pressed.
 */
public class vacap extends Activity {
    /**
     * Package-visible, and MainActivity1Test reads it to check playback. It stays null until the
     * first press.
     */
    MediaPlayer mediaPlayer;
    private String urlMp3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vacap);

        Intent intent = getIntent();
        urlMp3 = intent.getStringExtra("urlmp3");
        ((TextView) findViewById(R.id.phrase)).setText(intent.getStringExtra("url"));
        ((TextView) findViewById(R.id.t1)).setText(intent.getStringExtra("T1"));
        ((TextView) findViewById(R.id.t2)).setText(intent.getStringExtra("T2"));
    }

    /**
     * A layout onClick handler must be public and take a single View.
     */
    public void ClickPlay(View view) {
        // Releasing the previous player first stops any sound it is still making, so repeated
        // presses leave at most one live player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Called only after prepareAsync finishes, so nothing plays before the stream is
                // ready.
                mp.start();
            }
        });
        try {
            mediaPlayer.setDataSource(urlMp3);
            // The audio is streamed, so it is prepared in the background and started when ready.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // An address that cannot be opened only raises a short toast, and the activity stays
            // open. mediaPlayer keeps the unprepared player, which the next press or onDestroy
            // releases.
            Toast.makeText(this, R.string.audio_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
