/*
 * Lets the user pick a district and then an assembly constituency, and opens GetData with the
 * chosen codes as intent extras. Choosing a district maps its spinner position to dist_no and
 * std_code. The second spinner is then filled from a hard-coded "number-name" table for that
 * district. The search button looks the chosen name back up in the same table to get its number.
 * Other buttons open maincall_activity, Candidate_uinfo or, after a consent dialog, external
 * pages. The load methods start helper threads and poll shared static arrays until they are
 * filled.
 */
package selrito.election.uk.in;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners and the search button share state through instance fields: pos and pos2 gate the
 * search, the district switch sets dist_no and std_code, and the constituency listener sets
 * acname.
 */
public class MainActivity extends AppCompatActivity {
    Spinner district_spnr,ac_spnr;
    Button btn_tutorial ,btn_knowbooth,btn_map,btn_mobile1,btn_faq,btn_search,btn_booth,btn_url,btn_urld;
    ImageButton btn_facebook,btn_twitter;
    List<String> list;
    WebView webview;
    TextView tb,text_std,lati;
    ProgressDialog progressBar;
    /**
     * The worker thread started by the search button writes this, and a Runnable posted back to
     * the UI thread reads it. It is reset to 0 before each search so the worker's while loop runs
     * again.
     */
    private int progressBarStatus = 0;
    /**
     * Built in a field initializer while the activity is constructed on the main thread, so it is
     * bound to the main looper. Runnables the worker thread posts to it run where the progress
     * dialog may be touched.
     */
    private Handler progressBarHandler = new Handler();
    /**
     * The counter doSomeTasks advances past 1000000. The search button resets it to 0; without
     * that reset, a later search would find it already past the limit, and doSomeTasks would
     * return at once.
     */
    private long fileSize = 0;
    /**
     * pos is the district spinner position and pos2 the constituency position. Position 0 in both
     * spinners is the placeholder, so the search requires both to be non-zero.
     */
    int pos=0,pos2=0,num=0;
    /**
     * Static, so shared by every instance. rf and rf1 also serve as completion flags that
     * loadDistricts and loadAcs poll for non-null; loadStations polls GetData.rf, which caller3
     * fills.
     */
    public static volatile String[] ac_no,ac_name,districts,stno,stname,sectorno,sectorname,zoneno,zonename,lat,longi,rf,malevoter,femalevoter,rf1,rf2,rf3,
            SHELTER,DRINKING_WATER,ELECTRICITY,TOILET,WAITING_ROOM,RAMP,EXIT_ENTRY_DOOR,FURNITURE;
    private Handler handler=new Handler();
    int pst=0;
    LinearLayout ll1,ll2,llpb,ll3,ll_textstd;
    EditText polling_station_no;
    /**
     * Both are set together by the district switch and sent as the dist_no and Std_code extras.
     * dist_no also picks the table in add_ac_in_spinner and fetch_ac_number.
     */
    public String dist_no,std_code;
    /**
     * acno is computed at search time by fetch_ac_number. acname comes from the constituency
     * listener and dstt holds the district label; all three become extras for GetData.
     */
    String acno,acname,dstt;
    /**
     * Each entry is a number, a hyphen, then a name. fetch_acno takes the part before the first
     * hyphen and fetch_acnname the part after it, up to any second hyphen. Numbers in these tables
     * are three digits, except in ac_uttarkashi, which uses two.
     */
    public String[] ac_almora=new String[]{"048-द्वाराहाट","049-सल्टर","050-रानीखेत","051-सोमेश्वार","052-अल्मो\u095cा","053-जागेश्वार"};
    public String[] ac_uttarkashi=new String[]{"01-पुरोला","02-यमुनोत्री","03-गंगोत्री"};
    public String[] ac_udhamsinghnagar=new String[]{"062-जसपुर","063-काशीपुर","064-बाजपुर","065-गदरपुर","066-रुद्रपुर","067-किच्छाु","068-सितारगंज","069-नानकमत्ताग","070-खटीमा"};
    public String[] ac_champawat=new String[]{"054-लोहाघाट","055-चम्पावत"};
    public String[] ac_chamoli=new String[]{"004-बद्रीनाथ","005-थराली","006-कर्णप्रयाग"};
    public String[] ac_tihrigarwal=new String[]{"009-घनसाली (अ.जा.)","010-देवप्रयाग","011-नरेन्द्र नगर","012-प्रतापनगर","013-टिहरी","014-धनोल्टी"};
    /**
     * Chosen by dist_no "13", which the district switch assigns to spinner position 7.
     */
    public String[] ac_dehradun=new String[]{"015-चकराता","016-विकासनगर","017-सहसपुर","018-धर्मपुर","019-रायपुर","020-राजपुर रोड़","021-देहरादून कैन्टो़नमेन्टन","022-मसूरी","023-डोईवाला","024-ऋषिकेश"};
    public String[] ac_nanital=new String[]{"056-लालकुंआ","057-भीमताल","058-नैनीताल","059-हल्द्वारनी","060-कालाढूंगी","061-रामनगर"};
    public String[] ac_pithoragar=new String[]{"042-धारचूला","043-डीडीहाट","044-पिथौरागढ़","045-गंगोलीहाट"};
    public String[] ac_podigarwal=new String[]{"036-यमकेश्\u200dवर","037-पौड़ी","038-श्रीनगर","039-चौबट्टाखाल","040-लैन्सडौन","041-कोटद्वार"};
    public String[] ac_bageswar=new String[]{"046-कपकोट","047-बागेश्वार"};
    public String[] ac_rudrpryag=new String[]{"007-केदारनाथ","008-रुद्रप्रयाग"};
    /**
     * Chosen by dist_no "01", which the district switch assigns to spinner position 13, the last
     * district.
     */
    public String[] ac_haridwar=new String[]{"025-हरिद्वार","026-बीएचईएल रानीपुर","027-ज्\u200dवालापुर","028-भगवानपुर","029-झबरेड़ा","030-पिरान कलियर","031-रुड़की","032-खानपुर","033-मंगलौर","034-लक्सौर","035-हरिद्वार ग्रामीण"};

