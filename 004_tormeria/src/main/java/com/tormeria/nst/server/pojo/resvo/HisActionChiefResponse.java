/*
 * HIS chief complaint response; the entries sit at body.actionInChiefList.
 */
package com.tormeria.nst.server.pojo.resvo;

import lombok.Data;

/**
 * HIS 主诉查询返回
 */
@Data
public class HisActionChiefResponse {

    private ActionInChiefAllRes body;
}
