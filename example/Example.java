/*
 * Example: sends a Command through a real Ice stream, reads it back as a receiver would and answers
 * with a ResponseMessage that goes through a stream the same way.
 * Usage: java -cp <classpath> example/Example.java ACTION_PATH [key=value ...]
 */
import IceInternal.BasicStream;
import common.business.commandice.model.Command;
import common.business.commandice.model.ResponseMessage;

import java.util.HashMap;
import java.util.Map;

public class Example
{
    public static void main(String[] args)
    {
        // With no action path there is nothing to send, so the program exits with status 2.
        if(args.length == 0)
        {
            System.err.println("usage: Example ACTION_PATH [key=value ...]");
            System.exit(2);
        }
        Map<String, String> params = new HashMap<>();
        for(int i = 1; i < args.length; i++)
        {
            // The split limit of 2 keeps any later '=' in the value: "a=b=c" gives key a and value
            // "b=c", and "flag" gives value "".
            String[] pair = args[i].split("=", 2);
            params.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        // The communicator supplies the instance every stream needs; the finally block destroys it
        // even when writing or reading fails.
        Ice.Communicator communicator = Ice.Util.initialize();
        try
        {
            BasicStream out = newStream(communicator);
            new Command(args[0], params).__write(out);
            Command command = new Command();
            command.__read(received(communicator, out));
            System.out.println("command: " + command.actionPath + " " + command.params);

            out = newStream(communicator);
            // The result field carries the params map's text form, for example "{name=ann}".
            new ResponseMessage(0, "ran " + command.actionPath, command.params.toString()).__write(out);
            ResponseMessage response = new ResponseMessage();
            response.__read(received(communicator, out));
            System.out.println("response: " + response.msgCode + " " + response.message + " " + response.result);
        }
        finally
        {
            communicator.destroy();
        }
    }

    private static BasicStream newStream(Ice.Communicator communicator)
    {
        // The writing and reading streams must use the same instance and encoding for the bytes to
        // read back correctly.
        return new BasicStream(IceInternal.Util.getInstance(communicator), Ice.Util.currentEncoding());
    }

    private static BasicStream received(Ice.Communicator communicator, BasicStream written)
    {
        BasicStream in = newStream(communicator);
        // swap moves the written bytes into the fresh stream, and pos(0) rewinds it so reading
        // starts at the first byte instead of where writing stopped.
        in.swap(written);
        in.pos(0);
        return in;
    }
}
