/*
 * Province and city data for a picker: each province holds its cities, and each city holds its
 * area names as strings.
 */
package com.renverio.renverio.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ProvinceBean implements IPickerViewData {
    public String name;
    public List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows the province name as its text; a null name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Cities do not implement IPickerViewData, so their names are not offered through
     * getPickerViewText.
     */
    public static class CityBean {
        public String name;
        public List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
