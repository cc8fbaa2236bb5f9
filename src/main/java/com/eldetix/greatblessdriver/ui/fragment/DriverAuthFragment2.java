/*
 * Drives one step of a driver verification form: it collects license numbers, a plate number, six
 * document photos, and a vehicle length and type. Each photo is taken with the camera or picked
 * from the album. It comes back in onActivityResult and is uploaded through DriverAuthPresenter.
 * uploadPicSuccess then writes the returned path into the static
 * DriverAuthActivity.addDriverParam, which fillDetail also fills from an existing driver record.
 * The front photos of the two licenses are also sent to OCR, whose result fills the matching
 * number field. Length and type come from a dictionary dialog, using the cached list or fetching
 * it through the presenter, and the chosen values are read back through the getters.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.bean.DriverBean;
import com.baidu.bean.VehicleBean;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.ui.camera.RecognizeService;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.app.AppManager;
import com.eldetix.greatblessdriver.cache.AppDataCache;
import com.eldetix.greatblessdriver.dialog.LoadUnloadTypeDialog;
import com.eldetix.greatblessdriver.presenter.DriverAuthPresenter;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.greatblessdriver.filter.IOLetterInputFilter;
import com.eldetix.greatblessdriver.filter.SpaceInputFilter;
import com.eldetix.greatblessdriver.ui.activity.DriverAuthActivity;
import com.eldetix.network.paramvo.AddDriverParamVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.DriverDetailVo;
import com.eldetix.network.vo.UploadVo;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.AppUtils;
import com.valsavan.base.utils.FileUtils;
import com.valsavan.base.utils.LogUtils;
import com.valsavan.base.widget.ProgressImageView;

import java.util.ArrayList;
import java.util.List;

import wang.relish.widget.vehicleedittext.b_2;

import static android.app.Activity.RESULT_OK;

/**
 * Each numbered line in this fragment is covered by the overview above; per-member comments follow
 * below.
 */
@Route(path = "/driver/driverAuthFragment2")
public class DriverAuthFragment2 extends DriverAuthBaseFragment {

    @BindView(R.id.etDriverLicenseNo)
    EditText etDriverLicenseNo;//驾驶证号
    @BindView(R.id.ivDriveCardForground)
    ProgressImageView ivDriveCardForground;//驾驶证正面
    @BindView(R.id.ivDriveCardBackground)
    ProgressImageView ivDriveCardBackground;//驾驶证副页
    @BindView(R.id.ivCertificationCardForground)
    ProgressImageView ivCertificationCardForground;//从业资格证
    @BindView(R.id.etDrivingLicenseNo)
    EditText etDrivingLicenseNo;
    @BindView(R.id.etPlateNum)
    EditText etPlateNum;
    @BindView(R.id.etRoadNo)
    EditText etRoadNo;
    @BindView(R.id.ivDrivingLicenseBackground)
    ProgressImageView ivDrivingLicenseBackground;
    @BindView(R.id.ivDrivingLicenseFrontground)
    ProgressImageView ivDrivingLicenseFrontground;
    @BindView(R.id.ivRoadCardForground)
    ProgressImageView ivRoadCardForground;
    @BindView(R.id.linearCarLength)
    LinearLayout linearCarLength;
    @BindView(R.id.linearCarType)
    LinearLayout linearCarType;
    @BindView(R.id.tvCarLength)
    TextView tvCarLength;
    @BindView(R.id.tvCarType)
    TextView tvCarType;

    /**
     * Held so that a record delivered before the views are bound can still be shown: initViews
     * checks this field and calls fillDetail once the layout exists.
     */
    private DriverDetailVo driverDetailVo;
    /**
     * Holds the dictionary value (the code), not the label. The label goes to tvCarLength. The
     * value comes from fillDetail or from the length dialog, and getCarLength returns it.
     */
    private String carLength;
    /**
     * Holds the dictionary value of the vehicle type, set by fillDetail or by the type dialog. Its
     * label is shown in tvCarType.
     */
    private String carModel;

