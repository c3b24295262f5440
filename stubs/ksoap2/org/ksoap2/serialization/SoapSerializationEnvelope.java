/*
 * Stand-in for ksoap2's SoapSerializationEnvelope, which no registry serves: writes the request
 * SoapObject as a SOAP 1.1 envelope and reads the answer's Body into nested SoapObjects.
 */
package org.ksoap2.serialization;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

public class SoapSerializationEnvelope {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** As for .NET services: the request's children take the operation's namespace. */
    public boolean dotNet;
    /** Taken as ksoap2 takes it; the request carries no type attributes either way. */
    public boolean implicitTypes;
    /** The answer's first Body element, set by HttpTransportSE.call. */
    public Object bodyIn;
    private SoapObject bodyOut;

    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(SoapObject request) {
        bodyOut = request;
    }

    /** The operation's result: the first child of the answer's Body element. */
    public Object getResponse() {
        return ((SoapObject) bodyIn).getProperty(0);
    }

    /** The request as a SOAP 1.1 envelope. */
    public String write() throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        StringWriter out = new StringWriter();
        xml.setOutput(out);
        xml.startDocument("utf-8", null);
        xml.setPrefix("soap", ENV);
        xml.startTag(ENV, "Envelope").startTag(ENV, "Body");
        xml.setPrefix(dotNet ? "" : "n0", bodyOut.namespace);
        xml.startTag(bodyOut.namespace, bodyOut.name);
        String childNamespace = dotNet ? bodyOut.namespace : "";
        for (PropertyInfo property : bodyOut.properties) {
            xml.startTag(childNamespace, property.name);
            xml.text(String.valueOf(property.value));
            xml.endTag(childNamespace, property.name);
        }
        xml.endTag(bodyOut.namespace, bodyOut.name).endTag(ENV, "Body").endTag(ENV, "Envelope");
        xml.endDocument();
        return out.toString();
    }

    /** Reads the answer; a SOAP fault throws. */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        while (!(parser.next() == XmlPullParser.START_TAG && parser.getName().equals("Body"))) {
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new IOException("no SOAP Body in the answer");
            }
        }
        parser.nextTag();
        Object body = read(parser);
        if (parser.getName().equals("Fault") && ENV.equals(parser.getNamespace())) {
            throw new IOException("SOAP fault: " + ((SoapObject) body).getProperty("faultstring"));
        }
        bodyIn = body;
    }

    /** Reads the element at the parser: a SoapObject when it has child elements, else its text. */
    private static Object read(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject element = new SoapObject(parser.getNamespace(), parser.getName());
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                PropertyInfo child = new PropertyInfo();
                child.name = parser.getName();
                child.value = read(parser);
                element.addProperty(child);
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        return element.getPropertyCount() > 0 ? element : text.toString();
    }
}
