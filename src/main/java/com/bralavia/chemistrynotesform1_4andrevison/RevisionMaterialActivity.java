/*
 * Shows a two-column grid of four revision forms together with one native ad. onCreate sets up the
 * toolbar and grid, starts the ad load through refreshAd, then fills the list "Form 1" to "Form 4"
 * and hands it to RevisionMaterialsAdapter. When an ad arrives later, the loader callback inflates
 * the ad layout, populateNativeAdView binds each asset into it, and the result replaces whatever
 * the placeholder frame held. The ad on screen is kept in currentNativeAd so that a newer ad or
 * onDestroy can release it.
 */
package com.bralavia.chemistrynotesform1_4andrevison;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralavia.chemistrynotesform1_4andrevison.Adapter.RevisionMaterialsAdapter;
import com.bralavia.chemistrynotesform1_4andrevison.Model.Revision;

import java.util.ArrayList;
import java.util.Objects;

public class RevisionMaterialActivity extends AppCompatActivity {
    /**
     * The entries shown in the grid, in display order.
     */
    ArrayList<Revision> formsList;
    RecyclerView recyclerView;
    Toolbar toolbar;
    Intent intent;
    private InterstitialAd mInterstitialAd;
    /**
     * The ad unit that refreshAd requests native ads from.
     */
    private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * The native ad currently on screen. It is held so it can be destroyed when a newer ad
     * replaces it or the screen is destroyed.
     */
    private NativeAd currentNativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revision_material);
        toolbar=findViewById(R.id.revMaterialToolBar);
        toolbar.setTitle("FORM 1-4 REVISION MATERIAL");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        intent=getIntent();
        recyclerView = findViewById(R.id.revisionmaterialRecycleview);
        recyclerView.setHasFixedSize(true);
        // Two columns, so the four forms fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The ad load runs asynchronously and its callback never touches formsList, so starting it
        // before the list is built is harmless.
        refreshAd();
        formsList = new ArrayList<>();
        formsList.add(new Revision("Form 1"));
        formsList.add(new Revision("Form 2"));
        formsList.add(new Revision("Form 3"));
        formsList.add(new Revision("Form 4"));
        recyclerView.setAdapter(new RevisionMaterialsAdapter(formsList));
    }


    /**
     * Builds a loader for a native ad whose video starts muted, then sends one request with
     * default settings. Success is handled in the native-ad listener. A failed load runs the empty
     * callback and leaves the placeholder as it was.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The ad can arrive after the user has left or during a rotation. It is destroyed
                // rather than shown in a window that is being torn down.
                if (isDestroyed() || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // Only one ad is held at a time. The previous ad is released before the field is
                // overwritten, because nothing else keeps a reference to it.
                if (currentNativeAd != null) {
                    currentNativeAd.destroy();
                }
                currentNativeAd = nativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                // Inflated with no parent because it is added to the frame by hand below. The
                // layout's root must be a NativeAdView, or the cast throws ClassCastException.
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.our_native_ad, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing first keeps the frame to a single ad view when a later load lands.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader =
                builder.withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                            }
                        })
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Registers each child view of the ad layout with the NativeAdView, then copies each asset
     * from the ad into it. Headline and media are required: requireNonNull throws
     * NullPointerException if the layout lacks the view or the ad has no media content. Every
     * optional asset follows the same rule: a null value hides its view, and a present value fills
     * it and shows it.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));
        // A missing body uses INVISIBLE, which keeps its space in the layout. A missing icon below
        // uses GONE and gives its space up.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating comes as a Double and is converted with floatValue for the RatingBar, so 4.5
        // is shown as 4.5 stars.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects
                    .requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects
                    .requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, so the ad is attached to a view whose asset views are already registered
        // and filled.
        adView.setNativeAd(nativeAd);
    }
    @Override
    protected void onDestroy() {
        // Null when no ad has loaded yet; otherwise it releases the ad still on screen.
        if (currentNativeAd != null) {
            currentNativeAd.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
