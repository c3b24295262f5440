/*
 * Lists the stations of one district and constituency picked on an earlier screen and opens a
 * details screen for the one tapped. onCreate reads numbers and names from the launching intent,
 * shows the names, then calls loadStations, which starts a caller3 thread and waits on the UI
 * thread until the shared static rf is set. If the static bname and bno arrays are then non-null,
 * getList binds them to the list, and a tap sends that row's name and number, with the intent
 * values, to ViewDetails_Booth. Several actions first check for an active network and show an
 * alert that closes the screen when there is none.
 */
package selrito.election.uk.in;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

public class GetData extends AppCompatActivity {
    /**
     * These are shared by every instance of this activity. bname and bno are parallel arrays of
     * station names and numbers indexed by list position, and both must be non-null before
     * getList runs.
     */
    public static volatile String []bname,bno,rf;
    ListView list;
    /**
     * These five hold the values read from the launching intent and are passed on unchanged to the
     * details screen; they stay empty strings when the intent has no extras.
     */
    String dist_no="";
    String acno="";
    String Dname="";
    String AC="";
    String Std_no="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_data);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0000")));
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only a missing active network counts as offline here. The alert does not stop onCreate,
        // so the station load below still runs.
        if(activeNetwork==null) {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(GetData.this);
            dlgAlert.setMessage("आपका इन्टरनेट कार्य नहीं कर रहा है कृपया जाँच लें | ");
            dlgAlert.setTitle("");
            dlgAlert.setPositiveButton("बंद करें ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Closing the alert finishes this screen and also sends the whole task to the
                    // background. Because the dialog is cancelable, dismissing it any other way
                    // leaves the screen open.
                    GetData.this.finish();
                    moveTaskToBack(true);
                }
            });
            dlgAlert.setCancelable(true);
            dlgAlert.create().show();
        }
        ImageButton btn_facebook = findViewById(R.id.btn_facebook);
        btn_facebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                // The network is checked again on each tap, because it may have dropped since
                // onCreate ran.
                if (activeNetwork != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(GetData.this);

                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");

                    // The positive slot holds the decline label and only dismisses. The link is
                    // opened from the negative slot below.
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton("हाँ ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // ACTION_VIEW with an http URI hands the page to whatever app on the
                            // device handles web links.
                            String url = "http://m.facebook.com/ExampleOffice/";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();

                    dialog.show();
                } else {
                    AlertDialog.Builder dlgAlert = new AlertDialog.Builder(GetData.this);
                    dlgAlert.setMessage("आपका इन्टरनेट कार्य नहीं कर रहा है कृपया जाँच लें | ");
                    dlgAlert.setTitle("");
                    dlgAlert.setPositiveButton("बंद करें ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            GetData.this.finish();
                            moveTaskToBack(true);
                        }
                    });
                    dlgAlert.setCancelable(true);
                    dlgAlert.create().show();
                }
            }
        });


        ImageButton btn_twitter =findViewById(R.id.btn_twitter);
        // Same flow as the first button: a confirmation when online, and otherwise the alert that
        // closes the screen.
        btn_twitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                if (activeNetwork != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(GetData.this);

                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");

                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://twitter.com/ExampleOffice";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();

                    dialog.show();
                } else {


                    AlertDialog.Builder dlgAlert = new AlertDialog.Builder(GetData.this);
                    dlgAlert.setMessage("आपका इन्टरनेट कार्य नहीं कर रहा है कृपया जाँच लें | ");
                    dlgAlert.setTitle("");
                    dlgAlert.setPositiveButton("बंद करें ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            GetData.this.finish();
                            moveTaskToBack(true);
                        }
                    });
                    dlgAlert.setCancelable(true);
                    dlgAlert.create().show();
                }


            }
        });
        TextView t1=findViewById(R.id.t11);
        TextView t2=findViewById(R.id.t122);
        Bundle bb =getIntent().getExtras();
        if(bb !=null) {
            // The value stored under "dname" lands in acno, which is the second argument to
            // loadStations and is later sent on as "acno".
            dist_no=bb.getString("dist_no");
            acno=bb.getString("dname");
            Dname=bb.getString("DISname");
            AC=bb.getString("ACname");
            Std_no=bb.getString("Std_code");
            t1.setText(Dname);
            t2.setText(AC);

            // This call blocks until loadStations returns, so the check on bname and bno below runs
            // after it.
            loadStations(dist_no,acno);
           }
         else{
            // Without extras no load is started, and these placeholder labels are shown instead.
            t1.setText("DIST_NUMBER");
            t2.setText("FIRST_SPIINER_POSITION");
         }


        // bname and bno are static, so when there are no extras they may still hold a list loaded
        // by an earlier instance, and that list is shown.
        if(bname !=null && bno!=null) {
            getList();
        }
        else {

            // If no list is available, the labels show the raw district and constituency numbers
            // in place of the names.
            t1.setText(dist_no);
            t2.setText(acno);

        }
    }


    /**
     * Builds the adapter from the current static arrays. A tap uses its position to index both
     * arrays, so each array needs an entry for every row.
     */
    public void getList(){
        CustomListAdapter_candidate  adapter = new CustomListAdapter_candidate(this, bno, bname);
        list=findViewById(R.id.listView);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The local bname hides the static field, which is therefore named in full.
                // local also hides the static field.
                String bnum = bno[position].toString();
                String bname = GetData.bname[position].toString();
                String dis = Dname.toString();
                String ac = AC.toString();
                // next only shows an alert when offline and returns at once, so the details screen
                // below is started either way.
                next();
                Intent ii = new Intent(GetData.this, ViewDetails_Booth.class);
                ii.putExtra("jila", dis);
                ii.putExtra("vidhan", ac);
                ii.putExtra("bname", bname);
                ii.putExtra("bnum", bnum);
                ii.putExtra("Std_c", Std_no);
                ii.putExtra("distno", dist_no);
                ii.putExtra("acno", acno);
                startActivity(ii);
            }
        });
    }

    /**
     * Starts a caller3 thread with the district and constituency numbers and returns only once rf
     * is non-null.
     */
    public void loadStations(String dist_no,String acnum){
        // Cleared before the caller starts, so that its result can't be wiped by this reset.
        rf=null;
        caller3 caller=new caller3();
        caller.dist_no=dist_no;
        caller.acnumber=acnum;
        caller.start();

        // Block until the background caller has filled rf, which it does on every path, a
        // failed call included. It checks every 10 ms on the calling thread, which is the UI
        // thread when called from onCreate.
        while(rf==null)
        {
            // rf is volatile, so this thread sees the write made by the caller thread. An
            // interrupt or other exception from sleep is swallowed, and the loop just checks
            // again.
            try
            {
                Thread.sleep(10);
            }
            catch (Exception e)
            {
            }
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The action bar logo is set here, so it is applied each time the options menu is created.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.drawable.ecoo);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_get_data, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // The settings item does not open settings. It finishes this screen and moves the task
            // to the background.
            finish();
            moveTaskToBack(true);
        }
        if(id == R.id.btn_main)
        {
            // This starts a new MainActivity on top without finishing this screen, which stays in
            // the back stack.
            Intent in=new Intent(GetData.this,MainActivity.class);
            startActivity(in);
        }

        // Both items still fall through to the superclass, which returns false for items it does
        // not handle itself.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Checks only for an active network. When there is none, it shows the offline alert.
     */
    public void next()
    {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork==null) {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(GetData.this);
            dlgAlert.setMessage("आपका इन्टरनेट कार्य नहीं कर रहा है कृपया जाँच लें | ");
            dlgAlert.setTitle("");
            dlgAlert.setPositiveButton("बंद करें ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Unlike the other offline alerts, this one only finishes the screen and does
                    // not move the task to the background.
                    GetData.this.finish();
                }
            });
            dlgAlert.setCancelable(true);
            dlgAlert.create().show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish this screen. Instead it pushes a new
        // MainActivity, and this instance stays below it.
        Intent i=new Intent(GetData.this,MainActivity.class);
        startActivity(i);
    }
}
