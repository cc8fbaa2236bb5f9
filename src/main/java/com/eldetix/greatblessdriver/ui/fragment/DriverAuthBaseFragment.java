/*
 * Lets a driver-verification screen offer photo capture for document uploads and keeps the
 * driver's audit status. `initArguments` reads the `LoginVo` from the fragment arguments.
 * `initData` then replays the enabled flag and any audit status stored before the views existed.
 * `showPhotoPicker` opens a bottom popup with a sample image for the document type, then starts
 * either the camera or the photo album. Subclasses supply `setEnable` and `setDriverDetailVo` and
 * may override the empty presenter callbacks.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import photos.engine.AlbumImageEngine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cjt2325.cameralibrary.CameraLauncher;
import com.cjt2325.cameralibrary.listener.SelectListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.app.Constants;
import com.eldetix.greatblessdriver.helper.PopupHelper;
import com.eldetix.greatblessdriver.presenter.DriverAuthPresenter;
import com.eldetix.greatblessdriver.view.DriverInfoView;
import com.eldetix.network.paramvo.AddDriverParamVo;
import com.eldetix.network.vo.DriverDetailVo;
import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.BaseMvpFragment;
import com.valsavan.base.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/driver/driverAuthBaseFragment")
abstract public class DriverAuthBaseFragment extends BaseMvpFragment<DriverAuthPresenter> implements DriverInfoView {


    protected LoginVo loginVo;

    /**
     * Cached so `initData` can re-apply a status set before the view was built; an empty value
     * means none was set, and no replay happens.
     */
    private String auditStatus = "";
    /**
     * Never changed in this class, so `initData` always calls `setEnable(true)` unless a subclass
     * writes it first.
     */
    boolean enabled = true;


    @Override
    protected void initArguments() {
        if (this.getArguments() != null) {
            loginVo = this.getArguments().getParcelable("loginVo");
        }
    }

    @Override
    protected void initData() {
        setEnable(enabled);
        if (!TextUtils.isEmpty(auditStatus)) {
            setAuditStatus(auditStatus);
        }

    }

    /**
     * `type` selects the sample layout and is the album request code. `reqCode` and `path` go to
     * the camera, so the camera and album report results under different request codes.
     */
    void showPhotoPicker(int type, int reqCode, String path) {
        List<String> strings = new ArrayList<>();
        strings.add(getResources().getString(R.string.driver_auth_photo_take));
        strings.add(getResources().getString(R.string.driver_auth_photo_sel));


        // The first child of the activity's content frame is both the anchor and the parent view
        // for the popup.
        ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);


        // Stays null for any type not listed below, so the popup then shows no sample image.
        View model = null;

        // The sample image is scaled to the window width minus 48dp, keeping a 654:528 ratio.
        if (type == Constants.PHOTO_CARD_ID_BACK || type == Constants.PHOTO_CARD_ID_FRONT || type == Constants.PHOTO_CARD_ID_HAND
                || type == Constants.PHOTO_LICENSE_BACK) {
            model = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_id_card, null);
            ImageView mImg = (ImageView) model.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = mImg.getLayoutParams();

            // For example, a 1080px window where `dp2px(48f)` returns 144 gives 936 * 528 / 654 =
            // 755.67, which is truncated to 755px.
            layoutParams.height = (int) (((double) AppUtils.getWindowWidth(activity) - AppUtils.dp2px(48f)) * 528.0 / 654.0);

            mImg.setLayoutParams(layoutParams);
        } else if (type == Constants.PHOTO_CARD_DRIVER || type == Constants.PHOTO_CARD_ICE_FRONT
                || type == Constants.PHOTO_CARD_ICE_BACK || type == Constants.PHOTO_MOTORBIKE_LICENSE) {
            model = LayoutInflater.from(activity).inflate(R.layout.logis_view_upload_driver_card, null);
            ImageView mImg = (ImageView) model.findViewById(R.id.image);
            ViewGroup.LayoutParams layoutParams = mImg.getLayoutParams();

            layoutParams.height = (int) (((double) AppUtils.getWindowWidth(activity) - AppUtils.dp2px(48f)) * 528.0 / 654.0);

            mImg.setLayoutParams(layoutParams);
        }

        PopupHelper popupHelper = new PopupHelper();
        popupHelper.showBottomPops(activity, strings, "", rootView, rootView, model, new PopupHelper.StringPickListener() {
            @Override
            public void onItemClick(String item) {
                // The choice is matched by comparing the tapped text with the string resource. Any
                // item other than the "take" string opens the album.
                if (getResources().getString(R.string.driver_auth_photo_take).equals(item)) {
                    CameraLauncher.createCamera(activity).setOnSelectListener(new SelectListener() {
                        @Override
                        public void onSelect() {
                            // Selecting from inside the camera opens the album with `type` as the
                            // request code, the same as the popup's album option.
                            EasyPhotos.createAlbum(activity, false, AlbumImageEngine.getInstance())
                                    .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                                    .setPuzzleMenu(false)
                                    .setCleanMenu(false)
                                    .start(type);


                        }
                    }).start(reqCode, path);
                } else {
                    EasyPhotos.createAlbum(activity, false, AlbumImageEngine.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setPuzzleMenu(false)
                            .setCleanMenu(false)
                            .start(type);
                }
            }
        });

    }

    /**
     * Also copies the status into the login's driver bean, creating the bean if it is missing.
     * With no `loginVo`, only the cached field changes.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        if (loginVo != null) {
            if (loginVo.getDriver() == null) {
                loginVo.setDriver(new LoginVo.DriverBean());
            }
            loginVo.getDriver().setAuditStatus(auditStatus);
        }
    }


    /**
     * The three presenter callbacks do nothing here; subclasses override the ones they need.
     */
    @Override
    public void getDriverDetailSuccess(DriverDetailVo driverDetailVo) {

    }

    @Override
    public void addDriver(AddDriverParamVo vo) {

    }

    @Override
    public void updateDriverInfo(final AddDriverParamVo paramVo) {

    }

    public abstract void setEnable(boolean enable);

    public abstract void setDriverDetailVo(DriverDetailVo detail);
}
