/*
 * Collects a required feedback text and an optional suggestion, and sends them through
 * FeedbackPresenter, which reports success via submitSuccess. A tap on submit checks only that the
 * feedback box is non-empty, then builds a FeedBackParamVo. It adds phone, user id and company
 * name when loginVo holds them, then hands the object to the presenter. On success it shows a
 * toast and closes; the back icon closes without sending.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.presenter.FeedbackPresenter;
import com.eldetix.greatblessdriver.view.SubmitView;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.widget.FJEditTextCount;
import com.eldetix.network.paramvo.FeedBackParamVo;
import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.systembar.StatusBarUtil;

@Route(path = "/driver/feedBackActivity")
public class FeedBackActivity extends MBaseActivity<FeedbackPresenter> implements SubmitView {
    @BindView(R.id.fjEditFeedback)
    FJEditTextCount fjEditFeedback;
    @BindView(R.id.fjEditSuggestion)
    FJEditTextCount fjEditSuggestion;
    private LoginVo loginVo;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        // The presenter is attached with this activity as its view, so the result of feedBack
        // returns through submitSuccess.
        mPresenter = new FeedbackPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        reSizeContent();
        setTitle(getResources().getString(R.string.title_feedback));
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

    }

    @Override
    public void submitSuccess() {
        showToast("提交反馈信息成功");
        finish();
    }

    @OnClick({R.id.imgbtnBack, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                finish();
                break;
            case R.id.tvSubmit:
                // Empty feedback stops the submit with a toast; the suggestion may be empty and is
                // sent as it is.
                if (TextUtils.isEmpty(fjEditFeedback.getText().toString())) {
                    showToast("请输入反馈");
                    return;
                }
                FeedBackParamVo paramVo = new FeedBackParamVo();
                paramVo.setFeedBack(fjEditFeedback.getText().toString());
                paramVo.setIdea(fjEditSuggestion.getText().toString());
                // Each part of loginVo is checked separately: a missing company still sends the
                // phone and user id, and a null loginVo sends none of the three.
                if (this.loginVo!=null){
                    if (this.loginVo.getSysUser()!=null){
                        paramVo.setMobile(loginVo.getSysUser().getPhoneNumber());
                        paramVo.setUserId(loginVo.getSysUser().getUserId());
                    }
                    if (this.loginVo.getCompany()!=null){
                        paramVo.setName(loginVo.getCompany().getCompanyName());
                    }
                }
                mPresenter.feedBack(paramVo);
                break;

        }
    }
}
