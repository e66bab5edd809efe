package wechat.pay;

import android.content.Context;

/**
 * Stands for the WeChat payment SDK, a billing service that can't be had here. The app hands it
 * the prepay order that its server made; WeChat is not on this host, so every call answers
 * ERR_NOT_AVAILABLE and nothing is paid. Only a test's own call on the stand-in server marks an
 * order paid.
 */
public class WeChatPay {

    /** The answer code of a payment that could not be made. */
    public static final int ERR_NOT_AVAILABLE = -5;

    public interface Callback {
        void onPayResult(int errCode, String errStr);
    }

    public static void pay(Context context, String appId, String partnerId, String prepayId, String nonceStr,
                           String timeStamp, String packageValue, String sign, Callback callback) {
        // Every argument is ignored and the callback is answered at once, whereas the WeChat SDK
        // opens WeChat and reports the result later.
        callback.onPayResult(ERR_NOT_AVAILABLE, "微信支付不可用");
    }
}
