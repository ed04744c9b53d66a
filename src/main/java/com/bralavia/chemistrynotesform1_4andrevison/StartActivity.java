/*
 * Splash screen that animates the title, starts Mobile Ads initialization and then opens
 * MainActivity after a delay that depends on connectivity. Offline, a Handler waits 4000 ms and
 * then calls intentToHomeScreen, which waits another 400 ms before it starts MainActivity and
 * finishes. Online, a 10000 ms CountDownTimer leads to MainActivity when it finishes. onDestroy
 * cancels that timer so a destroyed splash does not open the main screen.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class StartActivity extends AppCompatActivity {
    TextView textView;
    private static final String TAG = "START_TAG";
    CircleImageView imageView;
    /**
     * Set only on the online path, so it stays null offline; onDestroy checks for null before
     * cancelling.
     */
    private CountDownTimer countDownTimer;
    private ProgressBar adsLoaderPbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        textView = findViewById(R.id.apptitle);
        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.anim);
        textView.setAnimation(myanim);
        imageView = findViewById(R.id.splash_image);
        adsLoaderPbar = findViewById(R.id.adsLoader);
        // The completion listener is empty, so navigation never waits for initialization to
        // finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Offline, the total wait is 4000 + 400 = 4400 ms before MainActivity starts.
        if (!isOnline()) {
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    intentToHomeScreen();
                }
            };
            handler.postDelayed(runnable, 4000);
        } else {
            // Online: waits 10000 ms before leaving the splash, unless it is destroyed first. Ticks
            // come every 1000 ms and only log.
            countDownTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.d(TAG, "onTick: ");
                }
                @Override
                public void onFinish() {
                    Application application = getApplication();
                    // Fallback when the application object is not MyApplication: it still reaches
                    // MainActivity, but only after intentToHomeScreen's extra 400 ms.
                    if (!(application instanceof MyApplication)) {
                        Log.d(TAG, "onFinish: Failed to cast application to MyApplication");
                        intentToHomeScreen();
                        return;
                    }
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                    finish();
                }
            }.start();
        }
    }
    /**
     * True only when an active network exists and is connected or connecting. With no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    public void intentToHomeScreen() {
        // A no-argument Handler posts to the calling thread's looper. Here that is the main
        // thread, so the activity starts on it 400 ms later.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        handler.postDelayed(runnable, 400);
    }
    /**
     * Assumes the timer exists; its only caller, onDestroy, checks for null first.
     */
    public void stopCountdown() {
        countDownTimer.cancel();
        Log.d(TAG, "stop countdown");
    }
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            stopCountdown();
        }
        super.onDestroy();
    }
    @Override
    public AssetManager getAssets() {
        // Hands out the asset manager of this activity's current Resources.
        return getResources().getAssets();
    }
}
