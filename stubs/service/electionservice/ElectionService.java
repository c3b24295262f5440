/*
 * Stand-in for the election office's SOAP web service (appelection.asmx), which can't be had
 * here. It answers the six operations that callSoap calls from stations.tsv beside this file, one
 * polling station a row, in the shape of a .NET DataSet: Body > OpResponse > OpResult >
 * (xs:schema, diffgr:diffgram > NewDataSet > one Table a row). The operation comes from the
 * SOAPAction header; district_name, acNo or Ac_No, and PollBoothNo or boothno choose the rows.
 * Run from the project's root: java stubs/service/electionservice/ElectionService.java [port]
 */
package electionservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

public class ElectionService {
    static final String NS = "http://election.uk.gov.in/";

    /** Each operation's answer columns, as "name" or "name=column of stations.tsv". */
    static final Map<String, String> ANSWERS = Map.of(
            "Districts", "DIST_NAME DIST_NO",
            "GETAC", "AC_NO AC_NAME",
            "GETPOLLINGSTATIONS", "boothNo=PART_NO boothName=Polling_station_name DIST_DHQ_ROAD",
            "GETPOLLINGSTATIONSNEW", "boothNo=PART_NO boothName=Polling_station_name",
            "GETPOPINBOOTH", "gendercntF gendercntM gendercntO");
    /** Request properties that choose rows, with the column that each must equal. */
    static final Map<String, String> FILTERS = Map.of("district_name", "DIST_NO", "acNo", "AC_NO",
            "Ac_No", "AC_NO", "PollBoothNo", "PART_NO", "boothno", "PART_NO");

    private final String[] header;
    private final String[][] rows;

    ElectionService(List<String> lines) {
        header = lines.get(0).split("\t");
        rows = new String[lines.size() - 1][];
        for (int i = 1; i < lines.size(); i++) {
            rows[i - 1] = lines.get(i).split("\t", -1);
        }
    }

    /** Serves stations.tsv on 127.0.0.1 at the port, 0 for a free one. */
    public static HttpServer start(int port) throws IOException {
        ElectionService service = new ElectionService(Files.readAllLines(
                Paths.get("stubs/service/electionservice/stations.tsv"), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/appelection.asmx");
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            String operation = exchange.getRequestHeaders().getFirst("SOAPAction").replace("\"", "").substring(NS.length());
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node request = factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS(NS, operation).item(0);
            Map<String, String> properties = new HashMap<String, String>();
            for (Node child = request.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    properties.put(child.getLocalName(), child.getTextContent());
                }
            }
            body = answer(operation, properties);
        } catch (Exception e) {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>" + escape(e.toString())
                    + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap="
                + "\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body
                + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    String answer(String operation, Map<String, String> properties) {
        // PollLongLat answers every column after AC_NAME.
        String columns = operation.equals("PollLongLat")
                ? String.join(" ", Arrays.copyOfRange(header, 4, header.length)) : ANSWERS.get(operation);
        if (columns == null) {
            throw new IllegalArgumentException("no operation " + operation);
        }
        List<String> names = Arrays.asList(header);
        // A set, so that the districts and constituencies come once each.
        Set<String> tables = new LinkedHashSet<String>();
        for (String[] row : rows) {
            boolean chosen = true;
            for (Map.Entry<String, String> property : properties.entrySet()) {
                String column = FILTERS.get(property.getKey());
                chosen &= column == null || row[names.indexOf(column)].equals(property.getValue());
            }
            if (chosen) {
                StringBuilder table = new StringBuilder("<Table>");
                for (String column : columns.split(" ")) {
                    String[] named = column.split("=");
                    table.append('<').append(named[0]).append('>')
                            .append(escape(row[names.indexOf(named[named.length - 1])]))
                            .append("</").append(named[0]).append('>');
                }
                tables.add(table.append("</Table>").toString());
            }
        }
        return "<" + operation + "Response xmlns=\"" + NS + "\"><" + operation + "Result>"
                + "<xs:schema id=\"NewDataSet\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">"
                + "<xs:element name=\"NewDataSet\"/></xs:schema>"
                + "<diffgr:diffgram xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\">"
                + "<NewDataSet xmlns=\"\">" + String.join("", tables) + "</NewDataSet></diffgr:diffgram>"
                + "</" + operation + "Result></" + operation + "Response>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
