/*
 * Service contract that exposes the SMS port's address and builds port stubs at either the default
 * address or a URL the caller gives.
 */
package com.mirevel.ApiControllerwsdl;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ApiControllerService extends Service {
    public String getApiControllerPortAddress();

    public ApiControllerPortType getApiControllerPort() throws ServiceException;

    public ApiControllerPortType getApiControllerPort(URL portAddress) throws ServiceException;
}
