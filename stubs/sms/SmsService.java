// Stand-in for the SMS web service: a SOAP 1.1 server on loopback for the RPC/encoded call
// smsWebService of urn:ApiControllerwsdl. Start: sms.SmsService <port> <account> <pwd>
package sms;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpServer;

/**
 * Answers SOAP requests on the loopback address: the smsWebService element's account and pwd are
 * checked against the start arguments, and the reply returns 1 on a mismatch, 2 for an empty
 * mobile or msg, else 0 after printing the message; any exception gives a status-500 fault.
 */
public class SmsService {
    public static HttpServer start(int port, String account, String pwd) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            int status = 200;
            String body;
            try {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Element call = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
                        .getElementsByTagNameNS("urn:ApiControllerwsdl", "smsWebService").item(0);
                String mobile = part(call, "mobile");
                String msg = part(call, "msg");
                int code = 0;
                if (!account.equals(part(call, "account")) || !pwd.equals(part(call, "pwd"))) {
                    code = 1;
                } else if (mobile.isEmpty() || msg.isEmpty()) {
                    code = 2;
                } else {
                    System.out.println("SMS to " + mobile + ": " + msg);
                }
                body = "<ns1:smsWebServiceResponse xmlns:ns1=\"urn:ApiControllerwsdl\" soapenv:encodingStyle="
                        + "\"http://schemas.xmlsoap.org/soap/encoding/\"><return xsi:type=\"xsd:int\">" + code
                        + "</return></ns1:smsWebServiceResponse>";
            } catch (Exception e) {
                status = 500;
                body = "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>" + e
                        + "</faultstring></soapenv:Fault>";
            }
            byte[] response = ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                    + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/"
                    + "XMLSchema\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, response.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response);
            }
        });
        server.start();
        return server;
    }

    private static String part(Element call, String name) {
        return call.getElementsByTagName(name).item(0).getTextContent();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("SMS service on http://127.0.0.1:" + args[0] + "/");
    }
}
