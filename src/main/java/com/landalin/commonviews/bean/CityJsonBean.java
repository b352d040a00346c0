/*
 * Field names match the keys of the city list resource, and every list holds entries with
 * CityBean's fields. The empty subclasses only tell the lists apart by type, so the domestic,
 * international, hot and history lists are typed separately. Nothing here computes values: every
 * field holds only what was set or read.
 */
package com.landalin.commonviews.bean;

import java.util.List;

/**
 * The city-list.json resource: domestic (gn) and international (gj) cities with their hot cities,
 * and the shape of a visited city kept in the history.
 */
public class CityJsonBean {
    /**
     * No initializers, so a list whose key is absent stays null until set.
     */
    private List<AllCityListBean> gnCityList;
    private List<HotCityListBean> gnHotCityList;
    private List<AllCityListBean> gjCityList;
    private List<HotCityListBean> gjHotCityList;

    public List<AllCityListBean> getGnCityList() {
        return gnCityList;
    }

    public void setGnCityList(List<AllCityListBean> gnCityList) {
        this.gnCityList = gnCityList;
    }

    public List<HotCityListBean> getGnHotCityList() {
        return gnHotCityList;
    }

    public void setGnHotCityList(List<HotCityListBean> gnHotCityList) {
        this.gnHotCityList = gnHotCityList;
    }

    public List<AllCityListBean> getGjCityList() {
        return gjCityList;
    }

    public void setGjCityList(List<AllCityListBean> gjCityList) {
        this.gjCityList = gjCityList;
    }

    public List<HotCityListBean> getGjHotCityList() {
        return gjHotCityList;
    }

    public void setGjHotCityList(List<HotCityListBean> gjHotCityList) {
        this.gjHotCityList = gjHotCityList;
    }

    /**
     * All fields are plain strings with no defaults; nothing here derives spellName or sortLetters
     * from name, so they hold only what was set.
     */
    public static class CityBean {
        private String id;
        private String name;
        private String fullname;
        private String spellName;
        private String sortLetters;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getSpellName() {
            return spellName;
        }

        public void setSpellName(String spellName) {
            this.spellName = spellName;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }
    }

    /**
     * Adds no fields; the type alone marks the list an entry belongs to, so a HotCityListBean
     * cannot go into a List<AllCityListBean>.
     */
    public static class AllCityListBean extends CityBean {
    }

    public static class HotCityListBean extends CityBean {
    }

    /**
     * The same fields again, as the entry type for the visit history.
     */
    public static class LastVisitCityListBean extends CityBean {
    }
}
