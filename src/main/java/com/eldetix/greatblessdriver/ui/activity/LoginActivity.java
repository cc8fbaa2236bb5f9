/*
 * Runs the SMS-code login screen. The user enters a username of up to 11 characters, types the
 * picture captcha, asks the presenter for a code, and can submit a 6-character code only after
 * ticking the agreement box. The presenter answers through two callbacks. getSmsCode starts a
 * countdown on the send button. login saves the session in DriverPrefs, re-uploads the push
 * registration ID when the user or ID changed, then routes to the main screen. CountDownManager
 * keeps countdown state outside this activity, so a new instance of the screen re-attaches to a
 * running countdown.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.presenter.LoginPresenter;
import com.eldetix.greatblessdriver.view.LoginView;
import com.eldetix.greatblessdriver.helper.CountDownManager;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.greatblessdriver.filter.IdCodeInputFilter;
import com.eldetix.greatblessdriver.filter.SpaceInputFilter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.util.ClickableTextHelper;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;

@Route(path = "/driver/loginActivity")
public class LoginActivity extends MBaseActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.etSmsCode)
    EditText etSmsCode;
    @BindView(R.id.cbAgreement)
    CheckBox cbAgreement;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;
    @BindView(R.id.etVefifycode)
    AppCompatEditText etVefifycode;
    @BindView(R.id.imgPicCode)
    ImageView imgPicCode;
    @BindView(R.id.tv_login_agreement)
    TextView mTvAgreement;

    private String captchaUrl;


    /**
     * Disables the button and hands its label to CountDownManager. Each tick writes the manager's
     * text, and on finish the button is re-enabled with the resend label. Resources come from
     * App.instance, not from this activity.
     */
    private static void startCountDown(TextView tv) {
        tv.setEnabled(false);
        CountDownManager.registCountDown(new CountDownManager.CountDownListener() {
            @Override
            public void onTick(String string) {
                tv.setText(string);
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText(App.instance.getResources().getString(R.string.check_code_resend));
            }
        });
    }

    /**
     * The vo argument is not read. Reaching this callback is the only thing that starts the
     * countdown after a code request.
     */
    @Override
    public void getSmsCode(Object vo) {
        startCountDown(tvGetCode);
    }

    /**
     * Push ID for this device, read fresh in initData. It is compared with the saved ID in
     * login().
     */
    private String registrationId;
    /**
     * ID and username stored by the last successful login. Both default to an empty string when
     * nothing is stored yet.
     */
    private String savedRegistrationId;
    private String username;
    private String savedUsername;

    @Override
    protected void initData(Bundle savedInstanceState) {
        savedUsername = DriverPrefs.getStringValue("username", "");
        savedRegistrationId = DriverPrefs.getStringValue("registrationId", "");
        registrationId = JPushInterface.getRegistrationID(this);
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();


        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // Filters run in array order, each taking the previous one's output. IdCodeInputFilter
        // runs first, then SpaceInputFilter, and the 11-character cap is applied last.
        etUserName.setFilters(new InputFilter[]{
                new IdCodeInputFilter(),
                new SpaceInputFilter(),
                new InputFilter.LengthFilter(11)});

        // Same chain as the username, but the cap is 6 characters.
        etSmsCode.setFilters(new InputFilter[]{
                new IdCodeInputFilter(),
                new SpaceInputFilter(),
                new InputFilter.LengthFilter(6)});


        // When registAllowed is true the button shows the initial send label. When it is false the
        // button is disabled and re-registered as the countdown listener.
        if (CountDownManager.registAllowed) {
            tvGetCode.setText(getResources().getString(R.string.regist_send_check_code));
        } else {
            startCountDown(tvGetCode);
        }

        initAgreementText();

        // The clear button is visible only while the username field has text.
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        // The captcha URL is built once from the server host. It is loaded here and reloaded on
        // every tap of imgPicCode.
        captchaUrl = common.net.base.config.ServerConfig.getServerHost() + "sys/createCode";
        ImageLoader.loadOnly(captchaUrl, imgPicCode);

    }

    @Override
    public void login(LoginVo response) {
        // A null response stores nothing and leaves the screen open.
        if (response != null) {


            username = etUserName.getText().toString();
            // Upload runs when no ID was stored yet, when the username differs from the last
            // login, or when the push ID changed. Example: saved user A with ID X, now user B with
            // ID X; the middle test is true, so the ID is rewritten and uploaded. The stored ID is
            // fetched again from JPush rather than taken from the field.
            if (TextUtils.isEmpty(savedRegistrationId) || !savedUsername.equals(username) || !savedRegistrationId.equals(registrationId)) {
                // 更新最新修改的ID
                DriverPrefs.putStringValue("registrationId", JPushInterface.getRegistrationID(this));
                mPresenter.upRegisterationId();
            }
            DriverPrefs.getBooleanValue("isMain", true);
            // Writing firstRun as false makes SplashActivity skip the privacy dialog on later
            // launches.
            DriverPrefs.putBooleanValue("firstRun", false);
            DriverPrefs.putStringValue("username", etUserName.getText().toString());
            // The token and the Gson-serialized LoginVo are persisted under these keys, next to
            // the username, which becomes savedUsername on the next login.
            DriverPrefs.putStringValue("shared_preference_token", response.getToken());
            DriverPrefs.putStringValue("loginVo", GsonUtils.toString(response));

            ARouter.getInstance().build("/driver/MainActivity").navigation();
            // Clears all CountDownManager state once the main screen has been requested.
            CountDownManager.resetAll();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the countdown listener before teardown so ticks no longer target this
        // activity's button.
        CountDownManager.unRegist();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only the value 1 restarts from splash. A missing extra reads as 0 and is ignored.
        int keyType = intent.getIntExtra("key_home_action", 0);
        if (keyType == 1) {
            restartApplication();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the username written in onSaveInstanceState. The null check skips the restore
        // if the field is not bound.
        String savedUsername = savedInstanceState.getString("username");

        if (null != etUserName) {
            etUserName.setText(savedUsername);
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Only the username survives re-creation. The SMS code and captcha text are not saved.
        if (null != etUserName) {
            outState.putString("username", etUserName.getText().toString());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * One handler serves every bound clickable view and branches on its ID.
     */
    @OnClick({R.id.tvGetCode, R.id.imgDelete, R.id.tvLogin, R.id.tvAgreement, R.id.tvSecretRight, R.id.imgPicCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgPicCode:
                ImageLoader.loadOnly(captchaUrl, imgPicCode);

                break;
            case R.id.tvAgreement:
                ARouter.getInstance().build("/driver/userAgreementActivity")
                        .withString("title", getResources().getString(R.string.user_agreement))
                        .withString("url", "file:///android_asset/agreement/agreement.html")
                        .navigation();
                break;
            case R.id.tvSecretRight:
                ARouter.getInstance().build("/driver/userAgreementActivity")
                        .withString("title", getResources().getString(R.string.screet))
                        .withString("url", "http://privacy.example/privacyPolicy.html")
                        .navigation();
                break;

            case R.id.tvGetCode:
                // Sends the username and captcha text. The countdown starts only when the
                // presenter later calls getSmsCode.
                mPresenter.getSmsCode(etUserName.getText().toString(), etVefifycode.getText().toString());
                break;

            case R.id.imgDelete:
                // Clearing the username also clears the SMS code.
                etUserName.setText("");
                etSmsCode.setText("");
                break;

            case R.id.tvLogin:
                // Without the agreement ticked, only a toast is shown and no login request is
                // made.
                if (cbAgreement.isChecked()) {
                    mPresenter.login(etUserName.getText().toString(), etSmsCode.getText().toString());
                } else {
                    showToast(R.string.login_top_login);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 重新启动应用
     */
    public void restartApplication() {
        // NEW_TASK together with CLEAR_TASK drops the current back stack so splash starts in a
        // fresh task. finish then closes this screen as well.
        ARouter.getInstance().build("/driver/splashActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        finish();
    }


    /**
     * 文本点击事件
     */
    private void initAgreementText() {
        // Builds the agreement sentence with two clickable parts in one color. Index 0 is the
        // user-agreement text and index 1 is the privacy text.
        String edntext = getResources().getString(R.string.agreement_start); //一共文本
        String[] strings = new String[]{getResources().getString(R.string.agreement_end), getResources().getString(R.string.secret_right)}; //要设置成点击的文本
        int[] colorRes = new int[]{Color.parseColor("#FA4336")}; //所有点击的文本都设置成一个颜色
        new ClickableTextHelper(mTvAgreement, edntext, strings, colorRes, new ClickableTextHelper.SpanClickListener() {
            @Override
            public void clickSpanListener(int position) {
                // Position 0 opens the bundled agreement asset. Any other position opens the
                // privacy policy page, the same targets as the tvAgreement and tvSecretRight
                // buttons.
                if (position == 0) {
                    ARouter.getInstance().build("/driver/userAgreementActivity")
                            .withString("title", getResources().getString(R.string.user_agreement))
                            .withString("url", "file:///android_asset/agreement/agreement.html")
                            .navigation();
                } else {

                    ARouter.getInstance().build("/driver/userAgreementActivity")
                            .withString("title", getResources().getString(R.string.screet))
                            .withString("url", "http://privacy.example/privacyPolicy.html")
                            .navigation();
                }
            }
        });
    }
}
