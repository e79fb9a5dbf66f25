/*
 * Lombok accessors carry the visit number and inpatient/outpatient flag of a request.
 */
package com.tormeria.nst.server.pojo.reqvo;

import lombok.Data;

@Data
public class ActionInChiefReq {
    /**
     *就诊编号
     */
   private String visitNo;
    /**
     * 住院/门诊标志
     */
    private String visitType;


}
