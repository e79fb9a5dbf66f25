/*
 * 替身（stand-in）：厂商自有的外部库 com.tormeria.framework（通用响应体 BaseResponse），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现。
 */
package com.tormeria.framework.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 通用接口响应体。
 * <p>成功：code = "1"，errCode = "0"；失败：code = "0"，errCode = "1"。</p>
 * <p>保留无参构造与 getter/setter，便于 fastjson 与 Jackson 反序列化。</p>
 *
 * @param <T> 业务数据类型
 */
@Data
@NoArgsConstructor
@ApiModel("通用响应体")
public class BaseResponse<T> {

    /** 成功的 code */
    public static final String SUCCESS_CODE = "1";
    /** 失败的 code */
    public static final String FAIL_CODE = "0";

    @ApiModelProperty("响应码：1 成功，0 失败")
    private String code;

    @ApiModelProperty("错误码：0 成功，1 失败")
    private String errCode;

    @ApiModelProperty("提示信息")
    private String msg;

    @ApiModelProperty("业务数据")
    private T data;

    public BaseResponse(String code, String errCode, String msg, T data) {
        this.code = code;
        this.errCode = errCode;
        this.msg = msg;
        this.data = data;
    }

    /**
     * 成功，无数据
     */
    public static <T> BaseResponse<T> success() {
        return new BaseResponse<>(SUCCESS_CODE, FAIL_CODE, "success", null);
    }

    /**
     * 成功，带数据
     */
    public static <T> BaseResponse<T> success(T data) {
        return new BaseResponse<>(SUCCESS_CODE, FAIL_CODE, "success", data);
    }

    /**
     * 失败，带提示信息
     */
    public static <T> BaseResponse<T> error(String msg) {
        return new BaseResponse<>(FAIL_CODE, SUCCESS_CODE, msg, null);
    }

    /**
     * 是否成功（code 为 "1"）。序列化时会多出只读属性 success，读回时被忽略。
     */
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
