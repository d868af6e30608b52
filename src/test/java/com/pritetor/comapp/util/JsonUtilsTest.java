/*
 * Checks that the JSON helpers read text, integer and bean values out of one reply envelope, and
 * that bad input (null, empty, an HTML page, a top-level array) or a missing or mistyped key
 * yields empty text, 0 or null.
 */
package com.pritetor.comapp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    public static class Item {
        public String name;
    }

    private static final String REPLY = "{\"status\":\"1\",\"message\":\"ok\",\"obj\":[{\"name\":\"a\"},{\"name\":\"b\"}],"
            + "\"count\":2,\"one\":{\"name\":\"c\"}}";

    @Test
    public void goodReplyGivesTextNumbersAndBeans() {
        assertEquals("1", JsonUtils.getJsonParam(REPLY, "status"));
        // status is the string "1" in REPLY, so the int reader has to convert text to a number.
        assertEquals(1, JsonUtils.getJsonParamInt(REPLY, "status"));
        assertEquals(2, JsonUtils.getJsonParamInt(REPLY, "count"));
        List<Item> items = JsonUtils.parseList(JsonUtils.getJsonParam(REPLY, "obj"), Item.class);
        assertEquals("b", items.get(1).name);
        assertEquals("c", JsonUtils.parse(JsonUtils.getJsonParam(REPLY, "one"), Item.class).name);
    }

    @Test
    public void missingKeysAndBadTextGiveEmptyZeroOrNull() {
        for (String bad : new String[]{null, "", "<html>502</html>", "[1,2]"}) {
            assertEquals("", JsonUtils.getJsonParam(bad, "status"));
            assertEquals(0, JsonUtils.getJsonParamInt(bad, "status"));
            assertNull(JsonUtils.parse(bad, Item.class));
        }
        assertEquals("", JsonUtils.getJsonParam(REPLY, "errCode"));
        assertEquals("", FastJsonUtil.getJsonString(REPLY, "errCode"));
        // message holds "ok", which is not a number, so the int read falls back to 0.
        assertEquals(0, JsonUtils.getJsonParamInt(REPLY, "message"));
        // one holds an object, not an array, so the list parser gives null.
        assertNull(JsonUtils.parseList(JsonUtils.getJsonParam(REPLY, "one"), Item.class));
        assertNull(JsonUtils.parseList("", Item.class));
    }
}
