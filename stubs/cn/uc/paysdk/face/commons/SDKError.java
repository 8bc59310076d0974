// Stand-in for UC's pay SDK: a failure answer, saying why.
package cn.uc.paysdk.face.commons;

public class SDKError {
	private String mMessage;

	public SDKError(String _message) {
		mMessage = _message;
	}

	public String getMessage() {
		return mMessage;
	}
}
