/*
 * Fixed user status, user type and SMS recipient-type values.
 */
package com.tormeria.nst.server.pojo.constant;

public class UserConstant {

    /**
     * 用户有效
     */
    public static final short USER_STATUS = 1;

    /**
     * 用户类型 0：普通用户
     */
    public static final short USER_TYPE = 0;

    /**
     * Passed by CabinetPwdListener as the recipient type when it texts a pickup code.
     */
    public static final String PATIENT_TYPE="patientCode";

    /**
     * String counterpart to PATIENT_TYPE.
     */
    public static final String DOCTOR_TYPE = "doctorCode";

}
