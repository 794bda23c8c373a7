package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 省市区
 *
 * Read by DialogHelper from assets/ChineseCities.json.
 */
public class SiteEntity {

    /**
     * Province name without the 省/市 suffix; DialogHelper adds it.
     */
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /**
     * 市, with its areas.
     */
    public static class CityBean {

        /**
         * City name without the 市 suffix; DialogHelper adds it.
         */
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
