package app.voice.model;

import app.mvp.BaseBean2;

/**
 * Reply bean; the app reads no field of it.
 */
public class PasswordResult extends BaseBean2 {
}
