package com.velrarex.wallet.bean.dapp;

/**
 * The backend's answer to a project query: the project, or none.
 */
public class DappProjectIOutput {
    private DataBean data;

    /** A DApp project: its name and logo. */
    public static class DataBean {
        public String name;
        public String logo;
    }

    public DataBean getData() {
        return data;
    }
}
