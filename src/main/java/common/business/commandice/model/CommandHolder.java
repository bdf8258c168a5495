/*
 * Mutable box holding one Command in its public value field.
 */
package common.business.commandice.model;

public final class CommandHolder
{
    public CommandHolder()
    {
    }

    public CommandHolder(Command value)
    {
        this.value = value;
    }

    public Command value;
}
