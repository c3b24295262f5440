/*
 * Fetches booth details from a SOAP service on a background thread and copies them into static
 * String[] fields of ViewDetails_Booth. The caller sets dist_no, psnumber and acnumber before
 * start(). run() then creates a callSoap, passes the three values to get_POP, and casts slots 0 to
 * 30 of the returned Object[] into 31 matching fields. Every path ends by assigning the done array
 * to rf2, marking that run() has finished writing.
 */
package selrito.election.uk.in;

public class caller_POP  extends Thread {

    public callSoap cs;
    /**
     * Must be set before start(); they are passed unchanged, in this order, to get_POP.
     */
    public String dist_no, psnumber, acnumber;
    /**
     * Its contents are never read here; only the reference is stored into rf2.
     */
    public String[] done = {"test1", "test2", "test3", "test4"};


        public void run()
        {

            // A failed cast or short response stops the copy midway; the catch then clears lat
            // and longi, as for an empty answer, and still sets rf2.
            try
            {
                cs = new callSoap();

                // rspn must hold at least 31 String[] entries, with index 0 for lat, 1 for longi
                // and so on through 30 for pono.
                Object[] rspn = cs.get_POP( dist_no,psnumber,acnumber);

                if(rspn != null)
                {
                    // Each slot is cast on its own. If slot 5 is not a String[], fields 2 to 4
                    // keep their new values while later fields keep their earlier ones.
                    ViewDetails_Booth.lat = (String[]) rspn[0];
                    ViewDetails_Booth.longi = (String[]) rspn[1];
                    ViewDetails_Booth.stname = (String[]) rspn[2];
                    ViewDetails_Booth.stno = (String[]) rspn[3];
                    ViewDetails_Booth.EXIT_ENTRY_DOOR= (String[]) rspn[4];
                    ViewDetails_Booth.RAMP= (String[]) rspn[5];
                    ViewDetails_Booth.DRINKING_WATER= (String[]) rspn[6];
                    ViewDetails_Booth.TOILET= (String[]) rspn[7];
                    ViewDetails_Booth.ELECTRICITY= (String[]) rspn[8];
                    ViewDetails_Booth.FURNITURE= (String[]) rspn[9];
                    ViewDetails_Booth.WAITING_ROOM= (String[]) rspn[10];
                    ViewDetails_Booth.SHELTER= (String[]) rspn[11];

                    ViewDetails_Booth.zonename = (String[]) rspn[12];
                    ViewDetails_Booth.zoneno = (String[]) rspn[13];
                    ViewDetails_Booth.sectorname = (String[]) rspn[14];
                    ViewDetails_Booth.sectorno = (String[]) rspn[15];
                    ViewDetails_Booth.str_polling_distance = (String[]) rspn[16];
                    // male, female and other are also written by callerpopulation, so whichever
                    // thread writes last decides their values.
                    ViewDetails_Booth.female = (String[]) rspn[17];
                    ViewDetails_Booth.male = (String[]) rspn[18];
                    ViewDetails_Booth.other = (String[]) rspn[19];
                    ViewDetails_Booth.blname = (String[]) rspn[20];
                    ViewDetails_Booth.blno = (String[]) rspn[21];
                    ViewDetails_Booth.filename = (String[]) rspn[22];
                    ViewDetails_Booth.Ro_name = (String[]) rspn[23];
                    ViewDetails_Booth.rono = (String[]) rspn[24];
                    ViewDetails_Booth.genname = (String[]) rspn[25];
                    ViewDetails_Booth.gno = (String[]) rspn[26];
                    ViewDetails_Booth.expname = (String[]) rspn[27];
                    ViewDetails_Booth.exno = (String[]) rspn[28];
                    ViewDetails_Booth.policename = (String[]) rspn[29];
                    ViewDetails_Booth.pono = (String[]) rspn[30];

                    // Set only after every field above, in every branch.
                    ViewDetails_Booth.rf2 = done;

                }
                else
                {

                  // Only lat and longi are cleared on a null response; every other field keeps
                  // whatever an earlier call left.
                  ViewDetails_Booth.lat = null;
                  ViewDetails_Booth.longi = null;
                  ViewDetails_Booth.rf2 = done;
                }

            }
            catch (Exception e)
            {
                ViewDetails_Booth.lat = null;
                ViewDetails_Booth.longi = null;
                ViewDetails_Booth.rf2 = done;
            }

        }

}
