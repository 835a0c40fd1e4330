/*
 * Models the DApp home response as nested lists. The top level holds categories, each category
 * holds a DappBean whose data list holds the DApp entries, and an entry can point to another entry
 * through referenceData. No class here sets a field; each only exposes through getters what was
 * filled in from outside.
 */
package com.velrarex.wallet.bean.dapp;

import java.io.Serializable;
import java.util.List;

/**
 * The DApp home list: the backend's categories, each with its DApps.
 */
public class DappHomeBean {
    /**
     * Stays null unless something fills it, and getData then returns null.
     */
    private List<DataBeanXXX> data;

    public List<DataBeanXXX> getData() {
        return data;
    }

    /**
     * A category of the home list.
     */
    public static class DataBeanXXX implements Serializable {
        private String name;
        private boolean hot;
        private DappBean dapp;

        public String getName() {
            return name;
        }

        public boolean isHot() {
            return hot;
        }

        public DappBean getDapp() {
            return dapp;
        }

        /**
         * Serializable like the category and the entry type, so a whole category can be serialized
         * with its entries and their referenceData. DappHomeBean itself is not Serializable.
         */
        public static class DappBean implements Serializable {
            private List<DataBeanXX> data;

            public List<DataBeanXX> getData() {
                return data;
            }

            /**
             * A DApp; an entry that stands for another DApp carries it as reference data.
             */
            public static class DataBeanXX implements Serializable {
                private int id;
                private String name;
                private String home_url;
                private String image_url;
                private int classify_id;
                private int is_anonymous;
                private String slogan;
                private int is_white;
                /**
                 * Of the same type as its holder, which keeps the nesting within one Serializable
                 * class.
                 */
                private DataBeanXX referenceData;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getHome_url() {
                    return home_url;
                }

                public String getImage_url() {
                    return image_url;
                }

                public int getClassify_id() {
                    return classify_id;
                }

                public int getIs_anonymous() {
                    return is_anonymous;
                }

                public String getSlogan() {
                    return slogan;
                }

                public int getIs_white() {
                    return is_white;
                }

                public DataBeanXX getReferenceData() {
                    return referenceData;
                }
            }
        }
    }
}
