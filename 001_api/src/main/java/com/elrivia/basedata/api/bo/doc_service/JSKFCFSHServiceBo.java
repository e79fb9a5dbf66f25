/*
 * Service business object that adds a store id string to BaseServiceBo. initZero blanks the string
 * and returns the same instance for chaining.
 */
package com.elrivia.basedata.api.bo.doc_service;

import com.doctoruser.api.pojo.base.bo.services.BaseServiceBo;

import lombok.Data;

@Data
public class JSKFCFSHServiceBo extends BaseServiceBo {
    private String storeIds;


    public JSKFCFSHServiceBo initZero(){
        storeIds = "";
        return this;
    }
}
