/*
 * Runs a two-page driver form: page 0 is DriverAuthFragment1 (name, ID number, photos) and page 1
 * is DriverAuthFragment2 (licence and truck details). On start it deletes saved card images, reads
 * the stored login from DriverPrefs and asks DriverAuthPresenter for the driver's detail.
 * getDriverDetailSuccess fills both fragments, and applyAuditStatus sets the flags isNewDriver,
 * canUpdate and enabled. The Next button checks page 0, and on page 1 it submits, updates or goes
 * back depending on those flags. The presenter answers through the DriverInfoView callbacks, which
 * lock the fragments, post an EventBus message and close the screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.presenter.DriverAuthPresenter;
import com.eldetix.greatblessdriver.ui.fragment.DriverAuthFragment1;
import com.eldetix.greatblessdriver.ui.fragment.DriverAuthFragment2;
import com.eldetix.greatblessdriver.view.DriverInfoView;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.event.BaseEvent;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.logisticsbase.widget.XViewPager;
import com.eldetix.network.paramvo.AddDriverParamVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.DriverDetailVo;
import com.eldetix.network.vo.LoginVo;
import com.eldetix.network.vo.UploadVo;
import com.valsavan.base.AppManager;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.util.FileUtils;
import com.valsavan.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机认证
 */
