/*
 * Shows one polling station's details. The district, constituency, station name, station number
 * and lookup codes come from the launching Intent and fill four text views. Station details are
 * then loaded on a background thread while the UI thread waits. The results sit in public static
 * arrays, and each button handler reads index 0 of them to show facilities, a map, contacts, voter
 * counts or an online document. A connectivity check at start-up and in netconn shows a dialog
 * whose button finishes the activity, and Back or a menu item starts MainActivity.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The station arrays are static, so all instances of this screen share them. A second station
 * opened later overwrites what the first one loaded.
 */
public class ViewDetails_Booth extends AppCompatActivity {

    WebView webview;
    /**
     * Public static arrays that the loader threads fill and the UI thread reads. This file only
     * ever reads element 0. Declaring them volatile makes a reference written by another thread
     * visible to the polling loops in loadBoothDetails and loadVoterCounts.
     */
    public static volatile String lat[],longi[],Ro_name[],rono[],genname[],gno[],expname[],policename[],pono[],
            blname[],zoneno[],sectorno[],blno[],exno[],zonename[],sectorname[],rf1[],str_polling_distance[],
            rf2[],EXIT_ENTRY_DOOR[],RAMP[],DRINKING_WATER[],TOILET[],SHELTER[],ELECTRICITY[],WAITING_ROOM[],
            FURNITURE[],male[],female[],other[],stname[],stno[],filename[];
    Button mapButton,contactButton,voterCountButton,ceoWebsiteButton,boothPdfButton,facilityButton;
    TextView districtText,constituencyText,stationNameText,stationNumberText;
    /**
     * Codes copied from the Intent extras in onCreate. dist_no and ac_no go to the loader, and
     * Std_cde is forwarded to Call_Activity under the "STD" key.
     */
    String Std_cde,dist_no,ac_no;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // The action bar is tinted with a fixed red before the layout is inflated.
        // getSupportActionBar is assumed non-null here because setBackgroundDrawable is called on
        // it directly.
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#ff0000"));
        actionBar.setBackgroundDrawable(colorDrawable);
        setContentView(R.layout.activity_view_details__booth);

