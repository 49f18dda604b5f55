package com.ixrotra.love21.utils;

import static org.junit.Assert.assertEquals;

import com.ixrotra.love21.entitys.ChatItem;

import org.junit.Test;

import java.util.List;

public class ContentConverterTest {
    @Test
    public void strayEscapesAreDroppedAndJsonEscapesKept() {
        List<ChatItem> items = new ContentConverter().stringToList("[{\"name\":\"他\",\"content\":\"\\d1\\n2\\\"\"}]");
        assertEquals("d1\n2\"", items.get(0).getContent());
        assertEquals("他", items.get(0).getName());
    }
}