    /**
     * Builds the screen, fills both spinners, then attaches every listener. The spinners get their
     * adapters before their listeners are set.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Loaded once here and captured by the search listener, which applies it to every
        // ProgressDialog it creates.
        Drawable progressDrawable = getResources().getDrawable(R.drawable.progress);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar; this call assumes the
        // theme provides one.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0000")));

        // findViewById can only find these views after setContentView has inflated activity_main
        // above.
        district_spnr = findViewById(R.id.spinner_district);
        ac_spnr=findViewById(R.id.spinner_ac);


        // The district spinner gets its full list, and the constituency spinner gets only the
        // placeholder, so no constituency can be picked before a district.
        addItemsOnSpinner1();
        addItemsOnSpinner11_oncreate();



   //   Onclick listener for spinner 1 (district selection)  --------------

        district_spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // Kept in a field so the search button can later check that a real district was
               // chosen.
               pos = district_spnr.getSelectedItemPosition();  //  Retrieve district position
               // Position 0 is the placeholder. Choosing it resets the constituency spinner to the
               // placeholder alone through setspinner.
               if (position != 0) {
                    dstt = district_spnr.getSelectedItem().toString();  //----- stores district name --
                   // Maps spinner position, in the order addItemsOnSpinner1 adds names, to dist_no
                   // and std_code. For example, position 7 (देहरादून) gives "13" and "0135", and
                   // add_ac_in_spinner("13") then lists the ac_dehradun names. Reordering the
                   // district list means reordering these cases.
                   switch (pos) {
                       case 1:
                           dist_no = "03";
                           std_code="5962";
                           break;
                       case 2:
                           dist_no = "09";
                           std_code="1374";
                           break;
                       case 3:
                           dist_no = "04";
                           std_code="5944";
                           break;
                       case 4:
                           dist_no = "07";
                            std_code="5965";
                           break;
                       case 5:
                           dist_no = "08";
                           std_code="01372";
                           break;
                       case 6:
                           dist_no = "11";
                                   std_code="01376";
                           break;
                       case 7:
                           dist_no = "13";
                           std_code="0135";
                           break;
                       case 8:
                           dist_no = "02";
                           std_code="5942";
                           break;
                       case 9:
                           dist_no = "05";
                           std_code="5964";
                           break;
                       case 10:
                           dist_no = "12";
                           std_code="01368";
                           break;
                       case 11:
                           dist_no = "06";
                           std_code="5963";
                           break;
                       case 12:
                           dist_no = "10";
                           std_code="01364";
                           break;
                       case 13:
                           dist_no = "01";
                           std_code="01334";
                           break;
                       // Reached only for a position above 13. "22" matches no table in
                       // add_ac_in_spinner, so the constituency spinner would hold only the
                       // placeholder.
                       default:
                           dist_no = "22";
                           std_code="";
                           break;
                   }
                   // Replaces the constituency spinner's adapter with the names from the table for
                   // this dist_no.
                   add_ac_in_spinner(dist_no);
                }
                else  {
                    setspinner();
              }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

       //ends spinner 1 (district)  --------------------------


        // starts spinner 2 (AC selection    onclick listner)  -------------
        ac_spnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // pos2 is stored even for the placeholder. Choosing the placeholder again
                // therefore makes the search show the check-your-selection dialog.
                pos2 = ac_spnr.getSelectedItemPosition();    // Retrieve ac position
               if (position != 0) {
                   // Holds the bare name without its number, as add_ac_in_spinner listed it, and
                   // is sent as the ACname extra.
                   acname = ac_spnr.getSelectedItem().toString(); //----- stores AC name --

               }  /*  get AC name  */
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // ends spinner 2-----------------------



