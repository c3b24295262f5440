/*
 * Background thread that fetches the AC numbers and names for disttid into MainActivity.ac_no and
 * ac_name. Both are set to null on failure, and MainActivity.rf1 is assigned last on every path.
 */
package selrito.election.uk.in;

public class caller4 extends Thread{
    public callSoap cs;
    public String disttid;
    public String[] done = {"a","b","c","d"};
    @Override
    public void run() {
        try {
            cs=new callSoap();
            Object [] rspn=cs.getAcs(disttid);

            if(rspn!=null){
                // Slot 0 holds the numbers and slot 1 the names, matching the order in which
                // getAcs fills tmpobj.
                MainActivity.ac_no=(String[])rspn[0];
                MainActivity.ac_name=(String[])rspn[1];
                MainActivity.rf1=done;
            }
            else{
                MainActivity.ac_no=null;
                MainActivity.ac_name=null;
                MainActivity.rf1=done;
            }

        } catch (Exception e) {
            MainActivity.ac_no=null;
            MainActivity.ac_name=null;
            MainActivity.rf1=done;
        }

    }
}
