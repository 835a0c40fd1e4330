package com.velrarex.wallet.bean.market;

import java.util.List;

/**
 * The market home's banners: each one's title and the page it leads to.
 */
public class MarketBannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
