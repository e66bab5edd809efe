package com.talravia.school.model.mine;

/**
 * The customer-service token (UserApi.getCECToken).
 */
public class CECTokenBean {
}
