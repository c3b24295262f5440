package selrito.election.uk.in;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Contacts of a polling station, as ViewDetails_Booth sends them: the district with its STD code,
 * then each officer's name and number. Tapping a number opens the dialer with it.
 */
public class Call_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0000")));

        Bundle ext = getIntent().getExtras();
        TextView jila = findViewById(R.id.c_jila);
        jila.setText(getString(R.string.district_std, ext.getString("Jname"), ext.getString("STD")));

        // Same order as the titles in the layout.
        String[] names = {"Roname", "Gname", "Exname", "Pname", "Bname", "Sname", "Zname"};
        String[] numbers = {"Rono", "Gno", "Exno", "Pno", "Bno", "Sno", "Zno"};
        int[] nameViews = {R.id.c_name1, R.id.c_name2, R.id.c_name3, R.id.c_name4, R.id.c_name5, R.id.c_name6, R.id.c_name7};
        int[] numberViews = {R.id.c_no1, R.id.c_no2, R.id.c_no3, R.id.c_no4, R.id.c_no5, R.id.c_no6, R.id.c_no7};
        for (int i = 0; i < names.length; i++) {
            ((TextView) findViewById(nameViews[i])).setText(ext.getString(names[i]));
            showNumber(this, numberViews[i], ext.getString(numbers[i]));
        }
    }

    /**
     * Shows the number in the view; tapping it opens the dialer with that number.
     */
    static void showNumber(final Activity activity, int viewId, final String number) {
        TextView view = activity.findViewById(viewId);
        view.setText(number);
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
            }
        });
    }
}
