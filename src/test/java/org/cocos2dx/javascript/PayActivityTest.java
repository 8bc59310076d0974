/*
 * Tests the pay screen under Robolectric: each test resets the shared Util fields, builds
 * PayActivity from one order intent, then checks the activity's toast, the Util fields and the
 * TDGA log lines it leaves. StartAnswered swaps SDKCore.pay for a static mock that keeps the
 * intent handed to it and answers success with a chosen response type. Plain Start leaves the
 * SDKCore.pay shown, which answers every order with an error.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.content.Intent;

import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

import org.junit.*;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
	/**
	 * Intent captured from the mocked pay call; set only by StartAnswered.
	 */
	Intent mPaid;

	@Before
	public void Reset() {
		// Util fields are static, so they are reset before each test, and results come only from
		// that test's activity.
		Util.CurrentState = 0;
		Util.OrderId = null;
		Util.PaySuccess = false;
		Util.UrlCheck = "http://localhost/check";
	}

	PayActivity Start() {
		Intent _order = new Intent().putExtra("appname", "Game").putExtra("price", "6").putExtra("prodname", "Gems")
				.putExtra("prodid", "p6").putExtra("userid", "u1").putExtra("point", "60");
		return Robolectric.buildActivity(PayActivity.class, _order).setup().get();
	}

	PayActivity StartAnswered(int _type) {
		// The mock must be live during setup(), because pay is reached while the activity starts;
		// closing it restores SDKCore.
		try (MockedStatic<SDKCore> _core = mockStatic(SDKCore.class)) {
			_core.when(() -> SDKCore.pay(any(), any(), any())).thenAnswer(_call -> {
				mPaid = _call.getArgument(1);
				Response _response = mock(Response.class);
				when(_response.getType()).thenReturn(_type);
				// The answer is given inside pay, so its results exist by the time Start returns.
				_call.<SDKCallbackListener>getArgument(2).onSuccessful(0, _response);
				return null;
			});
			return Start();
		}
	}

	@Test
	public void UnpaidOrderFails() {
		assertTrue(Start().isFinishing());
		assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
		assertFalse(Util.PaySuccess);
		assertEquals(1, Util.CurrentState);
		assertTrue(Util.OrderId.startsWith("u1"));
		// Price "6" and point "60" print as doubles 6.0 and 60.0; the pay type adds nothing after
		// the last space.
		assertEquals("charge request " + Util.OrderId + " p6 6.0 CNY 60.0 ", ShadowLog.getLogsForTag("TDGA").get(0).msg);
	}

	@Test
	public void PaidOrderSucceeds() {
		// Type 101 is the success case: the activity toasts, sets PaySuccess and finishes.
		assertTrue(StartAnswered(101).isFinishing());
		assertEquals("Game", mPaid.getStringExtra("app_name"));
		assertEquals("6", mPaid.getStringExtra("order_amount"));
		assertEquals("Gems", mPaid.getStringExtra("product_name"));
		// prodid and userid joined by an underscore.
		assertEquals("p6_u1", mPaid.getStringExtra("attach_info"));
		assertEquals(Util.UrlCheck, mPaid.getStringExtra("notify_url"));
		assertEquals("支付成功,请点击左下角[返回]后确认充值结果", ShadowToast.getTextOfLatestToast());
		assertTrue(Util.PaySuccess);
		assertEquals("charge success " + Util.OrderId, ShadowLog.getLogsForTag("TDGA").get(1).msg);
	}

	@Test
	public void OtherSuccessTypeIsLeft() {
		// Type 102 also arrives as a success callback, yet the activity stays open, shows no toast
		// and leaves PaySuccess false.
		assertFalse(StartAnswered(102).isFinishing());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(Util.PaySuccess);
	}
}
