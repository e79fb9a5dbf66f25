/*
 * HIS registration response. The records sit two levels down at body.data, and either level is
 * null when it is not set.
 */
package com.tormeria.nst.server.pojo.resvo;

import lombok.Data;

import java.util.List;

/**
 * HIS 挂号记录查询返回
 */
@Data
public class HisResponse {

    private Body body;

    @Data
    public static class Body {

        private List<SourceRecordRes> data;
    }
}
