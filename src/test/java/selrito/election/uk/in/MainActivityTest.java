/*
 * Drives MainActivity's spinners, buttons and menu under Robolectric. It also holds the helpers
 * items, nextStarted and confirmedLink, which other screen tests reuse. JUnit creates a new
 * instance for each test, so each test gets a freshly set-up MainActivity from the field
 * initializer.
 */
package selrito.election.uk.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /**
     * Copies each adapter item's toString() in order. AppStart uses it to print the spinners it
     * finds.
     */
    static String[] items(Spinner spinner) {
        Adapter adapter = spinner.getAdapter();
        String[] items = new String[adapter.getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = adapter.getItem(i).toString();
        }
        return items;
    }

    private Spinner spinner(int id) {
        return (Spinner) main.findViewById(id);
    }

    private void choose(int spinnerId, int position) {
        spinner(spinnerId).setSelection(position);
        // setSelection only posts the selection callback. Idling the main looper runs it, so the
        // listeners fill the dependent spinner before this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for an activity that a background thread starts. */
    static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        Intent next = null;
        // Polls up to 1000 times at 10 ms, about 10 seconds in all. Each pass idles the main
        // looper so that work the thread posted runs. Returns null if nothing starts in that time.
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Presses "हाँ" on the confirm dialog that the view opens and returns the address it opens. */
    static String confirmedLink(android.app.Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // In these dialogs BUTTON_NEGATIVE is "हाँ". The positive button declines, as
        // linkButtonsOpenTheirAddressOnlyAfterYes shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void mainScreenListsDistrictsAndEachDistrictsConstituencies() {
        String[] districts = items(spinner(R.id.spinner_district));
        // 14 = the "--चुनें --" prompt at index 0 + 13 districts. Until a district is chosen, the
        // constituency spinner holds one entry.
        assertEquals(14, districts.length);
        assertEquals("--चुनें --", districts[0]);
        assertEquals("अल्मोड़ा", districts[1]);
        assertEquals("हरिद्वार", districts[13]);
        assertEquals(1, items(spinner(R.id.spinner_ac)).length);

        choose(R.id.spinner_district, 1);
        String[] almora = items(spinner(R.id.spinner_ac));
        // Choosing district 1 fills seven entries, with "सल्टर" at index 2.
        assertEquals(7, almora.length);
        assertEquals("सल्टर", almora[2]);

        // Going back to the prompt leaves the constituency spinner with one entry again.
        choose(R.id.spinner_district, 0);
        assertEquals(1, items(spinner(R.id.spinner_ac)).length);
    }

    @Test
    public void searchNeedsDistrictAndConstituencyThenOpensTheStationList() throws Exception {
        choose(R.id.spinner_district, 1);
        // With a district but no constituency chosen, the search shows a check alert instead of
        // starting anything.
        main.findViewById(R.id.btn_knowbooth).performClick();
        assertEquals("कृपया जाँच लें", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        choose(R.id.spinner_ac, 2);
        main.findViewById(R.id.btn_knowbooth).performClick();
        // A progress dialog shows while the search runs on another thread, so nextStarted must
        // poll for the list screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
        Intent list = nextStarted(main);
        assertEquals(GetData.class.getName(), list.getComponent().getClassName());
        assertEquals("03", list.getStringExtra("dist_no"));
        assertEquals("049", list.getStringExtra("dname"));
        assertEquals("अल्मोड़ा", list.getStringExtra("DISname"));
        assertEquals("सल्टर", list.getStringExtra("ACname"));
        assertEquals("5962", list.getStringExtra("Std_code"));
    }

    @Test
    public void withoutNetworkTheButtonsShowTheNoNetworkDialog() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        choose(R.id.spinner_district, 1);
        choose(R.id.spinner_ac, 2);
        for (int id : new int[] {R.id.btn_knowbooth, R.id.btn_website, R.id.btn_tutorial}) {
            main.findViewById(id).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("आपका इन्टरनेट कार्य नहीं कर रहा है कृपया जाँच लें | ",
                    shadowOf(dialog).getMessage().toString());
            // The dialog is dismissed before the next button is clicked.
            dialog.dismiss();
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void linkButtonsOpenTheirAddressOnlyAfterYes() {
        main.findViewById(R.id.btn_faq).performClick();
        // The positive button declines, so nothing starts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());

        assertEquals("http://eci.nic.in/eci_main1/h/FAQs_25102013.aspx", confirmedLink(main, R.id.btn_faq));
        assertEquals("http://twitter.com/ElectionOfficeFeed", confirmedLink(main, R.id.btn_twitter));
    }

    @Test
    public void stateContactsAndUserInformationOpenTheirScreens() {
        main.findViewById(R.id.btn_mobile1).performClick();
        Intent contacts = shadowOf(main).getNextStartedActivity();
        assertEquals(maincall_activity.class.getName(), contacts.getComponent().getClassName());
        assertEquals("01000000001", contacts.getStringExtra("upar"));
        assertEquals("01000000005", contacts.getStringExtra("rajya"));

        // With the network up, btn_tutorial opens Candidate_uinfo directly, without a confirm
        // dialog.
        main.findViewById(R.id.btn_tutorial).performClick();
        assertEquals(Candidate_uinfo.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitItemFinishesTheMainScreen() {
        // Idling the main looper runs posted work before the menu click.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertTrue(main.isFinishing());
    }
}
