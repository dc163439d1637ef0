/*
 * A transient activity that receives WeChat's callback intent, passes it to the shared API object
 * held by MyApplication for dispatch to this handler, and finishes at once, so it never stays on
 * screen. A successful login answer's code is forwarded on the event bus; incoming requests and
 * failed answers are dropped.
 */
package com.dorvatia.hfszbbb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvatia.hfszbbb.MyApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat hands its login answer here. The auth code goes to the screen that asked for it:
 * "wxcode_center" for the member centre, "wxcode_me" otherwise.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().getIwxapi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest callback when the existing instance is
        // reused.
        setIntent(intent);
        MyApplication.getInstance().getIwxapi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only successful auth answers pass; a cancel or denial posts nothing, so the waiting
        // screen receives no answer at all.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // getFromActivity is read when the answer arrives, and only the exact value "center"
            // picks the member-centre key.
            String key = "center".equals(MyApplication.getInstance().getFromActivity()) ? "wxcode_center" : "wxcode_me";
            LiveEventBus.get(key).post(((SendAuth.Resp) resp).code);
        }
    }
}
