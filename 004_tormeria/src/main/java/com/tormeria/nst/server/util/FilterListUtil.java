/*
 * Filters in-memory monitoring rows by a keyword found in either the patient name or the bound
 * account. Every path returns a new list, never the input itself.
 */
package com.tormeria.nst.server.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import com.tormeria.nst.server.pojo.dto.EquipDataDto;

/**
 * 监护列表过滤工具类
 */
public final class FilterListUtil {

    private FilterListUtil() {
    }

    /**
     * 按患者姓名或绑定账号模糊过滤监护中数据
     *
     * @param list   监护中数据
     * @param search 搜索关键字，为空时返回全部
     * @return 患者姓名或绑定账号包含关键字的数据；列表为空返回空列表
     */
    public static List<EquipDataDto> getList(List<EquipDataDto> list, String search) {
        if (list == null) {
            return new ArrayList<>();
        }
        if (StringUtils.isEmpty(search)) {
            return new ArrayList<>(list);
        }
        return list.stream()
                .filter(Objects::nonNull)
                .filter(dto -> StringUtils.contains(dto.getPatientName(), search)
                        || StringUtils.contains(dto.getBindNo(), search))
                .collect(Collectors.toList());
    }
}
