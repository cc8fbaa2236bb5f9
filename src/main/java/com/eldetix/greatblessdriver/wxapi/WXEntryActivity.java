/*
 * Receives WeChat Open SDK callbacks and reports the outcome of sharing to WeChat. The SDK
 * delivers events through the launching intent, or through a later one, to `handleIntent`, which
 * calls `onReq`/`onResp` on this activity. Send-message responses show a toast and close the
 * activity for success, cancel and auth-denied. Any other response type only toasts its error
 * string.
 */
package com.eldetix.greatblessdriver.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valsavan.base.utils.ToastUtils;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);//替换为你的微信appid
        // An exception from parsing the launch intent is printed rather than thrown, so `onCreate`
        // still completes.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later `getIntent` calls see it, then lets the SDK dispatch it
        // again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }


    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // The cast holds only because the type check above restricts this branch to
            // send-message responses.
            int code = ((SendMessageToWX.Resp) resp).errCode;
            switch (code) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showShortlToast("分享成功");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShortlToast("分享取消");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShortlToast("分享失败");
                    finish();
                    break;
                // Other error codes show no toast and leave the activity open.
                default:
                    break;
            }
        } else {
            ToastUtils.showShortlToast(resp.errStr);
        }
    }
}
