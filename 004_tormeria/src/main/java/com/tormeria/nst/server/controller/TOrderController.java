/*
 * Serves order endpoints under /api/tOrder: creating an order, fetching one by id, listing orders
 * for the mini program and for the management side, and exporting orders to Excel. The first four
 * hand their input to TOrderService and return its BaseResponse unchanged. The export instead
 * gathers optional query parameters into an OrderListVo, asks the service for export rows, and
 * writes them to the HTTP response through ExcelUtils.
 */
package com.tormeria.nst.server.controller;

import com.tormeria.framework.response.BaseResponse;
import com.tormeria.nst.server.pojo.dto.OrderDetailDto;
import com.tormeria.nst.server.pojo.dto.OrderExcelListDtoLy;
import com.tormeria.nst.server.pojo.dto.OrderListPageDto;
import com.tormeria.nst.server.pojo.dto.SmallProgamOrderDto;
import com.tormeria.nst.server.pojo.vo.OrderListPageVo;
import com.tormeria.nst.server.pojo.vo.OrderListVo;
import com.tormeria.nst.server.pojo.vo.SaveOrderVo;
import com.tormeria.nst.server.service.TOrderService;
import com.tormeria.nst.server.util.ExcelUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/tOrder")
@Api(tags = "订单API")
public class TOrderController {

    @Resource
    private TOrderService orderService;


    @ApiOperation("新增订单")
    @PostMapping("/newOrder")
    public BaseResponse<String> newOrder(@RequestBody @Validated SaveOrderVo saveOrderVo){

        return orderService.newOrder(saveOrderVo);
    }

    @ApiOperation("订单详情")
    @GetMapping("/orderDetail")
    public BaseResponse<OrderDetailDto> orderDetail(@RequestParam String id){

        // id is a required query parameter, so Spring rejects a request without it before this
        // method runs. Order ids are Strings here, unlike the Long ids used for hospitals.
        return orderService.orderDetail(id);
    }

    @ApiOperation("小程序订单列表")
    @PostMapping("/orderListBySmallProgram")
    public BaseResponse<List<SmallProgamOrderDto>> orderListBySmallProgram(@RequestBody @Validated OrderListVo orderListVo){

        return orderService.orderListBySmallProgram(orderListVo);
    }

    @ApiOperation("管理端订单列表")
    @PostMapping("/orderListByManager")
    public BaseResponse<OrderListPageDto> orderListByManager(@RequestBody @Validated OrderListPageVo orderListPageVo){

        return orderService.orderListByManager(orderListPageVo);
    }



    /**
     * produces declares the Excel media type for this endpoint. Every filter parameter is
     * optional; a request with none of them builds an OrderListVo whose fields are all null.
     */
    @GetMapping(value = "/download/excel", produces = "application/vnd.ms-excel")
    @ApiOperation("导出订单")
    public BaseResponse<String> downloadOrderExcel(@RequestParam(value = "organId", required = false) Integer organId,
                                              @RequestParam(value = "createTimeBegin", required = false) String createTimeBegin,
                                              @RequestParam(value = "createTimeEnd", required = false) String createTimeEnd,
                                              @RequestParam(value = "status", required = false) Integer status,
                                              @RequestParam(value = "search", required = false) String search,
                                              @RequestParam(value = "id", required = false) String id,
                                              @RequestParam(value = "organName", required = false) String organName,
                                              HttpServletResponse response) {

        OrderListVo orderListVo = new OrderListVo();
        orderListVo.setId(id);
        orderListVo.setOrganId(organId);
        orderListVo.setSearch(search);
        orderListVo.setStatus(status);
        // The query names differ from the value object's fields:
        // ?createTimeBegin=X&createTimeEnd=Y sets startTime to X and endTime to Y.
        orderListVo.setStartTime(createTimeBegin);
        orderListVo.setEndTime(createTimeEnd);
        orderListVo.setOrganName(organName);

        List<OrderExcelListDtoLy> list = orderService.getLyExportExcelOrderList(orderListVo);

        try {
            // An IOException from the export is printed and not rethrown, so the request still
            // ends through the return below.
            ExcelUtils.exportExcel(list, "订    单    数    据    导    出    表    格", "订单数据导出", OrderExcelListDtoLy.class, "订单数据导出表格", response);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returns null rather than a BaseResponse, both after a successful export and after a
        // caught IOException.
        return null;
    }


}
