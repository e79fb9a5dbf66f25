package com.tormeria.nst.server.util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;

/**
 * Excel 导出工具类（基于 easypoi）
 */
public final class ExcelUtils {

    private ExcelUtils() {
    }

    /**
     * 导出 Excel（.xls）并写入响应流
     *
     * @param list      导出数据
     * @param title     表格标题
     * @param sheetName sheet 名称
     * @param pojoClass 导出实体类（使用 easypoi {@code @Excel} 注解）
     * @param fileName  下载文件名（不含后缀）
     * @param response  HTTP 响应
     * @param <T>       导出实体类型
     * @throws IOException 写入响应流失败时抛出
     */
    public static <T> void exportExcel(List<T> list, String title, String sheetName, Class<T> pojoClass,
                                       String fileName, HttpServletResponse response) throws IOException {
        // easypoi 导出时会通过迭代器删除已写入的元素，因此传入副本，避免修改调用方的列表
        List<T> data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        try (Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(title, sheetName, ExcelType.HSSF),
                pojoClass, data)) {
            String encodedName = URLEncoder.encode(fileName + ".xls", StandardCharsets.UTF_8.name())
                    .replace("+", "%20");
            response.setCharacterEncoding(StandardCharsets.UTF_8.name());
            response.setContentType("application/vnd.ms-excel");
            response.setHeader("Content-Disposition", "attachment;filename=" + encodedName);
            OutputStream outputStream = response.getOutputStream();
            workbook.write(outputStream);
            outputStream.flush();
        }
    }
}
