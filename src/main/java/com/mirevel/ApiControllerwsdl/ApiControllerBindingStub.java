/*
 * Axis 1 client stub for the SOAP 1.1 RPC/encoded operation smsWebService in namespace
 * urn:ApiControllerwsdl. The constructor fixes the endpoint and service, and each call builds a
 * new Call from them, declares four string inputs and an int return, and sends the arguments.
 */
package com.mirevel.ApiControllerwsdl;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;

public class ApiControllerBindingStub extends Stub implements ApiControllerPortType {
    public ApiControllerBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.cachedEndpoint = endpointURL;
        // With no service given, a plain Axis Service is made so that _createCall still has one to
        // build calls from.
        super.service = service == null ? new org.apache.axis.client.Service() : service;
    }

    public int smsWebService(String account, String pwd, String mobile, String msg) throws RemoteException {
        Call _call;
        try {
            _call = _createCall();
        } catch (ServiceException e) {
            throw new AxisFault("Failure trying to get the Call object", e);
        }
        _call.setTargetEndpointAddress(cachedEndpoint);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("urn:ApiControllerwsdl#smsWebService");
        _call.setEncodingStyle(Constants.URI_SOAP11_ENC);
        _call.setOperationName(new QName("urn:ApiControllerwsdl", "smsWebService"));
        // These calls fix the parameter names and their wire order, and the array passed to invoke
        // must list the values in this same order.
        _call.addParameter("account", Constants.XSD_STRING, ParameterMode.IN);
        _call.addParameter("pwd", Constants.XSD_STRING, ParameterMode.IN);
        _call.addParameter("mobile", Constants.XSD_STRING, ParameterMode.IN);
        _call.addParameter("msg", Constants.XSD_STRING, ParameterMode.IN);
        _call.setReturnType(Constants.XSD_INT);
        // A SOAP fault or a failed connection makes invoke throw AxisFault, which is a
        // RemoteException, so the cast runs only on a normal int reply.
        return ((Integer) _call.invoke(new Object[] {account, pwd, mobile, msg})).intValue();
    }
}
