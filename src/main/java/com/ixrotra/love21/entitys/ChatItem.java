package com.ixrotra.love21.entitys;

import java.io.Serializable;

/**
 * One line of an article's chat: who says it and what.
 */
public class ChatItem implements Serializable {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
