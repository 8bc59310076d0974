/*
 * Runs one purchase each time it starts. The activity reads app, product, price and user details
 * from its starting intent and logs a charge request to analytics under a generated order id. It
 * then hands the order to the UC pay SDK. The SDK callback records success in Util and analytics,
 * shows a toast through a static handler and closes the activity.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.uc.gamesdk.sa.activity.UCSdkActivity;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.tendcloud.tenddata.TDGAVirtualCurrency;

import java.util.Random;

public class PayActivity extends UCSdkActivity {
	
	/**
	 * Set in onCreate. The static Pay method, its callbacks and the toast handler all reach the
	 * activity through this field, so Pay works only after onCreate has assigned it.
	 */
	static PayActivity instance;
	

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        Util.CurrentState =1;
        instance =this;
        
        Intent _intent = getIntent();
        String _appName = _intent.getStringExtra("appname");
        String _price = _intent.getStringExtra("price");
        String _prodName = _intent.getStringExtra("prodname");
        String _prodId = _intent.getStringExtra("prodid");
        String _userid = _intent.getStringExtra("userid");
        String _point = _intent.getStringExtra("point");
        // Joins the user id, the current time in milliseconds and a digit from 0 to 8, e.g. "u1" +
        // 1000 + 3 gives "u110003".
        String _orderId = _userid+System.currentTimeMillis() +new Random().nextInt(9);
        
        BeginPay(_orderId,_prodId,_price,_point);
        // Stored so the later success callback can close the same order in analytics.
        Util.OrderId = _orderId;
        
        Pay(_appName,_price,_prodName,_prodId,_userid);

    }
	public void BeginPay(String _order,String _prodId,String _price,String _point)
	{
		
		// Price and point are parsed as doubles, so a null or non-numeric extra throws here,
		// before Pay is reached.
		TDGAVirtualCurrency.onChargeRequest(_order,_prodId, Double.parseDouble(_price),"CNY",Double.parseDouble(_point),"");
	}
	public void EndPay(String _order)
	{
		TDGAVirtualCurrency.onChargeSuccess(_order);
	}
	
	public static void Pay(String _appName,String _price,String _prodName,String _prodId,String _userId)
	{
		
		try {
			Intent data = new Intent();
			data.putExtra("app_name", _appName);// 替换为第三方游戏名称
			data.putExtra("order_amount", _price);// 单笔订单的金额， 精确到小数点后面两位，单位为元
			data.putExtra("product_name", _prodName);// 对所购商品的描述
			data.putExtra("attach_info", _prodId+"_"+_userId);// 商品编码 （第三方游戏中商品的编码）
			data.putExtra("notify_url",Util.UrlCheck);// 订单支付成功后，接收异步通知的URL
			SDKCore.pay(instance, data, new SDKCallbackListener() {
				public void onSuccessful(int action, Response response) {
					// Only response type 101 counts as a completed payment. Other successful
					// callbacks leave the activity open.
					if (response.getType() == 101) { // 不需要回调支付结果的特殊行为不处理。
						response.setMessage("00");
						ShowErrorMsg("支付成功,请点击左下角[返回]后确认充值结果");
						Util.PaySuccess = true;
						instance.EndPay(Util.OrderId);
						instance.finish();
					}
				}
				public void onErrorResponse(SDKError error) {
					ShowErrorMsg("支付失败!");
					instance.finish();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Created without a looper argument, so it binds to the looper of the thread that initialises
	 * this class. Each message shows a short toast with instance as context.
	 */
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
				Toast.makeText(instance, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
	};
	public static void ShowErrorMsg(String _msgShow)
	{
		Message msg = new Message();
		msg.obj =   _msgShow;
		mHandler.sendMessage(msg);
	}

}
