package org.cocos2dx.javascript;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The game's part: starts the pay screen with the order given as -Dappname -Dprice -Dprodname -Dprodid -Duserid -Dpoint.
@RunWith(RobolectricTestRunner.class)
public class PayExample {
	@Test
	public void Run() {
		ShadowLog.stream = System.out;
		Intent _order = new Intent();
		for (String _name : new String[] { "appname", "price", "prodname", "prodid", "userid", "point" })
			_order.putExtra(_name, System.getProperty(_name));
		PayActivity _activity = Robolectric.buildActivity(PayActivity.class, _order).setup().get();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast() + "\nOrderId: " + Util.OrderId
				+ "\nPaySuccess: " + Util.PaySuccess + "\nfinished: " + _activity.isFinishing());
	}
}
