// Stand-in for UC's pay SDK, a billing service: every order is answered unpaid.
package cn.uc.paysdk;

import android.app.Activity;
import android.content.Intent;

import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {
	public static void pay(Activity _activity, Intent _data, SDKCallbackListener _listener) {
		_listener.onErrorResponse(new SDKError());
	}
}
