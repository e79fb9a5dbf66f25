/*
 * Pages a list already held in memory into a PageHelper PageInfo, raising the page number to at
 * least 1 and treating a non-positive page size as one page holding everything.
 */
package com.tormeria.nst.server.util;

import java.util.List;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

/**
 * 内存分页工具类
 */
public final class PageUtil {

    private PageUtil() {
    }

    /**
     * 对内存中的列表进行分页
     *
     * @param list     待分页列表，为空时按空列表处理
     * @param pageNum  页码，从 1 开始，小于 1 时按 1 处理
     * @param pageSize 每页条数，小于 1 时返回全部数据
     * @param <T>      元素类型
     * @return 分页信息（总条数、总页数、页码、每页条数及当前页数据）
     */
    public static <T> PageInfo<T> startPage(List<T> list, int pageNum, int pageSize) {
        int total = list == null ? 0 : list.size();
        int num = Math.max(pageNum, 1);
        int size = pageSize;
        if (size < 1) {
            num = 1;
            size = total;
        }
        Page<T> page = new Page<>(num, size);
        page.setTotal(total);
        if (total > 0 && size > 0) {
            // The offset is a long to avoid int overflow on large page numbers; for example, total
            // 25, num 3 and size 10 give from 20 and to 25.
            long from = (long) (num - 1) * size;
            // A page past the end stays empty but still reports the total.
            if (from < total) {
                int to = (int) Math.min(from + size, total);
                page.addAll(list.subList((int) from, to));
            }
        }
        return new PageInfo<>(page);
    }
}
