/*
 * Carries an integer message code plus message and result strings, with field-by-field equality, a
 * matching hash, a clone and marshalling to and from a BasicStream. __read consumes an int
 * followed by two strings in exactly the order __write emits them, so a change to one side needs
 * the same change to the other.
 */
package common.business.commandice.model;

import IceInternal.BasicStream;

public final class ResponseMessage
    implements Cloneable
{
    public ResponseMessage()
    {
    }
    
    public ResponseMessage(int msgCode, String message, String result)
    {
    	this.msgCode = msgCode;
    	this.message = message;
    	this.result = result;
    }

    public int getMsgCode()
    {
        return msgCode;
    }

    public void setMsgCode(int msgCode)
    {
        this.msgCode = msgCode;
    }
    
    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
    
    public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public int msgCode;
    public String message;
    public String result;
    
    public boolean equals(Object rhs)
    {
        if(this == rhs)
            return true;
        ResponseMessage _r = null;
        try
        {
            // Any rhs of another type throws ClassCastException here, leaving _r null so the
            // method returns false; a null rhs also leaves _r null.
            _r = (ResponseMessage) rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(msgCode != _r.msgCode)
            {
                return false;
            }
            // Both strings use the same rule: equal when they are the same reference (both null
            // included) or equal by equals, and unequal when only one is null.
            if(message != _r.message && (message == null || !message.equals(_r.message)))
            {
                return false;
            }
            if(result != _r.result && (result == null || !result.equals(_r.result)))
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
        // The code always contributes and null strings are skipped; for example, code 2, a message
        // hashing to 10 and a null result give 2, then 5*2+10 = 20.
        _h = 5 * _h + msgCode;
        if(message != null)
        {
            _h = 5 * _h + message.hashCode();
        }
        if(result != null)
        {
            _h = 5 * _h + result.hashCode();
        }
        return _h;
    }

    public Object clone()
    {
        Object o = null;
        try
        {
            // The field copy is shallow, but the fields are an int and immutable Strings, so the
            // copy can be changed without touching the original.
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
        // Field order here sets the wire layout that __read reads back.
        __os.writeInt(msgCode);
        __os.writeString(message);
        __os.writeString(result);
    }

    public void __read(BasicStream __is)
    {
    	msgCode = __is.readInt();
        message = __is.readString();
        result = __is.readString();
    }

}
