// Stand-in for UC's pay SDK: a success answer.
package cn.uc.paysdk.face.commons;

public class Response {
	private int mType;
	private String mMessage;

	public int getType() {
		return mType;
	}

	public void setMessage(String _message) {
		mMessage = _message;
	}
}
