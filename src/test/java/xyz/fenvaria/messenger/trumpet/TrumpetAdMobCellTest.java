/*
 * Checks how a native ad appears in the promo carousel shown in the first row of the conversation
 * list, and how an ad cell rebinds when its size changes. A promo server runs for the whole class.
 * A fake NativeAd is put in NativeAdsRefresher.loadedAd before launch and cleared after each test,
 * and a remote-config default sets the ad frequency to 1. The first test waits for the carousel to
 * fill, lays out its cells at a fixed size and reads the ad cell's views. The second switches one
 * cell from small to large.
 */
package xyz.fenvaria.messenger.trumpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torverel.ivorysdk.core.Ivory_Java;
import com.torverel.ivorysdk.firebase.FirebaseModuleBridgeHelper;
import com.torverel.trumpet.server.TrumpetPromoServer;
import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;
import com.torverel.trumpet.ui.cell.MessageAdMobCellView;

import java.util.Collections;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CellSize;
import unnamed.NativeAdsRefresher;
import xyz.fenvaria.messenger.R;
import xyz.fenvaria.messenger.activity.MessengerActivity;
import xyz.fenvaria.messenger.Launcher;
import xyz.fenvaria.messenger.adapter.conversation.ConversationListAdapter;
import xyz.fenvaria.messenger.adapter.view_holder.TrumpetHolder;

@RunWith(RobolectricTestRunner.class)
public class TrumpetAdMobCellTest {
    /**
     * Shared by both tests: it is started once before the class and stopped after all tests have
     * run.
     */
    private static TrumpetPromoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TrumpetPromoServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void forgetTheAd() {
        // loadedAd is static, so clearing it keeps the fake ad from leaking into later tests.
        NativeAdsRefresher.loadedAd = null;
    }

    /** A native ad as Mobile Ads would deliver it: headline and call to action, no icon, no media. */
    private static final class ServedAd extends NativeAd {
        @Override public String getHeadline() { return "Torverel Mail"; }
        @Override public String getCallToAction() { return "Get"; }
        @Override public Image getIcon() { return null; }
        @Override public MediaContent getMediaContent() { return null; }
    }

    @Test
    public void conversationListCarouselShowsTheNativeAdInAnAdMobCellAfterEachPromo() throws Exception {
        // The remote-config module is registered before the frequency default is set and before
        // the activity starts.
        Ivory_Java.Instance.RemoteConfigs.AddModule(new FirebaseModuleBridgeHelper(), "");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("trumpet_native_ads_frequency", "1"));
        NativeAdsRefresher.loadedAd = new ServedAd();
        MessengerActivity activity = (MessengerActivity) Launcher.start();
        TrumpetTest.loadedSdk();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ConversationListAdapter());
        ((ViewGroup) activity.findViewById(R.id.conversation_list_container)).addView(list,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shadowOf(Looper.getMainLooper()).idle();
        // The carousel fills asynchronously, so the test polls up to 40 times, 50 ms apart (about
        // 2 seconds at most). It idles the main looper on each pass so posted results are
        // delivered, and stops as soon as the carousel holds any item.
        for (int i = 0; i < 40 && ((TrumpetHolder) list.findViewHolderForAdapterPosition(0)).getCarousel().adapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        TrumpetCarouselView carousel = ((TrumpetHolder) list.findViewHolderForAdapterPosition(0)).getCarousel();
        // The one promo of the placement, then the ad that a frequency of 1 puts after it.
        assertEquals(2, carousel.adapter.getItemCount());
        RecyclerView cells = carousel.binding.recyclerView;
        // The cells list gets an exact width of 1080 px and at most 400 px of height, then is laid
        // out, so its children exist and index 1 can be read.
        cells.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        cells.layout(0, 0, 1080, 400);
        shadowOf(Looper.getMainLooper()).idle();

        // Index 1 is the ad, right after the single promo at index 0.
        View cell = cells.getChildAt(1);
        assertTrue(cell instanceof MessageAdMobCellView);
        assertEquals("Torverel Mail", ((TextView) cell.findViewById(R.id.ad_headline)).getText().toString());
        TextView callToAction = cell.findViewById(R.id.ad_caption);
        assertEquals("Get", callToAction.getText().toString());
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        // The ad has no icon, so the icon's space collapses.
        assertEquals(View.GONE, cell.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void reusedCellBindsTheViewsOfItsNewSize() {
        MessageAdMobCellView cell = new MessageAdMobCellView(RuntimeEnvironment.getApplication());
        cell.setSize(CellSize.SMALL);
        cell.setSize(CellSize.LARGE);
        // The large binding's ad view is the one that holds the large headline, not the small layout's.
        assertSame(cell.largeViews.adView, cell.largeViews.headline.getParent().getParent());
    }
}
