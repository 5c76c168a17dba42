package com.team.jichengzhe.entity;

import java.util.List;

public class HomeEntity {

    public List<HomeAdBean> headAdList;
    public List<HomeAdBean> menuList;

    public static class HomeAdBean {
        public String imgUrl;
        public String name;
        /**
         * "goods" (linkUrl is the goods id), "search" (linkUrl is the keyword) or "web" (linkUrl is the URL).
         */
        public String linkType;
        public String linkUrl;
    }
}
