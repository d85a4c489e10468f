/*
 * Holds session data returned as an ApiResult: organization info, a role list, user info, an
 * xf_auth_token string and a manager flag, exposed through public fields and plain accessors.
 */
package app.session.model;

import app.mvp.base.ApiResult;

import java.util.List;

public class SessionInfo extends ApiResult {
    public OrgInfo orgInfo;
    public List<RoleInfo> roleInfo;
    public UserInfo userInfo;
    public String xf_auth_token;
    /**
     * Primitive, so it reads false when never set.
     */
    public boolean isManager;

    public OrgInfo getOrgInfo() {
        return orgInfo;
    }

    public List<RoleInfo> getRoleInfo() {
        return roleInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getXf_auth_token() {
        return xf_auth_token;
    }

    /**
     * isIsManager and isManager return the same field, and setIsManager and setManager both write
     * it, so either name pair reads and changes one value.
     */
    public boolean isIsManager() {
        return isManager;
    }
    public boolean isManager() {
        return isManager;
    }

    public void setIsManager(boolean isManager) {
        this.isManager = isManager;
    }
    public void setManager(boolean manager) {
        isManager = manager;
    }

    public void setOrgInfo(OrgInfo orgInfo) {
        this.orgInfo = orgInfo;
    }

    public void setRoleInfo(List<RoleInfo> roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setXf_auth_token(String xf_auth_token) {
        this.xf_auth_token = xf_auth_token;
    }
}
