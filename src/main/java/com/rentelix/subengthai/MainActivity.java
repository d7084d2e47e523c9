/*
 * Shows the main screen with a banner ad and prepares a full-screen interstitial ad. Tapping the
 * detail control shows the interstitial if it has finished loading, and MainActivity1 opens once
 * that ad is closed; if no ad is ready, MainActivity1 opens at once. The title control opens the
 * detail screen without any ad.
 */
package com.rentelix.subengthai;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {
    /**
     * Created and loaded in onCreate, then read by displayInterstitial, so it is null until
     * onCreate has run.
     */
    private InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(adRequest);

        // Create the interstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequestInters = new AdRequest.Builder()
                .addTestDevice("YOUR_AD_UNIT_ID")
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequestInters);

        // Start loading the ad in the background.
        interstitial.loadAd(adRequestInters);

        // Set the AdListener.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        // The onAdClosed callback is how MainActivity1 opens after a shown interstitial is
        // dismissed.
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(getApplicationContext(), MainActivity1.class);
                startActivityForResult(intent, 0);
            }

        });

    }
    /**
     * Both branches lead to MainActivity1, either immediately or through onAdClosed, always with
     * request code 0.
     */
    public void displayInterstitial() {
        // If the interstitial is ready, display it.
        if (interstitial.isLoaded()) {
            // show interstitial
            interstitial.show();

        } else {
            // Otherwise, start the next activity immediately.
            Intent intent = new Intent(getApplicationContext(), MainActivity1.class);
            startActivityForResult(intent, 0);
        }
    }
    public void ClickDetail(View view) {
        displayInterstitial();
    }

    /**
     * Opens the detail screen directly, skipping the interstitial.
     */
    public void ClickTitle(View view) {
        Intent intent = new Intent(getApplicationContext(), detail.class);
        startActivityForResult(intent, 0);
    }

}
