/*
 * Builds every popup's view tree in code and shows it with PopupWindow. The three drop-down
 * screens each assemble a white panel and pass it to dropDown. dropDown wraps the panel in a
 * dimmed frame sized by areaHeight, and each screen then shows it under llArea. The bottom picker
 * builds its own full-screen frame instead. Rows, dividers and buttons come from shared factories,
 * and selection lives only in text colours or, for the filter, in the index sets of TagGroup.
 * Every listener call is made right after dismiss().
 */
package com.eldetix.greatblessdriver.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 找货页的下拉弹窗（排序、城市、筛选）和底部选择弹窗，界面在代码里搭建。
 * 下拉弹窗挂在筛选栏（llArea）下方，盖住下面的列表区域（rcView）直到屏幕底部，空白处是半透明遮罩，点遮罩关闭。
 */
public class PopupHelper {

    /**
     * These are full ARGB ints. COLOR_SELECTED marks the current item in every list, outlines
     * chosen tags and fills the confirm button.
     */
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFFFA4336;
    private static final int COLOR_SELECTED_BG = 0xFFFFF0EE;
    private static final int COLOR_GRAY_BG = 0xFFF5F5F5;
    private static final int COLOR_LINE = 0xFFEEEEEE;
    private static final int COLOR_DIM = 0x80000000;

    /**
     * These strings serve both as the tag labels and as the values reported for the pickup-time
     * group, so select matches them by text and FilterListener receives them unchanged.
     */
    private static final List<String> PICKUP_DAYS = Arrays.asList("今天", "明天", "明天以后");

    public interface StringPickListener {
        void onItemClick(String item);
    }

    public interface FilterListener {
        /**
         * 多选的车长、车型以逗号连接（编码和名称各一串）；装货时间是 今天/明天/明天以后 或空。
         */
        void onItemClick(String carLengthCode, String carLengthName, String vehicleTypeCode, String vehicleTypeName, String pickupDay);
    }

    public interface CityPickListener {
        /**
         * city 为 null 表示选了没有下级的一项（如"全国"）。
         */
        void onItemClick(CityInfoBeanVo province, CityInfoBeanVo city);
    }

