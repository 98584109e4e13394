/*
 * Sends one SMS through a proxy bound to the endpoint the caller gives. It logs the service's
 * return code and stores it under RETURNCODE. It returns 0 whenever any code comes back, or -1 on
 * RemoteException.
 */
package com.mirevel.ApiControllerwsdl;

import java.rmi.RemoteException;

import javax.inject.Named;

import mirevel.engine.context.Etf;
import mirevel.engine.context.Log;

public class DidWsClient {

	/**
	 * 调用WS短信接口
	 * @param endpoint
	 *            请求路径
	 * @param account
	 *            用户名
	 * @param pwd
	 *            密码
	 * @param mobile
	 *            手机号码
	 * @param msg
	 *            短信内容
	 */
	@Named(value = "smsWebService")
	public static int smsWebService(@Named(value = "endpoint") String endpoint,
			@Named(value = "account") String account,
			@Named(value = "pwd") String pwd,
			@Named(value = "mobile") String mobile,
			@Named(value = "msg") String msg) {

		// Only the password is masked in the log; the other arguments are logged in clear.
		Log.info("endpoint -->%s   account -->%s  pwd -->%s  mobile -->%s  msg -->%s"
				,endpoint ,account ,"******" ,mobile ,msg);

		ApiControllerPortTypeProxy proxy = new ApiControllerPortTypeProxy(endpoint);
		try {
			int returnCode = proxy.smsWebService(account, pwd, mobile, msg);
			Log.info("接收到返回码：%s", String.valueOf(returnCode));
			// The code is stored whatever its value, so a nonzero service code still leads to a
			// return of 0.
			Etf.setChildValue("RETURNCODE", String.valueOf(returnCode));
		} catch (RemoteException e) {
			Log.error(e, "调用smsWebService  报错");
			return -1;
		}
		return 0;
	}
}