@Route(path = "/driver/driverAuthActivity")
public class DriverAuthActivity extends MBaseActivity<DriverAuthPresenter> implements DriverInfoView {
    @BindView(R.id.imgbtnBack)
    ImageView imgbtnBack;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.viewPager)
    XViewPager viewPager;
    /**
     * Decides what page 1's button does for an existing driver: true sends an update, false
     * returns to page 0. It starts true, so a press before the detail reply arrives sends an
     * update.
     */
    private boolean canUpdate = true;
    /**
     * When true, page 1 submits instead. It is set when the stored login has no driver or the
     * fetched audit status is empty.
     */
    private boolean isNewDriver = false;
    /**
     * Drives both the fragments' editable state and the page 1 label.
     */
    boolean enabled=true;

    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Static, so it is reachable without an activity reference. initData replaces it on each
     * creation, and onNextClick expects the photo URLs to already be set in it.
     */
    public static AddDriverParamVo addDriverParam;
    /**
     * May be null; every use below checks for that first.
     */
    LoginVo loginVo;

    @Autowired(name = "isMe")
    boolean isMe;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_person;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Resets the form state: a fresh parameter object, then deletion of the six locally saved
        // card images.
        addDriverParam = new AddDriverParamVo();
        FileUtils.delete(FileUtils.getSaveIdCardForgroundFile(App.instance));
        FileUtils.delete(FileUtils.getSaveIdCardBackgroundFile(App.instance));
        FileUtils.delete(FileUtils.getSaveDriveCardForgroundFile(App.instance));
        FileUtils.delete(FileUtils.getSaveDriveCardBackgroundFile(App.instance));
        FileUtils.delete(FileUtils.getSaveDriveCardThirdFile(App.instance));
        FileUtils.delete(FileUtils.getSaveCertificationCardForgroundFile(App.instance));
        loginVo = GsonUtils.toBean(DriverPrefs.getStringValue("loginVo", ""), LoginVo.class);

    }

    @Override
    public void initPresenter() {
        mPresenter = new DriverAuthPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("个人资料");
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // Registration lets onEventMainThread receive the logout and close messages while this
        // screen exists.
        EventBus.getDefault().register(this);
        reSizeContent();
        // setupViewPager puts loginVo, as it stands at this moment, into the bundle that both
        // fragments receive.
        setupViewPager();
        loginVo = GsonUtils.toBean(DriverPrefs.getStringValue("loginVo", ""), LoginVo.class);
        // A stored login with no driver record marks a first-time submission; a null loginVo
        // leaves the flags at their defaults.
        if (loginVo!=null){
            if (loginVo.getDriver()==null){
                isNewDriver=true;
                enabled=true;
            }
        }
        // The reply lands in getDriverDetailSuccess, which overrides the flags set just above
        // through applyAuditStatus.
        mPresenter.getDriverDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment sees every result, so each one must ignore request codes it did not
        // start.
        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void setupViewPager() {
        viewPager.setEnableScroll(false);
        // Fragments are built only when the list is empty. Their order, Fragment1 then Fragment2,
        // is what the casts in onNextClick and the page numbers depend on.
        if (fragments == null || fragments.size() == 0) {
            fragments = new ArrayList<>();
            Bundle bundle = new Bundle();
            bundle.putParcelable("loginVo", loginVo);
            fragments.add(DriverAuthFragment1.newInstance(bundle));
            fragments.add(DriverAuthFragment2.newInstance(bundle));
        }
        FragmentListAdapter adapter = new FragmentListAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps both pages' fragments attached, so page 1's getters and setEnable work while page
        // 0 is showing.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Only a page selection refreshes the button label; scroll events are ignored.
                updateNextText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.imgbtnBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                handleBack();

                break;
        }
    }

    /**
     * Type 8192 shows the token message, finishes every activity, stores isMain as false and opens
     * the login screen as a new task with a cleared back stack. Type 8196 only closes this screen.
     * Other types and non-MessageEvent events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof MessageEvent) {
            MessageEvent messageEvent = (MessageEvent) baseEvent;
            switch (messageEvent.getMessageType()) {
                case 8192:
                    ToastUtils.showShortlToast(getResources().getString(R.string.token_invalid));
                    AppManager.finishAll();
                    DriverPrefs.putBooleanValue("isMain", false);
                    ARouter.getInstance().build("/driver/loginActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    break;
                case 8196:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }


    @OnClick(R.id.tvNext)
    public void onNextClick(View view) {
        int currentItem = viewPager.getCurrentItem();
        switch (currentItem) {
            case 0:
                // Checks run in order and stop at the first gap: name, ID number, then the avatar,
                // front and back ID photo URLs in addDriverParam. Only when all five are present
                // does the pager move to page 1.
                DriverAuthFragment1 frag1 = (DriverAuthFragment1) fragments.get(0);
                if (TextUtils.isEmpty(frag1.getName())) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(frag1.getIdCode())) {
                    showToast("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(addDriverParam.getUserPic())) {
                    showToast("请上传头像");
                    return;
                }
                if (TextUtils.isEmpty(addDriverParam.getIdcardFrontPic())) {
                    showToast("请上传身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(addDriverParam.getIdcardObversePic())) {
                    showToast("请上传身份证背面照");
                    return;
                }

                viewPager.setCurrentItem(1, true);
                break;
            case 1:
                // There are three outcomes: a new driver submits, an existing driver with
                // canUpdate sends an update, and otherwise the press returns to page 0. For
                // example, after applyAuditStatus("2") both isNewDriver and canUpdate are false,
                // so the button, labelled 上一步, goes back to page 0.
                if (isNewDriver) {
                    DriverAuthFragment1 frag11 = (DriverAuthFragment1) fragments.get(0);
                    DriverAuthFragment2 frag2 = (DriverAuthFragment2) fragments.get(1);
                    addDriverParam.setRealName(frag11.getName());
                    addDriverParam.setIdentityCard(frag11.getIdCode());
                    addDriverParam.setDrivingCard(frag2.getDriverLicenseNo());
                    addDriverParam.setDrivingLicense(frag2.getDrivingLicenseNo());
                    addDriverParam.setTruckLength(frag2.getCarLength());
                    addDriverParam.setTruckNo(frag2.getCarPlatNo());
                    addDriverParam.setTransportLicense(frag2.getRoadNo());
                    addDriverParam.setCarModel(frag2.getCarModel());
                    addDriverParam.setOwnerName(frag11.getName());
                    mPresenter.submit(addDriverParam);
                } else {
                    if (canUpdate) {
                        DriverAuthFragment1 frag111 = (DriverAuthFragment1) fragments.get(0);
                        DriverAuthFragment2 frag22 = (DriverAuthFragment2) fragments.get(1);
                        addDriverParam.setRealName(frag111.getName());
                        addDriverParam.setIdentityCard(frag111.getIdCode());
                        addDriverParam.setDrivingCard(frag22.getDriverLicenseNo());
                        addDriverParam.setDrivingLicense(frag22.getDrivingLicenseNo());
                        addDriverParam.setTruckLength(frag22.getCarLength());
                        addDriverParam.setTruckNo(frag22.getCarPlatNo());
                        addDriverParam.setTransportLicense(frag22.getRoadNo());
                        addDriverParam.setCarModel(frag22.getCarModel());
                        addDriverParam.setOwnerName(frag111.getName());
                        mPresenter.update(addDriverParam);
                        // Returning here skips the page change below; success comes back through
                        // updateDriverInfo.
                        return;
                    }
                    viewPager.setCurrentItem(0, true);

                }


                break;
            default:
                break;
        }
    }

    @Override
    public void addDriver(AddDriverParamVo addDriverParamVo) {
        if (loginVo != null) {
            if (loginVo.getDriver() == null) {
                loginVo.setDriver(new LoginVo.DriverBean());
            }
            loginVo.getDriver().setAuditStatus("1");
            loginVo.getDriver().setRealName(addDriverParam.getRealName());
            loginVo.getDriver().setIdentityCard(addDriverParam.getIdentityCard());
            loginVo.getDriver().setDrivingCard(addDriverParam.getDrivingCard());
            loginVo.getDriver().setAvatar(addDriverParam.getUserPic());
        }

        for (BaseFragment baseFragment : fragments) {
            if (baseFragment instanceof DriverAuthFragment1) {
                DriverAuthFragment1 fragment = (DriverAuthFragment1) baseFragment;
                fragment.setEnable(false);
                fragment.setAuditStatus("1");
            } else if (baseFragment instanceof DriverAuthFragment2) {
                DriverAuthFragment2 fragment = (DriverAuthFragment2) baseFragment;
                fragment.setEnable(false);
                fragment.setAuditStatus("1");
            }
        }
        canUpdate = false;
        enabled=false;
        updateNextText(viewPager.getCurrentItem());
        EventBus.getDefault().post(new MessageEvent<>(8197, null));
        finish();
    }

    @Override
    public void dirctByTypes(List<DirctByTypeVo> list, String type) {

    }

    @Override
    public void uploadPicSuccess(List<UploadVo> filePath, int picTag) {

    }

    @Override
    public void updateDriverInfo(AddDriverParamVo addDriverParam) {
        if (loginVo != null) {
            if (loginVo.getDriver() == null) {
                loginVo.setDriver(new LoginVo.DriverBean());
            }
            loginVo.getDriver().setAuditStatus("1");
            loginVo.getDriver().setRealName(this.addDriverParam.getRealName());
            loginVo.getDriver().setIdentityCard(this.addDriverParam.getIdentityCard());
            loginVo.getDriver().setDrivingCard(this.addDriverParam.getDrivingCard());
            loginVo.getDriver().setAvatar(this.addDriverParam.getUserPic());
        }

        for (BaseFragment baseFragment : fragments) {
            if (baseFragment instanceof DriverAuthFragment1) {
                DriverAuthFragment1 fragment = (DriverAuthFragment1) baseFragment;
                fragment.setEnable(false);
                fragment.setAuditStatus("1");
            } else if (baseFragment instanceof DriverAuthFragment2) {
                DriverAuthFragment2 fragment = (DriverAuthFragment2) baseFragment;
                fragment.setEnable(false);
                fragment.setAuditStatus("1");
            }
        }
        canUpdate = false;
        enabled=false;
        updateNextText(viewPager.getCurrentItem());
        EventBus.getDefault().post(new MessageEvent<>(8198, null));
        finish();

    }

    @Override
    public void getDriverDetailSuccess(DriverDetailVo driverDetailVo) {
        for (BaseFragment baseFragment : fragments) {
            if (baseFragment instanceof DriverAuthFragment1) {
                DriverAuthFragment1 fragment = (DriverAuthFragment1) baseFragment;
                fragment.setDriverDetailVo(driverDetailVo);
            } else if (baseFragment instanceof DriverAuthFragment2) {
                DriverAuthFragment2 fragment = (DriverAuthFragment2) baseFragment;
                fragment.setDriverDetailVo(driverDetailVo);
            }
        }

        if (loginVo != null) {
            if (loginVo.getDriver() == null) {
                loginVo.setDriver(new LoginVo.DriverBean());
            }
            loginVo.getDriver().setAuditStatus(driverDetailVo.getAuditStatus());
            for (BaseFragment baseFragment : fragments) {
                if (baseFragment instanceof DriverAuthFragment1) {
                    DriverAuthFragment1 fragment = (DriverAuthFragment1) baseFragment;
                    fragment.setAuditStatus(driverDetailVo.getAuditStatus());

                } else if (baseFragment instanceof DriverAuthFragment2) {
                    DriverAuthFragment2 fragment = (DriverAuthFragment2) baseFragment;
                    fragment.setAuditStatus(driverDetailVo.getAuditStatus());

                }
            }
        }
        applyAuditStatus(driverDetailVo.getAuditStatus());
    }

    /**
     * Works on the activity's own list, not a copy, so getItem returns the same instances that
     * onNextClick casts and reads.
     */
    public class FragmentListAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentListAdapter(List<BaseFragment> fragments, FragmentManager fm) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }


    /**
     * Maps the audit status to flags. Empty means a new, editable driver with canUpdate false; "1"
     * and "2" lock the form; "3" unlocks it for update. Any other non-empty value clears
     * isNewDriver but leaves canUpdate and enabled as they were. Example: "3" sets enabled to
     * true, so page 1 shows 提交 and a press calls update.
     */
    private void applyAuditStatus(String auditStatus){
        isNewDriver=false;
        if (TextUtils.isEmpty(auditStatus)){
            canUpdate=false;
            isNewDriver=true;
            enabled=true;
        }else if ("1".equals(auditStatus)){
            canUpdate=false;
            enabled=false;
        }else if ("3".equals(auditStatus)){
            canUpdate=true;
            enabled=true;
        }else if ("2".equals(auditStatus)){
            canUpdate=false;
            enabled=false;
        }
        // The fragments' editable state follows enabled. The label is not refreshed here, so it
        // changes only on the next page selection.
        for (BaseFragment baseFragment : fragments) {
            if (baseFragment instanceof DriverAuthFragment1) {
                DriverAuthFragment1 fragment = (DriverAuthFragment1) baseFragment;
                fragment.setEnable(enabled);

            } else if (baseFragment instanceof DriverAuthFragment2) {
                DriverAuthFragment2 fragment = (DriverAuthFragment2) baseFragment;
                fragment.setEnable(enabled);
            }
        }

    }
    /**
     * Page 0 always shows 下一步; page 1 shows 提交 when enabled and 上一步 otherwise. Other positions
     * leave the text unchanged.
     */
    private void updateNextText(int position) {
        switch (position) {
            case 0:
                tvNext.setText("下一步");
                break;
            case 1:
                if (enabled) {
                    tvNext.setText("提交");
                } else {
                    tvNext.setText("上一步");
                }

                break;

        }
    }

    /**
     * On page 1, back returns to page 0 instead of leaving; this applies to both the title-bar
     * icon and the system back key.
     */
    private void handleBack() {
        if (viewPager.getCurrentItem() == 0) {
            finish();
        } else {
            viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

}
