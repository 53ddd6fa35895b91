/*
 * Robolectric tests drive VipTips by clicking its buttons and then checking the logs, dialogs,
 * toasts and started intents. A "sub" extra of "active" lets each button open its tips screen, and
 * a loaded interstitial is shown first. With no "sub" or "expired", a tap raises a payment dialog
 * instead. Its positive button opens BuyOdds with the email, and its negative button shows a
 * toast. The InterstitialAd on this classpath reports onError on every load, so one test swaps in
 * a loaded ad by reflection.
 */
package com.torritix.sure3oddsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTipsTest {
    /**
     * Kept in step with the screens list in subscriberOpensEachTipsScreen, index by index. For
     * example, index 3 is R.id.bts and pairs with Bts.class.
     */
    private static final int[] BUTTONS = {R.id.doublechance, R.id.halftime, R.id.htft, R.id.bts,
            R.id.sure2, R.id.sure3, R.id.sure5, R.id.singleb};

    /**
     * setup() runs create, start and resume. A null sub leaves the extra absent rather than empty.
     */
    private VipTips start(String sub) {
        Intent intent = new Intent().putExtra("email", "fan@example.com");
        if (sub != null) intent.putExtra("sub", sub);
        return Robolectric.buildActivity(VipTips.class, intent).setup().get();
    }

    /**
     * The latest dialog is the one this click raised. If no dialog appears, the result is null and
     * the caller fails.
     */
    private AlertDialog tapForDialog(VipTips activity) {
        activity.findViewById(R.id.sure3).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void opensWithEightButtonsAndAsksForAnAd() {
        VipTips activity = start("active");
        for (int id : BUTTONS) {
            assertFalse(((Button) activity.findViewById(id)).getText().toString().isEmpty());
        }
        // Loading always ends in onError, so VipTips is expected to log that failure under the
        // "AD" tag.
        assertTrue(ShadowLog.getLogsForTag("AD").stream().anyMatch(l -> l.msg.startsWith("Interstitial ad failed to load")));
    }

    @Test
    public void subscriberOpensEachTipsScreen() {
        VipTips activity = start("active");
        List<Class<? extends Activity>> screens = Arrays.asList(DoubleChance.class, HalfTime.class, Ht_Ft.class,
                Bts.class, Sure2.class, Sure3.class, Sure5.class, Super_Single.class);
        // getNextStartedActivity consumes the intent, so each pass sees only the intent its own
        // click started.
        for (int i = 0; i < BUTTONS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), next.getComponent().getClassName());
            // Proves each target screen can be built and set up from the intent it received.
            Robolectric.buildActivity(screens.get(i), next).setup();
        }
    }

    @Test
    public void loadedAdIsShownBeforeTheTipsScreenAndDestroyedWithTheScreen() throws Exception {
        ActivityController<VipTips> controller = Robolectric.buildActivity(VipTips.class,
                new Intent().putExtra("sub", "active")).setup();
        VipTips activity = controller.get();
        Field adField = VipTips.class.getDeclaredField("interstitialAd");
        Field listenerField = InterstitialAd.class.getDeclaredField("listener");
        adField.setAccessible(true);
        listenerField.setAccessible(true);
        // Captures the listener that VipTips passed to loadAd during setup, so the test can fire
        // the dismissal itself.
        InterstitialAdListener listener = (InterstitialAdListener) listenerField.get(adField.get(activity));
        // Index 0 records show() and index 1 records destroy(). An array lets the anonymous
        // subclass write them.
        boolean[] shownAndDestroyed = {false, false};
        // Reporting as loaded steers the click down the show-the-ad path.
        InterstitialAd loaded = new InterstitialAd(activity, "test") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }

            @Override
            public void show() {
                shownAndDestroyed[0] = true;
            }

            @Override
            public void destroy() {
                shownAndDestroyed[1] = true;
            }
        };
        adField.set(activity, loaded);
        activity.findViewById(R.id.bts).performClick();
        assertTrue(shownAndDestroyed[0]);
        // No screen starts while the ad is up; navigation waits for dismissal.
        assertNull(shadowOf(activity).getNextStartedActivity());
        listener.onInterstitialDismissed(loaded);
        assertEquals(Bts.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
        // Destroying the activity must destroy the ad currently held in the field, not the one
        // built during setup.
        assertTrue(shownAndDestroyed[1]);
    }

    @Test
    public void nonSubscriberIsToldToPay() {
        VipTips activity = start(null);
        AlertDialog dialog = tapForDialog(activity);
        assertTrue(dialog.isShowing());
        assertEquals("VIP ACCESS!!", shadowOf(dialog).getTitle().toString());
        // Because the dialog is not cancelable, only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // Nothing is started while the dialog is up.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void payOpensBuyOddsWithTheEmail() {
        // "expired" is gated just like a missing sub.
        VipTips activity = start("expired");
        tapForDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs click handlers posted to the main looper before the results are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyOdds.class.getName(), next.getComponent().getClassName());
        assertEquals("fan@example.com", next.getStringExtra("email"));
        Robolectric.buildActivity(BuyOdds.class, next).setup();
    }

    @Test
    public void cancelClosesTheDialogAndShowsTheToast() {
        VipTips activity = start("expired");
        AlertDialog dialog = tapForDialog(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Only the prefix is checked, so the rest of the message may change freely.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You cant access the Vip betslips"));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
