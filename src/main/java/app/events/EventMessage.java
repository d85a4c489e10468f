package app.events;

/**
 * What travels on EventBus2: a code saying what happened and a text (a number, a file name or a
 * JSON bean) that goes with it.
 */
public class EventMessage {
    public String msg;
    public int code;

    public EventMessage(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "EventMessage{code=" + code + ", msg=" + msg + "}";
    }
}
