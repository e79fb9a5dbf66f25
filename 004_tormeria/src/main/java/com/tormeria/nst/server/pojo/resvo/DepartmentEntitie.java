/*
 * Department record with codes, names, flags and audit fields; @Data supplies all accessors, and
 * the boxed Integer fields stay null when unset rather than defaulting to 0.
 */
package com.tormeria.nst.server.pojo.resvo;

import lombok.Data;

@Data
public class DepartmentEntitie {
    /**
     * 科室编码
     */
    private String deptCode;

    /**
     * 科室名字
     */
    private String deptName;

    /**
     * 科室描述
     */
    private String description;

    /**
     * Boxed, so callers must handle null before unboxing.
     */
    private Integer doctorCount;

    /**
     * 英文名字
     */
    private String englishName;

    /**
     * 是否住院(0:否;1:是;)
     */
    private Integer isInhos;

    /**
     * 否流行(0:否;1:是;)
     */
    private Integer isPopular;

    /**
     * 标签
     */
    private String label;

    private String organId;

    private Integer seq;

    /**
     * 是否启用(0:否;1:是;)
     */
    private Integer status;

    /**
     * 标准和一级科室编号(关联二级科室编号)
     */
    private Integer stdFirstDeptId;

    /**
     * 标准二级一级科室编号(关联二级科室编号)
     */
    private Integer stdSecondDeptId;

    /**
     * The x-prefixed fields hold timestamps as text, an id, a remark and a version number.
     */
    private String xCreateTime;

    private String xId;

    private String xRemark;

    private String xUpdateTime;

    private Integer xVersion;

    /**
     * 医生的医生名字
     */
    private String doctorName;
}
