/*
 * Holds an organisation's name as one bean field with a getter and setter.
 */
package app.session.model;

import app.mvp.BaseBean2;

public class OrgInfo extends BaseBean2 {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
