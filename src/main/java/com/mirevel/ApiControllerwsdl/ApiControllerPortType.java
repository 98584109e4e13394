/*
 * Remote SMS send operation that takes an account, password, mobile number and message, and
 * returns an integer code.
 */
package com.mirevel.ApiControllerwsdl;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ApiControllerPortType extends Remote {
    public int smsWebService(String account, String pwd, String mobile, String msg) throws RemoteException;
}
