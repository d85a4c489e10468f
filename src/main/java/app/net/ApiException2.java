package app.net;

/**
 * An error the server answered with (its code and message), as opposed to a network failure.
 */
public class ApiException2 extends RuntimeException {
    public final int errcode;
    public final String errmsg;

    public ApiException2(int errcode, String errmsg) {
        super(errmsg);
        this.errcode = errcode;
        this.errmsg = errmsg;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
