package app.complaint.model;

import app.mvp.BaseBean2;

/**
 * A user of the manager's organisation, a target for pushing a case.
 */
public class OrgUser extends BaseBean2 {
    public String name;
    public String loginName;

    public String getName() {
        return name;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
