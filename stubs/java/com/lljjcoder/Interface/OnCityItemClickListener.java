// Stand-in for CityPicker by lljjcoder (not served): only the members the app calls.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/** Told what the city picker ended with. Both methods do nothing unless overridden. */
public abstract class OnCityItemClickListener {

    /** district is null when the picker stops at cities. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
