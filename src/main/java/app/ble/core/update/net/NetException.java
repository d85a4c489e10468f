package app.ble.core.update.net;

/** A reply the server refused to give (an HTTP status other than 2xx). */
public class NetException extends Exception {
    public NetException(String message) {
        super(message);
    }
}
