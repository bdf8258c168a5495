/*
 * Mutable box holding one Map in its public value field.
 */
package common.business.commandice.model;

import java.util.Map;

public final class CustomMapHolder
{
    public CustomMapHolder()
    {
    }

    public CustomMapHolder(Map value)
    {
        this.value = value;
    }

    public Map value;
}
