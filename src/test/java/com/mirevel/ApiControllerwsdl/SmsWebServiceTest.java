/*
 * Starts the loopback SmsService once for the class, with account user and password secret. It
 * then checks the client through DidWsClient, which reports through its return value and the Etf
 * RETURNCODE entry, and directly through the locator and its port stubs.
 */
package com.mirevel.ApiControllerwsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import mirevel.engine.context.Etf;
import sms.SmsService;

public class SmsWebServiceTest {
    private static HttpServer server;
    private static String endpoint;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the system pick a free port, which is read back on the next line to build
        // the endpoint.
        server = SmsService.start(0, "user", "secret");
        endpoint = "http://127.0.0.1:" + server.getAddress().getPort() + "/?r=user/api/smsService&ws=1";
    }

    @AfterClass
    public static void stopService() {
        server.stop(0);
    }

    @Test
    public void engineSendsTheSmsAndGetsTheCodeWithThePasswordMasked() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured because the server prints each delivered SMS there, and the
        // finally block restores it even when the call fails.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            assertEquals(0, DidWsClient.smsWebService(endpoint, "user", "secret", "13800000000", "验证码 1234"));
        } finally {
            System.setOut(stdout);
        }
        // RETURNCODE holds the service's own code as text, and 0 means the message was sent.
        assertEquals("0", Etf.getChildValue("RETURNCODE"));
        assertTrue(printed.toString("UTF-8").contains("SMS to 13800000000: 验证码 1234"));
        // The password must not appear anywhere in what was printed during the call.
        assertFalse(printed.toString("UTF-8").contains("secret"));
    }

    @Test
    public void engineGetsZeroWhateverCodeTheServiceSendsAndMinusOneWhenNothingListens() {
        // A wrong password makes the server answer 1, yet the method still returns 0 and only
        // RETURNCODE carries the 1. Port 1, where nothing listens, gives -1.
        assertEquals(0, DidWsClient.smsWebService(endpoint, "user", "wrong", "13800000000", "hi"));
        assertEquals("1", Etf.getChildValue("RETURNCODE"));
        assertEquals(-1, DidWsClient.smsWebService("http://127.0.0.1:1/", "user", "secret", "1", "hi"));
    }

    @Test
    public void portAtAUrlReturnsTheServiceCode() throws Exception {
        ApiControllerPortType port = new ApiControllerServiceLocator().getApiControllerPort(new URL(endpoint));
        // An empty mobile number makes the server answer 2, and the port returns that code
        // unchanged.
        assertEquals(2, port.smsWebService("user", "secret", "", "hi"));
    }

    @Test
    public void endpointAddressAppliesToStubsMadeAfterwardsForItsPortAlone() throws Exception {
        ApiControllerServiceLocator locator = new ApiControllerServiceLocator();
        locator.setEndpointAddress("ApiControllerPort", endpoint);
        assertEquals(1, locator.getApiControllerPort().smsWebService("user", "wrong", "1", "hi"));
        // Only the port name ApiControllerPort is accepted, so any other name throws
        // ServiceException.
        assertThrows(ServiceException.class, () -> locator.setEndpointAddress("OtherPort", endpoint));
    }

    @Test
    public void getPortGivesStubsForThePortTypeAlone() throws Exception {
        ApiControllerServiceLocator locator = new ApiControllerServiceLocator();
        QName other = new QName("urn:test", "OtherPort");
        // Asking for a named port yields a stub that carries that QName.
        assertEquals(other, ((Stub) locator.getPort(other, ApiControllerPortType.class)).getPortName());
        assertThrows(ServiceException.class, () -> locator.getPort(Runnable.class));
        // An address that is not a URL makes getPort throw ServiceException instead of returning a
        // stub.
        locator.setApiControllerPortEndpointAddress("not a url");
        assertThrows(ServiceException.class, () -> locator.getPort(ApiControllerPortType.class));
    }
}
