package com.tormeria.nst.server.listener.event;

import lombok.Data;

/**
 * 友盟推送事件：通知医生app有新的胎心报告
 */
@Data
public class YoumengEvent {

    /**
     * 应用code
     */
    private String appCode;

    /**
     * 医生id
     */
    private String doctorId;

    /**
     * 医院id
     */
    private String hospitalId;
}
