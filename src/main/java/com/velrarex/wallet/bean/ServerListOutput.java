package com.velrarex.wallet.bean;

import java.util.List;

/**
 * The backend's servers: each one's name and base URL.
 */
public class ServerListOutput {
    public List<Server> data;

    public static class Server {
        public String name;
        public String url;
    }
}
