/*
 * Mutable box holding one ResponseMessage in its public value field.
 */
package common.business.commandice.model;

public final class ResponseMessageHolder
{
    public ResponseMessageHolder()
    {
    }

    public ResponseMessageHolder(ResponseMessage value)
    {
        this.value = value;
    }

    public ResponseMessage value;
}