        //---------------- Onclick listener for button 1  (search polling booth)  -----------------
        btn_knowbooth=findViewById(R.id.btn_knowbooth);
        btn_knowbooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Final so the worker thread below can add extras to it and start it.
                final Intent ii=new Intent(MainActivity.this,GetData.class);
                ConnectivityManager cm = (ConnectivityManager)getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active. In that case
                // netconnectivity shows its dialog instead of searching; every network-dependent
                // button here uses the same test.
                if (activeNetwork != null) // connected to the internet
                {
                    // Both spinners must be past their placeholder; otherwise the dialog in the
                    // else branch asks the user to check the district and constituency.
                    if (pos != 0 && pos2 != 0) {
                        int ac_position = ac_spnr.getSelectedItemPosition();
                        String acnm = ac_spnr.getSelectedItem().toString(); //----- stores AC name --

                        if (ac_position != 0) {
                            // Turns the shown name back into its number through the table for
                            // dist_no. For example, "13" with "मसूरी" gives "022". If nothing
                            // matches, acno becomes the empty string.
                            acno = fetch_ac_number(dist_no, acnm);
                        }

                        // A new dialog for each search. It is cancelable, so the user can close
                        // it, but that does not stop the worker thread, which still starts
                        // GetData.
                        progressBar = new ProgressDialog(v.getContext());
                        progressBar.setProgressDrawable(progressDrawable);
                        progressBar.setCancelable(true);
                        progressBar.setMessage("..प्रक्रिया  जारी है.");
                        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressBar.setProgress(0);
                        progressBar.setMax(100);
                        progressBar.show();
                        // Both counters are reset before the thread starts, so the while loop runs
                        // and doSomeTasks counts up from zero again.
                        progressBarStatus = 0;
                        fileSize = 0;

                        // Creates start new Activity
                        new Thread(new Runnable() {
                            public void run() {
                                // doSomeTasks always returns 100, so this body runs once. The
                                // extras dist_no, dname (acno), DISname, Std_code and ACname are
                                // set, the thread sleeps 10 ms, and one posted update moves the
                                // dialog to 100.
                                while (progressBarStatus < 100) {
                                    // process some tasks
                                    ii.putExtra("dist_no", dist_no);
                                    ii.putExtra("dname", acno);
                                    ii.putExtra("DISname", dstt);
                                    ii.putExtra("Std_code", std_code);
                                    ii.putExtra("ACname", acname);

                                    progressBarStatus = doSomeTasks();
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // Posted through progressBarHandler so the setProgress call
                                    // runs on the UI thread rather than on this worker.
                                    progressBarHandler.post(new Runnable() {
                                        public void run() {
                                            progressBar.setProgress(progressBarStatus);
                                        }
                                    });
                                }

                                // Always true once the loop ends. GetData is started with the
                                // extras put above, and the dialog is then dismissed.
                                if (progressBarStatus >= 100) {
                                    try {
                                        Thread.sleep(10);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    startActivity(ii);
                                    progressBar.dismiss();
                                }
                            }
                        }).start();
                    } else {
                        // Shown when either spinner is still on its placeholder. Its only button
                        // just dismisses it, leaving the selections as they are.
                        final AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
                        alertDialog.setTitle("कृपया जाँच लें");
                        alertDialog.setMessage("1. जिला \n2. विधानसभा क्षेत्र");
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "बंद करें ",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss(); // Pressing Ok will
                                        // dismiss the
                                        // dialog

                                    }
                                }); // Set Dialog Button Add Button
                        // calling alert function
                        alertDialog.show();
                    }
                } else {
                    netconnectivity();
                }// End else
            }
        });
     // End   Onclick listener for button 1    ----------------------



        // -------------------starts btn_mobile1 (State level contacts)  -------------
        btn_mobile1=findViewById(R.id.btn_mobile1);
        btn_mobile1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens maincall_activity with five fixed string extras under the keys upar, san,
                // saha, mukhya and rajya. Unlike most buttons here, it does not check the network
                // first.
                final Intent iin=new Intent(MainActivity.this,maincall_activity.class);
                iin.putExtra("upar","01000000001");
                iin.putExtra("san","01000000002");
                iin.putExtra("saha","01000000003");
                iin.putExtra("mukhya","01000000004");
                iin.putExtra("rajya","01000000005");
                startActivity(iin);
            }
        });
        // end btn_mobile1 -----------------------------------------------------------------------------

        // -------------------starts  Facebook button  -------------
        btn_facebook = findViewById(R.id.btn_facebook);
        btn_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) // connected to the internet
                {
                    // Consent dialog before leaving the app. The positive button is the refusal
                    // (नहीं), which only dismisses; the negative button (हाँ) opens the page. The
                    // twitter, website, FAQ and document buttons repeat this pattern.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://m.facebook.com/ElectionOfficePage/";
                            // ACTION_VIEW with an http URI lets the system choose an app to open
                            // the page. If no installed app can handle it, startActivity throws
                            // ActivityNotFoundException.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    netconnectivity();
                }
            }
        });


        // -------------------starts  Twitter button  -------------
        btn_twitter = findViewById(R.id.btn_twitter);
        btn_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) // connected to the internet
                {
                    // Same consent dialog and button roles as the facebook button, differing only
                    // in the page opened.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://twitter.com/ElectionOfficeFeed";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    netconnectivity();
                }
            }
        });

        // -------------------starts  website button  -------------
        btn_url = findViewById(R.id.btn_website);
        btn_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) // connected to the internet
                {
                    // Same consent pattern as the social buttons; only the URL differs.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {



                            String url = "https://election-office.example";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    netconnectivity();
                }
            }
        });







        btn_faq = findViewById(R.id.btn_faq);
        btn_faq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) // connected to the internet
                {
                    // Same consent pattern again, leading to an external FAQ page.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://eci.nic.in/eci_main1/h/FAQs_25102013.aspx";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    netconnectivity();
                }
            }

        });

        // -------------------starts  Document Url button  -------------
        btn_urld = findViewById(R.id.btn_document);
        btn_urld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) // connected to the internet
                {
                    // Same consent pattern, but the URI points at a PDF, so the app the system
                    // picks must be able to view that file.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("यह लिंक आपको तृतीय पक्ष की वेबसाइट पर ले जायेगा | सहमत हैं ?");
                    builder.setPositiveButton("नहीं", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("हाँ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            String url = "http://eci.nic.in/eci_main1/current/CandidateHandbook2014_19032014.pdf";
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    netconnectivity();
                }
            }


        });
        // ends  Document Url button  -----------------------

        // -------------------starts  USER INFORMATION  button  -------------
         btn_tutorial = findViewById(R.id.btn_tutorial);
        btn_tutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) // connected to the internet
                {

                    // Candidate_uinfo is opened with no extras; an active network is the only
                    // condition.
                    final Intent ii=new Intent(MainActivity.this,Candidate_uinfo.class);
                    startActivity(ii);

                } else {
                    netconnectivity();
                }
            }
        });
        // ends  USER INFORMATION  button  -----------------------

    } // ends oncreatefunction

