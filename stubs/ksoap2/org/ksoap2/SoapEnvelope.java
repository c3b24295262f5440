/*
 * Stand-in for ksoap2's SoapEnvelope, which no registry serves: only the version constant that
 * callSoap passes to SoapSerializationEnvelope.
 */
package org.ksoap2;

public class SoapEnvelope {
    /** SOAP 1.1, the only version the stand-in writes. */
    public static final int VER11 = 110;
}
