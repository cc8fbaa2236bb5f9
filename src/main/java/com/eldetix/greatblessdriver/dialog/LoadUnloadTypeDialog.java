/*
 * A bottom-anchored picker that shows DirctByTypeVo entries as selectable tags and reports the
 * chosen labels and values, each joined by commas, to a ResultListener. The constructor stores the
 * list and any preselected comma-separated value string, sets the window to full width at the
 * bottom, calls setCancel(false) and builds the tag adapter. The adapter marks every entry whose
 * dictValue matches a preselected value. On confirm, the strings are rebuilt from the current tag
 * selection. If nothing is selected, the dialog stays open and, for some type titles, shows a
 * toast.
 */
package com.eldetix.greatblessdriver.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.dialog.BaseDialog;
import com.eldetix.network.vo.DirctByTypeVo;
import com.valsavan.base.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoadUnloadTypeDialog extends BaseDialog {
    @BindView(R.id.tagLoadType)
    TagFlowLayout tagLoadType;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    private Context context;
    /**
     * type serves both as the visible title and as the key that chooses the toast shown when
     * confirm is pressed with nothing selected.
     */
    private String type;
    private ResultListener resultListener;
    private TagAdapter<DirctByTypeVo> tagAdapter;
    private List<DirctByTypeVo> dataList;
    private String selectedLabel = "";
    private String selectedValue = "";


    public LoadUnloadTypeDialog(Context context, ResultListener listener, String type, String value, List<DirctByTypeVo> list) {

        super(context, R.layout.dialog_load_unload_type);
        this.resultListener = listener;
        this.context = context;
        this.type = type;
        this.dataList = list;
        // A null or empty value leaves selectedValue as "", so setupTagAdapter preselects nothing.
        if (!TextUtils.isEmpty(value)) {
            selectedValue = value;
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(params);
        setCancel(false);
        // This must run after dataList and selectedValue are assigned, because the adapter is
        // built from the list and the preselection is read from selectedValue.
        setupTagAdapter();
        tvTitle.setText(type);
    }


    @OnClick({R.id.tvClose, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tvConfirm:
                // Both strings are reset so that each confirm rebuilds them only from the tags
                // selected now.
                selectedValue = "";
                selectedLabel = "";
                // The selected positions index straight into dataList, so the list must not change
                // while the dialog is showing.
                for (Integer position : tagLoadType.getSelectedList()) {
                    // Values and labels are joined with commas, as the preselection is split. Only
                    // one trailing comma is stripped; for example, "1,2," becomes "1,2".
                    selectedValue += dataList.get(position).getDictValue() + ",";
                    selectedLabel += dataList.get(position).getDictLabel() + ",";
                }
                // The isEmpty check covers the case of no selection, where both strings stay ""
                // and nothing is trimmed.
                if (!TextUtils.isEmpty(selectedLabel) && selectedLabel.endsWith(",")) {
                    selectedLabel = selectedLabel.substring(0, selectedLabel.length() - 1);
                }
                if (!TextUtils.isEmpty(selectedValue) && selectedValue.endsWith(",")) {
                    selectedValue = selectedValue.substring(0, selectedValue.length() - 1);
                }
                // Without a listener, confirm does nothing visible: no toast appears and the
                // dialog stays open.
                if (resultListener != null) {
                    if (TextUtils.isEmpty(selectedValue)) {
                        if ("货物名车".endsWith(type)) {
                            ToastUtils.showShortlToast("请选择货物名称");
                        }
                        if ("包装方式".equals(type)) {
                            ToastUtils.showShortlToast("请选择包装方式");
                        }
                        if ("装卸方式".equals(type)) {
                            ToastUtils.showShortlToast("请选择装卸方式");
                        }
                    } else {
                        // The dialog is dismissed only after a non-empty result has been
                        // delivered.
                        resultListener.onResult(selectedLabel, selectedValue);
                        dismiss();
                    }

                }
                break;
        }
    }

    private void setupTagAdapter() {
        tagAdapter = new TagAdapter<DirctByTypeVo>(dataList) {
            @Override
            public void onSelected(int position, View view) {
                // Selection is shown by swapping the tag's background and text color, and
                // unSelected reverses both.
                TextView tv_tag = view.findViewById(R.id.tv_tag);
                tv_tag.setBackgroundResource(R.drawable.shape_tag_select);
                tv_tag.setTextColor(context.getResources().getColor(R.color.white));
            }

            @Override
            public void unSelected(int position, View view) {
                TextView tv_tag = view.findViewById(R.id.tv_tag);
                tv_tag.setBackgroundResource(R.drawable.shape_tag_unselect);
                tv_tag.setTextColor(context.getResources().getColor(R.color.color_343434));
            }

            @Override
            public View getView(FlowLayout parent, int position, DirctByTypeVo o) {
                // The cast requires item_tag's root to be a TextView. onSelected also looks up
                // R.id.tv_tag on this view, so the root must carry that id.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag, null);
                tv.setText(o.getDictLabel());
                return tv;
            }
        };
        if (!TextUtils.isEmpty(selectedValue)) {
            // Example: value "2,5" with list entries valued 1, 2, 3, 5 yields positions {1, 3}. If
            // several entries share a dictValue, all of them are selected, and values with no
            // match are ignored.
            String[] strs = selectedValue.split(",");
            Set<Integer> selectionList = new HashSet<>();
            for (int i = 0; i < dataList.size(); i++) {
                for (int j = 0; j < strs.length; j++) {
                    if (dataList.get(i).getDictValue().equals(strs[j])) {
                        selectionList.add(i);
                    }
                }
            }
            tagAdapter.setSelectedList(selectionList);
        }
        tagLoadType.setAdapter(tagAdapter);
    }

    public interface ResultListener {
        void onResult(String label, String value);
    }
}