// ------------------Start facility function  --------------

public void facility_detail1(){
    // Inflated with a null parent because the dialog, not a view group, becomes the layout's
    // container. Layout params on the XML root are therefore not applied.
    final LayoutInflater inflater = this.getLayoutInflater();
    final View alertLayout = inflater.inflate(R.layout.layout_custom_dialog, null);
    AlertDialog.Builder alert = new AlertDialog.Builder(this);
    alert.setTitle("सुविधाये");
    // this is set the view from XML inside AlertDialog
    alert.setView(alertLayout);
    // The listener is empty on purpose. An AlertDialog dismisses itself when any of its buttons is
    // pressed, so no call is needed to close it.
    alert.setPositiveButton("बंद करें ", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
        }
    });
    AlertDialog dialog = alert.create();
    dialog.show();
}
// ends facility function-----------------------------


    // starts a caller3 thread and waits until it fills GetData.rf----------------------
    public void loadStations(String dist_no,String acnum)
    {

        // Cleared before the thread starts, so the loop waits for a new result rather than one
        // left from an earlier call, and the new one can't be wiped.
        GetData.rf = null;
        // dist_no and acnumber are set on the thread object before start(), so caller3 has them
        // when its run begins.
        caller3 caller=new caller3();
        caller.dist_no=dist_no;
        caller.acnumber=acnum;
        caller.start();
        // No timeout: this blocks the calling thread, polling every 10 ms, until GetData.rf is
        // non-null, so the caller3 thread must always assign it, even when it fails.
        while(GetData.rf==null) //Wait For The Message, Get It !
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

//End loadStations function--------------------

    public boolean onCreateOptionsMenu(Menu menu) {
        // Shows the ecoo drawable as the action bar logo in place of the home button before the
        // menu is inflated.
        getSupportActionBar().setDisplayShowHomeEnabled(true); // show or hide the default home button
        getSupportActionBar().setLogo(R.drawable.ecoo);
        getSupportActionBar().setDisplayUseLogoEnabled(true);


        // Returning true makes menu_main's items appear.
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // action_settings closes the screen: finish ends this activity, and moveTaskToBack sends
        // the whole task to the background. Every item id still falls through to the superclass.
        if (id == R.id.action_settings) {
            finish();
            moveTaskToBack(true);
        }
        return super.onOptionsItemSelected(item);
    }   // end option menu


        /**
         * Blocks the calling thread until caller2 assigns rf, then rebuilds the district spinner.
         * Because there is no timeout, caller2 must always assign rf.
         */
        public void loadDistricts () { // Start loadDistricts

        // Cleared before caller2 starts, for the same reason GetData.rf is cleared in
        // loadStations: the poll must not end on an old result.
        rf=null;
        caller2 caller=new caller2();
        caller.start();
        // Same wait as loadStations, on rf filled by caller2. The district list is rebuilt only after
        // rf arrives, although addItemsOnSpinner1 itself uses fixed names.
        while(rf==null) //Wait For The Message, Get It !
        {
            try
            {
                Thread.sleep(10);
            }
            catch(Exception e)
            {
            }// end catch
        } //end while
        addItemsOnSpinner1();
    }  //end loadDistricts

    // FUNCTION TO ADD DISTRICTS @ SPINNER---------------------------
    public void addItemsOnSpinner1 () {
        // The order of these names fixes the positions the district switch relies on. Position 1
        // (अल्मोड़ा) maps to "03", and position 13 (हरिद्वार) maps to "01".
        List<String> list = new ArrayList<String>();

         list.add("--चुनें --"); //default placeholder item
         list.add("अल्मोड़ा");
         list.add("उत्तरकाशी");
         list.add("ऊधमसिंह नगर");
         list.add("चम्पावत");
         list.add("चमोली");
         list.add("टिहरी गढ़वाल");
         list.add("देहरादून");
         list.add("नैनीताल");
         list.add("पिथौरागढ़");
         list.add("पौड़ी गढ़वाल");
         list.add("बागेश्वर");
         list.add("रूद्रप्रयाग");
         list.add("हरिद्वार");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            district_spnr.setAdapter(dataAdapter);
    }
    // ENDS FUNCTION TO ADD DISTRICTS @ SPINNER--------------------------------

    public void addItemsOnSpinner11_oncreate () {
        // The placeholder alone, so the constituency spinner has an item at position 0 before any
        // district is chosen.
        List<String> list = new ArrayList<String>();
        list.add("--चुनें --"); //default placeholder item
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ac_spnr.setAdapter(dataAdapter);
    }


    public void loadAcs (String d_id) { // Start loadAcs

        // Cleared before caller4 starts so the loop waits for a new list. caller4 gets the
        // district through disttid and must assign rf1 even on failure, because the wait has no
        // timeout.
        rf1=null;
        caller4 caller=new caller4();
        caller.disttid=d_id;
        caller.start();
        while(rf1==null) //Wait For The Message, Get It !
        {
            try
            {
                Thread.sleep(10);
            }
            catch(Exception e)
            {
            }// end catch
        } //end while
        // Fills the spinner from ac_name, not rf1, so it shows whatever ac_name holds once rf1
        // arrives.
        addItemsOnSpinner11();
    }  //end loadAcs


    // FUNCTION TO ADD AC NAMES @ SPINNER---------------------------
    public void addItemsOnSpinner11 () {
        List<String> list = new ArrayList<String>();
        // m is 0 when ac_name is null, which leaves only the placeholder.
        int m = ac_name != null ? ac_name.length : 0;
        list.add("--चुनें --"); //default placeholder item
        // Any exception, such as a null element in ac_name, stops the copy. Entries added before
        // it are kept, and the adapter is still set below.
        try {
            if(ac_name != null) {
                for (int j = 0; j < m; j++) {
                    list.add(ac_name[j].toString());
                }
            }
        } //end try

        catch (Exception er)
        {
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ac_spnr.setAdapter(dataAdapter);

    }
    // ENDS FUNCTION TO ADD AC NAMES @ SPINNER--------------------------------

     public String get_acno(String acc_name){
      // Linear search over the static ac_name array, with no break, so with duplicate names the
      // last match's ac_no wins. Returns null if nothing matches. Both arrays must be non-null,
      // and ac_no at least as long as ac_name.
      String ac_number = null;
      int m=ac_no.length;
      int n=ac_name.length;
    for(int i=0;i<n;i++)
    {

     String nm= ac_name[i].toString();
     if(nm.equals(acc_name)){
         ac_number=ac_no[i].toString();
     }
    }
     return ac_number;

 }    // ends get ac number-----------------------------------------

    public void setspinner() {
        // Same placeholder-only adapter as addItemsOnSpinner11_oncreate; used when the district
        // returns to its placeholder.
        List<String> list11 = new ArrayList<String>();
        list11.add("--चुनें --"); //default placeholder item
        ArrayAdapter<String> dataAdapter11 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list11);
        dataAdapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ac_spnr.setAdapter(dataAdapter11);
    }

    public void netconnectivity(){
        // Its close button finishes the activity and moves the task back, as onBackPressed does.
        // Since the dialog is cancelable, pressing back closes only the dialog and leaves the
        // screen open.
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
        dlgAlert.setCancelable(true);
        dlgAlert.create().show();
    }


    /**
     * Increments fileSize until it passes 1000000, then returns 100. Starting from the reset value
     * 0, that is 1000001 increments on the worker thread. If fileSize is already past the limit,
     * it returns 100 at once.
     */
    public int doSomeTasks() {
        while (fileSize <= 1000000) {
            fileSize++;
        }
        return 100;
    }

    /**
     * Does not call the superclass. It finishes the activity and moves the task to the background,
     * the same pair of calls used by the menu item and netconnectivity.
     */
    public void onBackPressed() {
        finish();
        moveTaskToBack(true);
    } // end onBackPressed



    public String fetch_acno(String str) {
        // Element 0 is the text before the first hyphen; for example, "022-मसूरी" gives "022". A
        // string with no hyphen is returned whole.
        String[] str1 = str.split("-");
        String ft = str1[0].toString();
        return ft;

    }  // - -----------------  ends fetch_acno function   ---------------


    // ------------------  starts fetch_acname  function   ---------------

    public String fetch_acnname(String str) {
        String ft = "";
        // Element 1 is the text between the first and any second hyphen; for example, "022-मसूरी"
        // gives "मसूरी". A string with no hyphen throws ArrayIndexOutOfBoundsException here.
        String[] str1 = str.split("-");
        ft = str1[1].toString();
        return ft;

    }  // - -----------------  ends fetch_acname fumction   ---------------


    /**
     * Picks one table by district code and adds each name, without its number, after the
     * placeholder. d_id is matched with ==, so it must be the string the district switch assigns
     * from these same literals. Any other code, such as "22", leaves only the placeholder.
     */
    public void add_ac_in_spinner(String d_id){
        List<String> list = new ArrayList<String>();
        list.add("--चुनें --");
        if (d_id=="01"){
            int lenght=ac_haridwar.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_haridwar[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }else if (d_id=="02"){
            int lenght=ac_nanital.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_nanital[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="03"){
            int lenght=ac_almora.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_almora[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="04"){
            int lenght=ac_udhamsinghnagar.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_udhamsinghnagar[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="05"){
            int lenght=ac_pithoragar.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_pithoragar[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="06"){
            int lenght=ac_bageswar.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_bageswar[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="07"){
            int lenght=ac_champawat.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_champawat[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="08"){
            int lenght=ac_chamoli.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_chamoli[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="09"){
            int lenght=ac_uttarkashi.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_uttarkashi[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="10"){
            int lenght=ac_rudrpryag.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_rudrpryag[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="11"){
            int lenght=ac_tihrigarwal.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_tihrigarwal[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="12"){
            int lenght=ac_podigarwal.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_podigarwal[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        else if (d_id=="13"){
            int lenght=ac_dehradun.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_dehradun[i].toString();
                String fnl=fetch_acnname(stt);
                list.add(fnl);
            }
        }
        // ends checking


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ac_spnr.setAdapter(dataAdapter);

    }  // ENDS ADD AC IN SPINNER FUNCTION-----------------------------



    /**
     * Searches the same table add_ac_in_spinner used and returns the number of the first entry
     * whose name equals ac_name. Returns "" if the code or the name matches nothing. Example: "01"
     * with "रुड़की" gives "031".
     */
    public String fetch_ac_number(String d_id,String ac_name){
        String final_ac_id = "";

        // Matched with ==, like add_ac_in_spinner, so d_id must be the same dist_no string the
        // district switch assigned.
        if (d_id=="01"){
            int lenght=ac_haridwar.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_haridwar[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    // break keeps the first match, so a name listed twice in one table would
                    // resolve to its earlier number.
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }else if (d_id=="02"){
            int lenght=ac_nanital.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_nanital[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="03"){
            int lenght=ac_almora.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_almora[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="04"){
            int lenght=ac_udhamsinghnagar.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_udhamsinghnagar[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="05"){
            int lenght=ac_pithoragar.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_pithoragar[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="06"){
            int lenght=ac_bageswar.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_bageswar[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="07"){
            int lenght=ac_champawat.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_champawat[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="08"){
            int lenght=ac_chamoli.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_chamoli[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="09"){
            int lenght=ac_uttarkashi.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_uttarkashi[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="10"){
            int lenght=ac_rudrpryag.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_rudrpryag[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="11"){
            int lenght=ac_tihrigarwal.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_tihrigarwal[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="12"){
            int lenght=ac_podigarwal.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_podigarwal[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }
        else if (d_id=="13"){
            int lenght=ac_dehradun.length;
            for (int i=0;i<lenght;i++){
                String stt=ac_dehradun[i].toString();
                String fnl=fetch_acnname(stt);
                if (fnl.equals(ac_name)){
                    final_ac_id=fetch_acno(stt);
                    break;
                }
            }
        }

/// checking ends
 return final_ac_id;
}
}