        ConnectivityManager cm = (ConnectivityManager)getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no connection. The dialog is only shown; onCreate carries on
        // below, so the screen still fills in and the load is still attempted.
        if ( activeNetwork == null ) {
            AlertDialog.Builder dlgAlert = new AlertDialog.Builder(ViewDetails_Booth.this);
            dlgAlert.setMessage("आपका इन्टरनेट कार्य नहीं कर रहा है कृपया जाँच लें | ");
            dlgAlert.setTitle("");
            dlgAlert.setPositiveButton("बंद करें ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Pressing the dialog's button ends this activity and also moves the whole
                    // task to the background.
                    finish();
                    moveTaskToBack(true);

                }
            });
            dlgAlert.setCancelable(true);
            AlertDialog alrtdlg = dlgAlert.create();
            alrtdlg.show();

        }


        districtText=findViewById(R.id.b_t1);
        constituencyText=findViewById(R.id.b_t2);
        stationNameText=findViewById(R.id.b_t3);
        stationNumberText=findViewById(R.id.b_t4);
        // These are new local variables, and the listeners below are attached to them. The fields
        // with the same names are left unassigned.
        Button facilityButton=findViewById(R.id.b_1);
        Button mapButton=findViewById(R.id.b_2);
        Button contactButton=findViewById(R.id.b_3);
        Button voterCountButton=findViewById(R.id.b_4);
        Button ceoWebsiteButton=findViewById(R.id.b_5);
        Button boothPdfButton=findViewById(R.id.b_6);

        Bundle ext=getIntent().getExtras();

            // Without extras, the text views stay empty, nothing is loaded and no button gets a
            // listener.
            if (ext != null) {
                // jila is final because the contact listener's anonymous class captures it later
                // to pass as "Jname".
                final String jila = ext.getString("jila");
                String vidha = ext.getString("vidhan");
                String bname = ext.getString("bname");
                String bnum = ext.getString("bnum");
                 dist_no=ext.getString("distno");
                 ac_no=ext.getString("acno");
                Std_cde=ext.getString("Std_c");


                districtText.setText(jila);
                constituencyText.setText(vidha);
                stationNameText.setText(bname);
                stationNumberText.setText(bnum);

                // ps_no is read back from the screen, so it is the "bnum" extra shown in
                // stationNumberText.
                String ps_no = stationNumberText.getText().toString();

                // Runs synchronously, so the rest of onCreate, including the button wiring, waits
                // until loadBoothDetails returns.
                loadBoothDetails(dist_no, ps_no, ac_no);


                // The two social-media buttons work the same way. With a network, they ask for
                // consent before opening an outside page; without one, netconn shows the
                // no-connection dialog.
                ImageButton btn_facebook = findViewById(R.id.btn_facebook);
                btn_facebook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


                        // The network state is read again on every click, not taken from onCreate,
                        // so a connection lost after start-up is noticed.
                        if (activeNetwork != null) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(ViewDetails_Booth.this);
                            builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                            // The button that only dismisses is set as positive and the one that
                            // opens the link as negative. Any change to the labels must keep the
                            // two actions paired with the right text.
                            builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("हाँ ", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    // netconn checks the network again here. It shows its dialog
                                    // only if the connection dropped while the consent dialog was
                                    // open, and the browser Intent below is started either way.
                                    netconn();

                                    String url = "http://m.facebook.com/CEOUttarakhand/";
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    startActivity(i);
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();

                        } else {

                            // Here there is no network, so netconn always shows its dialog on this
                            // path.
                            netconn();
                        }


                    }
                });


                ImageButton btn_twitter = findViewById(R.id.btn_twitter);
                btn_twitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();


                        if (activeNetwork != null) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(ViewDetails_Booth.this);
                            builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                            builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    netconn();

                                    String url = "http://twitter.com/UttarakhandCEO";
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    startActivity(i);
                                }
                            });
                            AlertDialog dialog = builder.create();
                            dialog.show();

                        } else {

                            netconn();
                        }

                    }
                });


                //-----------Facilities---------------

                facilityButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // lat is null when this station's details did not load; lat[0] being
                        // non-null is then the only condition checked before the facility flags
                        // are read at index 0.
                        if (lat != null && lat[0] != null) {


                            // The facility flags are read from the same index-0 entry that lat[0]
                            // belongs to.
                            facility_detail1();

                        }
                    }

                });


                //---------Polling Station Location-----------

                mapButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if (lat != null && lat[0] != null) {
                            // For example, lat[0] "30.3" and longi[0] "78.0" give the query
                            // "q=30.3,78.0", so the map centres on that point.
                            String latt = lat[0].toString();
                            String longii = longi[0].toString();


                            // The map opens in the embedded WebView on this screen rather than in
                            // an outside app. JavaScript is turned on because the map page needs
                            // it to render.
                            webview = findViewById(R.id.web1);
                            webview.getSettings().setJavaScriptEnabled(true);
                            webview.loadUrl("http://maps.google.com?q=" + latt + "," + longii);
                        }
                    }
                });


                //----------Call-----------

                contactButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The contacts below are another station's, or none, when this
                        // station's details did not load.
                        if (lat == null) {
                            return;
                        }
                        // Only lat is checked before every contact array is read at index 0. The
                        // arrays are assumed to be filled together with lat by the same load.
                        Intent ii = new Intent(ViewDetails_Booth.this, Call_Activity.class);

                        ii.putExtra("Roname", Ro_name[0].toString());
                        ii.putExtra("Rono", rono[0].toString());
                        ii.putExtra("Gname", genname[0].toString());
                        ii.putExtra("Gno", gno[0].toString());
                        ii.putExtra("Exname", expname[0].toString());
                        ii.putExtra("Exno", exno[0].toString());
                        ii.putExtra("Pname", policename[0].toString());
                        ii.putExtra("Pno", pono[0].toString());
                        ii.putExtra("Bname", blname[0].toString());
                        ii.putExtra("Bno", blno[0].toString());
                        ii.putExtra("Sname", sectorname[0].toString());
                        ii.putExtra("Sno", sectorno[0].toString());
                        ii.putExtra("Zname", zonename[0].toString());
                        ii.putExtra("Zno", zoneno[0].toString());
                        // jila is the district name from the Intent, not from the loaded arrays.
                        ii.putExtra("Jname", jila.toString());
                        ii.putExtra("STD",Std_cde);

                        startActivity(ii);


                    }

                });

                //-----------------Voter Count in Polling booth wise population----------

                voterCountButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only lat and female are checked, yet male[0] and other[0] are read as
                        // well.
                        if (lat != null && female != null) {
                            // The counts are shown as they were stored, with no parsing. For
                            // example, male "520", female "498" and other "2" produce three lines:
                            // male 520, female 498, other 2.
                            String maleCount = male[0].toString();
                            String femaleCount = female[0].toString();
                            String otherCount = other[0].toString();

                            AlertDialog alertDialog = new AlertDialog.Builder(ViewDetails_Booth.this).create();
                            alertDialog.setTitle("मतदाताओं की संख्या ");
                            alertDialog.setMessage("पुरुष  - " + maleCount + "\nमहिला   - " + femaleCount + "\nअन्य  - " + otherCount);
                            alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "बंद करें ",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });

                            alertDialog.show();

                        }
                    }
                });


                //----------------------ceo uk Website-------------

                ceoWebsiteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // This link needs neither loaded details nor a network check. It only asks
                        // for consent before handing the address to a browser.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ViewDetails_Booth.this);
                        builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                        builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                String url = "https://ceo.uk.gov.in";
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();


                    }
                });


                //----------------------Booth document (PDF)-------------

                boothPdfButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // No document to open when this station's details did not load.
                        if (lat == null) {
                            return;
                        }

                        // This consent dialog uses the same reversed button roles as the
                        // social-media links.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ViewDetails_Booth.this);
                        builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                        builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The document address is a fixed path plus filename[0] plus
                                // ".pdf", so the loaded file name must not carry its own
                                // extension.
                                String url = "http://election.uk.gov.in/boothdocs/" + filename[0] + ".pdf";
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();


                    }
                });
            }



    }//---onCreate---


    // ------------Facilities button--------------


    public void facility_detail1()
    {
        // A facility counts as available only if its flag equals "Y" exactly. "y", "Yes" or "Y "
        // with a trailing space are treated as not available.
        String yy="Y";

        ArrayList<String> facl = new ArrayList<String>();

        // Labels are added in the order door, ramp, water, toilet, shelter, electricity,
        // furniture, waiting room. For example, if only TOILET and ELECTRICITY are "Y", the dialog
        // lists the toilet label first and the electricity label second.
        if( EXIT_ENTRY_DOOR[0].toString().equals(yy))
        {
            facl.add("प्रवेश एवं निकास दूवार");
        }

        if( RAMP[0].toString().equals(yy))
        {
            facl.add("व्हील चेयर ");
        }

        if( DRINKING_WATER[0].toString().equals(yy))
        {
            facl.add("पीने का पानी");
        }

        if( TOILET[0].toString().equals(yy))
        {
            facl.add("शौचालय");
        }
        if( SHELTER[0].toString().equals(yy))
        {
            facl.add("शेड");
        }
        if( ELECTRICITY[0].toString().equals(yy))
        {
            facl.add("विद्युत");
        }
        if( FURNITURE[0].toString().equals(yy))
        {
            facl.add("फर्नीचर");
        }
        if( WAITING_ROOM[0].toString().equals(yy))
        {
            facl.add("प्रतीक्षा कक्ष");
        }


        // When no flag matches, the array is empty and the dialog shows just the title and the
        // close button.
        final CharSequence[] facilities = facl.toArray(new String[facl.size()]);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(" उपलब्ध सुविधाये");


        // A null listener still closes the dialog when the button is pressed.
        dialogBuilder.setPositiveButton("बंद करें ",null);

        // Tapping a listed facility does nothing beyond the default dismissal.
        dialogBuilder.setItems(facilities, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

            }
        });
        AlertDialog alertDialogObject = dialogBuilder.create();

        alertDialogObject.show();
    }


    //------------fetching polling booth population------------

    public void  loadBoothDetails(String dist_no,String psnum,String acnum)
    {


        // rf2 is cleared before start() so that a value left over from an earlier call cannot
        // end the wait early, and this call's own result cannot be wiped.
        rf2=null;

        // The caller's fields are set before start(). Thread.start guarantees the new thread sees
        // these values.
        caller_POP caller=new caller_POP();
        caller.dist_no=dist_no;
        caller.psnumber = psnum;
        caller.acnumber = acnum;


        // The thread is started and not joined. Completion is signalled only by rf2 becoming
        // non-null, which the loop below watches.
        caller.start();

        // Blocks the calling thread, here the UI thread from onCreate, until the caller makes rf2
        // non-null, which it does on every path, a failed call included. An interrupt is
        // swallowed and the polling continues.
        while (rf2==null)
        {
            try
            {
                // Each 10 ms sleep sets the polling interval, so the wait ends at most about 10 ms
                // after rf2 is set.
                Thread.sleep(10);
            }
            catch(Exception e)
            {
            }
        }
    }


    /**
     * Works the same way as loadBoothDetails, but through callerpopulation, with rf1 as the
     * completion signal.
     */
    public void  loadVoterCounts(String dist_no,String psnum,String acnum)
    {


        // rf1 is cleared before start() so that a stale result from a previous run cannot satisfy
        // the wait, and this run's result cannot be wiped.
        rf1=null;

        // The three codes are copied into the caller before start() for the same visibility reason
        // as in loadBoothDetails.
        callerpopulation caller=new callerpopulation();
        caller.dist_no=dist_no;
        caller.psnumber = psnum;
        caller.acnumber = acnum;


        caller.start();

        // Same wait as in loadBoothDetails, but on rf1. The method returns only once rf1 is
        // non-null.
        while (rf1==null)
        {
            try
            {
                Thread.sleep(10);
            }
            catch(Exception e)
            {
            }
        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The logo is set up each time the options menu is created, before the menu resource is
        // inflated.
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setLogo(R.drawable.ecoo);
        actionBar.setDisplayUseLogoEnabled(true);


        getMenuInflater().inflate(R.menu.menu_view_details__booth, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // This menu item works like the no-connection dialog's button: it finishes the activity
        // and sends the task to the background.
        if (id == R.id.action_settings) {

            finish();
            moveTaskToBack(true);

        }

        // The two item checks are independent ifs, and MainActivity is started without finishing
        // this screen.
        if(id==R.id.btn_main)
        {
            Intent in=new Intent(this,MainActivity.class);
            startActivity(in);
        }

        // The superclass result is returned even for items handled above, so those items are not
        // reported as consumed.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Called from the social-media handlers to tell the user about a lost connection.
     */
    public void netconn()
    {

        // Same dialog as the one shown in onCreate, and like it shown only when there is no
        // network. Pressing the button finishes this activity and sends the task to the
        // background.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null) {
            return;
        }
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(ViewDetails_Booth.this);
        dlgAlert.setMessage("आपका इन्टरनेट कार्य नहीं कर रहा है कृपया जाँच लें | ");
        dlgAlert.setTitle("");
        dlgAlert.setPositiveButton("बंद करें ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
                moveTaskToBack(true);

            }
        });
        dlgAlert.setCancelable(true);
        AlertDialog alrtdlg = dlgAlert.create();
        alrtdlg.show();

    }


    /**
     * super.onBackPressed is not called, so Back does not finish this activity. MainActivity is
     * started on top of it, and this screen stays in the back stack.
     */
    @Override
    public void onBackPressed() {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

    }
