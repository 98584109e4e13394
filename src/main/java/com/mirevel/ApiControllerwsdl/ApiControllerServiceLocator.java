/*
 * Builds Axis client stubs for the SMS port on top of the Axis client Service. The endpoint
 * address and WSDD port name are mutable fields that every stub-building path reads at call time,
 * so setters must run before getApiControllerPort or getPort to take effect. getPort resolves a
 * stub either by interface or by qualified port name, and an unknown name falls back to lookup by
 * interface. getPorts lazily reports the one known port.
 */
package com.mirevel.ApiControllerwsdl;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class ApiControllerServiceLocator extends Service implements ApiControllerService {
    public ApiControllerServiceLocator() {
    }


    public ApiControllerServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public ApiControllerServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for ApiControllerPort
    private String ApiControllerPort_address = "http://sms.example/?r=user/api/smsService&ws=1";

    public String getApiControllerPortAddress() {
        return ApiControllerPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String ApiControllerPortWSDDServiceName = "ApiControllerPort";

    public String getApiControllerPortWSDDServiceName() {
        return ApiControllerPortWSDDServiceName;
    }

    public void setApiControllerPortWSDDServiceName(String name) {
        ApiControllerPortWSDDServiceName = name;
    }

    /**
     * Parses the stored address into a URL, so a malformed address surfaces as ServiceException
     * instead of reaching the stub.
     */
    public ApiControllerPortType getApiControllerPort() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(ApiControllerPort_address);
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getApiControllerPort(endpoint);
    }

    /**
     * An AxisFault while building the stub makes this return null rather than throw, so callers of
     * this overload must check for null.
     */
    public ApiControllerPortType getApiControllerPort(URL portAddress) throws ServiceException {
        try {
            ApiControllerBindingStub _stub = new ApiControllerBindingStub(portAddress, this);
            _stub.setPortName(getApiControllerPortWSDDServiceName());
            return _stub;
        } catch (AxisFault e) {
            return null;
        }
    }

    /**
     * The new address applies to stubs built after this call, because each stub-building path
     * reads the field when it runs.
     */
    public void setApiControllerPortEndpointAddress(String address) {
        ApiControllerPort_address = address;
    }


    // Use to get a proxy class for ApiControllerPort
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts the port interface or any subtype of it. A null argument makes
            // isAssignableFrom throw, and the catch below converts that into ServiceException.
            if (ApiControllerPortType.class.isAssignableFrom(serviceEndpointInterface)) {
                ApiControllerBindingStub _stub = new ApiControllerBindingStub(new URL(ApiControllerPort_address), this);
                _stub.setPortName(getApiControllerPortWSDDServiceName());
                return _stub;
            }
        } catch (Throwable t) {
            // Any failure here, including a malformed address or a stub construction fault, is
            // wrapped in ServiceException.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // With no port name, the stub is resolved from the interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace is ignored. The known name gets the
        // default stub, while any other name gets an interface-resolved stub renamed to the given
        // QName.
        if ("ApiControllerPort".equals(inputPortName)) {
            return getApiControllerPort();
        } else {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("urn:ApiControllerwsdl", "ApiControllerService");
    }

    /**
     * Stays null until the first getPorts call, which fills it with the single port QName.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("urn:ApiControllerwsdl", "ApiControllerPort"));
        }
        return ports.iterator();
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(String portName, String address) throws ServiceException {

        // Names are matched exactly and case-sensitively, so for example "apiControllerPort" is
        // rejected.
        if ("ApiControllerPort".equals(portName)) {
            setApiControllerPortEndpointAddress(address);
        } else
        { // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // Delegates using the local part only, so a QName with any namespace but the matching
        // local part is accepted.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
