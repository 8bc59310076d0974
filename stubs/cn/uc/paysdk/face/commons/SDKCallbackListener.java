// Stand-in for UC's pay SDK: how it answers an order.
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int _action, Response _response);

	void onErrorResponse(SDKError _error);
}
