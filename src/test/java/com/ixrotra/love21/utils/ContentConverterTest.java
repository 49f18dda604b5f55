/*
 * Checks how ContentConverter turns JSON text into ChatItem lists and back, above all how it
 * handles backslashes.
 */
package com.ixrotra.love21.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixrotra.love21.entitys.ChatItem;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class ContentConverterTest {
    @Test
    public void strayEscapesAreDroppedAndJsonEscapesKept() {
        // The Java literal puts \d1\n2\" inside the JSON. \d is not a JSON escape and loses its
        // backslash, while \n and \" decode as usual.
        List<ChatItem> items = new ContentConverter().stringToList("[{\"name\":\"他\",\"content\":\"\\d1\\n2\\\"\"}]");
        assertEquals("d1\n2\"", items.get(0).getContent());
        assertEquals("他", items.get(0).getName());
    }

    @Test
    public void gsonsOwnEscapesSurviveARoundTrip() {
        ChatItem item = new Gson().fromJson("{\"content\":\"a=b c:\\\\d\"}", ChatItem.class);
        ContentConverter converter = new ContentConverter();
        assertEquals("a=b c:\\d", converter.stringToList(converter.listToString(Collections.singletonList(item))).get(0).getContent());
    }
}
