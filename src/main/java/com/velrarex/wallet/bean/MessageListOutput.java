package com.velrarex.wallet.bean;

import java.util.List;

/**
 * An address's messages, newest first: each one's kind (1 transfer, 2 event reward, 3 other),
 * title, content, time (ms) and whether it was read.
 */
public class MessageListOutput {
    public List<Message> data;

    public static class Message {
        public int type;
        public String title;
        public String content;
        public long time;
        public boolean read;
    }
}