    /**
     * Records the flag in the inherited enabled field, then toggles every input and every tappable
     * picture or row. Each view is null-checked because this can be called before the views are
     * bound.
     */
    @Override
    public void setEnable(boolean b) {
        this.enabled = b;
        if (etRoadNo != null)
            etRoadNo.setEnabled(b);
        if (etDrivingLicenseNo != null)
            etDrivingLicenseNo.setEnabled(b);
        if (etDriverLicenseNo != null)
            etDriverLicenseNo.setEnabled(b);
        if (etPlateNum != null)
            etPlateNum.setEnabled(b);
        // For the picture views and the two dictionary rows, clickability is switched as well as
        // enabled state, so the click handler stops receiving taps when the form is locked.
        if (ivRoadCardForground != null) {
            ivRoadCardForground.setEnabled(b);
            ivRoadCardForground.setClickable(b);
        }
        if (ivCertificationCardForground != null) {
            ivCertificationCardForground.setEnabled(b);
            ivCertificationCardForground.setClickable(b);
        }
        if (ivDriveCardBackground != null) {
            ivDriveCardBackground.setEnabled(b);
            ivDriveCardBackground.setClickable(b);
        }
        if (ivDriveCardForground != null) {
            ivDriveCardForground.setEnabled(b);
            ivDriveCardForground.setClickable(b);
        }
        if (ivDrivingLicenseBackground != null) {
            ivDrivingLicenseBackground.setEnabled(b);
            ivDrivingLicenseBackground.setClickable(b);
        }
        if (ivDrivingLicenseFrontground != null) {
            ivDrivingLicenseFrontground.setEnabled(b);
            ivDrivingLicenseFrontground.setClickable(b);
        }
        if(linearCarType != null){
            linearCarType.setEnabled(b);
            linearCarType.setClickable(b);
        }
        if(linearCarLength != null){
            linearCarLength.setEnabled(b);
            linearCarLength.setClickable(b);
        }
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_driverauth2, container, false);
    }

    /**
     * A null bundle leaves the fragment without arguments rather than setting an empty one.
     */
    public static DriverAuthFragment2 newInstance(Bundle bundle) {
        DriverAuthFragment2 driverAuthFragment2 = new DriverAuthFragment2();
        if (bundle != null) {
            driverAuthFragment2.setArguments(bundle);
        }
        return driverAuthFragment2;
    }

    /**
     * Sizes the three driver-document pictures to the screen width minus 30dp, with height from
     * the 69:43 ratio. For example, a 1080px screen at density 3 loses 90px, giving a width of 990
     * and a height of (int)(990*43/69) = 616.
     */
    @Override
    protected void initViews() {
        //按证件宽高比 69:43 设置图片尺寸
        double windowWidth = AppUtils.getWindowWidth(context) - AppUtils.dp2px(30.0F);
        ViewGroup.LayoutParams layoutParams = ivDriveCardForground.getLayoutParams();
        layoutParams.width = (int) windowWidth;
        layoutParams.height = (int) (windowWidth * 43.0 / 69.0);
        ivDriveCardForground.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = ivDriveCardBackground.getLayoutParams();
        layoutParams1.width = (int) windowWidth;
        layoutParams1.height = (int) (windowWidth * 43.0 / 69.0);
        ivDriveCardBackground.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = ivCertificationCardForground.getLayoutParams();
        layoutParams2.width = (int) windowWidth;
        layoutParams2.height = (int) (windowWidth * 43.0 / 69.0);
        ivCertificationCardForground.setLayoutParams(layoutParams2);

        // The b_2 instance is bound to the plate field before the filters and watcher are
        // attached.
        b_2 plateKeyboard = new b_2();
        plateKeyboard.bind(etPlateNum);
        // The filters run in array order, and the LengthFilter caps the plate at 8 characters
        // after the other two have processed the input.
        etPlateNum.setFilters(new InputFilter[]{new SpaceInputFilter(), new IOLetterInputFilter(), new InputFilter.LengthFilter(8)});
        etPlateNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // setText would fire this same callback again. The watcher detaches itself before
                // rewriting the text in upper case and reattaches afterwards, so this does not
                // recurse endlessly.
                etPlateNum.removeTextChangedListener(this);
                etPlateNum.setText(charSequence.toString().toUpperCase());
                // start + count is the end of the text just inserted. Typing "b" at position 3
                // puts the caret at 4 instead of letting setText move it to the start.
                etPlateNum.setSelection(start + count);
                etPlateNum.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Covers the case where setDriverDetailVo ran before the views existed.
        if (driverDetailVo != null)
            fillDetail(driverDetailVo);

        // The base class's initViews runs only after the sizing, plate setup and prefill above.
        super.initViews();
    }

    /**
     * Returns the stored dictionary value, or null until a record or dialog has set one.
     */
    public String getCarLength() {
        return carLength;
    }

    public String getCarModel() {
        return carModel;
    }

    /**
     * This getter and the three below read live text from the bound fields, so they must be called
     * only after the views exist.
     */
    public String getCarPlatNo() {
        return etPlateNum.getText().toString();
    }

    public String getDriverLicenseNo() {
        return etDriverLicenseNo.getText().toString();
    }

    public String getDrivingLicenseNo() {
        return etDrivingLicenseNo.getText().toString();
    }

    public String getRoadNo() {
        return etRoadNo.getText().toString();
    }

    /**
     * The presenter is attached to this fragment as its view. Upload results and dictionary lists
     * therefore come back through uploadPicSuccess and dirctByTypes.
     */
    @Override
    public void initPresenter() {
        presenter = new DriverAuthPresenter();
        presenter.attachView(this, this.context);
    }

    /**
     * Each picture tap passes an album request code, a camera request code and a file path to
     * showPhotoPicker. The two row taps open a dictionary dialog.
     */
    @OnClick({R.id.ivDriveCardForground, R.id.ivDriveCardBackground, R.id.ivCertificationCardForground, R.id.ivDrivingLicenseFrontground,
            R.id.ivDrivingLicenseBackground, R.id.ivRoadCardForground, R.id.linearCarType, R.id.linearCarLength})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.ivDriveCardForground:
                // While the picture reports that its progress indicator is showing, taps are
                // ignored, so a second pick cannot start during an upload.
                if (ivDriveCardForground.getShowProgress())
                    return;
                showPhotoPicker(AppManager.REQUEST_DRIVE_CARD_FRONT_ALBUM, AppManager.REQUEST_DRIVE_CARD_FRONT_CAMERA, FileUtils.getSaveDriveCardForgroundFile(App.instance).getAbsolutePath());
                break;
            case R.id.ivDriveCardBackground:
                if (ivDriveCardBackground.getShowProgress())
                    return;
                showPhotoPicker(AppManager.REQUEST_DRIVE_CARD_BACK_ALBUM, AppManager.REQUEST_DRIVE_CARD_BACK_CAMERA, FileUtils.getSaveDriveCardBackgroundFile(App.instance).getAbsolutePath());
                break;
            case R.id.ivCertificationCardForground:
                if (ivCertificationCardForground.getShowProgress())
                    return;
                showPhotoPicker(AppManager.REQUEST_CERTIFICATION_CARD_ALBUM, AppManager.REQUEST_CERTIFICATION_CARD_CAMERA, FileUtils.getSaveCertificationCardForgroundFile(App.instance).getAbsolutePath());
                break;
            case R.id.ivDrivingLicenseFrontground:
                if (ivDrivingLicenseFrontground.getShowProgress())
                    return;
                showPhotoPicker(AppManager.REQUEST_DRIVING_LICENSE_FRONT_ALBUM, AppManager.REQUEST_DRIVING_LICENSE_FRONT_CAMERA, FileUtils.getSaveDriveCardBackgroundFile(App.instance).getAbsolutePath());
                break;
            case R.id.ivDrivingLicenseBackground:
                if (ivDrivingLicenseBackground.getShowProgress())
                    return;
                showPhotoPicker(AppManager.REQUEST_DRIVING_LICENSE_BACK_ALBUM, AppManager.REQUEST_DRIVING_LICENSE_BACK_CAMERA, FileUtils.getSaveDriveCardBackgroundFile(App.instance).getAbsolutePath());
                break;
            case R.id.ivRoadCardForground:
                if (ivRoadCardForground.getShowProgress())
                    return;
                showPhotoPicker(AppManager.REQUEST_ROAD_CARD_ALBUM, AppManager.REQUEST_ROAD_CARD_CAMERA, FileUtils.getSaveCertificationCardForgroundFile(App.instance).getAbsolutePath());
                break;
            case R.id.linearCarLength:
                // A null cached list means the lengths have not been loaded. The presenter is
                // asked for them, and its answer comes back through dirctByTypes, which opens the
                // same dialog. The type string must match the one checked in showDictDialog.
                List<DirctByTypeVo> carLength = AppDataCache.getInstance().getCarLength();
                if(carLength != null){
                    showDictDialog(AppDataCache.getInstance().getCarLength(), "car_length");
                }else{
                    presenter.getDirctByType("car_length");
                }
                break;
            case R.id.linearCarType:
                // Same pattern as the length row. A cached list opens the dialog at once;
                // otherwise the "vehicle_type" list is fetched and the dialog opens on arrival.
                List<DirctByTypeVo> carTypes = AppDataCache.getInstance().getCarTypes();
                if(carTypes != null){
                    showDictDialog(AppDataCache.getInstance().getCarTypes(), "vehicle_type");
                }else{
                    presenter.getDirctByType("vehicle_type");
                }
                break;
        }
    }

    /**
     * Always stores the record. Filling happens here only when the views are already bound;
     * otherwise initViews performs it later.
     */
    @Override
    public void setDriverDetailVo(DriverDetailVo driverDetailVo) {
        this.driverDetailVo = driverDetailVo;
        // fillDetail touches the views, so it runs here only once they are bound.
        if (etDriverLicenseNo != null) {
            fillDetail(driverDetailVo);
        }
    }

    /**
     * Dispatches on the request code. Camera results carry one file path in the "savePath" extra.
     * Album results carry a list of Photo under "keyOfEasyPhotosResult", of which only the first
     * is used. Results that are not RESULT_OK, carry null data or have an empty list are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Driver-license front: the path goes to OCR, which fills the license-number field, and to
        // the upload.
        if (requestCode == AppManager.REQUEST_DRIVE_CARD_FRONT_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("savePath");
                recognizeDrivingLicense(path);
                // The request code passed here comes back as picType in uploadPicSuccess, which
                // accepts either the camera or the album code for each picture.
                presenter.uploadPic(path, ivDriveCardForground, AppManager.REQUEST_DRIVE_CARD_FRONT_CAMERA);
            }
        } else if (requestCode == AppManager.REQUEST_DRIVE_CARD_FRONT_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> imagePaths = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (imagePaths != null && imagePaths.size() > 0) {
                    Photo image = imagePaths.get(0);
                    recognizeDrivingLicense(image.path);
                    presenter.uploadPic(image.path, ivDriveCardForground, AppManager.REQUEST_DRIVE_CARD_FRONT_CAMERA);
                }
            }
        } else if (requestCode == AppManager.REQUEST_DRIVE_CARD_BACK_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("savePath");
                presenter.uploadPic(path, ivDriveCardBackground, AppManager.REQUEST_DRIVE_CARD_BACK_CAMERA);
            }
        } else if (requestCode == AppManager.REQUEST_DRIVE_CARD_BACK_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> imagePaths = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (imagePaths != null && imagePaths.size() > 0) {
                    Photo image = imagePaths.get(0);
                    presenter.uploadPic(image.path, ivDriveCardBackground, AppManager.REQUEST_DRIVE_CARD_BACK_ALBUM);
                }
            }
        } else if (requestCode == AppManager.REQUEST_CERTIFICATION_CARD_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("savePath");
                presenter.uploadPic(path, ivCertificationCardForground, AppManager.REQUEST_CERTIFICATION_CARD_CAMERA);
            }
        } else if (requestCode == AppManager.REQUEST_CERTIFICATION_CARD_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> imagePaths = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (imagePaths != null && imagePaths.size() > 0) {
                    Photo image = imagePaths.get(0);
                    presenter.uploadPic(image.path, ivCertificationCardForground, AppManager.REQUEST_CERTIFICATION_CARD_ALBUM);
                }
            }
        } else if (requestCode == AppManager.REQUEST_DRIVING_LICENSE_FRONT_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("savePath");
                recognizeVehicleLicense(path);
                presenter.uploadPic(path, ivDrivingLicenseFrontground, AppManager.REQUEST_DRIVING_LICENSE_FRONT_CAMERA);
            }
        } else if (requestCode == AppManager.REQUEST_DRIVING_LICENSE_FRONT_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> imagePaths = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (imagePaths != null && imagePaths.size() > 0) {
                    Photo image = imagePaths.get(0);
                    recognizeVehicleLicense(image.path);
                    presenter.uploadPic(image.path, ivDrivingLicenseFrontground, AppManager.REQUEST_DRIVING_LICENSE_FRONT_ALBUM);
                }
            }
        } else if (requestCode == AppManager.REQUEST_DRIVING_LICENSE_BACK_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("savePath");
                presenter.uploadPic(path, ivDrivingLicenseBackground, AppManager.REQUEST_DRIVING_LICENSE_BACK_CAMERA);
            }
        } else if (requestCode == AppManager.REQUEST_DRIVING_LICENSE_BACK_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> imagePaths = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (imagePaths != null && imagePaths.size() > 0) {
                    Photo image = imagePaths.get(0);
                    presenter.uploadPic(image.path, ivDrivingLicenseBackground, AppManager.REQUEST_DRIVING_LICENSE_BACK_ALBUM);
                }
            }
        } else if (requestCode == AppManager.REQUEST_ROAD_CARD_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String path = data.getStringExtra("savePath");
                presenter.uploadPic(path, ivRoadCardForground, AppManager.REQUEST_ROAD_CARD_CAMERA);
            }
        } else if (requestCode == AppManager.REQUEST_ROAD_CARD_ALBUM && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<Photo> imagePaths = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (imagePaths != null && imagePaths.size() > 0) {
                    Photo image = imagePaths.get(0);
                    presenter.uploadPic(image.path, ivRoadCardForground, AppManager.REQUEST_ROAD_CARD_ALBUM);
                }
            }
        }
    }

    /**
     * Copies each picture path from the record into the shared addDriverParam and shows it, with a
     * placeholder drawable. Picture paths are copied even when empty. Each text value, by
     * contrast, is copied only when non-empty, so an empty field in the record leaves any earlier
     * value in the param and view unchanged.
     */
    private void fillDetail(DriverDetailVo driverDetailVo) {

        DriverAuthActivity.addDriverParam.setDriverLicenseOriginalPic(driverDetailVo.getDriverLicenseOriginalPic());
        ImageLoader.load(driverDetailVo.getDriverLicenseOriginalPic(), ivDriveCardForground, R.mipmap.driver_card_forground);
        DriverAuthActivity.addDriverParam.setDriverLicenseSecondaryPic(driverDetailVo.getDriverLicenseSecondaryPic());
        ImageLoader.load(driverDetailVo.getDriverLicenseSecondaryPic(), ivDriveCardBackground, R.mipmap.driver_card_background);
        DriverAuthActivity.addDriverParam.setQualificationPic(driverDetailVo.getQualificationPic());
        ImageLoader.load(driverDetailVo.getQualificationPic(), ivCertificationCardForground, R.mipmap.certification_card_forground);

        DriverAuthActivity.addDriverParam.setDrivingLicenseFirstPic(driverDetailVo.getDrivingLicenseFirstPic());
        ImageLoader.load(driverDetailVo.getDrivingLicenseFirstPic(), ivDrivingLicenseFrontground, R.mipmap.driving_license_forground);
        DriverAuthActivity.addDriverParam.setDrivingLicenseSecondPic(driverDetailVo.getDrivingLicenseSecondPic());
        ImageLoader.load(driverDetailVo.getDrivingLicenseSecondPic(), ivDrivingLicenseBackground, R.mipmap.driving_license_background);
        DriverAuthActivity.addDriverParam.setTransportLicensePic(driverDetailVo.getTransportLicensePic());
        ImageLoader.load(driverDetailVo.getTransportLicensePic(), ivRoadCardForground, R.mipmap.trans_card);

        if (!TextUtils.isEmpty(driverDetailVo.getDrivingCard())) {
            DriverAuthActivity.addDriverParam.setDrivingCard(driverDetailVo.getDrivingCard());
            etDriverLicenseNo.setText(driverDetailVo.getDrivingCard());
        }

        if (!TextUtils.isEmpty(driverDetailVo.getDrivingLicense())) {
            DriverAuthActivity.addDriverParam.setDrivingLicense(driverDetailVo.getDrivingLicense());
            etDrivingLicenseNo.setText(driverDetailVo.getDrivingLicense());
        }

        // The param and carModel get the dictionary code, while the view shows getCarModelValue,
        // the label that goes with it.
        if (!TextUtils.isEmpty(driverDetailVo.getCarModel())) {
            DriverAuthActivity.addDriverParam.setCarModel(driverDetailVo.getCarModel());
            tvCarType.setText(driverDetailVo.getCarModelValue());
            carModel = driverDetailVo.getCarModel();
        }

        // Same split for the length: the code goes to the param and carLength, and the label goes
        // to tvCarLength.
        if (!TextUtils.isEmpty(driverDetailVo.getTruckLength())) {
            DriverAuthActivity.addDriverParam.setTruckLength(driverDetailVo.getTruckLength());
            tvCarLength.setText(driverDetailVo.getTruckLengthValue());
            carLength = driverDetailVo.getTruckLength();
        }

        if (!TextUtils.isEmpty(driverDetailVo.getTruckNo())) {
            DriverAuthActivity.addDriverParam.setTruckNo(driverDetailVo.getTruckNo());
            etPlateNum.setText(driverDetailVo.getTruckNo());
        }

        if (!TextUtils.isEmpty(driverDetailVo.getTransportLicense())) {
            DriverAuthActivity.addDriverParam.setTransportLicense(driverDetailVo.getTransportLicense());
            etRoadNo.setText(driverDetailVo.getTransportLicense());
        }

    }

    /**
     * Only the first UploadVo is used, and a null or empty list changes nothing. Its path replaces
     * the matching picture in addDriverParam and is loaded into the view. An unmatched picType is
     * ignored.
     */
    @Override
    public void uploadPicSuccess(List<UploadVo> uploadVos, int picType) {
        if (uploadVos != null && uploadVos.size() > 0) {
            UploadVo uploadVo = uploadVos.get(0);
            if (picType == AppManager.REQUEST_DRIVE_CARD_FRONT_CAMERA || picType == AppManager.REQUEST_DRIVE_CARD_FRONT_ALBUM) {
                DriverAuthActivity.addDriverParam.setDriverLicenseOriginalPic(uploadVo.getPath());
                ImageLoader.load(uploadVo.getPath(), ivDriveCardForground, R.mipmap.driver_card_forground);
            } else if (picType == AppManager.REQUEST_DRIVE_CARD_BACK_CAMERA || picType == AppManager.REQUEST_DRIVE_CARD_BACK_ALBUM) {
                DriverAuthActivity.addDriverParam.setDriverLicenseSecondaryPic(uploadVo.getPath());
                ImageLoader.load(uploadVo.getPath(), ivDriveCardBackground, R.mipmap.driver_card_background);
            } else if (picType == AppManager.REQUEST_CERTIFICATION_CARD_CAMERA || picType == AppManager.REQUEST_CERTIFICATION_CARD_ALBUM) {
                DriverAuthActivity.addDriverParam.setQualificationPic(uploadVo.getPath());
                ImageLoader.load(uploadVo.getPath(), ivCertificationCardForground, R.mipmap.certification_card_forground);
            } else if (picType == AppManager.REQUEST_DRIVING_LICENSE_FRONT_CAMERA || picType == AppManager.REQUEST_DRIVING_LICENSE_FRONT_ALBUM) {
                DriverAuthActivity.addDriverParam.setDrivingLicenseFirstPic(uploadVo.getPath());
                ImageLoader.load(uploadVo.getPath(), ivDrivingLicenseFrontground, R.mipmap.driving_license_forground);
            } else if (picType == AppManager.REQUEST_DRIVING_LICENSE_BACK_CAMERA || picType == AppManager.REQUEST_DRIVING_LICENSE_BACK_ALBUM) {
                DriverAuthActivity.addDriverParam.setDrivingLicenseSecondPic(uploadVo.getPath());
                ImageLoader.load(uploadVo.getPath(), ivDrivingLicenseBackground, R.mipmap.driving_license_background);
            } else if (picType == AppManager.REQUEST_ROAD_CARD_CAMERA || picType == AppManager.REQUEST_ROAD_CARD_ALBUM) {
                DriverAuthActivity.addDriverParam.setTransportLicensePic(uploadVo.getPath());
                ImageLoader.load(uploadVo.getPath(), ivRoadCardForground, R.mipmap.trans_card);
            }
        }
    }


    /**
     * Sends the image to the vehicle-license OCR. The JSON result is parsed with Gson into
     * VehicleBean, and only the get车辆识别代号 words, when non-empty, overwrite etDrivingLicenseNo.
     */
    private void recognizeVehicleLicense(String path) {

        RecognizeService.recVehicleLicense(context, path,
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        LogUtils.d("result:::" + result);
                        // Any exception while parsing or reading the bean is caught and dropped,
                        // so a bad or partial result leaves the field as it was.
                        try {
                            VehicleBean vehicleBean = new Gson().fromJson(result, VehicleBean.class);
                            if (vehicleBean != null) {
                                VehicleBean.WordsResultBean bean = vehicleBean.getWords_result();
                                if (bean.get车辆识别代号() != null) {
                                    if (!TextUtils.isEmpty(bean.get车辆识别代号().getWords()))
                                        etDrivingLicenseNo.setText(bean.get车辆识别代号().getWords());
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        // OCR failures are reported only as a toast of the error message; the
                        // upload started alongside continues.
                        showToast(error.getMessage());
                    }
                });
    }

    /**
     * Same flow as the vehicle recognizer but with the driving-license OCR and DriverBean. The
     * non-empty get证号 words overwrite etDriverLicenseNo.
     */
    private void recognizeDrivingLicense(final String path) {

        RecognizeService.recDrivingLicense(context, path,
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        LogUtils.d("result:::" + result);
                        try {
                            DriverBean driverBean = new Gson().fromJson(result, DriverBean.class);
                            if (driverBean != null) {
                                DriverBean.WordsResultBean bean = driverBean.getWords_result();
                                if (bean.get证号() != null) {
                                    if (!TextUtils.isEmpty(bean.get证号().getWords()))
                                        etDriverLicenseNo.setText(bean.get证号().getWords());
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        showToast(error.getMessage());
                    }
                });
    }

    /**
     * The presenter calls this with the fetched list after a cache miss in onViewClicked. The type
     * it echoes back decides which dialog opens.
     */
    @Override
    public void dirctByTypes(List<DirctByTypeVo> dirctByTypeVos, String type) {
        showDictDialog(dirctByTypeVos, type);
    }

    /**
     * The current selection is passed to the dialog along with the list. On confirm, the listener
     * stores the value in the field that the getter returns and shows the label. A type other than
     * the two handled ones opens nothing.
     */
    private void showDictDialog(List<DirctByTypeVo> list, String type) {

        if ("car_length".equals(type)) {
            new LoadUnloadTypeDialog(getActivity(), new LoadUnloadTypeDialog.ResultListener() {
                @Override
                public void onResult(String lable, String value) {
                    carLength = value;
                    tvCarLength.setText(lable);
                }
            }, "车长",carLength, list).show();
        } else if ("vehicle_type".equals(type)) {
            new LoadUnloadTypeDialog(getActivity(), new LoadUnloadTypeDialog.ResultListener() {
                @Override
                public void onResult(String lable, String value) {
                    carModel = value;
                    tvCarType.setText(lable);
                }
            }, "车型",carModel, list).show();
        }
    }

    /**
     * Overrides a callback with an empty body, so driver-info updates change nothing on this page.
     */
    @Override
    public void updateDriverInfo(AddDriverParamVo paramVo) {
    }
}
