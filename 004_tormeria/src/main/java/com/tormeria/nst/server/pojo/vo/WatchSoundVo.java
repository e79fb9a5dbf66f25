/*
 * Sound settings for one gravidaId within a hospital. Both ids must not be blank, and the two
 * sound flags are unchecked strings.
 */
package com.tormeria.nst.server.pojo.vo;

import lombok.Data;

import javax.validation.constraints.NotBlank;

@Data
public class WatchSoundVo {
    @NotBlank(message = "organId必填")
    private String organId;
    @NotBlank(message = "孕妇id必填")
    private String gravidaId;
    private String warnSoundFlag;
    private String beginSoundFlag;

}
