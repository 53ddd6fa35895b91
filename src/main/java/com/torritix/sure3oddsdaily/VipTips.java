/*
 * Shows a menu of eight tip categories and unlocks it based on a subscription flag passed in the
 * launching Intent. When the "sub" extra equals "active", each button opens its category screen.
 * If a Facebook Audience Network interstitial has loaded, the click goes through the ad first: it
 * stores the target in afterAd, and the dismissal callback starts it. Any other value wires every
 * button to alert(), a dialog that either forwards the caller's "email" extra to BuyOdds or closes
 * with a toast. The one interstitial is created and loaded in onCreate and released in onDestroy.
 */
package com.torritix.sure3oddsdaily;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class VipTips extends AppCompatActivity {
    /**
     * Eight category buttons, bound by view id in onCreate; ht_ft is bound to R.id.htft and
     * single_bet to R.id.singleb.
     */
    Button doublechance,halftime,ht_ft,bts,sure2,sure3,sure5,single_bet;
    /**
     * Log tag shared by every ad callback, at both error and debug levels.
     */
    public final String TAG = "AD";
/**
 * The only ad instance, shared by all eight unlocked click handlers and the listener; it is
 * created in onCreate and destroyed in onDestroy.
 */
private InterstitialAd interstitialAd;
    /**
     * Pending destination for the ad path: a click writes it right after show(), and only
     * onInterstitialDismissed reads it. It stays null until an unlocked click finds an ad loaded.
     */
    private Intent afterAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_tips);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        // Create the interstitial unit with a placement ID.
        interstitialAd = new InterstitialAd(this,"YOUR_PLACEMENT_ID");

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                // This finishes the navigation for clicks that showed an ad, since those handlers
                // do not start an activity themselves.
                startActivity(afterAd);
            }

            // A failed load is only logged, so isAdLoaded() stays false and the click handlers
            // take their direct-navigation branch.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The ad loads once per activity creation. Clicks made before loading completes skip the
        // ad and open the screen directly.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        doublechance=findViewById(R.id.doublechance);
        halftime=findViewById(R.id.halftime);
        ht_ft=findViewById(R.id.htft);
        bts=findViewById(R.id.bts);
        sure2=findViewById(R.id.sure2);
        sure3=findViewById(R.id.sure3);
        sure5=findViewById(R.id.sure5);
        single_bet=findViewById(R.id.singleb);

        Intent i = getIntent();
        // If the "sub" extra is absent, get returns null, and String.valueOf turns it into the
        // text "null". That does not match "active", so the locked branch runs.
        String sub = String.valueOf(i.getExtras().get("sub"));

        // The comparison is exact and case-sensitive, so "Active" also falls to the locked branch.
        if (sub.equals("active")){
            // All eight unlocked handlers follow this pattern. For example, tapping doublechance
            // with no ad loaded starts DoubleChance and returns. With an ad loaded, it shows the
            // ad, records DoubleChance in afterAd, and DoubleChance opens when the ad is
            // dismissed.
            doublechance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if interstitialAd has been loaded successfully
                    if(!interstitialAd.isAdLoaded()) {
                        startActivity(new Intent(getApplicationContext(),DoubleChance.class));
                        return;
                    }
                    // Show the ad
                    interstitialAd.show();
                    // The target is set in the same click that showed the ad, so the dismissal
                    // callback opens this screen. Each ad-path click overwrites whatever target an
                    // earlier click stored.
                    afterAd = new Intent(getApplicationContext(),DoubleChance.class);
                }
            });
            halftime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if interstitialAd has been loaded successfully
                    if(!interstitialAd.isAdLoaded()) {
                        startActivity(new Intent(getApplicationContext(),HalfTime.class));
                        return;
                    }
                    // Show the ad
                    interstitialAd.show();
                    // Same ad-or-direct pattern as above, with HalfTime as the destination.
                    afterAd = new Intent(getApplicationContext(),HalfTime.class);

                }
            });
            ht_ft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if interstitialAd has been loaded successfully
                    if(!interstitialAd.isAdLoaded()) {
                        startActivity(new Intent(getApplicationContext(),Ht_Ft.class));
                        return;
                    }
                    // Show the ad
                    interstitialAd.show();
                    // The ht_ft button leads to the Ht_Ft activity on both paths.
                    afterAd = new Intent(getApplicationContext(),Ht_Ft.class);
                }
            });
            bts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if interstitialAd has been loaded successfully
                    if(!interstitialAd.isAdLoaded()) {
                        startActivity(new Intent(getApplicationContext(),Bts.class));
                        return;
                    }
                    // Show the ad
                    interstitialAd.show();
                    afterAd = new Intent(getApplicationContext(),Bts.class);
                }
            });
            sure2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if interstitialAd has been loaded successfully
                    if(!interstitialAd.isAdLoaded()) {
                        startActivity(new Intent(getApplicationContext(),Sure2.class));
                        return;
                    }
                    // Show the ad
                    interstitialAd.show();
                    // The ad-path target is Sure2, matching the direct-path intent above.
                    afterAd = new Intent(getApplicationContext(),Sure2.class);

                }
            });
            sure3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if interstitialAd has been loaded successfully
                    if(!interstitialAd.isAdLoaded()) {
                        startActivity(new Intent(getApplicationContext(),Sure3.class));
                        return;
                    }
                    // Show the ad
                    interstitialAd.show();
                    afterAd = new Intent(getApplicationContext(),Sure3.class);
                }
            });
            sure5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if interstitialAd has been loaded successfully
                    if(!interstitialAd.isAdLoaded()) {
                        startActivity(new Intent(getApplicationContext(),Sure5.class));
                        return;
                    }
                    // Show the ad
                    interstitialAd.show();
                    // The ad-path target is Sure5, matching the direct-path intent above.
                    afterAd = new Intent(getApplicationContext(),Sure5.class);
                }
            });
            single_bet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Check if interstitialAd has been loaded successfully
                    if(!interstitialAd.isAdLoaded()) {
                        // The single_bet button opens Super_Single on both the direct path and the
                        // ad path.
                        startActivity(new Intent(getApplicationContext(),Super_Single.class));
                        return;
                    }
                    // Show the ad
                    interstitialAd.show();
                    afterAd = new Intent(getApplicationContext(),Super_Single.class);
                }
            });

        }else {

            // In the locked branch every button ends in alert(), so no ad is shown and no category
            // screen opens from here.
            doublechance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert();

                }
            });
            halftime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert();

                }
            });
            ht_ft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert();
                }
            });
            bts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert();

                }
            });
            sure2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert();

                }
            });
            sure3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert();

                }
            });
            sure5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert();

                }
            });
            single_bet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert();

                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        // The ad is released before the superclass teardown, so its resources are freed while this
        // activity is still being destroyed.
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * The dialog is built fresh on each call. The email is re-read from the launching Intent each
     * time, and a missing extra becomes the text "null" through String.valueOf.
     */
    public void alert(){
        Intent i = getIntent();
        final String email = String.valueOf(i.getExtras().get("email"));

        // The builder is bound to this activity, so the dialog appears over the VIP menu.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);
        // Add the buttons
        builder.setTitle("VIP ACCESS!!");
        // Because setCancelable(false) is set, back presses and outside taps do not close the
        // dialog. The user must choose PAY or CANCEL.
        builder.setMessage("To Access Vip Betslips,You have to Make Payment For Subscription")
                .setCancelable(false)
                .setPositiveButton("PAY",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The email is forwarded as the "email" extra to BuyOdds. This
                                // activity is not finished, so going back returns to the menu.
                                Intent i = new Intent(getApplicationContext(),BuyOdds.class).putExtra("email",email);
                                startActivity(i);

                            }
                        })
                .setNegativeButton("CANCEL",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Cancelling closes the dialog first, then a long toast explains
                                // that payment is required.
                                dialog.cancel();
                                Toast.makeText(getBaseContext(),
                                        "You cant access the Vip betslips..Please pay to activate your subscription." +
                                                "Contact admin For more information on payment",Toast.LENGTH_LONG).show();
                            }
                        });
        // The dialog is created only after every builder setting has been applied, then shown at
        // once.
        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
