package selrito.election.uk.in;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * State-level contacts: the five office numbers that MainActivity sends, each under its office's
 * title. Tapping a number opens the dialer with it.
 */
public class maincall_activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maincall);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ff0000")));

        Bundle ext = getIntent().getExtras();
        // Same order as the titles in the layout.
        String[] numbers = {"upar", "san", "saha", "mukhya", "rajya"};
        int[] numberViews = {R.id.m_no1, R.id.m_no2, R.id.m_no3, R.id.m_no4, R.id.m_no5};
        for (int i = 0; i < numbers.length; i++) {
            Call_Activity.showNumber(this, numberViews[i], ext.getString(numbers[i]));
        }
    }
}
