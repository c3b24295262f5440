/*
 * Tests the station list (GetData), the station details (ViewDetails_Booth) and the callSoap
 * client under Robolectric against a local ElectionService HTTP server. One class-level setup
 * starts the server and points the app at it through the "election.service" system property.
 * Screen tests build each activity with the extras its caller sends, read its views, then click
 * buttons and inspect dialogs, WebView loads and started intents through Robolectric shadows.
 * Failure tests point the property at a port where nothing listens and restore it in a finally
 * block, so later tests still reach the live server.
 */
package selrito.election.uk.in;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import electionservice.ElectionService;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The polling-station list and details, fetched from the election-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BoothScreensTest {
    /**
     * One server serves every test in the class, so any test that changes the property must put
     * the live address back.
     */
    private static HttpServer service;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address to
        // build the URL.
        service = ElectionService.start(0);
        // The app takes its service address from this property, as AppStart also sets it.
        System.setProperty("election.service", "http://127.0.0.1:" + service.getAddress().getPort() + "/appelection.asmx");
    }

    @AfterClass
    public static void stopService() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        service.stop(0);
    }

    /** The intent that MainActivity's search sends. */
    private static Intent stationList(String acNumber) {
        // The key names stand as the screens use them: "dname" holds the constituency number, not
        // a name. The server answers "049" with two stations and "050" with none.
        return new Intent(RuntimeEnvironment.getApplication(), GetData.class).putExtra("dist_no", "03")
                .putExtra("dname", acNumber).putExtra("DISname", "अल्मोड़ा").putExtra("ACname", "सल्टर")
                .putExtra("Std_code", "5962");
    }

    /** Opens the details of station 1 of सल्टर, with the app pointed at the given service. */
    private static ViewDetails_Booth stationDetails(String service) {
        // The current address is saved so that the finally block restores it even if building the
        // activity throws.
        String live = System.getProperty("election.service");
        System.setProperty("election.service", service);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewDetails_Booth.class)
                    .putExtra("jila", "अल्मोड़ा").putExtra("vidhan", "सल्टर").putExtra("bname", "राजकीय प्राथमिक विद्यालय मौलेखाल")
                    .putExtra("bnum", "1").putExtra("Std_c", "5962").putExtra("distno", "03").putExtra("acno", "049");
            // The screen loads its details while setup() runs, so the property must point at the
            // wanted service before this call and can be restored right after it.
            return Robolectric.buildActivity(ViewDetails_Booth.class, intent).setup().get();
        } finally {
            System.setProperty("election.service", live);
        }
    }

    /** An address on this machine where nothing listens, so that every call to it fails. */
    private static String deadService() throws Exception {
        // Binding port 0 and closing the socket at once yields a port number with no listener, so
        // a connection to it is refused rather than left hanging.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        return "http://127.0.0.1:" + socket.getLocalPort() + "/appelection.asmx";
    }

    /**
     * The cast needs a TextView with that id; the root can be a window's decor view or a single
     * list row.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void stationListShowsTheConstituencysStationsAndOpensOne() {
        GetData list = Robolectric.buildActivity(GetData.class, stationList("049")).setup().get();
        assertEquals("अल्मोड़ा", text(list.getWindow().getDecorView(), R.id.t11));
        assertEquals("सल्टर", text(list.getWindow().getDecorView(), R.id.t122));
        ListView rows = (ListView) list.findViewById(R.id.listView);
        // Two stations come back for "049".
        assertEquals(2, rows.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row for position 1, the second
        // station, without laying out the list.
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("मतदान स्थल संख्या    2", text(row, R.id.t1));
        assertEquals("राजकीय इण्टर कॉलेज देघाट", text(row, R.id.t2));

        // This fires the list's item-click listener for position 1; the shadow then hands back the
        // intent that the listener started.
        shadowOf(rows).performItemClick(1);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewDetails_Booth.class.getName(), details.getComponent().getClassName());
        // The row's own number and name travel with the district, constituency and STD code copied
        // from the list's intent, under the keys that stationDetails also uses.
        assertEquals("2", details.getStringExtra("bnum"));
        assertEquals("राजकीय इण्टर कॉलेज देघाट", details.getStringExtra("bname"));
        assertEquals("03", details.getStringExtra("distno"));
        assertEquals("049", details.getStringExtra("acno"));
        assertEquals("5962", details.getStringExtra("Std_c"));
        assertEquals("अल्मोड़ा", details.getStringExtra("jila"));
        assertEquals("सल्टर", details.getStringExtra("vidhan"));
    }

    @Test
    public void constituencyWithoutStationsShowsNoList() {
        GetData list = Robolectric.buildActivity(GetData.class, stationList("050")).setup().get();
        // With no stations the list gets no adapter at all, rather than an empty one.
        assertNull(((ListView) list.findViewById(R.id.listView)).getAdapter());
        // Here t122 shows the constituency number "050", where the loaded list showed the name
        // "सल्टर".
        assertEquals("050", text(list.getWindow().getDecorView(), R.id.t122));
    }

    @Test
    public void stationDetailsShowFacilitiesMapCountsContactsAndDocument() {
        ViewDetails_Booth details = stationDetails(System.getProperty("election.service"));
        View screen = details.getWindow().getDecorView();
        assertEquals("अल्मोड़ा", text(screen, R.id.b_t1));
        assertEquals("राजकीय प्राथमिक विद्यालय मौलेखाल", text(screen, R.id.b_t3));
        assertEquals("1", text(screen, R.id.b_t4));

        // b_1 shows the facilities as the items of a list dialog.
        details.findViewById(R.id.b_1).performClick();
        CharSequence[] facilities = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        assertArrayEquals(new String[] {"प्रवेश एवं निकास दूवार", "पीने का पानी", "शौचालय", "शेड", "फर्नीचर"}, facilities);

        details.findViewById(R.id.b_2).performClick();
        // b_2 loads a map query for the station's latitude and longitude into the embedded
        // WebView.
        assertEquals("http://maps.google.com?q=29.7021,79.2143",
                shadowOf((WebView) details.findViewById(R.id.web1)).getLastLoadedUrl());

        details.findViewById(R.id.b_4).performClick();
        AlertDialog counts = ShadowAlertDialog.getLatestAlertDialog();
        // b_4 puts the three voter counts into one message, one group per line.
        assertEquals("पुरुष  - 438\nमहिला   - 412\nअन्य  - 1", shadowOf(counts).getMessage().toString());

        details.findViewById(R.id.b_3).performClick();
        Intent contacts = shadowOf(details).getNextStartedActivity();
        assertEquals(Call_Activity.class.getName(), contacts.getComponent().getClassName());
        // Each key is followed by its expected value. These are the seven officers' names and
        // numbers, then the district and STD code.
        String[] expected = {"Roname", "अनिल कुमार", "Rono", "9000000104", "Gname", "विजय शर्मा", "Gno", "9000000105",
                "Exname", "मोहन लाल", "Exno", "9000000106", "Pname", "राजेश वर्मा", "Pno", "9000000107",
                "Bname", "गीता देवी", "Bno", "9000000103", "Sname", "सुरेश सिंह", "Sno", "9000000102",
                "Zname", "रमेश चन्द्र", "Zno", "9000000101", "Jname", "अल्मोड़ा", "STD", "5962"};
        // Stepping by 2 keeps each key at an even index. The key also serves as the assertion
        // message, so a failure names the extra.
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i], expected[i + 1], contacts.getStringExtra(expected[i]));
        }
        // 16 = seven name/number pairs + Jname + STD, so the intent carries no other extras.
        assertEquals(16, contacts.getExtras().size());

        assertEquals("http://election.uk.gov.in/boothdocs/S28A049P001.pdf", MainActivityTest.confirmedLink(details, R.id.b_6));

        // With the network up, "हाँ" opens the link and shows no no-network dialog.
        assertTrue(MainActivityTest.confirmedLink(details, R.id.btn_facebook).startsWith("http://m.facebook.com/"));
        // The latest dialog is the confirm dialog just answered, and it no longer shows. A
        // no-network dialog would be newer and still showing.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void stationDetailsThatFailToLoadShowAndOpenNothing() throws Exception {
        // The details load once from the live server first, so the failing screen below is built
        // after a successful one in the same process.
        stationDetails(System.getProperty("election.service"));
        ViewDetails_Booth details = stationDetails(deadService());
        // Every data button is clicked, including b_6's document link.
        for (int id : new int[] {R.id.b_1, R.id.b_2, R.id.b_3, R.id.b_4, R.id.b_6}) {
            details.findViewById(id).performClick();
        }
        // No dialog appears at all, not even a confirm dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf((WebView) details.findViewById(R.id.web1)).getLastLoadedUrl());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void failedServiceCallsAnswerNullAndStillEndTheWaits() throws Exception {
        String live = System.getProperty("election.service");
        System.setProperty("election.service", deadService());
        try {
            callSoap client = new callSoap();
            // Each operation returns null when the connection fails, instead of throwing.
            assertNull(client.get_POP("03", "1", "049"));
            assertNull(client.call_Booth("03", "049"));
            assertNull(client.getStations("03", "049"));
            assertNull(client.getAcs("03"));
            assertNull(client.GETPopBooth("03", "1", "049"));
            assertNull(client.getDistricts());

            // Clearing the statics first means the non-null checks after the joins show that these
            // two threads set them, even though their calls failed.
            MainActivity.rf = null;
            MainActivity.rf1 = null;
            caller2 districts = new caller2();
            caller4 constituencies = new caller4();
            // disttid must be set before start(), because the thread reads it while it runs.
            constituencies.disttid = "03";
            districts.start();
            constituencies.start();
            // Each join waits at most 30 seconds, so a hung thread makes the test fail instead of
            // blocking the run.
            districts.join(30000);
            constituencies.join(30000);
            assertNotNull(MainActivity.rf);
            assertNotNull(MainActivity.rf1);
        } finally {
            System.setProperty("election.service", live);
        }
    }

    @Test
    public void serviceClientReadsDistrictsConstituenciesStationsAndVoterCounts() {
        callSoap client = new callSoap();
        assertArrayEquals(new String[] {"अल्मोड़ा", "देहरादून"}, client.getDistricts());
        // getAcs returns two parallel arrays: [0] holds the constituency numbers and [1] their
        // names. For example, district "13" has the single constituency "020".
        Object[] constituencies = client.getAcs("13");
        assertArrayEquals(new String[] {"020"}, (String[]) constituencies[0]);
        assertArrayEquals(new String[] {"राजपुर रोड़"}, (String[]) constituencies[1]);
        // call_Booth returns three parallel arrays, one entry per station: number, name, and a
        // third value ("62", "70").
        Object[] stations = new callSoap().call_Booth("03", "049");
        assertArrayEquals(new String[] {"1", "2"}, (String[]) stations[0]);
        assertArrayEquals(new String[] {"राजकीय प्राथमिक विद्यालय मौलेखाल", "राजकीय इण्टर कॉलेज देघाट"}, (String[]) stations[1]);
        assertArrayEquals(new String[] {"62", "70"}, (String[]) stations[2]);
        // GETPopBooth returns three one-item arrays for a single station: here 744, 731 and 5 for
        // station 2 of "020" in district "13".
        Object[] voters = new callSoap().GETPopBooth("13", "2", "020");
        assertArrayEquals(new String[] {"744"}, (String[]) voters[0]);
        assertArrayEquals(new String[] {"731"}, (String[]) voters[1]);
        assertArrayEquals(new String[] {"5"}, (String[]) voters[2]);
        // The same client asks for the districts again after another operation.
        assertArrayEquals(new String[] {"अल्मोड़ा", "देहरादून"}, client.getDistricts());
    }
}
