/*
 * Fetches male, female and other counts for a booth on a background thread through
 * callSoap.GETPopBooth and stores them in static fields of ViewDetails_Booth. dist_no, psnumber
 * and acnumber must be set before start().
 */
package selrito.election.uk.in;

public class callerpopulation extends Thread {

    public callSoap cs;
    public String dist_no, psnumber, acnumber;
    public String[] done = {"test1", "test2", "test3", "test4"};


        public void run()
        {

            try
            {
                cs = new callSoap();

                // Only indexes 0 to 2 are used; a response with fewer than three entries throws
                // and falls to the catch.
                Object[] rspn = cs.GETPopBooth( dist_no,psnumber,acnumber);

                if(rspn != null)
                {
                    ViewDetails_Booth.male = (String[]) rspn[0];
                    ViewDetails_Booth.female = (String[]) rspn[1];
                    ViewDetails_Booth.other = (String[]) rspn[2];

                    // Written only after male, female and other; the other branches clear them and
                    // set it too.
                    ViewDetails_Booth.rf1 = done;

                }
                else
                {

                  // All three are cleared so that counts from an earlier call, including ones set
                  // by caller_POP, do not remain.
                  ViewDetails_Booth.male = null;
                  ViewDetails_Booth.female = null;
                  ViewDetails_Booth.other = null;
                  ViewDetails_Booth.rf1 = done;
                }

            }
            catch (Exception e)
            {
                ViewDetails_Booth.male = null;
                ViewDetails_Booth.female = null;
                ViewDetails_Booth.other = null;
                ViewDetails_Booth.rf1 = done;
            }

        }

}
