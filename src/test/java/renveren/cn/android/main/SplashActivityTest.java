/*
 * Robolectric tests of SplashActivity driven by the SplashAD stub, which shows the inventory's ad
 * for 5 s and ticks once a second on the main looper. Advancing the looper clock stands in for
 * time passing, so each test sees the countdown and the result the activity returns.
 */
package renveren.cn.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.gdttbsad_v1.R;
import com.qq.e.comm.AdServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Shared end state: the activity is finishing with result code 2 and a "result" extra of
     * "splashFinish".
     */
    private static void assertReturned(SplashActivity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("splashFinish", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void showsTheAdCountsDownAndReturnsSplashFinish() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the stub's posted fetch, which adds the ad image to the container and ticks 5000
        // ms.
        ShadowLooper.idleMainLooper();

        ViewGroup container = activity.findViewById(R.id.splash_container);
        assertTrue(((ImageView) container.getChildAt(0)).getDrawable() != null);
        TextView skip = activity.findViewById(R.id.skip_view);
        // Each idled second ticks 1000 ms less, so the text reads 5 down to 1; the idle after 1
        // ticks 0 and dismisses the ad.
        for (int left = 5; left > 0; left--) {
            assertEquals("点击跳过 " + left, skip.getText().toString());
            assertFalse(activity.isFinishing());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertReturned(activity);
    }

    @Test
    public void withNoAdReturnsAtOnce() {
        // The inventory is a shared static map, so taking the position out makes the stub answer
        // onNoAD, and the finally block puts it back for later tests.
        String[] ad = AdServer.INVENTORY.remove("YOUR_POS_ID");
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertReturned(activity);
        } finally {
            AdServer.INVENTORY.put("YOUR_POS_ID", ad);
        }
    }

    @Test
    public void dismissalWhilePausedReturnsOnResume() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.pause();
        // Six seconds outlasts the 5 s showing, so the dismissal arrives while the activity is
        // paused, and it must not finish yet.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertFalse(controller.get().isFinishing());

        controller.resume();
        assertReturned(controller.get());
    }

    @Test
    public void swallowsBackAndHome() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A true return means the key is consumed.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(activity.isFinishing());
    }
}
