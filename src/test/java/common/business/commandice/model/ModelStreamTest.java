/*
 * Round-trips Command and ResponseMessage through Ice BasicStream. Each test writes to one stream,
 * hands the bytes to a second stream through received, and reads them back in write order,
 * checking values and how nulls come back. Other tests check how CustomMapHelper handles repeated
 * keys and non-string values, and how equals, hashCode and clone behave. All tests share one
 * communicator, created before the class runs and destroyed after it; newStream needs it, so no
 * stream can be made outside that window.
 */
package common.business.commandice.model;

import static org.junit.Assert.*;

import IceInternal.BasicStream;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ModelStreamTest
{
    private static Ice.Communicator communicator;

    @BeforeClass
    public static void initialize()
    {
        communicator = Ice.Util.initialize();
    }

    @AfterClass
    public static void destroy()
    {
        communicator.destroy();
    }

    private static BasicStream newStream()
    {
        return new BasicStream(IceInternal.Util.getInstance(communicator), Ice.Util.currentEncoding());
    }

    /** A second stream that reads what the first one wrote, as a receiver would. */
    private static BasicStream received(BasicStream written)
    {
        BasicStream in = newStream();
        in.swap(written);
        in.pos(0);
        return in;
    }

    /**
     * Builds a raw map from alternating key and value arguments, so it expects an even count:
     * ("k", "v") gives {k=v}.
     */
    private static Map params(String... keysAndValues)
    {
        Map m = new HashMap();
        for(int i = 0; i < keysAndValues.length; i += 2)
        {
            m.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    @Test
    public void commandIsWrittenAndReadBack()
    {
        BasicStream out = newStream();
        new Command("/user/add", params("name", "ann", "age", "7")).__write(out);
        // Two commands go into one stream back to back, so they must be read back in the same
        // order.
        new Command("/user/list", null).__write(out);
        BasicStream in = received(out);

        Command full = new Command();
        full.__read(in);
        assertEquals("/user/add", full.actionPath);
        assertEquals(params("name", "ann", "age", "7"), full.params);

        Command empty = new Command();
        empty.__read(in);
        assertEquals("/user/list", empty.actionPath);
        // A command written with null params reads back with an empty map rather than null.
        assertEquals(new HashMap(), empty.params);
    }

    @Test
    public void customMapKeepsLastValueOfRepeatedKeyAndWritesOnlyStrings()
    {
        BasicStream out = newStream();
        // Writes the map encoding by hand: a size of 2, then two key/value string pairs with the
        // same key, so the reader's result depends on its put order.
        out.writeSize(2);
        out.writeString("k");
        out.writeString("first");
        out.writeString("k");
        out.writeString("last");
        // The later pair overwrites the earlier one, giving {k=last}.
        assertEquals(params("k", "last"), CustomMapHelper.read(received(out)));

        Map bad = new HashMap();
        bad.put("k", 1);
        // A non-string value makes write throw ClassCastException instead of being converted to
        // text.
        assertThrows(ClassCastException.class, () -> CustomMapHelper.write(newStream(), bad));
    }

    @Test
    public void responseMessageIsWrittenAndReadBack()
    {
        BasicStream out = newStream();
        new ResponseMessage(42, "done", "{name=ann}").__write(out);
        new ResponseMessage(-1, null, null).__write(out);
        BasicStream in = received(out);

        ResponseMessage full = new ResponseMessage();
        full.__read(in);
        assertEquals(new ResponseMessage(42, "done", "{name=ann}"), full);

        ResponseMessage nulls = new ResponseMessage();
        nulls.__read(in);
        // Null message and result read back as empty strings, while msgCode -1 comes back
        // unchanged.
        assertEquals(new ResponseMessage(-1, "", ""), nulls);
    }

    @Test
    public void commandComparesHashesAndClones()
    {
        Command a = new Command("/a", params("k", "v"));
        Command b = new Command("/a", params("k", "v"));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        Command noPath = new Command(null, params("k", "v"));
        Command noParams = new Command("/a", null);
        // Each pair is compared in both directions so a null field is tested on the receiver side
        // and on the argument side of equals.
        assertNotEquals(noPath, a);
        assertNotEquals(a, noPath);
        assertNotEquals(noParams, a);
        assertNotEquals(a, noParams);

        Command copy = (Command) a.clone();
        assertEquals(a, copy);
        // The clone is shallow: it holds the same params map object, so changing one changes both.
        assertSame(a.params, copy.params);
    }

    @Test
    public void responseMessageComparesAndHashes()
    {
        ResponseMessage a = new ResponseMessage(1, "m", "r");
        assertNotEquals(new ResponseMessage(2, "m", "r"), a);

        ResponseMessage noMessage = new ResponseMessage(1, null, "r");
        ResponseMessage noResult = new ResponseMessage(1, "m", null);
        assertNotEquals(noMessage, a);
        assertNotEquals(a, noMessage);
        assertNotEquals(noResult, a);
        assertNotEquals(a, noResult);

        // With both strings null the hash equals msgCode alone, here 3.
        assertEquals(3, new ResponseMessage(3, null, null).hashCode());
    }
}
