/*
 * Drives the first step of driver verification: it collects the driver's real name, ID number,
 * avatar and both sides of the ID card. Tapping an image opens a picker through showPhotoPicker.
 * The result comes back in onActivityResult and goes to the presenter's uploadPic with a request
 * code. It returns in uploadPicSuccess, which writes the server path into the static
 * DriverAuthActivity.addDriverParam and shows the image. A front-side image is also compressed and
 * sent to Baidu OCR, and the name and ID number it reads overwrite the text fields. Saved details
 * from setDriverDetailVo or the cached login data prefill the form, either at once or in initViews
 * once the views are bound.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.app.AppConstants;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.greatblessdriver.filter.ChineseNameInputFilter;
import com.eldetix.greatblessdriver.filter.IdCodeInputFilter;
import com.eldetix.greatblessdriver.filter.SpaceInputFilter;
import com.eldetix.greatblessdriver.presenter.DriverAuthPresenter;
import com.eldetix.greatblessdriver.ui.activity.DriverAuthActivity;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.DriverDetailVo;
import com.eldetix.network.vo.LoginVo;
import com.eldetix.network.vo.UploadVo;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.AppUtils;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.utils.LogUtils;
import com.valsavan.base.widget.ProgressImageView;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息-表单1
 * 司机认证页面的第一个表单
 */
