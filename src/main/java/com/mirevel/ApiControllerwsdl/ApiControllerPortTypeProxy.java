/*
 * Wraps the generated port so that callers supply only an endpoint string: each smsWebService call
 * makes a fresh locator, points it at that endpoint and forwards the four arguments.
 */
package com.mirevel.ApiControllerwsdl;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class ApiControllerPortTypeProxy implements ApiControllerPortType {
    private String _endpoint;

    public ApiControllerPortTypeProxy(String endpoint) {
        _endpoint = endpoint;
    }

    public int smsWebService(String account, String pwd, String mobile, String msg) throws RemoteException {
        ApiControllerServiceLocator locator = new ApiControllerServiceLocator();
        locator.setApiControllerPortEndpointAddress(_endpoint);
        // A failure to obtain the port is rethrown as a RemoteException that names the endpoint.
        try {
            return locator.getApiControllerPort().smsWebService(account, pwd, mobile, msg);
        } catch (ServiceException e) {
            throw new RemoteException("Cannot get the port at " + _endpoint, e);
        }
    }
}
