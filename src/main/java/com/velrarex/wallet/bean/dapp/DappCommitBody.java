package com.velrarex.wallet.bean.dapp;

/**
 * A DApp submission as the backend takes it: who submits it, the DApp, and its community link.
 * Each step of the submission wizard fills one part.
 */
public class DappCommitBody {
    private UserBean user;
    private DappBean dapp;
    private GroupBean group;

    /** The person submitting, for the review's answer. */
    public static class UserBean {
        private final String name;
        private final String email;

        public UserBean(String name, String email) {
            this.name = name;
            this.email = email;
        }
    }

    /** The DApp itself. */
    public static class DappBean {
        private final String name;
        private final String url;
        private final String description;

        public DappBean(String name, String url, String description) {
            this.name = name;
            this.url = url;
            this.description = description;
        }
    }

    /** Where the DApp's community meets. */
    public static class GroupBean {
        private final String link;

        public GroupBean(String link) {
            this.link = link;
        }
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setDapp(DappBean dapp) {
        this.dapp = dapp;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }
}
