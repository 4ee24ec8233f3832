/*
 * Runs LicenseChecker once on a game screen and checks its state, result and response code before
 * and after the server's answer arrives on the main looper; here that answer is not licensed.
 */
package ralrarex.android.licensing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import renveren.cn.android.main.UnityPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerTest {

    @Test
    public void theServerRefusesAndTheCheckReportsIt() {
        LicenseChecker checker = new LicenseChecker(Robolectric.buildActivity(UnityPlayerActivity.class).setup().get());
        checker.doCheck();
        // Right after doCheck the check is still in progress: the result is already DONT_ALLOW,
        // and the response code stays Integer.MAX_VALUE until an answer comes.
        assertEquals(LicenseChecker.STATE_CHECKING, checker.getState());
        assertEquals(LicenseChecker.RESULT_DONT_ALLOW, checker.getResult());
        assertEquals(Integer.MAX_VALUE, checker.getResponseCode());

        // Idling the main looper delivers the server's answer.
        ShadowLooper.idleMainLooper();
        assertEquals(LicenseChecker.STATE_RECEIVED, checker.getState());
        assertEquals(LicenseChecker.RESULT_DONT_ALLOW, checker.getResult());
        assertEquals(LicenseChecker.RESPONSE_NOT_LICENSED, checker.getResponseCode());

        // A second onDestroy must not throw.
        checker.onDestroy();
        checker.onDestroy();
    }
}
