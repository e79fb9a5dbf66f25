/*
 * Declares the HTTP contract for doctor teams under the /doctor_team path: team leaders by doctor,
 * paged listing, two detail views, create-or-edit, a doctor's own teams, deletion, availability
 * switching, doctor labels, and reading or toggling team services. Because it is an interface, any
 * class that implements it inherits the mappings, parameter bindings and Swagger documentation
 * declared here. Every operation wraps its result in BaseResponse. Several leave the type
 * parameter raw, so their payload type is not fixed by this contract.
 */
package com.elrivia.basedata.api;

import com.elrivia.basedata.api.dto.DoctorTeamServiceDTO;
import com.elrivia.basedata.api.vo.DoctorLabelVO;
import com.elrivia.basedata.api.vo.DoctorTeamInfoDTO;
import com.elrivia.basedata.api.vo.DoctorTeamInfoDetailVO;
import com.elrivia.basedata.api.vo.DoctorTeamListNewReqVO;
import com.elrivia.basedata.api.vo.DoctorTeamServiceVO;
import com.elrivia.basedata.api.vo.UpdateDocTeamServiceVO;
import com.doctoruser.api.pojo.vo.basedata.doctor.BusinessDoctorTeamDetailVO;
import com.tormeria.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/doctor_team")
@Api(tags = "医生团队")
public interface DoctorTeamNewApi {

    /**
     * 查看某个医院医生名下所有团队的团队长
     * @param organId
     * @param doctorId
     */
    @ApiOperation("查某医院医生所在所有团队的团队长")
    @GetMapping("/getTeamLeadersByDoctor")
    public BaseResponse<List<Long>> getTeamLeadersByDoctor(@RequestParam Long organId, @RequestParam Long doctorId);

    /**
     * Filters and paging arrive in one JSON body, since the request type extends PageDTO. The
     * reply is an untyped map, so the implementation decides its keys.
     */
    @ApiOperation(value = "医生团队列表(新)", notes = "医生团队列表(新)")
    @PostMapping("/newlist")
    BaseResponse<Map<String, Object>> newList(@RequestBody DoctorTeamListNewReqVO reqVO);

    @ApiOperation(value = "在线问诊医生团队详情(新)", notes = "在线问诊医生团队详情(新)")
    @GetMapping("/business_doctor_team/newdetail")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "teamId", value = "teamId", required = true, dataType = "Long", paramType = "query"),
    })
    BaseResponse<BusinessDoctorTeamDetailVO> newgetBusinessDoctorTeamDetail(@RequestParam("teamId") Long teamId);

    /**
     * serviceCode may be omitted. Spring then binds the empty string from defaultValue instead of
     * null, so implementations receive "" when no code was sent. teamId stays mandatory.
     */
    @ApiOperation(value = "医生团队详情(新)", notes = "医生团队详情(新)")
    @GetMapping("/newdetail")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "teamId", value = "teamId", required = true, dataType = "Long", paramType = "query"),
    })
    BaseResponse<DoctorTeamInfoDetailVO> newDetail(
            @RequestParam("teamId") Long teamId,
            @RequestParam(value = "serviceCode", required = false, defaultValue = "") String serviceCode
    );

    /**
     * The same endpoint and body type serve both creating and editing a team.
     */
    @ApiOperation(value = "新增/编辑团队信息(新)", notes = "新增/编辑团队信息(新)")
    @PostMapping("/save_or_edit_new")
    BaseResponse saveOrEditnew(@RequestBody DoctorTeamInfoDTO doctorTeamInfoDTO);


    @ApiOperation(value = "我的团队(新)", notes = "我的团队(新)")
    @GetMapping("/person_team_new")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "doctorId", value = "doctorId", required = true, dataType = "Long", paramType = "query"),
    })
    BaseResponse getPersonTeamNew(@RequestParam("doctorId") Long doctorId);

    /**
     * Deletion is mapped to GET, with teamId as a required query parameter.
     */
    @ApiOperation(value = "删除医生团队", notes = "删除医生团队(新)")
    @GetMapping("/delete")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "teamId", value = "teamId", required = true, dataType = "Long"),
    })
    BaseResponse delete(@RequestParam("teamId") Long teamId);


    /**
     * Both teamId and usable are required query parameters. The Swagger entry documents them
     * together under one comma-joined name and type rather than as two entries.
     */
    @ApiOperation(value = "变更医生团队可用", notes = "变更医生团队可用")
    @GetMapping("/changeUsable")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "teamId,usable", value = "teamId,usable", required = true, dataType = "Long,Integer")
    })
    BaseResponse changeUsable(@RequestParam("teamId") Long teamId, @RequestParam("usable") Integer usable);

    @ApiOperation(value = "获取医生标签", notes = "获取医生标签")
    @GetMapping("/getDoctorLabel")
    BaseResponse<List<DoctorLabelVO>> getDoctorLabel();

    /**
     * Looks up services for a team through a POST body rather than query parameters.
     */
    @ApiOperation(value = "根据团队id查询服务信息", notes = "根据团队id查询服务信息")
    @PostMapping("/getDoctorTeamService")
    BaseResponse<List<DoctorTeamServiceDTO>> getDoctorTeamService(@RequestBody DoctorTeamServiceVO doctorTeamServiceVO);


    /**
     * Opening and closing a team service share this single endpoint and body type.
     */
    @ApiOperation(value = "开通或关闭团队服务", notes = "开通或关闭团队服务")
    @PostMapping("/updateDoctorTeamService")
    BaseResponse updateDoctorTeamService(@RequestBody UpdateDocTeamServiceVO updateDocTeamServiceVO);

}
