/*
 * Encodes a map as a size followed by key and value string pairs, and decodes that layout into a
 * new HashMap.
 */
package common.business.commandice.model;

import IceInternal.BasicStream;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CustomMapHelper
{
    public static void write(BasicStream __os, Map mCustomMap)
    {
        if (mCustomMap == null) {
            // Null is sent as size 0, so read returns an empty map, never null.
            __os.writeSize(0);
        } else {
            __os.writeSize(mCustomMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) mCustomMap.entrySet()) {
                // Keys and values are cast to String; any other type throws ClassCastException.
                __os.writeString((String)entry.getKey());
                __os.writeString((String)entry.getValue());
            }
        }
    }

    public static Map read(BasicStream __is)
    {
        Map<String,Object>  newMap = new HashMap<String,Object>();
        int nSize = __is.readSize();
        String key;
        Object value;
        for (int i = 0; i < nSize; i++)
        {
            key   = __is.readString();
            value = __is.readString();
            // A repeated key overwrites the earlier value, leaving fewer entries than nSize.
            newMap.put(key, value);
        }
        return newMap;
    }

}
