/*
 * Wraps calls to one SOAP web service through ksoap2. Each public method sets the action and
 * operation name, builds a request carrying a fixed state_code, a pwd value and its own arguments,
 * and posts it over HTTP to SOAP_ADDRESS. It then flattens the returned table into parallel String
 * arrays, one per column, where index k of every array comes from row k. Results come back as a
 * String array or as an Object array whose slots hold those column arrays in a fixed order, and
 * every method turns an exception into a null result. The action, operation name, column arrays
 * and obj are instance fields rewritten by each call, so two concurrent calls on one instance
 * would overwrite each other's fields; the caller threads each create a fresh instance.
 */
package selrito.election.uk.in;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class callSoap {

    /**
     * Every public method assigns both SOAP_ACTION and OPERATION_NAME before building its request,
     * so these initial values matter only until the first call. Afterwards they name whichever
     * operation ran last.
     */
    public String SOAP_ACTION = "http://election.uk.gov.in/Districts";
    public String OPERATION_NAME = "Districts";
    /**
     * Namespace shared by every request object; the action strings are this namespace followed by
     * the operation name.
     */
    public String WSDL_TARGET_NAMESPACE = "http://election.uk.gov.in/";
    // The system property election.service points the app at another address, such as the
    // service stand-in on this machine.
    public String SOAP_ADDRESS = System.getProperty("election.service", "http://election.uk.gov.in/appelection.asmx");
    /**
     * Filled by getDistricts and by getAcs. In getAcs, index k of ValuesID (column 0 of a row)
     * pairs with index k of Values (column 1 of the same row).
     */
    private String[] Values;
    private String[] ValuesID;

    /**
     * Per-column result arrays. A method reallocates only the arrays it fills, so on a reused
     * instance the other arrays keep whatever an earlier call left in them.
     */
    public String[] PART_NO;
    public String[] PS_LATITUDE;
    public String[] PS_LONGITUDE;
    public String[] PS_StationName;
    public String[] PS_StationNo;
    public String[] PS_Exit_Entry_Door;
    public String[] PS_Ramp;
    public String[] PS_Drinking_Water;
    public String[] PS_Toilet;
    public String[] PS_Electricity;
    public String[] PS_Furniture;
    public String[] PS_Waiting_Room;
    public String[] PS_Shelter;
    public String[] PS_Zonename;
    public String[] PS_Zoneno;
    public String[] PS_Sectorname;
    public String[] PS_Sectorno;
    public String[] EXIT_ENTRY_DOOR;
    public String[] RAMP;
    public String[] poll_distance;
    public String[] gendercntf;
    public String[] gendercntm;
    public String[] gendercntother;
    public String[] blname;
    public String[] blno;
    public String[] filename;
    public String[] Ro_name;
    public String[] rono;
    public String[] genname;
    public String[] gno;
    public String[] expname;
    public String[] exno;
    public String[] policename;
    public String[] pono;
    public String[] candidate_name;
    public String[] name;
    public String[] sno;
    public String[] PS_No;
    public String[] PS_Name;

    /**
     * Return container for get_POP, call_Booth, getStations and GETPopBooth. Each of these assigns
     * a new array here, so a result already handed back is not altered by a later call, though the
     * field itself tracks only the latest one.
     */
    public Object[] obj;

    /**
     * Asks PollLongLat for the full details of one booth, identified by district, booth number and
     * AC number. It returns 31 column arrays, or null on zero rows or any failure. With a
     * three-row table, cc is 3 and obj[0] holds three latitude strings.
     */
    public Object[] get_POP(String district_name,String ps_number,String Ac_No){

        SOAP_ACTION = "http://election.uk.gov.in/PollLongLat";
        OPERATION_NAME = "PollLongLat";

        // Properties are added in the order state_code, pwd, district_name, PollBoothNo, Ac_No.
        // Each name must match the service's parameter name exactly, since ksoap2 writes it as the
        // element name.
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("state_code");
        pi.setValue("S28");
        pi.setType(String.class);

        request.addProperty(pi);

        PropertyInfo pi1 = new PropertyInfo();
        pi1.setName("pwd");
        pi1.setValue("YOUR_SERVICE_PASSWORD");
        pi1.setType(String.class);
        request.addProperty(pi1);


        PropertyInfo pi2 = new PropertyInfo();
        pi2.setName("district_name");
        pi2.setValue(district_name);
        pi2.setType(String.class);
        request.addProperty(pi2);


        PropertyInfo pi3 = new PropertyInfo();
        pi3.setName("PollBoothNo");
        pi3.setValue(ps_number);
        pi3.setType(String.class);
        request.addProperty(pi3);

        PropertyInfo pi4 = new PropertyInfo();
        pi4.setName("Ac_No");
        pi4.setValue(Ac_No);
        pi4.setType(String.class);
        request.addProperty(pi4);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // With dotNet set, ksoap2 serialises the parameters in the way a .NET service expects
        // them.
        envelope.dotNet = true;
        // Allocated before the call so the slots can be filled after parsing; zero rows or any
        // exception replace it with null.
        obj = new Object[31];
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);

        try {
            // Blocks on the network. An IO error, a SOAP fault or any failed cast below lands in
            // the catch, so every failure mode collapses into one null result.
            httpTransport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.bodyIn;
            // rows of the returned data set
            SoapObject so = (SoapObject) response.getProperty(0);
            // The row container is two levels down: the second child of the result element, then
            // that element's first child, which has one child per row.
            SoapObject diffgram = (SoapObject) so.getProperty(1);
            SoapObject table = (SoapObject) diffgram.getProperty(0);
            // cc is the row count, and all 31 arrays are sized to it so index k always refers to
            // the same row.
            int cc = table.getPropertyCount();

            PS_LATITUDE = new String[cc];
            PS_LONGITUDE = new String[cc];
            PS_StationName = new String[cc];
            PS_StationNo = new String[cc];
            PS_Exit_Entry_Door = new String[cc];
            PS_Ramp = new String[cc];
            PS_Drinking_Water = new String[cc];
            PS_Toilet = new String[cc];
            PS_Electricity = new String[cc];
            PS_Furniture = new String[cc];
            PS_Waiting_Room = new String[cc];
            PS_Shelter = new String[cc];
            PS_Zonename = new String[cc];
            PS_Zoneno = new String[cc];
            PS_Sectorname = new String[cc];
            PS_Sectorno = new String[cc];
            poll_distance = new String[cc];
            gendercntf = new String[cc];
            gendercntm = new String[cc];
            gendercntother = new String[cc];
            blname = new String[cc];
            blno = new String[cc];
            filename = new String[cc];
            Ro_name = new String[cc];
            rono = new String[cc];
            genname = new String[cc];
            gno = new String[cc];
            expname = new String[cc];
            exno = new String[cc];
            policename = new String[cc];
            pono = new String[cc];


            // Zero rows give null rather than empty arrays, so callers see an empty table exactly
            // as they see a failure.
            if (cc > 0) {

                for (int k = 0; k < cc; k++) {
                    SoapObject offspring_temp = (SoapObject) table.getProperty(k);
                    if (offspring_temp instanceof SoapObject) {
                        // Columns are read by exact element name. A row lacking any one of them
                        // makes getProperty throw, the catch sets obj to null, and rows already
                        // parsed are discarded too. PS_StationNo comes from PART_NO, the zone and
                        // sector numbers from the zonemobno and sectormobno columns, and
                        // poll_distance from DIST_DHQ_ROAD.
                        PS_LATITUDE[k] = offspring_temp.getProperty("PS_LATITUDE").toString();
                        PS_LONGITUDE[k] = offspring_temp.getProperty("PS_LONGITUDE").toString();
                        PS_StationName[k] = offspring_temp.getProperty("Polling_station_name").toString();
                        PS_StationNo[k] = offspring_temp.getProperty("PART_NO").toString();
                        PS_Exit_Entry_Door[k] = offspring_temp.getProperty("EXIT_ENTRY_DOOR").toString();
                        PS_Ramp[k] = offspring_temp.getProperty("RAMP").toString();
                        PS_Drinking_Water[k] = offspring_temp.getProperty("DRINKING_WATER").toString();
                        PS_Toilet[k] = offspring_temp.getProperty("TOILET").toString();
                        PS_Electricity[k] = offspring_temp.getProperty("ELECTRICITY").toString();
                        PS_Furniture[k] = offspring_temp.getProperty("FURNITURE").toString();
                        PS_Waiting_Room[k] = offspring_temp.getProperty("WAITING_ROOM").toString();
                        PS_Shelter[k] = offspring_temp.getProperty("SHELTER").toString();
                        PS_Zonename[k] = offspring_temp.getProperty("zonename").toString();
                        PS_Zoneno[k] = offspring_temp.getProperty("zonemobno").toString();
                        PS_Sectorname[k] = offspring_temp.getProperty("sectorname").toString();
                        PS_Sectorno[k] = offspring_temp.getProperty("sectormobno").toString();
                        poll_distance[k] = offspring_temp.getProperty("DIST_DHQ_ROAD").toString();
                        gendercntf[k] = offspring_temp.getProperty("gendercntF").toString();
                        gendercntm[k] = offspring_temp.getProperty("gendercntM").toString();
                        gendercntother[k] = offspring_temp.getProperty("gendercntO").toString();
                        blname[k] = offspring_temp.getProperty("bloname").toString();
                        blno[k] = offspring_temp.getProperty("blomobno").toString();
                        filename[k] = offspring_temp.getProperty("filename").toString();
                        Ro_name[k] = offspring_temp.getProperty("RO_NAME").toString();
                        rono[k] = offspring_temp.getProperty("ROMOBILENO").toString();
                        genname[k] = offspring_temp.getProperty("OBSGENNAME").toString();
                        gno[k] = offspring_temp.getProperty("OBSGENMOBNO").toString();
                        expname[k] = offspring_temp.getProperty("OBSEXPNAME").toString();
                        exno[k] = offspring_temp.getProperty("OBSEXPMOBNO").toString();
                        policename[k] = offspring_temp.getProperty("OBSPOLName").toString();
                        pono[k] = offspring_temp.getProperty("OBSPOLMOBNO").toString();

                    }

                }
                // This slot order is the contract with callers. Slot 0 is latitude, slot 2 is
                // station name, slots 17 to 19 are the F, M and O gender counts, and slot 30 is
                // OBSPOLMOBNO. ((String[]) obj[2])[k] is therefore the station name of row k.
                obj[0] = PS_LATITUDE;
                obj[1] = PS_LONGITUDE;
                obj[2] = PS_StationName;
                obj[3] = PS_StationNo;
                obj[4] = PS_Exit_Entry_Door;
                obj[5] = PS_Ramp;
                obj[6] = PS_Drinking_Water;
                obj[7] = PS_Toilet;
                obj[8] = PS_Electricity;
                obj[9] = PS_Furniture;
                obj[10] = PS_Waiting_Room;
                obj[11] = PS_Shelter;
                obj[12] = PS_Zonename;
                obj[13] = PS_Zoneno;
                obj[14] = PS_Sectorname;
                obj[15] = PS_Sectorno;
                obj[16] = poll_distance;
                obj[17] = gendercntf;
                obj[18] = gendercntm;
                obj[19] = gendercntother;
                obj[20] = blname;
                obj[21] = blno;
                obj[22] = filename;
                obj[23] = Ro_name;
                obj[24] = rono;
                obj[25] = genname;
                obj[26] = gno;
                obj[27] = expname;
                obj[28] = exno;
                obj[29] = policename;
                obj[30] = pono;

            } else {
                obj = null;
            }

        } catch (Exception ex) {
            obj = null;
        }


        return obj;
    }






    /**
     * Requests the district list with only state_code and pwd and returns one string per row, or
     * null on zero rows or failure. caller2 publishes the result.
     */
    public String[] getDistricts() {
        SOAP_ACTION = "http://election.uk.gov.in/Districts";
        OPERATION_NAME = "Districts";
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("state_code");
        pi.setValue("S28");
        pi.setType(String.class);

        request.addProperty(pi);

        PropertyInfo pi1 = new PropertyInfo();
        pi1.setName("pwd");
        pi1.setValue("YOUR_SERVICE_PASSWORD");
        pi1.setType(String.class);

        request.addProperty(pi1);

        SoapSerializationEnvelope sse = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        sse.dotNet = true;

        sse.setOutputSoapObject(request);
        // With implicitTypes off, ksoap2 writes explicit type attributes on the parameter
        // elements.
        sse.implicitTypes = false;

        HttpTransportSE ht = new HttpTransportSE(SOAP_ADDRESS);
        // debug makes the transport keep dumps of the raw request and response.
        ht.debug = true;
        System.setProperty("http:keepAlive", "False");

        try {
            ht.call(SOAP_ACTION, sse);
            // getResponse already steps into the result element, so property 1 here is the same
            // element that the bodyIn-based methods reach through
            // response.getProperty(0).getProperty(1).
            SoapObject response = (SoapObject) sse.getResponse();
            SoapObject so = (SoapObject) response.getProperty(1);
            SoapObject table = (SoapObject) so.getProperty(0);
            int cnt = table.getPropertyCount();
            Values = new String[cnt];
            if (cnt > 0) {
                for (int k = 0; k < cnt; k++) {
                    SoapObject row = (SoapObject) table.getProperty(k);
                    // The district is taken by position as the row's first column, not by name, so
                    // the service's column order matters.
                    Object district = row.getProperty(0);
                    Values[k] = district.toString();
                }
            } else {
                // Empty table gives null, the same as a failed call.
                Values = null;
            }

        } catch (Exception ex) {
            Values = null;
        }
        return Values;
    }


    /**
     * Calls GETPOLLINGSTATIONS for a district and AC number. It returns three arrays: obj[0] holds
     * boothNo values (stored in PS_LATITUDE), obj[1] holds boothName values (stored in
     * PS_LONGITUDE) and obj[2] holds DIST_DHQ_ROAD values (stored in PS_Exit_Entry_Door). It
     * returns null on zero rows or failure.
     */
    public Object[] call_Booth(String districts,String acName){
        SOAP_ACTION = "http://election.uk.gov.in/GETPOLLINGSTATIONS";
        OPERATION_NAME = "GETPOLLINGSTATIONS";

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("state_code");
        pi.setValue("S28");
        pi.setType(String.class);

        request.addProperty(pi);

        PropertyInfo pi1 = new PropertyInfo();
        pi1.setName("district_name");
        pi1.setValue(districts);
        pi1.setType(String.class);
        request.addProperty(pi1);


        PropertyInfo pi2 = new PropertyInfo();
        pi2.setName("acNo");
        pi2.setValue(acName);
        pi2.setType(String.class);
        request.addProperty(pi2);

        PropertyInfo pi3 = new PropertyInfo();
        // Here pwd is sent last, after acNo, whereas get_POP sends it second.
        pi3.setName("pwd");
        pi3.setValue("YOUR_SERVICE_PASSWORD");
        pi3.setType(String.class);
        request.addProperty(pi3);



        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        obj = new Object[3];
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);

        try {
            httpTransport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.bodyIn;
            SoapObject so = (SoapObject) response.getProperty(0);
            SoapObject diffgram = (SoapObject) so.getProperty(1);
            SoapObject table = (SoapObject) diffgram.getProperty(0);
            int cc = table.getPropertyCount();

            // Only these three arrays are reallocated; the other column arrays on this instance
            // keep their earlier contents.
            PS_LATITUDE = new String[cc];
            PS_LONGITUDE = new String[cc];
            PS_Exit_Entry_Door = new String[cc];



            if (cc > 0) {

                for (int k = 0; k < cc; k++) {
                    SoapObject offspring_temp = (SoapObject) table.getProperty(k);
                    if (offspring_temp instanceof SoapObject) {
                        PS_LATITUDE[k] = offspring_temp.getProperty("boothNo").toString();
                        PS_LONGITUDE[k] = offspring_temp.getProperty("boothName").toString();
                        PS_Exit_Entry_Door[k] = offspring_temp.getProperty("DIST_DHQ_ROAD").toString();


                    }

                }
                obj[0] = PS_LATITUDE;
                obj[1] = PS_LONGITUDE;
                obj[2] = PS_Exit_Entry_Door;

            } else {
                obj = null;
            }

        } catch (Exception ex) {
            obj = null;
        }


        return obj;
    }



    /**
     * Calls GETPOLLINGSTATIONSNEW and returns booth numbers in obj[0] and booth names in obj[1],
     * with index k of each taken from the same row. caller3 reads the slots in that order and
     * stores them in GetData.
     */
    public Object[] getStations(String districts,String acno){
        SOAP_ACTION = "http://election.uk.gov.in/GETPOLLINGSTATIONSNEW";
        OPERATION_NAME = "GETPOLLINGSTATIONSNEW";

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("state_code");
        pi.setValue("S28");
        pi.setType(String.class);

        request.addProperty(pi);

        PropertyInfo pi1 = new PropertyInfo();
        pi1.setName("district_name");
        pi1.setValue(districts);
        pi1.setType(String.class);
        request.addProperty(pi1);


        PropertyInfo pi2 = new PropertyInfo();
        pi2.setName("acNo");
        pi2.setValue(acno);
        pi2.setType(String.class);
        request.addProperty(pi2);

        PropertyInfo pi3 = new PropertyInfo();
        pi3.setName("pwd");
        pi3.setValue("YOUR_SERVICE_PASSWORD");
        pi3.setType(String.class);
        request.addProperty(pi3);



        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        // Sized for the two slots filled below.
        obj = new Object[2];
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);

        try {
            httpTransport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.bodyIn;
            SoapObject so = (SoapObject) response.getProperty(0);
            SoapObject diffgram = (SoapObject) so.getProperty(1);
            SoapObject table = (SoapObject) diffgram.getProperty(0);
            int cc = table.getPropertyCount();

            PS_Name = new String[cc];
            PS_No = new String[cc];


            if (cc > 0) {

                for (int k = 0; k < cc; k++) {
                    SoapObject offspring_temp = (SoapObject) table.getProperty(k);
                    if (offspring_temp instanceof SoapObject) {
                        PS_No[k] = offspring_temp.getProperty("boothNo").toString();
                        PS_Name[k] = offspring_temp.getProperty("boothName").toString();

                    }

                }
                obj[0] = PS_No;
                obj[1] = PS_Name;

            } else {
                obj = null;
            }

        } catch (Exception ex) {
            obj = null;
        }


        return obj;
    }

    /**
     * Fetches the AC list for one district. The result is built in the local tmpobj, so the obj
     * field is left untouched. tmpobj[0] holds AC numbers (column 0) and tmpobj[1] holds AC names
     * (column 1); caller4 relies on that order.
     */
    public Object[] getAcs(String districts){
        SOAP_ACTION = "http://election.uk.gov.in/GETAC";
        OPERATION_NAME = "GETAC";
        Object[] tmpobj = new Object[2];
        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("state_code");
        pi.setValue("S28");
        pi.setType(String.class);

        request.addProperty(pi);

        PropertyInfo pi1 = new PropertyInfo();
        pi1.setName("pwd");
        pi1.setValue("YOUR_SERVICE_PASSWORD");
        pi1.setType(String.class);

        request.addProperty(pi1);

        PropertyInfo pi2 = new PropertyInfo();
        pi2.setName("district_name");
        pi2.setValue(districts);
        pi2.setType(String.class);

        request.addProperty(pi2);


        SoapSerializationEnvelope sse = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        sse.dotNet = true;

        sse.setOutputSoapObject(request);
        sse.implicitTypes = false;

        HttpTransportSE ht = new HttpTransportSE(SOAP_ADDRESS);
        ht.debug = true;
        System.setProperty("http:keepAlive", "False");

        try {
            ht.call(SOAP_ACTION, sse);
            SoapObject response = (SoapObject) sse.getResponse();
            SoapObject so = (SoapObject) response.getProperty(1);
            SoapObject table = (SoapObject) so.getProperty(0);
            // There is no zero-row check here. An empty table returns two empty arrays, not null,
            // so only a failure yields null from this method.
            int cnt = table.getPropertyCount();
            Values = new String[cnt];
            ValuesID = new String[cnt];
            for (int k = 0; k < cnt; k++) {
                SoapObject row = (SoapObject) table.getProperty(k);
                // Columns are read by position: index 1 is the name and index 0 is the number.
                Object acName = row.getProperty(1);
                Object acNo = row.getProperty(0);
                Values[k] = acName.toString();
                ValuesID[k] = acNo.toString();
            }
            tmpobj[0] = ValuesID;
            tmpobj[1] = Values;
        }
        catch (Exception ex) {
            tmpobj = null;
        }
        return tmpobj;
    }

    /**
     * Calls GETPOPINBOOTH for one booth. It returns the F, M and O gender counts in obj[0], obj[1]
     * and obj[2], or null on zero rows or failure.
     */
    public Object[] GETPopBooth(String dist_name,String boothid,String acNo){
        SOAP_ACTION = "http://election.uk.gov.in/GETPOPINBOOTH";
        OPERATION_NAME = "GETPOPINBOOTH";

        SoapObject request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        PropertyInfo pi = new PropertyInfo();
        pi.setName("state_code");
        pi.setValue("S28");
        pi.setType(String.class);

        request.addProperty(pi);

        PropertyInfo pi1 = new PropertyInfo();
        pi1.setName("district_name");
        pi1.setValue(dist_name);
        pi1.setType(String.class);
        request.addProperty(pi1);


        PropertyInfo pi2 = new PropertyInfo();
        pi2.setName("acNo");
        pi2.setValue(acNo);
        pi2.setType(String.class);
        request.addProperty(pi2);

        PropertyInfo pi3 = new PropertyInfo();
        pi3.setName("pwd");
        pi3.setValue("YOUR_SERVICE_PASSWORD");
        pi3.setType(String.class);
        request.addProperty(pi3);

        PropertyInfo pi4 = new PropertyInfo();
        // The booth parameter here is named boothno, while get_POP sends PollBoothNo; each must
        // match its own operation.
        pi4.setName("boothno");
        pi4.setValue(boothid);
        pi4.setType(String.class);
        request.addProperty(pi4);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        obj = new Object[3];
        envelope.setOutputSoapObject(request);

        HttpTransportSE httpTransport = new HttpTransportSE(SOAP_ADDRESS);

        try {
            httpTransport.call(SOAP_ACTION, envelope);
            SoapObject response = (SoapObject) envelope.bodyIn;
            SoapObject so = (SoapObject) response.getProperty(0);
            SoapObject diffgram = (SoapObject) so.getProperty(1);
            SoapObject table = (SoapObject) diffgram.getProperty(0);
            int cc = table.getPropertyCount();

            // Only the three gender arrays are replaced; the other columns from a prior get_POP on
            // this instance stay as they were.
            gendercntf = new String[cc];
            gendercntm = new String[cc];
            gendercntother = new String[cc];

            if (cc > 0) {

                for (int k = 0; k < cc; k++) {
                    SoapObject offspring_temp = (SoapObject) table.getProperty(k);
                    if (offspring_temp instanceof SoapObject) {
                        gendercntf[k] = offspring_temp.getProperty("gendercntF").toString();
                        gendercntm[k] = offspring_temp.getProperty("gendercntM").toString();
                        gendercntother[k] = offspring_temp.getProperty("gendercntO").toString();

                    }

                }
                obj[0] = gendercntf;
                obj[1] = gendercntm;
                obj[2] = gendercntother;

            } else {
                obj = null;
            }

        } catch (Exception ex) {
            obj = null;
        }


        return obj;
    }

}