@Route(path = "/driver/driverAuthFragment1")
public class DriverAuthFragment1 extends DriverAuthBaseFragment {
    @BindView(R.id.ivDriverAvatar)
    ProgressImageView ivDriverAvatar;
    @BindView(R.id.ivIdCardForground)
    ProgressImageView ivIdCardForground;
    @BindView(R.id.ivIdCardBackground)
    ProgressImageView ivIdCardBackground;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etIdCode)
    EditText etIdCode;
    @BindView(R.id.llAvatar)
    LinearLayout llAvatar;

    /**
     * Login data parsed in loadLoginVo from the JSON kept under the "loginVo" preference. It
     * prefills the name and ID fields and is updated in memory by fillDetail.
     */
    private LoginVo loginVo2;

    private int pageType = 1;

    /**
     * Sets the bundle as arguments only when one is given, so a null bundle leaves the fragment
     * with no arguments.
     */
    public static DriverAuthFragment1 newInstance(Bundle argBundle) {
        DriverAuthFragment1 newFragment = new DriverAuthFragment1();
        if (argBundle != null) {
            newFragment.setArguments(argBundle);
        }

        return newFragment;
    }

    /**
     * Latest details passed to setDriverDetailVo, kept so that initViews can apply them when they
     * arrive before the views are bound.
     */
    private DriverDetailVo driverDetailVo;

    @Override
    protected void loadLoginVo() {
        super.loadLoginVo();
        // Runs after the base class load and parses the stored preference JSON into this
        // fragment's own field, which initViews and fillDetail read.
        loginVo2 = GsonUtils.toBean(DriverPrefs.getStringValue("loginVo", ""), LoginVo.class);
    }

    @Override
    protected void initViews() {
        // Both card images span the window width less 30dp and keep a 69:43 width-to-height ratio.
        // For example, a 1080px window at 3x density gives 1080 - 90 = 990px wide and 990 * 43 /
        // 69 ≈ 616px high after the int cast.
        double width = (double) AppUtils.getWindowWidth(activity) - AppUtils.dp2px(30.0F);
        ViewGroup.LayoutParams layoutParams = ivIdCardForground.getLayoutParams();
        layoutParams.width = (int) width;
        layoutParams.height = (int) (width * 43 / 69);
        ivIdCardForground.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = ivIdCardBackground.getLayoutParams();
        layoutParams2.width = (int) width;
        layoutParams2.height = (int) (width * 43 / 69);
        ivIdCardBackground.setLayoutParams(layoutParams2);

        // Name input passes the ChineseNameInputFilter and is capped at 50 characters.
        etName.setFilters(new InputFilter[]{
                new ChineseNameInputFilter(),
                new InputFilter.LengthFilter(50)
        });
        // Filters run in array order, each receiving the text the previous one produced, and the
        // last caps the ID at 18 characters.
        etIdCode.setFilters(new InputFilter[]{
                new IdCodeInputFilter(),//身份证过滤
                new SpaceInputFilter(),//空格过滤
                new InputFilter.LengthFilter(18)
        });

        // Cached login values are applied first, so saved details, when present, overwrite them in
        // fillDetail.
        if (loginVo2 != null && loginVo2.getDriver() != null) {
            if (!TextUtils.isEmpty(loginVo2.getDriver().getRealName())) {
                etName.setText(loginVo2.getDriver().getRealName());
            }
            if (!TextUtils.isEmpty(loginVo2.getDriver().getIdentityCard())) {
                etIdCode.setText(loginVo2.getDriver().getIdentityCard());
            }
        }
        if (driverDetailVo != null) {
            fillDetail(driverDetailVo);
        }
        super.initViews();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_driverauth1, container, false);
    }

    public String getIdCode() {
        // Returns the trimmed text, so leading or trailing spaces do not reach the caller.
        return etIdCode.getText().toString().trim();
    }

    public String getName() {
        return etName.getText().toString().trim();
    }

    @Override
    public void initPresenter() {
        // Attaches this fragment and its activity to a new DriverAuthPresenter, which the image
        // handlers below call for uploads.
        presenter = new DriverAuthPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch acts only on RESULT_OK, so a cancelled picker falls through with no effect.
        if (requestCode == AppConstants.REQUEST_ID_FRONT_CAMERA && resultCode == Activity.RESULT_OK) {
            //身份证正面拍照
            if (data != null) {
                String stringExtra = data.getStringExtra("savePath");
                // Compression and OCR start alongside the upload, so recognised text can replace
                // what the user typed after the image comes back.
                compressFrontImage(stringExtra);
                presenter.uploadPic(stringExtra, ivIdCardForground, AppConstants.REQUEST_ID_FRONT_CAMERA);
            }
        } else if (requestCode == AppConstants.REQUEST_ID_FRONT_ALBUM && resultCode == Activity.RESULT_OK) {
            //身份证正面相册
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    compressFrontImage(photo.path);
                    // The album front image is uploaded under the front camera code, so
                    // uploadPicSuccess handles both front sources in one branch.
                    presenter.uploadPic(photo.path, ivIdCardForground, AppConstants.REQUEST_ID_FRONT_CAMERA);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_ID_BACK_ALBUM && resultCode == Activity.RESULT_OK) {
            //身份证反面相册
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    presenter.uploadPic(photo.path, ivIdCardBackground, AppConstants.REQUEST_ID_BACK_ALBUM);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_ID_BACK_CAMERA && resultCode == Activity.RESULT_OK) {
            //身份证反面拍照
            if (data != null) {
                String stringExtra = data.getStringExtra("savePath");
                presenter.uploadPic(stringExtra, ivIdCardBackground, AppConstants.REQUEST_ID_BACK_CAMERA);
            }
        } else if (requestCode == AppConstants.REQUEST_AVATAR_ALBUM && resultCode == Activity.RESULT_OK) {
            //选择头像相册
            if (data != null) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    Photo photo = resultPhotos.get(0);
                    // Avatar images are not uploaded directly. They first go through a square
                    // crop, whose result comes back as REQUEST_AVATAR_CROP.
                    startCrop(photo.uri, AppConstants.REQUEST_AVATAR_CROP);
                }
            }
        } else if (requestCode == AppConstants.REQUEST_AVATAR_CAMERA && resultCode == Activity.RESULT_OK) {
            //头像拍照
            if (data != null) {
                String stringExtra = data.getStringExtra("savePath");
                startCrop(FileUtils.getUri(stringExtra), AppConstants.REQUEST_AVATAR_CROP);
            }
        } else if (requestCode == AppConstants.REQUEST_AVATAR_CROP && resultCode == Activity.RESULT_OK) {
            //头像裁剪
            CropImageView.b_2 activityResult = CropImage.getActivityResult(data);
            // Uploads the cropped file's local path rather than the original that was picked.
            presenter.uploadPic(activityResult.getUri().getPath(), ivDriverAvatar, AppConstants.REQUEST_AVATAR_CROP);
        }
    }

    @OnClick(R.id.llAvatar)
    public void onDriverAvatarClick(View view) {
        // Ignores taps while the avatar view shows progress.
        if (ivDriverAvatar.getShowProgress()) {
            return;
        }
        // The camera option saves to this avatar file path, and the album and camera codes route
        // the result back to onActivityResult.
        final String path = FileUtils.getSaveAvatarFile(App.instance).getAbsolutePath();
        showPhotoPicker(AppConstants.REQUEST_AVATAR_ALBUM, AppConstants.REQUEST_AVATAR_CAMERA, path);
    }

    @OnClick(R.id.ivIdCardBackground)
    public void onIdCardBackgroundClick(View view) {
        if (ivIdCardBackground.getShowProgress()) {
            return;
        }
        // Same pattern as the avatar: taps are ignored during progress, and the back-side file
        // path and codes go to the picker.
        final String path = FileUtils.getSaveIdCardBackgroundFile(App.instance).getAbsolutePath();
        showPhotoPicker(AppConstants.REQUEST_ID_BACK_ALBUM, AppConstants.REQUEST_ID_BACK_CAMERA, path);
    }

    @OnClick(R.id.ivIdCardForground)
    public void onIdCardForgroundClick(View view) {
        LogUtils.i("temp", "onIdCardForgroundClick");

        if (ivIdCardForground.getShowProgress()) {
            return;
        }
        // Front-side picks come back under the front codes, which also trigger compression and
        // OCR.
        final String path = FileUtils.getSaveIdCardForgroundFile(App.instance).getAbsolutePath();
        showPhotoPicker(AppConstants.REQUEST_ID_FRONT_ALBUM, AppConstants.REQUEST_ID_FRONT_CAMERA, path);
    }

    @Override
    public void setDriverDetailVo(DriverDetailVo driverDetailVo) {
        this.driverDetailVo = driverDetailVo;
        // This call touches the views directly, so it runs only once they are bound.
        if (etName != null) {
            fillDetail(driverDetailVo);
        }
    }

    @Override
    public void setEnable(boolean enable) {
        // The flag is stored even when the views are unbound. Each view is touched only when it is
        // non-null, since this can run before binding or after unbind.
        this.enabled = enable;
        if (etName!=null){
            etName.setEnabled(enable);
        }
        if (etIdCode!=null){
            etIdCode.setEnabled(enable);
        }
        if (ivDriverAvatar!=null){
            ivDriverAvatar.setEnabled(enable);
        }
        if (ivIdCardBackground!=null){
            ivIdCardBackground.setEnabled(enable);
        }
        if (ivIdCardForground!=null){
            ivIdCardForground.setEnabled(enable);
        }
        if (llAvatar!=null){
            // The avatar row is made unclickable rather than disabled, which keeps touch taps from
            // reaching onDriverAvatarClick.
            llAvatar.setClickable(enable);
        }
    }

    @Override
    public void dirctByTypes(List<DirctByTypeVo> list, String dictFlag) {

    }

    @Override
    public void uploadPicSuccess(List<UploadVo> vos, int requestCode) {
        // Only the first upload result is used, and a null or empty list changes nothing.
        if (vos != null && vos.size() > 0) {
            final UploadVo uploadVo = vos.get(0);
            // The front code stores idcardFrontPic, the back album or camera codes store
            // idcardObversePic, and the crop code stores userPic. Any other code is ignored.
            if (requestCode == AppConstants.REQUEST_ID_FRONT_CAMERA) {//身份证正面
                DriverAuthActivity.addDriverParam.setIdcardFrontPic(uploadVo.getPath());
                ImageLoader.load(uploadVo.getPath(), ivIdCardForground, R.mipmap.id_card_forground);
            } else if (requestCode == AppConstants.REQUEST_ID_BACK_ALBUM || requestCode == AppConstants.REQUEST_ID_BACK_CAMERA) {//身份证反面
                DriverAuthActivity.addDriverParam.setIdcardObversePic(uploadVo.getPath());
                ImageLoader.load(uploadVo.getPath(), ivIdCardBackground, R.mipmap.id_card_background);
            } else if (requestCode == AppConstants.REQUEST_AVATAR_CROP) {//头像
                DriverAuthActivity.addDriverParam.setUserPic(uploadVo.getPath());
                ImageLoader.load(uploadVo.getPath(), ivDriverAvatar, R.mipmap.load_defult_icon);
            }
        }
    }

    /**
     * Copies saved details into the form, the shared addDriverParam and the in-memory login data.
     * The views must already be bound.
     */
    private void fillDetail(DriverDetailVo detailVo) {
        if (!TextUtils.isEmpty(detailVo.getRealName())) {
            etName.setText(detailVo.getRealName());
            // The real name fills both the real name and the owner name in the submit parameters.
            DriverAuthActivity.addDriverParam.setRealName(detailVo.getRealName());
            DriverAuthActivity.addDriverParam.setOwnerName(detailVo.getRealName());
            if (loginVo2 != null && loginVo2.getDriver() != null) {//登录信息里的real_name
                loginVo2.getDriver().setRealName(detailVo.getRealName());
            }
        }
        if (!TextUtils.isEmpty(detailVo.getIdentityCard())) {
            etIdCode.setText(detailVo.getIdentityCard());
            DriverAuthActivity.addDriverParam.setIdentityCard(detailVo.getIdentityCard());
        }
        // Image paths are copied and loaded without any emptiness check, unlike the two text
        // fields, which keep their current value when the detail is empty.
        DriverAuthActivity.addDriverParam.setIdcardFrontPic(detailVo.getIdcardFrontPic());
        ImageLoader.load(detailVo.getIdcardFrontPic(), ivIdCardForground, R.mipmap.id_card_forground);
        DriverAuthActivity.addDriverParam.setIdcardObversePic(detailVo.getIdcardObversePic());
        ImageLoader.load(detailVo.getIdcardObversePic(), ivIdCardBackground, R.mipmap.id_card_background);
        DriverAuthActivity.addDriverParam.setUserPic(detailVo.getUserPic());
        // The avatar is loaded as a circle with a gray placeholder, while uploadPicSuccess loads
        // it with plain load.
        ImageLoader.loadCircle(detailVo.getUserPic(), ivDriverAvatar, R.drawable.shape_gray_point);
    }

    private void startCrop(Uri sourceUri, int requestCode) {
        // Opens a square 1:1 rectangular crop with guidelines and multi-touch off. The result
        // returns to onActivityResult under requestCode.
        CropImage.b_2 cropImage = CropImage.activity(sourceUri);
        cropImage.setMultiTouchEnabled(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setAspectRatio(1, 1);
        cropImage.start(activity, requestCode);
    }

    /**
     * 压缩图片，完成后识别身份证正面
     */
    private void compressFrontImage(final String imagePath) {
        Tiny.c_2 options = new Tiny.c_2();
        options.e = 60;
        options.f = false;
        options.g = 4000000;
        // Compression is asynchronous. The callback runs recognition on the original imagePath
        // rather than outfile, and it does so whether or not compression succeeded.
        Tiny.getInstance().source(imagePath).asFile().withOptions(options).compress(new com.zxy.tiny.b.g() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                recognizeIdCard("front", imagePath);
            }
        });
    }

    /**
     * @param idCardSide       front-正面，back-反面
     */
    private void recognizeIdCard(String idCardSide, String filePath) {
        // Builds Baidu OCR parameters for the given side. This class passes only "front".
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量0-100
        param.setImageQuality(20);

        OCR.getInstance(App.instance).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                LogUtils.d("result:::" + result);
                // Only non-empty name and ID values overwrite the fields, so a value OCR did not
                // read leaves the current text in place.
                if (result != null) {
                    try {
                        String name = null;
                        if (result.getName() != null) {
                            name = result.getName().getWords();
                        }
                        String idCode = null;
                        if (result.getIdNumber() != null) {
                            idCode = result.getIdNumber().getWords();
                        }
                        if (!TextUtils.isEmpty(name)){
                            etName.setText(name);
                        }
                        if (!TextUtils.isEmpty(idCode)){
                            etIdCode.setText(idCode);
                        }
                    } catch (Exception e) {
                        // Any exception while reading the result is printed and dropped, so it
                        // does not interrupt the form.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // OCR failures appear only as a toast with the error message, and the fields stay
                // as they were.
                showToast(error.getMessage());
            }
        });
    }
}
