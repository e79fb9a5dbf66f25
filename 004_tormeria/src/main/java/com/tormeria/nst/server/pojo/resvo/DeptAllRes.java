/*
 * Wraps a list of department records as a single response body.
 */
package com.tormeria.nst.server.pojo.resvo;

import java.util.List;
import lombok.Data;

@Data
public class DeptAllRes {
    private List<DepartmentEntitie> departmentEntities;
}
