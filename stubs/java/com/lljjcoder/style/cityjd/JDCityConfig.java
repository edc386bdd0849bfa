// Stand-in for CityPicker by lljjcoder (not served): only the members the app calls.
package com.lljjcoder.style.cityjd;

/** How far the picker goes: to the city, or on to the district. */
public class JDCityConfig {

    public enum ShowType {
        PRO_CITY, PRO_CITY_DIS
    }

    private ShowType showType = ShowType.PRO_CITY_DIS;

    private JDCityConfig() {
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public ShowType getShowType() {
        return showType;
    }

    public static class Builder {
        public Builder() {
        }

        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
