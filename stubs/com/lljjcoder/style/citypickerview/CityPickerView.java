// Stand-in for the city picker (com.lljjcoder, a fork typed on the app's CityInfoBeanVo): instead of wheels it
// shows list dialogs (province, then city, then district for PRO_CITY_DIS) over the CityParseHelper data,
// with the preset names checked, and reports the choice to the OnCityItemClickListener.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.eldetix.network.vo.CityInfoBeanVo;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityParseHelper;

import java.util.List;

public class CityPickerView {

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener = new OnCityItemClickListener();

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        pick(CityParseHelper.getInstance().getProvinceList(), config.getDefaultProvinceName(), new Picked() {
            @Override
            public void on(final CityInfoBeanVo province) {
                pick(province.getChildren(), config.getDefaultCityName(), new Picked() {
                    @Override
                    public void on(final CityInfoBeanVo city) {
                        // Any wheel type other than PRO_CITY_DIS ends here with a null district,
                        // so in this stub even a province-only type still asks for a city; the
                        // library's province-only picker shows just the province wheel.
                        if (config.getWheelType() != CityConfig.WheelType.PRO_CITY_DIS) {
                            listener.onSelected(province, city, null);
                            return;
                        }
                        pick(city.getChildren(), config.getDefaultDistrict(), new Picked() {
                            @Override
                            public void on(CityInfoBeanVo district) {
                                listener.onSelected(province, city, district);
                            }
                        });
                    }
                });
            }
        });
    }

    private interface Picked {
        void on(CityInfoBeanVo item);
    }

    /** One level: a single-choice list; an empty level, back or cancel ends with onCancel. */
    private void pick(final List<CityInfoBeanVo> items, String preset, final Picked picked) {
        if (items == null || items.isEmpty()) {
            listener.onCancel();
            return;
        }
        String[] names = new String[items.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
            if (names[i] != null && names[i].equals(preset)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        picked.on(items.get(which));
                    }
                })
                .setNegativeButton(config.getCancelText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
