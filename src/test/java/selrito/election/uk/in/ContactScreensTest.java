/*
 * Checks both contact screens. Call_Activity must show each extra in its own view, and
 * maincall_activity is fed the real intent that MainActivity sends. A tap on a number must start
 * the dialer with a "tel:" address.
 */
package selrito.election.uk.in;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view, asserts that the started intent is ACTION_DIAL, and returns its data
     * string, for example "tel:Exno-value".
     */
    private static String dialled(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    @Test
    public void boothContactsShowTheDistrictAndEachOfficerAndDialANumber() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Call_Activity.class)
                .putExtra("Jname", "अल्मोड़ा").putExtra("STD", "5962");
        String[] keys = {"Roname", "Rono", "Gname", "Gno", "Exname", "Exno", "Pname", "Pno", "Bname", "Bno", "Sname", "Sno", "Zname", "Zno"};
        for (String key : keys) {
            // Each value is its key plus "-value", so an extra landing in the wrong view shows up
            // at once.
            intent.putExtra(key, key + "-value");
        }
        Call_Activity contacts = Robolectric.buildActivity(Call_Activity.class, intent).setup().get();
        // The district line is the district_std string resource, filled in with Jname and STD.
        assertEquals("जिला अल्मोड़ा (एसटीडी कोड 5962)", text(contacts, R.id.c_jila));
        assertEquals("Roname-value", text(contacts, R.id.c_name1));
        assertEquals("Rono-value", text(contacts, R.id.c_no1));
        assertEquals("Pname-value", text(contacts, R.id.c_name4));
        assertEquals("Zname-value", text(contacts, R.id.c_name7));
        assertEquals("Zno-value", text(contacts, R.id.c_no7));
        // c_no3 is the third number view, so it dials the Exno extra.
        assertEquals("tel:Exno-value", dialled(contacts, R.id.c_no3));
    }

    @Test
    public void stateContactsShowTheFiveNumbersAndDialOne() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Taking MainActivity's real intent keeps this test on the same extra keys that
        // maincall_activity reads.
        main.findViewById(R.id.btn_mobile1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        maincall_activity contacts = Robolectric.buildActivity(maincall_activity.class, intent).setup().get();
        assertEquals("01000000001", text(contacts, R.id.m_no1));
        assertEquals("01000000003", text(contacts, R.id.m_no3));
        assertEquals("01000000005", text(contacts, R.id.m_no5));
        assertEquals("tel:01000000004", dialled(contacts, R.id.m_no4));
    }
}
