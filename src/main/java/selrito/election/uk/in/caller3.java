/*
 * Background thread that fetches the booth numbers and names for dist_no and acnumber into
 * GetData.bno and GetData.bname. Both are set to null on any failure, and GetData.rf is assigned
 * last on every path.
 */
package selrito.election.uk.in;

public class caller3 extends Thread{
    public callSoap cs;
    /**
     * Both fields must be set before start(), because run passes them straight into getStations.
     */
    public String dist_no;
    public String acnumber;
    public String[] done={"test1","test2","test3","test4"};
    @Override
    public void run() {
        try {
            cs=new callSoap();
            Object [] rspn=cs.getStations(dist_no,acnumber);

            if(rspn!=null){
                GetData.bno=(String[])rspn[0];
                GetData.bname=(String[])rspn[1];
                GetData.rf=done;
            }
            else{
                GetData.bname=null;
                GetData.bno=null;
                GetData.rf=done;
            }
        } catch (Exception e) {
            GetData.bname=null;
            GetData.bno=null;
            GetData.rf=done;
        }

    }
}
