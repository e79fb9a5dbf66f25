/*
 * Lombok data holder carrying one devinum string with generated accessors.
 */
package com.tormeria.nst.common.vo;

import lombok.Data;

@Data
public class GetStaDeviceNmVO {

    private String devinum;


}
