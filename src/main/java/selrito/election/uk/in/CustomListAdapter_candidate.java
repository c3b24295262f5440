/*
 * Builds list rows that pair a polling-station number with a matching text from a second, parallel
 * array. The first array backs the adapter and so fixes the row count, and getView reads both
 * arrays at the same position.
 */
package selrito.election.uk.in;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapter_candidate extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] itemname;
    private final String[] itemname1;

    public CustomListAdapter_candidate(Activity context, String[] itemname, String[] itemname1) {
        // itemname is passed to ArrayAdapter, so getCount() equals itemname.length; itemname1 must
        // be at least that long or getView throws ArrayIndexOutOfBoundsException.
        super(context, R.layout.list_booth_no, itemname);

        this.context=context;
        this.itemname=itemname;
        this.itemname1=itemname1;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A fresh row is inflated on every call; the recycled view argument is ignored.
        View rowView = inflater.inflate(R.layout.list_booth_no, null, true);

        TextView numberText=rowView.findViewById(R.id.t1);
        TextView nameText=rowView.findViewById(R.id.t2);

        numberText.setText("मतदान स्थल संख्या "+" "+" "+" "+itemname[position]);
        nameText.setText(itemname1[position]);


        return rowView;
    }
}
