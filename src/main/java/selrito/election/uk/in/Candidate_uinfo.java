/*
 * Shows a screen of outbound links to external web documents plus two social-page buttons, each
 * guarded by a connectivity check. onCreate colours the action bar, warns once if no network is
 * present, then attaches a click listener to five text views and two image buttons. Every listener
 * takes the same path: query the network again at click time, then either show a confirmation
 * dialog whose negative button fires a VIEW intent for a hard-coded URL, or call check() when
 * offline. The options menu either sends the app to the background or opens MainActivity.
 */
package selrito.election.uk.in;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Candidate_uinfo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_uinfo);

        // getSupportActionBar() returns null when the theme has no action bar, so this line and
        // the logo setup in onCreateOptionsMenu assume the layout's theme supplies one.
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#ff0000"));
        actionBar.setBackgroundDrawable(colorDrawable);
        //check internet connection

        android.net.ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when the device has no default network; that null is
        // the only offline signal this class uses.
        android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


        // The startup warning does not stop onCreate: the listeners below are still wired, so
        // dismissing the dialog leaves a working screen.
        if (activeNetwork == null) {           //check internet connection
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
            dlgAlert.setMessage("कृपया अपना इंटरनेट कनेक्शन जाँच लें |");
            dlgAlert.setTitle("");
            dlgAlert.setPositiveButton("बंद करें ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // finish() only schedules this activity's end, so moveTaskToBack(true)
                            // still runs and pushes the whole task behind other apps rather than
                            // returning to an earlier screen.
                            finish();
                            moveTaskToBack(true);
                        }
                    });

            // Being cancelable, a back press or outside tap closes the dialog without running the
            // finish path, keeping the user on this screen.
            dlgAlert.setCancelable(true);
            AlertDialog alert = dlgAlert.create();
            alert.show();
        }
        // The five view ids must exist in activity_candidate_uinfo; a missing id yields null and
        // the setOnClickListener call below would throw.
        TextView t1 = findViewById(R.id.url1);
        TextView t2 = findViewById(R.id.url2);
        TextView t3 = findViewById(R.id.url3);
        TextView t4 = findViewById(R.id.url4);
        TextView t5 = findViewById(R.id.url5);
        //onclick on t1 text view
        t1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Connectivity is re-read on each click instead of reusing the startup result,
                // because the network may have come or gone since onCreate.
                android.net.ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) { // connected to the internet
                    AlertDialog.Builder builder = new AlertDialog.Builder(Candidate_uinfo.this);

                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    // The positive button only dismisses; the link is opened solely from the
                    // negative button below.
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // An ACTION_VIEW intent with an http URI is handled by whatever app
                            // claims web links; if none is installed, startActivity throws
                            // ActivityNotFoundException, which nothing here catches.
                            String url = "http://eci.nic.in/eci_main1/e-Learning/EEM/presentation.html";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {
                    // Offline clicks show check(), whose close button ends the activity and
                    // backgrounds the task, not just the dialog.
                    check();}
            }
        });

        // Same flow as the first link, differing only in the target URL.
        t2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                android.net.ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) { // connected to the internet
                    AlertDialog.Builder builder = new AlertDialog.Builder(Candidate_uinfo.this);

                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://eci.nic.in/eci_main1/Current/ExpenditureMonitoringH.pdf";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {
                    check();}
            }
        });
        // Same confirm-then-open flow, pointing at a third document.
        t3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                android.net.ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) { // connected to the internet
                    AlertDialog.Builder builder = new AlertDialog.Builder(Candidate_uinfo.this);

                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://eci.nic.in/eci_main/ElectoralLaws/compendium/Compendium_of_Instruction_on_EEM_hindi_29092016.pdf";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {
                    check();}
            }
               });
        // Same flow again, opening a web page rather than a document.
        t4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                android.net.ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) { // connected to the internet
                    AlertDialog.Builder builder = new AlertDialog.Builder(Candidate_uinfo.this);

                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://eci.nic.in/eci_main1/PolPar_h/expenditurereports.aspx";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {
                    check();}
            }
        });

        // Last of the five text links; identical structure to the others.
        t5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                android.net.ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) { // connected to the internet
                    AlertDialog.Builder builder = new AlertDialog.Builder(Candidate_uinfo.this);

                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://eci.nic.in/eci_main/MCC-HINDI_28022014.pdf";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {
                    check();}
            }
        });



        // Image buttons follow the same connectivity and confirmation pattern as the text links,
        // opening social pages instead.
        ImageButton btn_facebook=findViewById(R.id.btn_facebook);

    //fb onclick
        btn_facebook.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                android.net.ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) { // connected to the internet
                    AlertDialog.Builder builder = new AlertDialog.Builder(Candidate_uinfo.this);

                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
                    // This negative-button label carries a trailing space that the other dialogs'
                    // labels lack; the behaviour is otherwise the same.
                    builder.setNegativeButton("हाँ ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://m.facebook.com/CEOUttarakhand/";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {
                    check();}
            }
        });


    // Declared after the first button's listener is attached; order does not matter, since both
    // are found in the already inflated layout.
    ImageButton btn_twitter=findViewById(R.id.btn_twitter);
        //twitter onclick
        btn_twitter.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                android.net.ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) { // connected to the internet
                    AlertDialog.Builder builder = new AlertDialog.Builder(Candidate_uinfo.this);

                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://twitter.com/UttarakhandCEO";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                } else {
                    check();}
            }
        });
    }

    /**
     * Runs when the options menu is first built, so the logo is applied at that point rather than
     * in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setLogo(R.drawable.ecoo);
        actionBar.setDisplayUseLogoEnabled(true);

        getMenuInflater().inflate(R.menu.menu_candidate_uinfo, menu);
        // Returning true is what makes the inflated menu visible; false would suppress it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // Both checks below are independent ifs, so each id is tested; only one can match a single
       // item.
       final int id = item.getItemId();
        if (id == R.id.action_settings) {


            // Same exit sequence as the offline dialogs: end this activity, then move the entire
            // task to the background.
            finish();
            moveTaskToBack(true);

        }
        if (id == R.id.btn_main) {
            // Starts MainActivity on top of this one without finishing it, so back navigation
            // returns here.
            Intent in = new Intent(Candidate_uinfo.this, MainActivity.class);
            startActivity(in);

        }

        // Even handled items fall through to the superclass, so its return value, not a hard-coded
        // true, is reported.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Shared offline dialog for every click listener; public, but used only from within this
     * activity here.
     */
    public void check(){
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setMessage("आपका इन्टरनेट कार्य नहीं कर रहा है कृपया जाँच लें | ");
        dlgAlert.setTitle("");
        dlgAlert.setPositiveButton("बंद करें ",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        finish();
                        moveTaskToBack(true);
                    }
                });

        // Cancelable like the startup dialog, so dismissing it without the button keeps the screen
        // open.
        dlgAlert.setCancelable(true);
        AlertDialog alert = dlgAlert.create();
        alert.show();
    }

}
