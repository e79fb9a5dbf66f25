/*
 * Order detail response that combines the order's own columns with its return record and one bill.
 * It mirrors the fields of TOrder, leaves out gid, backId and updateTime, and adds outTradeNo plus
 * the two nested objects. All dates are written as yyyy-MM-dd HH:mm:ss in GMT+8.
 */
package com.tormeria.nst.server.pojo.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.tormeria.nst.server.pojo.entity.TEquipBack;
import com.tormeria.nst.server.pojo.vo.PayBillVo;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单详情（含归还记录与最近一次账单）
 */
@Data
public class OrderDetailDto {

    @ApiModelProperty("订单编号")
    private String id;

    @ApiModelProperty("下单用户id")
    private String userId;

    /**
     * A Long here, while TGravidaInfo keeps its patientId as a String.
     */
    @ApiModelProperty("患者id")
    private Long patientId;

    @ApiModelProperty("患者姓名")
    private String patientName;

    @ApiModelProperty("患者年龄")
    private String patientAge;

    @ApiModelProperty("性别")
    private String patientSex;

    @ApiModelProperty("患者手机号")
    private String patientPhone;

    @ApiModelProperty("患者地址")
    private String patientAddress;

    @ApiModelProperty("设备押金")
    private BigDecimal deposit;

    /**
     * A String, matching TOrder, whereas renewal records hold their day count as an Integer.
     */
    @ApiModelProperty("监护周期")
    private String nurseWeek;

    @ApiModelProperty("监护开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date nurseTime;

    @ApiModelProperty("支付金额")
    private BigDecimal payPrice;

    @ApiModelProperty("医院id")
    private String organId;

    @ApiModelProperty("医院名称")
    private String organName;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("其他联系人姓名")
    private String otherName;

    @ApiModelProperty("其他联系人电话")
    private String otherPhone;

    @ApiModelProperty("与患者关系")
    private String relation;

    @ApiModelProperty("商品名称")
    private String gname;

    /**
     * Codes match OrderEnum: 0 UN_PAD, 1 IN_RENT, 2 UN_BACK, 3 FINISHED.
     */
    @ApiModelProperty("订单状态 0：待支付 1：租赁中 2：待归还 3：已完成")
    private Integer status;

    @ApiModelProperty("到期时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date expireTime;

    @ApiModelProperty("云药柜取件密码")
    private String cabinetPwd;

    @ApiModelProperty("是否已申请归还 1：是")
    private Integer backFlag;

    @ApiModelProperty("是否续期 1：是")
    private Integer renewalFlag;

    @ApiModelProperty("下单时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    @ApiModelProperty("商户订单号")
    private String outTradeNo;

    /**
     * The entity itself is nested, so every getter of TEquipBack, including refund amounts and
     * receiving details, is serialized into the response.
     */
    @ApiModelProperty("设备归还记录")
    private TEquipBack equipBack;

    /**
     * Holds a single bill, and is null when none has been set.
     */
    @ApiModelProperty("最近一次账单")
    private PayBillVo payBillVo;
}
