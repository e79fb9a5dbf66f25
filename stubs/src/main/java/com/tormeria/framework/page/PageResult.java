/*
 * 替身（stand-in）：厂商自有的外部库 com.tormeria.framework（分页结果 PageResult），
 * 任何公开仓库都不提供该库，这里只按本项目调用方用到的成员写出最小实现。
 */
package com.tormeria.framework.page;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果
 *
 * @param <T> 列表元素类型
 */
@Data
@NoArgsConstructor
@ApiModel("分页结果")
public class PageResult<T> {

    @ApiModelProperty("当前页码")
    private int pageNum;

    @ApiModelProperty("每页条数")
    private int pageSize;

    @ApiModelProperty("总条数")
    private int total;

    @ApiModelProperty("总页数")
    private int totalPages;

    @ApiModelProperty("当前页数据")
    private List<T> content;

    public PageResult(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
