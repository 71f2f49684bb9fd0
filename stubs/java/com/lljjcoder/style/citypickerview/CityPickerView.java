// Stand-in for citypickerview (com.lljjcoder): only the members this app calls.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/** Province / city / district picker in a dialog, over a small built-in table. */
public class CityPickerView {

    /** Each row: province, then "city:district,district,..." entries. */
    private static final String[][] AREAS = {
        {"北京市", "北京市:东城区,西城区,朝阳区,海淀区,丰台区"},
        {"上海市", "上海市:黄浦区,徐汇区,静安区,浦东新区"},
        {"广东省", "广州市:越秀区,海珠区,天河区,白云区", "深圳市:福田区,罗湖区,南山区,宝安区",
            "佛山市:禅城区,南海区,顺德区"},
        {"浙江省", "杭州市:上城区,拱墅区,西湖区,滨江区", "宁波市:海曙区,江北区,鄞州区",
            "温州市:鹿城区,龙湾区,瓯海区"},
        {"江苏省", "南京市:玄武区,秦淮区,建邺区,鼓楼区", "苏州市:姑苏区,虎丘区,吴中区,相城区"},
        {"四川省", "成都市:锦江区,青羊区,金牛区,武侯区", "绵阳市:涪城区,游仙区,安州区"},
        {"河南省", "郑州市:中原区,二七区,金水区,惠济区", "洛阳市:老城区,西工区,洛龙区",
            "省直辖县级行政单位:济源市"},
    };

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the dialog; OK reports the three selected names, cancel reports onCancel. */
    public void showCityPicker() {
        // This stub picks from a fixed table of seven provinces with NumberPickers in an
        // AlertDialog, whereas the library shows wheel views over its full bundled national area
        // data.
        NumberPicker province = new NumberPicker(context);
        NumberPicker city = new NumberPicker(context);
        NumberPicker district = new NumberPicker(context);
        String[] provinces = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) {
            provinces[i] = AREAS[i][0];
        }
        fill(province, provinces);
        fill(city, cities(0));
        fill(district, districts(0, 0));
        province.setOnValueChangedListener((p, old, value) -> {
            fill(city, cities(value));
            fill(district, districts(value, 0));
        });
        city.setOnValueChangedListener((p, old, value) -> fill(district, districts(province.getValue(), value)));

        LinearLayout row = new LinearLayout(context);
        for (NumberPicker picker : new NumberPicker[] {province, city, district}) {
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        new AlertDialog.Builder(context)
                .setTitle(config.getTitle())
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(provinces[province.getValue()]),
                                new CityBean(cities(province.getValue())[city.getValue()]),
                                new DistrictBean(districts(province.getValue(), city.getValue())[district.getValue()]));
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, w) -> d.cancel())
                .setOnCancelListener(d -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private static String[] cities(int province) {
        String[] cities = new String[AREAS[province].length - 1];
        for (int i = 0; i < cities.length; i++) {
            cities[i] = AREAS[province][i + 1].split(":")[0];
        }
        return cities;
    }

    private static String[] districts(int province, int city) {
        return AREAS[province][city + 1].split(":")[1].split(",");
    }

    private static void fill(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }
}
