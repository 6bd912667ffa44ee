/*
 * Parses JSON with Jackson into MessageJson, converts its data with Util.convertList and stores it
 * with Util.initData, then reads the stored objects and sequences back through Util.getObj and
 * Util.getInt. account builds one account entry holding a single awards-bonus message type, with
 * both count fields equal to the number of messages. The three initData calls run in order against
 * the same application, so each step sees what the one before stored: a mixed first batch, a
 * second batch for the same uid, then a batch for another uid.
 */
package com.pelrerex.hp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelrerex.hp.model.MessageJson;
import com.pelrerex.hp.model.MessageLocalData;
import com.pelrerex.hp.model.MessageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The message badge store. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    private static List<MessageLocalData> parse(String json) throws Exception {
        return Util.convertList(new ObjectMapper().readValue(json, MessageJson.class).getData());
    }

    private static String account(String uid, int seq, String... msgs) {
        StringBuilder sb = new StringBuilder();
        // Quotes each message and puts commas between them, so ("a", "b") gives "a","b"; nothing
        // is escaped, so a message must not contain a quote.
        for (String m : msgs) sb.append(sb.length() == 0 ? "" : ",").append('"').append(m).append('"');
        // For example account("7", 5, "a", "b") gives count 2 and sequence 5 at both levels.
        return "{\"uid\":\"" + uid + "\",\"type\":\"account\",\"count\":" + msgs.length + ",\"sequence\":" + seq
                + ",\"messages\":[{\"type\":\"account.awards.bonus\",\"count\":" + msgs.length + ",\"sequence\":" + seq
                + ",\"messages\":[" + sb + "]}]}";
    }

    @Test
    public void storesMergesAndBroadcasts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The last entry has neither count nor messages, so the store is also fed an entry with
        // only uid, type and sequence.
        List<MessageLocalData> list = parse("{\"boolen\":\"1\",\"data\":["
                + "{\"uid\":\"7\",\"type\":\"invest\",\"count\":1,\"sequence\":3,\"messages\":[{\"type\":\"invest.notice\",\"count\":1,\"messages\":[\"T|http://n/1\"]}]},"
                + account("7", 5, "a", "b") + ","
                + "{\"uid\":\"7\",\"type\":\"discovery\",\"count\":0,\"sequence\":9,\"messages\":[]},"
                + "{\"uid\":\"7\",\"type\":\"other\",\"sequence\":1}]}");
        Util.initData(app, list);

        MessageLocalData invest = (MessageLocalData) Util.getObj(app, Util.INVEST);
        assertEquals(Arrays.asList("T|http://n/1"), invest.getMap().get(Util.TYPE_INVEST_NOTICE).getMessages());
        // Each type's sequence is stored under its own key: 3, 5 and 9 from the batch above.
        assertEquals(3, Util.getInt(app, Util.INVEST_SEQUENCE));
        assertEquals(5, Util.getInt(app, Util.ACCOUNT_SEQUENCE));
        assertEquals(9, Util.getInt(app, Util.DISCOVERY_SEQUENCE));
        List<Integer> flags = new ArrayList<Integer>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // Only refresh broadcasts are kept; 99 would mark one sent without a flag extra.
            if (Util.MSG_ACTION_REFRESH.equals(i.getAction())) flags.add(i.getIntExtra("flag", 99));
        }
        // Four refresh broadcasts are expected, one for each entry in the batch.
        assertEquals(Arrays.asList(0, 1, 2, -1), flags);

        // same uid: new messages appended, counts and sequence recomputed
        Util.initData(app, parse("{\"data\":[" + account("7", 6, "b", "c") + "]}"));
        MessageLocalData acc = (MessageLocalData) Util.getObj(app, Util.ACCOUNT);
        MessageType bonus = acc.getMap().get(Util.TYPE_ACCOUNT_AWARDS_BONUS);
        // "b" arrives in both batches but is expected once, so a, b merged with b, c gives a, b,
        // c.
        assertEquals(Arrays.asList("a", "b", "c"), bonus.getMessages());
        // The count follows the merged list, 3, not the incoming count of 2.
        assertEquals(3, acc.getCount());
        // The sequence follows the newer batch: 6 replaces 5.
        assertEquals(6, Util.getInt(app, Util.ACCOUNT_SEQUENCE));

        // another user: replaces what is stored
        Util.initData(app, parse("{\"data\":[" + account("8", 1, "x") + "]}"));
        acc = (MessageLocalData) Util.getObj(app, Util.ACCOUNT);
        assertEquals("8", acc.getUid());
        // The earlier a, b and c are gone, not merged, because the uid changed.
        assertEquals(Arrays.asList("x"), acc.getMap().get(Util.TYPE_ACCOUNT_AWARDS_BONUS).getMessages());

        // An empty list is expected to give null rather than an empty list.
        assertNull(Util.convertList(new ArrayList<com.pelrerex.hp.model.MessageData>()));
    }
}
