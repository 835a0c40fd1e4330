/*
 * Holds one favourite DApp as read from the backend's reply, exposed through getters only. It also
 * carries a local selected mark, which the adapter toggles and the presenter reads to collect ids
 * for deletion.
 */
package com.velrarex.wallet.business.tabdapp.dapphistory.bean;

/**
 * A favourite DApp of the backend's list; selected marks it for deletion in edit mode.
 */
public class DAppDataBean {
    private int id;
    private String name;
    private String homeUrl;
    private String imageUrl;
    private int classifyId;
    private int isAnonymous;
    private String slogan;
    private int isWhite;
    /**
     * transient keeps the mark out of Java serialization and out of Gson's default field mapping,
     * so a reply never sets it and it starts false.
     */
    private transient boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getIsWhite() {
        return isWhite;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
