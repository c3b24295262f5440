/*
 * Checks that Candidate_uinfo's links open only after confirmation, reusing
 * MainActivityTest.confirmedLink. It also checks the shared menu of three screens: one item
 * returns to MainActivity and the other finishes the screen.
 */
package selrito.election.uk.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CandidateUinfoTest {
    @Test
    public void userInformationLinksOpenTheirAddresses() {
        Candidate_uinfo info = Robolectric.setupActivity(Candidate_uinfo.class);
        assertEquals("http://eci.nic.in/eci_main/MCC-HINDI_28022014.pdf", MainActivityTest.confirmedLink(info, R.id.url5));
        assertEquals("http://m.facebook.com/CEOUttarakhand/", MainActivityTest.confirmedLink(info, R.id.btn_facebook));
    }

    @Test
    public void screenMenusExitOrReturnToTheMainScreenAsBackDoes() {
        for (Class<? extends Activity> screen : new Class[] {Candidate_uinfo.class, GetData.class, ViewDetails_Booth.class}) {
            // These screens start with no extras here, unlike the intents their callers send.
            Activity activity = Robolectric.setupActivity(screen);
            // Idling the main looper runs posted work before the menu click, as MainActivityTest
            // does before its exit click.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(activity).clickMenuItem(R.id.btn_main);
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Back is checked only on GetData and ViewDetails_Booth, where it starts MainActivity
            // just as the btn_main item does.
            if (screen != Candidate_uinfo.class) {
                activity.onBackPressed();
                assertEquals(MainActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
            shadowOf(activity).clickMenuItem(R.id.action_settings);
            assertTrue(screen.getName(), activity.isFinishing());
        }
    }
}
