/*
 * Result type for a user-id check that adds nothing to BaseBean.
 */
package com.sellelia.sdk.common.entity;

public class CheckUserIdResult extends BaseBean {
}
