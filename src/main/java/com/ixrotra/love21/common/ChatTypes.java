package com.ixrotra.love21.common;

/**
 * The chat situations of the second page, in tab order; each is the type stored on its messages.
 */
public class ChatTypes {
    public static String[] getTypeNames() {
        return new String[]{"破冰聊天", "聚会聊天", "同事聊天", "面试聊天", "领导会谈", "常务会话"};
    }
}
