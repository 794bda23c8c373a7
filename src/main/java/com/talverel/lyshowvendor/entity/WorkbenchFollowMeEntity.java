/*
 * Holds one page of followers: a total count and a list whose rows carry just a name and a
 * headimgurl. Both classes are plain beans with no checks, so fields stay null until set.
 */
package com.talverel.lyshowvendor.entity;

import java.util.List;

/**
 * 关注我的
 */
public class WorkbenchFollowMeEntity {

    /**
     * total is kept apart from followMeArray.size(), and nothing here ties them together.
     */
    private int total;
    private List<FollowMeArrayBean> followMeArray;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<FollowMeArrayBean> getFollowMeArray() {
        return followMeArray;
    }

    public void setFollowMeArray(List<FollowMeArrayBean> followMeArray) {
        this.followMeArray = followMeArray;
    }

    /**
     * One follower: the fields the follow-me list shows.
     */
    public static class FollowMeArrayBean {

        private String name;
        private String headimgurl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }
    }
}
