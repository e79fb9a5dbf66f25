/*
 * Input for updating a goods item; Lombok generates accessors, and Bean Validation, when
 * triggered, reports each violated constraint with its message.
 */
package com.tormeria.nst.server.pojo.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 修改商品信息入参
 *
 */
@Data
public class UpdateGoodsVo {
    @ApiModelProperty("商品id")
    @NotNull(message = "商品id不能为空")
    private Long id;
    @ApiModelProperty("商品名称")
    @NotBlank(message = "商品名称不能为空")
    private String gname;
    @ApiModelProperty("商品描述")
    @NotBlank(message = "商品描述不能为空")
    private String description;
    @ApiModelProperty("商品头像")
    @NotBlank(message = "商品头像不能空")
    private String headPic;
    @ApiModelProperty("商品图片")
    private String picture;
    @ApiModelProperty("商品视频")
    private String video;
    @ApiModelProperty("设备押金")
    @NotNull(message = "设备押金不能为空")
    private BigDecimal deposit;
    @ApiModelProperty("详细内容")
    private String introduction;
    @ApiModelProperty("监护周期列表")
    @NotEmpty(message = "监护周期列表不能为空")
    @Valid
    private List<SaveGoodsSpecVo> goodsSpecVoList;
}
