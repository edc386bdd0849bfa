// Stand-in for CityPicker by lljjcoder (not served): only the members the app calls.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a province, then a city, then (for PRO_CITY_DIS) a district, one list dialog per step,
 * from the divisions in the class path file city_data.json. The listener gets the chosen beans,
 * or onCancel when a step is cancelled.
 */
public class JDCityPicker {

    private static final String TAG = "JDCityPicker";
    private static final String DATA_FILE = "city_data.json";
    private static List<ProvinceBean> provinces;

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public JDCityPicker() {
    }

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null) {
            throw new IllegalStateException("init(Context) must be called first");
        }
        // Unlike the library, which ships its own division data, this stub reads city_data.json
        // from the class path. If the file is absent or will not parse, the list is empty and the
        // listener gets onCancel without any dialog.
        final List<ProvinceBean> all = loadProvinces();
        if (all.isEmpty()) {
            cancel();
            return;
        }
        step("选择省份", all, null, index -> showCities(all.get(index)));
    }

    private void showCities(final ProvinceBean province) {
        final List<CityBean> cities = province.getCityList();
        step("选择城市", cities, this::showCityPicker, index -> {
            CityBean city = cities.get(index);
            if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY_DIS) {
                showDistricts(province, city);
            } else if (listener != null) {
                listener.onSelected(province, city, null);
            }
        });
    }

    private void showDistricts(final ProvinceBean province, final CityBean city) {
        final List<DistrictBean> districts = city.getCityList();
        step("选择区县", districts, () -> showCities(province), index -> {
            if (listener != null) {
                listener.onSelected(province, city, districts.get(index));
            }
        });
    }

    /** One list dialog; back (may be null) goes to the previous step. */
    private void step(String title, List<?> items, final Runnable back, final Picked picked) {
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> picked.at(which))
                .setNegativeButton("取消", (dialog, which) -> cancel())
                .setOnCancelListener(dialog -> cancel());
        if (back != null) {
            builder.setNeutralButton("上一步", (dialog, which) -> back.run());
        }
        builder.show();
    }

    private void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private interface Picked {
        void at(int index);
    }

    private static synchronized List<ProvinceBean> loadProvinces() {
        if (provinces != null) {
            return provinces;
        }
        try (InputStream in = JDCityPicker.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                Log.w(TAG, DATA_FILE + " is not on the class path");
                return Collections.emptyList();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            JSONArray json = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            List<ProvinceBean> list = new ArrayList<>();
            for (int p = 0; p < json.length(); p++) {
                JSONObject province = json.getJSONObject(p);
                JSONArray cityArray = province.getJSONArray("cities");
                List<CityBean> cities = new ArrayList<>();
                for (int c = 0; c < cityArray.length(); c++) {
                    JSONObject city = cityArray.getJSONObject(c);
                    JSONArray districtArray = city.getJSONArray("districts");
                    List<DistrictBean> districts = new ArrayList<>();
                    for (int d = 0; d < districtArray.length(); d++) {
                        JSONObject district = districtArray.getJSONObject(d);
                        districts.add(new DistrictBean(district.getString("id"), district.getString("name")));
                    }
                    cities.add(new CityBean(city.getString("id"), city.getString("name"), districts));
                }
                list.add(new ProvinceBean(province.getString("id"), province.getString("name"), cities));
            }
            provinces = list;
            return provinces;
        } catch (IOException | JSONException e) {
            Log.w(TAG, "could not read " + DATA_FILE, e);
            return Collections.emptyList();
        }
    }
}
