/*
 * A phone-number registration screen that gets an SMS code and signs the user in through
 * RegisterPresenter. initData reads the last stored username and push registration id, plus the
 * current JPush registration id. initView limits input lengths, picks up the code button's
 * countdown state, builds the agreement links and loads a picture code from the server. The code
 * button sends the phone number and picture code to the presenter, and its getSmsCode callback
 * starts the countdown. The register button works only when the agreement box is checked; it calls
 * the presenter's login, whose callback stores the session and ends the screen with RESULT_OK.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.presenter.RegisterPresenter;
import com.eldetix.greatblessdriver.ui.view.RegisterView;
import com.eldetix.greatblessdriver.utils.CountDownUtil;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.utils.filter.TextInputFilter;
import com.eldetix.greatblessdriver.utils.filter.PlateCharFilter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.utils.SpUtils;
import com.eldetix.logisticsbase.utils.SpanTextHelper;
import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;

public class RegisterActivity extends MBaseActivity<RegisterPresenter> implements RegisterView {
        @BindView(R.id.tv_register_getCode)
        TextView tvGetCode;
        @BindView(R.id.et_register_userName)
        EditText etUserName;
        @BindView(R.id.et_register_smsCode)
        EditText etSmsCode;
        @BindView(R.id.cb_register_agreement)
        CheckBox cbAgreement;
        @BindView(R.id.img_register_delete)
        ImageView imgDelete;
        @BindView(R.id.et_register_vefifycode)
        AppCompatEditText etVefifycode;
        @BindView(R.id.img_register_picCode)
        ImageView imgPicCode;
        @BindView(R.id.tv_register_agreement)             TextView        mTvAgreement;
        @BindView(R.id.et_register_inviteCode)                  EditText mEtInviteCode;

        /**
         * The username saved after the last successful login. It is compared with the typed one to
         * decide whether the push id is uploaded again.
         */
        private String savedUserName;
        /**
         * The push registration id stored at the last upload, or empty when none was stored.
         */
        private String savedRegistrationId;
        private String inputUserName;
        /**
         * The current JPush registration id, read once in initData.
         */
        private String jpushRegistrationId;
        /**
         * The picture-code address, kept so a tap on the image can load it again.
         */
        private String picCodeUrl;

        @Override
        public void initPresenter() {
            // Attaches this activity so the presenter can deliver the getSmsCode and login results
            // back to it.
            mPresenter = new RegisterPresenter();
            mPresenter.attachView(this, this);
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
            savedUserName = SpUtils.getStringValue("username", "");
            savedRegistrationId = SpUtils.getStringValue("registrationId", "");
            jpushRegistrationId = JPushInterface.getRegistrationID(this);
        }

        @Override
        protected void initView(Bundle savedInstanceState) {
            reSizeContent();
            StatusBarUtil.setStatusBarDarkTheme(activity, true);
            // LengthFilter caps the phone number at 11 characters and the SMS code at 6. The other
            // two filters run first, in array order.
            etUserName.setFilters(new InputFilter[]{new TextInputFilter(), new PlateCharFilter(), new InputFilter.LengthFilter(11)});
            etSmsCode.setFilters(new InputFilter[]{new TextInputFilter(), new PlateCharFilter(), new InputFilter.LengthFilter(6)});

            // CountDownUtil keeps its finished flag in a static field, so a countdown started by
            // an earlier instance is picked up here. In that case the button stays disabled and
            // shows the remaining count instead of the send text.
            if (CountDownUtil.countDownFinished) {
                tvGetCode.setText(getResources().getString(R.string.regist_send_check_code));
            } else {
                //开启注册界面倒计时
                startCountDown(tvGetCode);
            }
            initAgreementText();
            etUserName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // The delete icon is shown only while the phone field holds text.
                    if (!TextUtils.isEmpty(s)) {
                        imgDelete.setVisibility(View.VISIBLE);
                    } else {
                        imgDelete.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            //图形验证码
            picCodeUrl = common.net.base.config.ServerConfig.getServerHost() + "sys/createCode";
            // Tapping the image repeats this same load with the same address.
            ImageLoader.loadOnly(picCodeUrl,imgPicCode);
        }

        //点击发送验证码后倒计时
        private static void startCountDown(final TextView textView) {
            // Disabling the button blocks further requests while the count runs. onTick writes
            // each count string into it, and onFinish enables it again with the resend text.
            // Because the method is static, it reads that text through App.instance rather than
            // through an activity.
            textView.setEnabled(false);
            CountDownUtil.registCountDown(new CountDownUtil.CountDownListener() {
                @Override
                public void onTick(String count) {
                    textView.setText(count);
                }

                @Override
                public void onFinish() {
                    textView.setEnabled(true);
                    textView.setText(App.instance.getResources().getString(R.string.check_code_resend));
                }
            });
        }

        @Override
        protected void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // Only a key_home_action of 1 restarts. Any other value, including the default 0 for a
            // missing extra, leaves the screen as it is.
            int action = intent.getIntExtra("key_home_action", 0);
            if (action == 1) {
                restartApplication();
            }
        }

        public void restartApplication() {
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, leaving the
            // splash screen as the only one.
            ARouter.getInstance().build("/driver/splashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
            finish();
        }

        /*保存及恢复输入的用户名*/
        @Override
        protected void onSaveInstanceState(Bundle outState) {
            // The check is needed because unbind sets the field to null. The typed phone number is
            // stored under the key username and put back in onRestoreInstanceState.
            if (etUserName != null) {
                outState.putString("username", etUserName.getText().toString());
            }
            super.onSaveInstanceState(outState);
        }

        @Override
        protected void onRestoreInstanceState(Bundle savedInstanceState) {
            super.onRestoreInstanceState(savedInstanceState);
            String inputName = savedInstanceState.getString("username");
            // The restored value is null when no name was saved. The field is set only while the
            // view is still bound.
            if (etUserName != null) {
                etUserName.setText(inputName);
            }
        }

        @OnClick({R.id.img_register_delete, R.id.tv_register_getCode,
                R.id.tv_register_register, R.id.layout_register_exit_login,
                R.id.img_register_picCode})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_register_getCode:                //获取验证码
                    // Both the phone number and the typed picture code are read at the moment of
                    // the click and sent together.
                    mPresenter.getSmsCode(etUserName.getText().toString(),etVefifycode.getText().toString());
                    break;
                case R.id.tv_register_register:               //注册
                    // If the agreement box is not checked, nothing is sent and a toast asks the
                    // user to agree.
                    if(cbAgreement.isChecked()){
                        // Registration goes through the presenter's login call. Only the invite
                        // code is trimmed; the phone number and SMS code are sent as typed.
                        mPresenter.login(etUserName.getText().toString(), etSmsCode.getText().toString(), "0", mEtInviteCode.getText().toString().trim());
                    }else{
                        showToast("请同意相关协议");
                    }

                    break;
                case R.id.layout_register_exit_login:         //退出
                    finish();
                    break;
                case R.id.img_register_delete:                //删除电话号码
                    // Clears the phone number and SMS code, but leaves the picture code and invite
                    // code as they are.
                    etUserName.setText("");
                    etSmsCode.setText("");
                    break;
                case R.id.img_register_picCode:
                    ImageLoader.loadOnly(picCodeUrl,imgPicCode);
                    break;
            }
        }


        @Override
        public void onDestroy() {
            // Releases the countdown registered by startCountDown before the activity goes away,
            // because its listener holds this screen's code button.
            CountDownUtil.unRegist();
            super.onDestroy();
        }

        /**
         * -----------------------------------------------------------------------
         * ------------------------回调数据-----------------------------------------
         * -----------------------------------------------------------------------
         */

        //获取验证码回调
        @Override
        public void getSmsCode(Object result) {
            // The countdown starts only after the presenter reports the SMS request, so the button
            // stays usable if that callback never arrives.
            startCountDown(tvGetCode);
        }

        //登录注册回调
        @Override
        public void login(LoginVo loginVo) {
            // A null result leaves the screen open and stores nothing.
            if (loginVo != null) {
                inputUserName = etUserName.getText().toString();
                // The push id is uploaded again in three cases: none was stored, the typed
                // username differs from the saved one, or the saved id differs from the current
                // JPush id. For example, a saved name A and a typed name B trigger an upload even
                // when the ids match.
                if (TextUtils.isEmpty(savedRegistrationId) || !savedUserName.equals(inputUserName) || !savedRegistrationId.equals(jpushRegistrationId)) { //以前名字与现在名字不一样，手机与以前登录的手机不一样，更新当前用户的手机id
                    // The JPush id is read again here rather than reusing jpushRegistrationId.
                    SpUtils.putStringValue("registrationId", JPushInterface.getRegistrationID(RegisterActivity.this));
                    mPresenter.upRegisterationId();
                }
                SpUtils.getBooleanValue("isMain", true);
                // Setting firstRun to false marks that setup is done. The username, the token and
                // the whole LoginVo as JSON are then written to preferences.
                SpUtils.putBooleanValue("firstRun", false);
                SpUtils.putStringValue("username", etUserName.getText().toString());
                SpUtils.putStringValue("shared_preference_token", loginVo.getToken());
                SpUtils.putStringValue("loginVo", GsonUtils.toString(loginVo));
                // RESULT_OK tells a caller that started this screen for a result that sign-in
                // succeeded.
                setResult(RESULT_OK);
                finish();
            }
        }


    /**
     * 设置协议
     */
    private void initAgreementText() {
        // The prefix text comes first, followed by two clickable parts, and the listener receives
        // the index of the part that was tapped. Index 0 opens the bundled user agreement file;
        // any other index opens the privacy policy page. Both go to the agreement route together
        // with a title.
        String mBeforeStr = getResources().getString(R.string.agreement_start);
        String[] mSpanStr = new String[] {getResources().getString(R.string.agreement_end), getResources().getString(R.string.secret_right)};
        int[] mSpanColor = new int[] {Color.parseColor("#FA4336")};
        new SpanTextHelper(mTvAgreement, mBeforeStr, mSpanStr, mSpanColor, new SpanTextHelper.OnSpanClickListener() {
            @Override
            public void clickSpanListener(int index) {
                if (index == 0) {
                    ARouter.getInstance()
                            .build("/driver/userAgreementActivity")
                            .withString("title", getResources().getString(R.string.user_agreement))
                            .withString("url","file:///android_asset/agreement/agreement.html")
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/driver/userAgreementActivity")
                            .withString("title", getResources().getString(R.string.screet))
                            .withString("url","http://privacy.logistics.example/privacyPolicy.html")
                            .navigation();
                }
            }
        });
    }

        @Override
        protected int getLayoutId(Bundle savedInstanceState) {
            // The layout that supplies every bound id and clickable view used above.
            return R.layout.activity_register;
        }

}
