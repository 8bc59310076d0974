// Stand-in for TalkingData's analytics (no registry serves it): logs each charge in place of sending it.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAVirtualCurrency {
	public static void onChargeRequest(String _orderId, String _iapId, double _amount, String _currency, double _points, String _payType) {
		Log.i("TDGA", "charge request " + _orderId + " " + _iapId + " " + _amount + " " + _currency + " " + _points + " " + _payType);
	}

	public static void onChargeSuccess(String _orderId) {
		Log.i("TDGA", "charge success " + _orderId);
	}
}
