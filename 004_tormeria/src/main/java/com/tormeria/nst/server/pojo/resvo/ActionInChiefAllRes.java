/*
 * Wrapper for the list of chief complaint and history entries returned by the HIS.
 */
package com.tormeria.nst.server.pojo.resvo;

import lombok.Data;

import java.util.List;

/**
 * 患者主诉五史信息
 */
@Data
public class ActionInChiefAllRes {

    private List<ActionInChiefRes> actionInChiefList;
}
