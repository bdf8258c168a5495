/*
 * Holds an action path and a parameter map, with field-by-field equality, a matching hash, a
 * shallow clone and marshalling to and from a BasicStream. __write emits the path and then the map
 * through CustomMapHelper, and __read must consume them in that same order.
 */
package common.business.commandice.model;

import IceInternal.BasicStream;

import java.util.Map;

public final class Command
    implements Cloneable
{
    public String getActionPath()
    {
        return actionPath;
    }

    public void setActionPath(String actionPath)
    {
        this.actionPath = actionPath;
    }

    public Map getParams()
    {
        return params;
    }

    public void setParams(Map params)
    {
        this.params = params;
    }

    public Command()
    {
    }

    public Command(String actionPath, Map params)
    {
        this.actionPath = actionPath;
        this.params = params;
    }

    public String actionPath;
    public Map params;

    public boolean equals(Object rhs)
    {
        if(this == rhs)
            return true;
        Command _r = null;
        try
        {
            // Any rhs of another type throws ClassCastException here, leaving _r null so the
            // method returns false; a null rhs also leaves _r null.
            _r = (Command) rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // Fields match when they are the same reference (both null included) or equal by
            // equals; null on one side only is unequal.
            if(actionPath != _r.actionPath && (actionPath == null || !actionPath.equals(_r.actionPath)))
            {
                return false;
            }
            if(params != _r.params && (params == null || !params.equals(_r.params)))
            {
                return false;
            }
        } else
        {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        int _h = 0;
        if(actionPath != null)
        {
            // Null fields are skipped; for example, a path hashing to 7 and params hashing to 3
            // give 7, then 5*7+3 = 38.
            _h = 5 * _h + actionPath.hashCode();
        }
        if(params != null)
        {
            _h = 5 * _h + params.hashCode();
        }
        return _h;
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // The copy shares the same params map instance, so changing the map through one object
            // shows through the other.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void __write(BasicStream __os)
    {
        __os.writeString(actionPath);
        // Map keys and values must be Strings; a null map goes out as size 0.
        CustomMapHelper.write(__os, params);
    }

    public void __read(BasicStream __is)
    {
        actionPath = __is.readString();
        // A map written as null comes back as an empty HashMap, not null.
        params = CustomMapHelper.read(__is);
    }

}
