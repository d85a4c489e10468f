/*
 * Carries the logged-in user's id, login name, password, display name and organisation code as
 * public fields, each with a plain getter and setter; nothing here checks or transforms a value.
 */
package app.session.model;

import app.mvp.BaseBean2;

/**
 * The logged-in user. "passowrd" is spelled as the callers read it.
 */
public class UserInfo extends BaseBean2 {
    public String id;
    public String loginName;
    /**
     * Keep this field and its getPassowrd/setPassowrd accessors spelled alike, because the callers
     * use this spelling.
     */
    public String passowrd;
    public String name;
    public String orgCode;

    public String getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getPassowrd() {
        return passowrd;
    }

    public String getName() {
        return name;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassowrd(String passowrd) {
        this.passowrd = passowrd;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
