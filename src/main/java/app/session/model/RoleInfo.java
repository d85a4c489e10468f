package app.session.model;

import app.mvp.BaseBean2;

/**
 * One role of the session's user; no field is read by the app.
 */
public class RoleInfo extends BaseBean2 {
}
