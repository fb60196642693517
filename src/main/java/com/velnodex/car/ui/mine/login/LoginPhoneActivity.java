/*
 * Phone-number login screen: the user ticks the agreement toggle, enters a phone number, requests
 * an SMS code through the countdown view, then submits the code to log in. onClick handles all
 * three clickable views and runs the agreement and phone-length checks first, so no request goes
 * out until both pass. A successful login stores the token and user id through UserUtils and adds
 * the token as a global header on the HTTP client config, then closes the screen after a second.
 * The keyboard's done action on the code field goes through the same login click path.
 */
package com.velnodex.car.ui.mine.login;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.hjq.http.EasyConfig;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.aop.SingleClick;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.LoginPhoneActivityBinding;
import com.velnodex.car.http.api.mine.LoginPhoneApi;
import com.velnodex.car.http.api.mine.VerifyCodeApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.InputTextManager;
import com.velnodex.car.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public final class LoginPhoneActivity extends AppActivity<LoginPhoneActivityBinding> implements TextView.OnEditorActionListener {

    /**
     * Both request objects are reused across taps and refilled with the current input just before
     * each request.
     */
    private final LoginPhoneApi mLoginPhoneApi = new LoginPhoneApi();
    private final VerifyCodeApi mVerifyCodeApi = new VerifyCodeApi();

    @Override
    protected void initView() {
        // The agreement toggle, login button and countdown view all route to onClick, which tells
        // them apart by view identity.
        setOnClickListener(mViewBinding.tvProtocolIcon, mViewBinding.tvLogin, mViewBinding.cv);

        // Registers both input fields with the login button as the main view; onEditorAction later
        // reads that button's enabled state before submitting.
        InputTextManager.with(this)
                .addView(mViewBinding.etLoginPhone)
                .addView(mViewBinding.etLoginVerifyCode)
                .setMain(mViewBinding.tvLogin)
                .build();
        mViewBinding.etLoginVerifyCode.setOnEditorActionListener(this);

        Map<String, String> linkMap = new HashMap<>();
        linkMap.put("服务协议", "https://mobile.app.example/pages/contract/service");
        linkMap.put("隐私政策", "https://mobile.app.example/pages/contract/privacy");

        // Each key of linkMap is a phrase inside the agreement sentence that is turned into a link
        // to its mapped page.
        mViewBinding.tvLink.setLinks("我已阅读并同意服务协议和隐私政策", linkMap);
        mViewBinding.etLoginPhone.requestFocus();
        // Opens the keyboard 500 ms later for whichever view then holds focus, normally the phone
        // field focused just above.
        postDelayed(() -> showKeyboard(getCurrentFocus()), 500);


    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Tapping the toggle only flips its selected state and skips all validation; selected
        // means the user has agreed.
        if (v == mViewBinding.tvProtocolIcon) {
            mViewBinding.tvProtocolIcon.setSelected(!mViewBinding.tvProtocolIcon.isSelected());
            return;
        }

        // Both the code button and the login button stop here with a toast until the agreement
        // toggle is selected.
        if (!mViewBinding.tvProtocolIcon.isSelected()) {
            toast("请阅读并同意服务协议与隐私政策");
            return;
        }

        String phone = mViewBinding.etLoginPhone.getText().toString();

        // Only length is checked: a 10-character entry is rejected, while any entry of 11 or more
        // characters passes, whatever its contents.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            toast(R.string.common_phone_input_error);
            return;
        }

        if (v == mViewBinding.cv) {
            // The countdown starts before the request is sent and is stopped again in onFail.
            mViewBinding.cv.start();
            mVerifyCodeApi.setPhoneNum(phone);
            // This callback gets null instead of the activity, unlike the login callback below,
            // which passes this.
            mVerifyCodeApi.request(new HttpCallback<HttpData<Boolean>>(null) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    super.onSucceed(data);
                    toast("发送成功");
                    // Moves focus to the code field so the user can type the received code.
                    mViewBinding.etLoginVerifyCode.requestFocus();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    toast(e.getMessage());
                    mViewBinding.cv.stop();
                }

            });


        } else if (v == mViewBinding.tvLogin) {
            // Phone and code are copied into the reused login request right before sending.
            String verifyCode = mViewBinding.etLoginVerifyCode.getText().toString();
            mViewBinding.etLoginVerifyCode.requestFocus();
            mLoginPhoneApi.setPhoneNumber(phone);
            mLoginPhoneApi.setVerificationCode(verifyCode);
            mLoginPhoneApi.request(new HttpCallback<HttpData<LoginPhoneApi.Bean>>(this) {
                @Override
                public void onSucceed(HttpData<LoginPhoneApi.Bean> data) {
                    super.onSucceed(data);
                    LoginPhoneActivity.this.hideKeyboard(getCurrentFocus());
                    toast("登录成功");
                    // The token is saved and also added as a global request header under the
                    // UserUtils.TOKEN key, so later requests on the shared client carry it.
                    UserUtils.setToken(data.getData().getToken());
                    UserUtils.setUserId(data.getData().getUserId());
                    EasyConfig.getInstance().addHeader(UserUtils.TOKEN, data.getData().getToken());
                    // The screen closes after 1000 ms, and the keyboard is hidden again for
                    // whatever view holds focus at that moment.
                    postDelayed(() -> {
                        LoginPhoneActivity.this.hideKeyboard(getCurrentFocus());
                        finish();
                    }, 1000);
                }
            });
        }
    }

    /**
     * edittext 回车事件
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Submits only for the done action while the login button is enabled, returning true to
        // consume it; every other case returns false so default handling applies.
        if (actionId == EditorInfo.IME_ACTION_DONE && mViewBinding.tvLogin.isEnabled()) {
            onClick(mViewBinding.tvLogin);
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {

    }

}