    /**
     * 排序：一列选项，当前项标红，点一项即关闭并回调。
     */
    public void showTopPopsOrderBy(Context context, List<String> items, String selected, View llArea, View rcView,
                                   final StringPickListener listener, PopupWindow.OnDismissListener dismissListener) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // The popup is created before the rows so that each row's click lambda can capture it.
        // Rows added afterwards still appear, because the panel is already the popup's content.
        final PopupWindow popup = dropDown(context, panel, llArea, rcView, dismissListener);
        for (final String item : items) {
            // selected is compared with equals, so a null selected marks no row. items must not
            // contain null.
            TextView row = row(context, item, item.equals(selected), Gravity.CENTER_VERTICAL);
            row.setOnClickListener(v -> {
                popup.dismiss();
                listener.onItemClick(item);
            });
            panel.addView(row);
            panel.addView(line(context));
        }
        // The popup is anchored under llArea, the same view dropDown measured to size it, so it
        // ends at the window bottom.
        popup.showAsDropDown(llArea);
    }

    /**
     * 城市：左列省份，右列所选省份的城市。点城市回调（省, 市）；点没有下级的一项（"全国"）回调（该项, null）。
     */
    public void showTopPopSingleCity(Activity activity, List<CityInfoBeanVo> cityList, CityInfoBeanVo selectedProvince,
                                     final CityInfoBeanVo selectedCity, View llArea, View rcView,
                                     final CityPickListener listener, Context context, int type,
                                     PopupWindow.OnDismissListener dismissListener) {
        // The columns take two thirds of the space below the bar; for example, 1520 px below the
        // bar gives 1013 px, and the rest of the popup stays dim.
        int height = areaHeight(llArea, rcView) * 2 / 3;
        if (height <= 0) {
            // Nothing measured yet (the bar is not laid out): the columns take their own height.
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.HORIZONTAL);
        panel.setBackgroundColor(Color.WHITE);

        final LinearLayout provinceColumn = new LinearLayout(activity);
        provinceColumn.setOrientation(LinearLayout.VERTICAL);
        ScrollView provinceScroll = new ScrollView(activity);
        provinceScroll.setBackgroundColor(COLOR_GRAY_BG);
        provinceScroll.addView(provinceColumn);
        // Weights 1 and 2 give the provinces one third of the width and the cities two thirds.
        panel.addView(provinceScroll, new LinearLayout.LayoutParams(0, height, 1));

        final LinearLayout cityColumn = new LinearLayout(activity);
        cityColumn.setOrientation(LinearLayout.VERTICAL);
        ScrollView cityScroll = new ScrollView(activity);
        cityScroll.addView(cityColumn);
        panel.addView(cityScroll, new LinearLayout.LayoutParams(0, height, 2));

        final PopupWindow popup = dropDown(activity, panel, llArea, rcView, dismissListener);
        // Kept so that a province click can recolour every province row and mark only the clicked
        // one.
        final List<TextView> provinceRows = new ArrayList<>();
        if (cityList != null) {
            for (final CityInfoBeanVo province : cityList) {
                final TextView row = row(activity, province.getName(), same(province, selectedProvince), Gravity.CENTER);
                row.setOnClickListener(v -> {
                    // A province with null or empty children is a final choice: it closes the
                    // popup instead of opening a city list.
                    if (province.getChildren() == null || province.getChildren().isEmpty()) {
                        popup.dismiss();
                        listener.onItemClick(province, null);
                        return;
                    }
                    for (TextView other : provinceRows) {
                        markText(other, other == row);
                    }
                    // Rebuilds the city column for this province. A city row is marked only when
                    // same() matches it to the selectedCity passed in.
                    fillCities(activity, cityColumn, province, selectedCity, popup, listener);
                });
                provinceRows.add(row);
                provinceColumn.addView(row);
                // The chosen province's cities are shown straight away.
                if (same(province, selectedProvince) && province.getChildren() != null) {
                    fillCities(activity, cityColumn, province, selectedCity, popup, listener);
                }
            }
        }
        popup.showAsDropDown(llArea);
    }

    private void fillCities(Context context, LinearLayout cityColumn, final CityInfoBeanVo province, CityInfoBeanVo selectedCity,
                            final PopupWindow popup, final CityPickListener listener) {
        // Old rows are removed first, so switching provinces replaces the list instead of
        // appending to it.
        cityColumn.removeAllViews();
        for (final CityInfoBeanVo city : province.getChildren()) {
            TextView row = row(context, city.getName(), same(city, selectedCity), Gravity.CENTER_VERTICAL);
            row.setOnClickListener(v -> {
                popup.dismiss();
                listener.onItemClick(province, city);
            });
            cityColumn.addView(row);
            cityColumn.addView(line(context));
        }
    }

    /**
     * 筛选：车长、车型（可多选）和装货时间（单选）。当前条件预先选中（编码可为逗号连接的多个），
     * "重置"清空选择，"确定"关闭并回调。
     */
    public void showTopPopsFilterNew(Context context, final List<DirctByTypeVo> carLengths, final List<DirctByTypeVo> vehicleTypes,
                                     String carLengthCode, String vehicleTypeCode, String pickupDay, View llArea, View rcView,
                                     final FilterListener listener, PopupWindow.OnDismissListener dismissListener) {
        // This caps only the scrolling part. The buttons sit below it, so the whole panel can be a
        // little taller than two thirds of the area.
        final int maxHeight = areaHeight(llArea, rcView) * 2 / 3;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        content.setPadding(padding, 0, padding, padding);

        // Each group appends its title and tag rows to content as it is built, so the screen reads
        // length, then type, then pickup time.
        final TagGroup lengthGroup = new TagGroup(context, content, "车长", labels(carLengths), false);
        // Tags show dictLabel but are matched by dictValue. Both lists come from the same
        // dictionary, so index i is the same entry in each.
        lengthGroup.select(codes(carLengths), carLengthCode);
        final TagGroup typeGroup = new TagGroup(context, content, "车型", labels(vehicleTypes), false);
        typeGroup.select(codes(vehicleTypes), vehicleTypeCode);
        final TagGroup dayGroup = new TagGroup(context, content, "装货时间", PICKUP_DAYS, true);
        dayGroup.select(PICKUP_DAYS, pickupDay);

        // Capped so a long dictionary scrolls instead of pushing the buttons off screen.
        ScrollView scroll = new ScrollView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // AT_MOST lets short content stay short. When the area measured 0, the parent's
                // own spec is passed on unchanged.
                super.onMeasure(widthMeasureSpec, maxHeight > 0
                        ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
            }
        };
        scroll.addView(content);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(scroll);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView reset = button(context, "重置", COLOR_TEXT, COLOR_GRAY_BG);
        TextView confirm = button(context, "确定", Color.WHITE, COLOR_SELECTED);
        // Equal weights give each button half the width, at 48dp high.
        buttons.addView(reset, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        panel.addView(buttons);

        final PopupWindow popup = dropDown(context, panel, llArea, rcView, dismissListener);
        // Reset only clears the tags; nothing is reported until confirm is tapped.
        reset.setOnClickListener(v -> {
            lengthGroup.clear();
            typeGroup.clear();
            dayGroup.clear();
        });
        confirm.setOnClickListener(v -> {
            popup.dismiss();
            // Codes and labels are joined from the same selected indices. For example, picking the
            // first and third lengths gives "code1,code3" and "label1,label3", and an empty group
            // gives "".
            listener.onItemClick(lengthGroup.joined(codes(carLengths)), lengthGroup.joined(labels(carLengths)),
                    typeGroup.joined(codes(vehicleTypes)), typeGroup.joined(labels(vehicleTypes)),
                    dayGroup.joined(PICKUP_DAYS));
        });
        popup.showAsDropDown(llArea);
    }

    /**
     * 底部选择：可选的示例图（model）在上，下面是选项和"取消"。点选项关闭并回调。
     */
    public void showBottomPops(Activity activity, List<String> items, String selected, View parent, View rootView,
                               View model, final StringPickListener listener) {
        FrameLayout root = new FrameLayout(activity);
        // This frame fills the window, so its dim colour covers everything above the bottom panel.
        root.setBackgroundColor(COLOR_DIM);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // The clickable panel consumes taps itself, so they do not reach root's listener and close
        // the popup.
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // The last argument makes the popup focusable. The transparent background drawable is set
        // because PopupWindow needs one before an outside touch can dismiss it on older Android
        // versions.
        final PopupWindow popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        root.setOnClickListener(v -> popup.dismiss());

        if (model != null) {
            // model is added as is, so it must not already have a parent, or addView throws.
            panel.addView(model);
        }
        for (final String item : items) {
            TextView row = row(activity, item, item.equals(selected), Gravity.CENTER);
            row.setOnClickListener(v -> {
                popup.dismiss();
                listener.onItemClick(item);
            });
            panel.addView(row);
            panel.addView(line(activity));
        }
        // An 8dp grey strip separates the options from the cancel row.
        View gap = new View(activity);
        gap.setBackgroundColor(COLOR_GRAY_BG);
        panel.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 8)));
        TextView cancel = row(activity, "取消", false, Gravity.CENTER);
        cancel.setOnClickListener(v -> popup.dismiss());
        panel.addView(cancel);

        // With MATCH_PARENT on both sides, the frame covers parent's whole window and the panel
        // sits at its bottom.
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A popup under the filter bar, as tall as the list area below it: the panel on top, the dim
     * rest closes it when tapped.
     */
    private PopupWindow dropDown(Context context, View panel, View llArea, View rcView, PopupWindow.OnDismissListener dismissListener) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(COLOR_DIM);
        // Taps on the panel stop here, so only the dim part below it reaches root's dismiss
        // listener.
        panel.setClickable(true);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Before the bar is laid out the height is 0, and the popup falls back to WRAP_CONTENT.
        // The frame then wraps the panel and there is no dim area below it.
        int height = areaHeight(llArea, rcView);
        final PopupWindow popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // dismissListener runs on every dismiss: after a pick, a dim tap, back or an outside
        // touch.
        popup.setOnDismissListener(dismissListener);
        root.setOnClickListener(v -> popup.dismiss());
        return popup;
    }

    /**
     * Height from the bottom of the filter bar to the bottom of the window, the part over the list
     * (rcView) that the popup covers. Measured from the bar so the popup always fits below it.
     */
    private int areaHeight(View llArea, View rcView) {
        // For example, a visible frame bottom of 1920, a bar top of 300 on screen and a bar height
        // of 100 give 1520. A negative result, with the bar below the visible frame, becomes 0.
        Rect frame = new Rect();
        llArea.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        llArea.getLocationOnScreen(location);
        return Math.max(0, frame.bottom - location[1] - llArea.getHeight());
    }

    /**
     * Shared list row: 14sp text, at least 48dp tall with 16dp side padding, and red text when
     * selected.
     */
    private TextView row(Context context, String text, boolean selected, int gravity) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        row.setGravity(gravity);
        row.setMinHeight(dp(context, 48));
        row.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        markText(row, selected);
        return row;
    }

    /**
     * Selection is shown only through the text colour; rows keep the same background.
     */
    private void markText(TextView view, boolean selected) {
        view.setTextColor(selected ? COLOR_SELECTED : COLOR_TEXT);
    }

    private View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(COLOR_LINE);
        // The divider is 1 px rather than 1dp, so it stays a hairline at every density.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    private TextView button(Context context, String text, int textColor, int background) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setBackgroundColor(background);
        return button;
    }

    /**
     * Returns false when either side is null, so nothing is marked when no province or city was
     * passed in.
     */
    private static boolean same(CityInfoBeanVo a, CityInfoBeanVo b) {
        if (a == null || b == null) return false;
        // "全国" has no code, so it is matched by name.
        if (a.getCode() != null) return a.getCode().equals(b.getCode());
        return a.getName() != null && a.getName().equals(b.getName());
    }

    /**
     * A null dictionary gives an empty list, which leaves the TagGroup with only its title.
     */
    private static List<String> labels(List<DirctByTypeVo> dicts) {
        List<String> labels = new ArrayList<>();
        if (dicts != null) {
            for (DirctByTypeVo dict : dicts) labels.add(dict.getDictLabel());
        }
        return labels;
    }

    /**
     * Keeps the same order as labels, so one TagGroup index picks the matching code and label.
     */
    private static List<String> codes(List<DirctByTypeVo> dicts) {
        List<String> codes = new ArrayList<>();
        if (dicts != null) {
            for (DirctByTypeVo dict : dicts) codes.add(dict.getDictValue());
        }
        return codes;
    }

    private static int dp(Context context, float dp) {
        // Rounds to the nearest pixel: 13dp at density 1.5 is 19.5, and adding 0.5 before
        // truncating gives 20 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A titled group of tags, four to a row; single or multiple choice.
     */
    private static class TagGroup {
        /**
         * One tag per label, in label order, so a tag's position is its index into the values
         * lists.
         */
        private final List<TextView> tags = new ArrayList<>();
        /**
         * Indices of the selected tags. The TreeSet keeps them ascending, so joined reports in
         * list order whatever order they were tapped in.
         */
        private final Set<Integer> selected = new TreeSet<>();
        /**
         * When true, choosing a tag clears the others, but the chosen tag can still be tapped off,
         * leaving none selected.
         */
        private final boolean single;

        TagGroup(Context context, LinearLayout parent, String title, List<String> labels, boolean single) {
            this.single = single;
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleView.setTextColor(COLOR_TEXT);
            titleView.setPadding(0, dp(context, 16), 0, dp(context, 8));
            parent.addView(titleView);

            LinearLayout rowLayout = null;
            for (int i = 0; i < labels.size(); i++) {
                // Every fourth label starts a new horizontal row; for example, 6 labels give rows
                // of 4 and 2.
                if (i % 4 == 0) {
                    rowLayout = new LinearLayout(context);
                    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    parent.addView(rowLayout);
                }
                final int index = i;
                TextView tag = new TextView(context);
                tag.setText(labels.get(i));
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tag.setGravity(Gravity.CENTER);
                tag.setSingleLine(true);
                tag.setEllipsize(TextUtils.TruncateAt.END);
                tag.setOnClickListener(v -> toggle(index));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(context, 32), 1);
                params.setMargins(dp(context, 4), dp(context, 4), dp(context, 4), dp(context, 4));
                // rowLayout is non-null here because index 0 always creates it.
                rowLayout.addView(tag, params);
                tags.add(tag);
            }
            // Empty cells keep the last row's tags as wide as the others.
            if (rowLayout != null) {
                // Pads the last row with blank weighted cells. Six labels leave 6 % 4 = 2, so
                // cells 2 and 3 are added; a multiple of 4 adds none.
                for (int i = labels.size() % 4; i != 0 && i < 4; i++) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(context, 32), 1);
                    params.setMargins(dp(context, 4), dp(context, 4), dp(context, 4), dp(context, 4));
                    rowLayout.addView(new View(context), params);
                }
            }
            // Draws the unselected backgrounds, since no tag has one yet.
            refresh();
        }

        /**
         * Selects the entries whose value is in the comma-joined current value, e.g. "1,3".
         */
        void select(List<String> values, String current) {
            // A null or empty current leaves the group as it is. Matches add to the existing set
            // rather than replacing it.
            if (TextUtils.isEmpty(current)) return;
            List<String> parts = Arrays.asList(current.split(","));
            for (int i = 0; i < values.size(); i++) {
                // Only whole parts match, so "1,3" selects the values "1" and "3" but not "13". A
                // space after a comma stops a match.
                if (parts.contains(values.get(i))) {
                    selected.add(i);
                    // A single-choice group keeps only the first matching value.
                    if (single) break;
                }
            }
            refresh();
        }

        void toggle(int index) {
            if (selected.contains(index)) {
                // Set has only remove(Object), so index is boxed and removed as a value, not as a
                // position.
                selected.remove(index);
            } else {
                if (single) selected.clear();
                selected.add(index);
            }
            refresh();
        }

        void clear() {
            selected.clear();
            refresh();
        }

        /**
         * The chosen entries of values, comma-joined in list order; "" when none.
         */
        String joined(List<String> values) {
            List<String> chosen = new ArrayList<>();
            // values must be at least as long as the tag list; for example, selected {0, 2} over
            // [a, b, c] gives "a,c".
            for (int index : selected) chosen.add(values.get(index));
            return TextUtils.join(",", chosen);
        }

        /**
         * Each tag gets a new rounded background: light red with a 1 px red border when selected,
         * grey when not.
         */
        private void refresh() {
            for (int i = 0; i < tags.size(); i++) {
                boolean on = selected.contains(i);
                TextView tag = tags.get(i);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(tag.getContext(), 4));
                background.setColor(on ? COLOR_SELECTED_BG : COLOR_GRAY_BG);
                if (on) background.setStroke(1, COLOR_SELECTED);
                tag.setBackground(background);
                tag.setTextColor(on ? COLOR_SELECTED : COLOR_TEXT);
            }
        }
    }
}
