/*
 * Builds two confirm dialogs in onCreate, one for logout and one for account deletion. Confirming
 * either one dismisses it and passes a POST request and an event name to send, which runs the
 * request bound to this screen's lifecycle. Only a success posts the event and finishes the
 * screen.
 */
package com.dorvatia.hfszbbb.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvatia.hfszbbb.MyApplication;
import com.dorvatia.hfszbbb.R;
import com.dorvatia.hfszbbb.custom.ExSimpleCallBack;
import com.dorvatia.hfszbbb.databinding.AcMySetCenterBinding;
import com.dorvatia.hfszbbb.entity_internet.BaseEntity;
import com.dorvatia.hfszbbb.mydialog.MyDialogLogout;
import com.dorvatia.hfszbbb.mydialog.MyDialogZhuxiao;
import com.dorvatia.hfszbbb.setting.Interface;
import com.dorvatia.hfszbbb.util.ToastUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

/**
 * Settings of a logged-in user: logout and account deletion, each after its confirm dialog. The
 * screens that show the user learn of it through "loginout" or "cancelAccount".
 */
public class MySetCenterActivity extends BaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MySetCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AcMySetCenterBinding binding = DataBindingUtil.setContentView(this, R.layout.ac_my_set_center);
        binding.pcBack.setOnClickListener(v -> finish());

        MyDialogLogout.Builder logoutBuilder = new MyDialogLogout.Builder(this);
        MyDialogLogout logoutDialog = logoutBuilder.create();
        logoutBuilder.getDlLogoutBinding().tvCel.setOnClickListener(v -> logoutDialog.dismiss());
        logoutBuilder.getDlLogoutBinding().tvOk.setOnClickListener(v -> {
            logoutDialog.dismiss();
            // The logout body carries the user id from the saved login, so this screen needs a
            // logged-in user whose login data is loaded.
            send(EasyHttp.post("/renren-api/api/logout")
                    .json(Interface.getLoginOut.userId, MyApplication.getInstance().getWxLoginEntity().getData().getId()), "loginout");
        });
        binding.tvLoginout.setOnClickListener(v -> logoutDialog.show());

        MyDialogZhuxiao.Builder zhuxiaoBuilder = new MyDialogZhuxiao.Builder(this);
        MyDialogZhuxiao zhuxiaoDialog = zhuxiaoBuilder.create();
        zhuxiaoBuilder.getDlZhuxiaoBinding().tvCel.setOnClickListener(v -> zhuxiaoDialog.dismiss());
        zhuxiaoBuilder.getDlZhuxiaoBinding().tvOk.setOnClickListener(v -> {
            zhuxiaoDialog.dismiss();
            // Account deletion sends no body; EasyHttp's common headers, including the token, go
            // with it.
            send(EasyHttp.post("/renren-api/api/logoff"), "cancelAccount");
        });
        binding.tvCancel.setOnClickListener(v -> zhuxiaoDialog.show());
    }

    /**
     * Sends the request; on success posts the event and closes, on error shows the server's message.
     */
    private void send(PostRequest request, String event) {
        // bindLife(this) ties the request to this activity's lifecycle.
        request.bindLife(this).execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // On failure the screen stays open, and the dialog does not come back.
                ToastUtil.showToast(e.getMessage(), false, MySetCenterActivity.this);
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                // The event is posted before finish, so listeners are told as the screen closes.
                LiveEventBus.get(event).post("");
                finish();
            }
        });
    }
}
