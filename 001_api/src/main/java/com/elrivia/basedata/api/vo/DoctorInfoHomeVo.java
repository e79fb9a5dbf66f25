/*
 * Carries the data for a doctor's home page: identity, hospital, title, department at both
 * hospital and standard first and second levels, rating, profile text, images, and a few English
 * and code fields. Lombok's @Getter and @Setter sit on the class, but most fields also have
 * hand-written accessors. Lombok skips any method already declared, so the hand-written accessors
 * are the ones compiled. Only credNo relies on generated ones.
 */
package com.elrivia.basedata.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel("医生主页信息")
public class DoctorInfoHomeVo {

    @ApiModelProperty("医生id")
    private Long doctorId;

    @ApiModelProperty("医生名称")
    private String doctorName;

    @ApiModelProperty("医院id")
    private Long organId;

    @ApiModelProperty("医院名称")
    private String organName;

    /**
     * Held as text rather than a number, so this class does no rounding or parsing. Whoever fills
     * it decides the format.
     */
    @ApiModelProperty("平均评分")
    private String averageScore;

    @ApiModelProperty("职称")
    private String profession;

    /**
     * department and departmentId carry the same Swagger labels as hospitalDeptName and
     * hospitalDeptId. They are still independent fields, each written only by its own setter, so
     * filling one pair leaves the other unset.
     */
    @ApiModelProperty("医院科室名称")
    private String department;

    @ApiModelProperty("医生头像")
    private String portrait;

    @ApiModelProperty("科室标签")
    private String deptLabel;

    @ApiModelProperty("医院科室id")
    private Long departmentId;

    /**
     * The standard first- and second-level department id and name pairs sit alongside the
     * hospital's own department fields and are set separately from them.
     */
    @ApiModelProperty("标准一级科室id")
    private Long stdFirstDeptId;

    @ApiModelProperty("标准一级科室名称")
    private String stdFirstDeptName;

    @ApiModelProperty("标准二级科室id")
    private Long stdSecondDeptId;

    @ApiModelProperty("标准二级科室名称")
    private String stdSecondDeptName;

    @ApiModelProperty("医院科室id")
    private Long hospitalDeptId;

    @ApiModelProperty("医院科室名称")
    private String hospitalDeptName;


    /**
     * A nullable Integer. This class never interprets its values.
     */
    @ApiModelProperty("专家标识")
    private Integer expertMark;

    @ApiModelProperty("医生擅长")
    private String speciality;

    @ApiModelProperty("医生简介")
    private String synopsis;

    @ApiModelProperty("电子执业证照")
    private String badgeImage;

    /**
     * Documented with the same Chinese label as the hospital department name. The English
     * department and profession strings are set independently of department and profession.
     */
    @ApiModelProperty("医院科室名称")
    private String departmentEnglish;

    public String getDepartmentEnglish() {
        return departmentEnglish;
    }

    @ApiModelProperty("职称")
    private String professionEnglish;

    public String getProfessionEnglish() {
        return professionEnglish;
    }

    @ApiModelProperty("工号")
    private String emplCode;

    public String getEmplCode() {
        return emplCode;
    }

    @ApiModelProperty("医院科室code")
    private String hospitalDeptCode;

    /**
     * The only field without a hand-written getter or setter, so getCredNo and setCredNo come from
     * Lombok.
     */
    @ApiModelProperty("医生身份证号")
    private String credNo;

    public String getHospitalDeptCode() {
        return hospitalDeptCode;
    }

    /**
     * The plain getters for the remaining fields follow. If a field is renamed without renaming
     * its method here, the old method stays and Lombok adds a new one under the new name.
     */
    public Long getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public Long getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public String getProfession() {
        return profession;
    }

    public String getDepartment() {
        return department;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getDeptLabel() {
        return deptLabel;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public Long getStdFirstDeptId() {
        return stdFirstDeptId;
    }

    public String getStdFirstDeptName() {
        return stdFirstDeptName;
    }

    public Long getStdSecondDeptId() {
        return stdSecondDeptId;
    }

    public String getStdSecondDeptName() {
        return stdSecondDeptName;
    }

    public Long getHospitalDeptId() {
        return hospitalDeptId;
    }

    public String getHospitalDeptName() {
        return hospitalDeptName;
    }

    public Integer getExpertMark() {
        return expertMark;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getBadgeImage() {
        return badgeImage;
    }

    /**
     * The setters assign directly with no checks, so null and empty values pass through unchanged.
     */
    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setOrganId(Long organId) {
        this.organId = organId;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setDeptLabel(String deptLabel) {
        this.deptLabel = deptLabel;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setStdFirstDeptId(Long stdFirstDeptId) {
        this.stdFirstDeptId = stdFirstDeptId;
    }

    public void setStdFirstDeptName(String stdFirstDeptName) {
        this.stdFirstDeptName = stdFirstDeptName;
    }

    public void setStdSecondDeptId(Long stdSecondDeptId) {
        this.stdSecondDeptId = stdSecondDeptId;
    }

    public void setStdSecondDeptName(String stdSecondDeptName) {
        this.stdSecondDeptName = stdSecondDeptName;
    }

    public void setHospitalDeptId(Long hospitalDeptId) {
        this.hospitalDeptId = hospitalDeptId;
    }

    public void setHospitalDeptName(String hospitalDeptName) {
        this.hospitalDeptName = hospitalDeptName;
    }

    public void setExpertMark(Integer expertMark) {
        this.expertMark = expertMark;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public void setBadgeImage(String badgeImage) {
        this.badgeImage = badgeImage;
    }

    public void setDepartmentEnglish(String departmentEnglish) {
        this.departmentEnglish = departmentEnglish;
    }

    public void setProfessionEnglish(String professionEnglish) {
        this.professionEnglish = professionEnglish;
    }

    public void setEmplCode(String emplCode) {
        this.emplCode = emplCode;
    }

    public void setHospitalDeptCode(String hospitalDeptCode) {
        this.hospitalDeptCode = hospitalDeptCode;
    }
}
