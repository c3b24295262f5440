/*
 * Background thread that fetches the district list and publishes it to MainActivity.districts,
 * setting it to null on any failure. MainActivity.rf is assigned last on every path.
 */
package selrito.election.uk.in;

public class caller2 extends Thread {
    public callSoap cs;
    public String[] done = {"a","b","c","d"};

    @Override
    public void run() {
        try {
            cs=new callSoap();
            String [] rspn=cs.getDistricts();
            if(rspn!=null){
                MainActivity.districts=rspn;
                MainActivity.rf=done;
            }
            else{
                MainActivity.districts=null;
                MainActivity.rf=done;
            }
        } catch (Exception e) {
            MainActivity.districts=null;
            MainActivity.rf=done;
        }

    }
}
