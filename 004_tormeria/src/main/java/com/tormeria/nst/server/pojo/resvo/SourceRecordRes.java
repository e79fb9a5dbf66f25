/*
 * Holds one registration record as a mutable bean of private String fields, each with a plain
 * getter and setter. The io.swagger ApiModelProperty annotations only feed generated API
 * documentation: required=false marks a field optional there and checks nothing at runtime. equals
 * compares the fields one by one through their getters, with canEqual keeping the comparison
 * symmetric when subclasses exist. hashCode folds the same fields, in the same order, into one int
 * using 59 as the multiplier and 43 for a null field. toString prints every field in declaration
 * order, so a new field must be added to the declarations, accessors, equals, hashCode and
 * toString together.
 */
package com.tormeria.nst.server.pojo.resvo;

import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 挂号记录返回
 */
public class SourceRecordRes {
    /**
     * 挂号流水号
     */
    @ApiModelProperty(value = "挂号流水号", required = false)
    private String clinicNo;
    /**
     * 交易类型
     */
    @ApiModelProperty(value = "交易类型\t", required = false)
    private String transType;
    /**
     * 就诊卡号
     */
    @ApiModelProperty(value = "就诊卡号", required = false)
    private String cardNo;
    /**
     * 挂号时间
     */
    @ApiModelProperty(value = "挂号时间", required = false)
    private String regDate;
    /**
     * 午别
     */
    @ApiModelProperty(value = "午别", required = false)
    private String noonCode;
    /**
     * 姓名
     */
    @ApiModelProperty(value = "姓名", required = false)
    private String name;
    /**
     * 证件类型
     */
    @ApiModelProperty(value = "证件类型", required = false)
    private String cardType;
    /**
     * 身份证号
     */
    @ApiModelProperty(value = "身份证号", required = false)
    private String idNo;
    /**
     * 性别
     */
    @ApiModelProperty(value = "性别", required = false)
    private String sexCode;
    /**
     * 出生日
     */
    @ApiModelProperty(value = "出生日", required = false)
    private String birthday;
    /**
     * 手机号
     */
    @ApiModelProperty(value = "手机号", required = false)
    private String phone;
    /**
     * 地址
     */
    @ApiModelProperty(value = "地址", required = false)
    private String address;
    /**
     * 结算类别
     */
    @ApiModelProperty(value = "结算类别", required = false)
    private String payKind;
    /**
     * 结算类别名称
     */
    @ApiModelProperty(value = "结算类别名称", required = false)
    private String payKindName;
    /**
     * 人员类别
     */
    @ApiModelProperty(value = "人员类别", required = false)
    private String pactCode;
    /**
     * 人员类别名称
     */
    @ApiModelProperty(value = "人员类别名称", required = false)
    private String pactName;
    /**
     *  医疗证号
     */
    @ApiModelProperty(value = "医疗证号", required = false)
    private String mcardNo;
    /**
     * 挂号级别id
     */
    @ApiModelProperty(value = "挂号级别id", required = false)
    private String regLevelCode;
    /**
     * 挂号级别名称
     */
    @ApiModelProperty(value = "挂号级别名称", required = false)
    private String regLevelName;
    /**
     * 科室号
     */
    @ApiModelProperty(value = "科室号", required = false)
    private String deptCode;
    /**
     * 科室名称
     */
    @ApiModelProperty(value = "科室名称", required = false)
    private String deptName;
    /**
     * 排班号
     */
    @ApiModelProperty(value = "排班号", required = false)
    private String schemaNo;
    /**
     * 网络预约流水号
     */
    @ApiModelProperty(value = "网络预约流水号", required = false)
    private String orderNo;
    /**
     * 看诊序号
     */
    @ApiModelProperty(value = "看诊序号", required = false)
    private String seeNo;
    /**
     * 看诊开始时间
     */
    @ApiModelProperty(value = "看诊开始时间", required = false)
    private String bgnTime;
    /**
     * 看诊结束时间
     */
    @ApiModelProperty(value = "", required = false)
    private String endTime;
    /**
     * 预约医生编码
     */
    @ApiModelProperty(value = "预约医生编码", required = false)
    private String docCode;
    /**
     * 预约医生姓名
     */
    @ApiModelProperty(value = "预约医生姓名", required = false)
    private String docName;
    /**
     * 挂号收费标志
     */
    @ApiModelProperty(value = "挂号收费标志", required = false)
    private String isCharge;
    /**
     * 发票号
     */
    @ApiModelProperty(value = "发票号", required = false)
    private String invoiceNo;
    /**
     * 挂号方式
     */
    @ApiModelProperty(value = "挂号方式", required = false)
    private String ynBook;
    /**
     * 是否1初诊/0复诊
     */
    @ApiModelProperty(value = "1初诊/0复诊", required = false)
    private String ynfr;
    /**
     * 是否加号1加号/0正常
     */
    @ApiModelProperty(value = "1加号/0正常", required = false)
    private String addFlag;
    /**
     * 挂号费
     */
    @ApiModelProperty(value = "挂号费", required = false)
    private String regFee;
    /**
     * 自费金额
     */
    @ApiModelProperty(value = "自费金额", required = false)
    private String ownCost;
    /**
     * 医保报销金额
     */
    @ApiModelProperty(value = "医保报销金额", required = false)
    private String pubCost;
    /**
     * 自付金额(未结)
     */
    @ApiModelProperty(value = "自付金额(未结)", required = false)
    private String payCost;
    /**
     * 有效标志：0退费,1有效,2作废
     */
    @ApiModelProperty(value = "0退费,1有效,2作废", required = false)
    private String validFlag;
    /**
     * 操作员代码
     */
    @ApiModelProperty(value = "操作员代码", required = false)
    private String operCode;
    /**
     * 操作时间
     */
    @ApiModelProperty(value = "操作时间", required = false)
    private String operDate;
    /**
     * 作废人
     */
    @ApiModelProperty(value = "作废人", required = false)
    private String cancelDoc;
    /**
     * 作废时间
     */
    @ApiModelProperty(value = "作废时间", required = false)
    private String cancelDate;
    /**
     * 医疗类别
     */
    @ApiModelProperty(value = "医疗类别", required = false)
    private String medicalType;
    /**
     * 疾病代码
     */
    @ApiModelProperty(value = "疾病代码", required = false)
    private String icdCode;
    /**
     * 审批人
     */
    @ApiModelProperty(value = "审批人", required = false)
    private String examCode;
    /**
     * Sits between examCode and checkFlag in equals, hashCode and toString; moving it changes the
     * toString layout and the hash value, though equals gives the same answer in any order.
     */
    @ApiModelProperty(value = "", required = false)
    private String examDate;
    /**
     * 核查状态
     */
    @ApiModelProperty(value = "核查状态", required = false)
    private String checkFlag;
    /**
     * 核查人
     */
    @ApiModelProperty(value = "核查人", required = false)
    private String checkOper;
    /**
     * 核查时间
     */
    @ApiModelProperty(value = "核查时间", required = false)
    private String checkDate;
    /**
     * 是否日结
     */
    @ApiModelProperty(value = "是否日结", required = false)
    private String balanceFlag;
    /**
     * 结算序号
     */
    @ApiModelProperty(value = "结算序号", required = false)
    private String balanceNo;
    /**
     * 日结人
     */
    @ApiModelProperty(value = "日结人", required = false)
    private String balanceOper;
    /**
     * 结算日期(上次)
     */
    @ApiModelProperty(value = "结算日期(上次)", required = false)
    private String balanceDate;
    /**
     * Has no Javadoc, so its meaning comes only from code that fills it; this class treats it as
     * opaque text and compares it by exact String equality.
     */
    @ApiModelProperty(value = "", required = false)
    private String ynSee;
    /**
     * Kept as a String rather than a temporal type, so two texts naming the same moment in
     * different formats make two records unequal in equals.
     */
    @ApiModelProperty(value = "", required = false)
    private String seeDate;
    /**
     * Like its neighbours, this starts as null until its setter runs; a record whose producer
     * never sets it still equals another record that also left it unset.
     */
    @ApiModelProperty(value = "", required = false)
    private String printInvoice;
    /**
     * Compared and hashed as plain text; a value with a trailing space counts as a different value
     * in both equals and hashCode.
     */
    @ApiModelProperty(value = "", required = false)
    private String seeDept;
    /**
     * required=false here only shapes the generated API documentation; nothing in this class
     * rejects a null or empty value.
     */
    @ApiModelProperty(value = "", required = false)
    private String seeDocCode;
    /**
     * Takes part in hashCode, so changing it while the record is a key in a HashMap or an element
     * of a HashSet leaves it in the wrong bucket and lookups miss it.
     */
    @ApiModelProperty(value = "", required = false)
    private String insource;
    /**
     * Stored as text, so callers that need ordering by this value must parse it first; String
     * comparison order is not time order for every format.
     */
    @ApiModelProperty(value = "", required = false)
    private String inDate;
    /**
     * Included in toString; a null here prints as the four letters null, just as a field holding
     * that same text would.
     */
    @ApiModelProperty(value = "", required = false)
    private String outDate;
    /**
     * Compared case-sensitively by String.equals, so values that differ only in letter case make
     * the records unequal.
     */
    @ApiModelProperty(value = "", required = false)
    private String zgCode;
    /**
     * Part of the field sequence hashed in declaration order; inserting a new field before this
     * one changes every hash value computed from here on.
     */
    @ApiModelProperty(value = "", required = false)
    private String inState;
    /**
     * A flag held as a String, so the code only sees exact text; "1" and " 1" are different values
     * to equals.
     */
    @ApiModelProperty(value = "", required = false)
    private String isAccount;
    /**
     * Like the other fields it is read through its getter in equals and hashCode, so a subclass
     * that overrides that getter changes what both methods see.
     */
    @ApiModelProperty(value = "", required = false)
    private String isemrzency;
    /**
     * No check ties this to any other field; the class stores it independently and never validates
     * combinations.
     */
    @ApiModelProperty(value = "", required = false)
    private String receptDocCode;
    /**
     * Text only; any date arithmetic belongs to callers, which must parse it before comparing or
     * sorting.
     */
    @ApiModelProperty(value = "", required = false)
    private String receptDate;
    /**
     * A null here and a null on the other record count as a match in equals, and each contributes
     * 43 in hashCode.
     */
    @ApiModelProperty(value = "", required = false)
    private String receptFlag;
    /**
     * Exposed through a getter that returns the stored reference; since String is immutable,
     * callers cannot change this record through it.
     */
    @ApiModelProperty(value = "", required = false)
    private String accountNo;
    /**
     * Kept as a String, so an identifier with leading zeros keeps them; parsing it to a number
     * would lose them.
     */
    @ApiModelProperty(value = "", required = false)
    private String emrRegId;
    /**
     * A flag held as text, compared by exact String equality with no normalisation of case or
     * spacing.
     */
    @ApiModelProperty(value = "", required = false)
    private String ynCheck;
    /**
     * No allowed-value list is enforced here; any text the producer supplies is stored and echoed
     * back by toString.
     */
    @ApiModelProperty(value = "", required = false)
    private String bookType;
    /**
     * A fee held as text: "5" and "5.00" are unequal to equals even though they name the same
     * amount, and callers that add fees must parse them first.
     */
    @ApiModelProperty(value = "", required = false)
    private String bookFee;
    /**
     * Another amount held as a String; hashCode uses the String hash of the exact text, so
     * formatting differences change the hash too.
     */
    @ApiModelProperty(value = "", required = false)
    private String realFee;
    /**
     * Stored unparsed, so a caller reading it as money must handle null and non-numeric text
     * itself.
     */
    @ApiModelProperty(value = "", required = false)
    private String cancelEmrPrice;
    /**
     * Included in the field-by-field equality check; two records differing only here are unequal.
     */
    @ApiModelProperty(value = "", required = false)
    private String cancelCheckOper;
    /**
     * Text, not a temporal type; equals and hashCode see only the characters written.
     */
    @ApiModelProperty(value = "", required = false)
    private String cancelCheckDate;
    /**
     * A flag held as a String; null, "0" and "1" are three distinct states to equals and hashCode.
     */
    @ApiModelProperty(value = "", required = false)
    private String printFlag;
    /**
     * Shares the declaration-order rule: equals, hashCode and toString list it in this position,
     * right after printFlag.
     */
    @ApiModelProperty(value = "", required = false)
    private String printInvoiceDate;
    /**
     * Optional per its annotation and never validated; the setter stores whatever it is given,
     * null included.
     */
    @ApiModelProperty(value = "", required = false)
    private String printInvoiceOper;
    /**
     * Last of the undocumented fields; like the rest it is compared, hashed and printed, so it
     * cannot be ignored when deciding whether two records are the same.
     */
    @ApiModelProperty(value = "", required = false)
    private String source;
    /**
     * 院外检查
     */
    @ApiModelProperty(value = "院外检查", required = false)
    private String isOutCheck;

    /**
     * 互联网云诊室状态
     */
    @ApiModelProperty(value = "互联网云诊室状态", required = false)
    private String cloudStates;
    /**
     * 支付方式
     */
    @ApiModelProperty(value = "支付方式", required = false)
    private String payMode;
    /*
    * 院区编码
    * */
    @ApiModelProperty(value = "院区编码", required = false)
    private String branchNo;

    /**
     * 科室地址
     */
    @ApiModelProperty(value = "科室地址", required = false)
    private String deptAddress;

    /**
     * Returns the stored reference with no copy or default; a record whose clinicNo was never set
     * returns null here, so callers must check before using it.
     */
    public String getClinicNo() {
        return clinicNo;
    }

    /**
     * Returns the raw text; any trailing whitespace the producer wrote comes back unchanged.
     */
    public String getTransType() {
        return transType;
    }

    /**
     * No masking or formatting happens here; the getter returns exactly what setCardNo stored.
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * Returns text, not a date object; callers needing date logic must parse it themselves.
     */
    public String getRegDate() {
        return regDate;
    }

    /**
     * Returns null until setNoonCode runs; equals and hashCode read through this getter too.
     */
    public String getNoonCode() {
        return noonCode;
    }

    /**
     * Plain accessor; equals, hashCode and toString all call it, so overriding it in a subclass
     * changes all three.
     */
    public String getName() {
        return name;
    }

    public String getCardType() {
        return cardType;
    }

    /**
     * Returns the stored text as is, with no formatting or validation applied.
     */
    public String getIdNo() {
        return idNo;
    }

    public String getSexCode() {
        return sexCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the code text; the matching display text lives separately in payKindName, and
     * nothing keeps the two in step.
     */
    public String getPayKind() {
        return payKind;
    }

    public String getPayKindName() {
        return payKindName;
    }

    /**
     * Returns the code; pactName is held separately and may disagree, since no setter updates
     * both.
     */
    public String getPactCode() {
        return pactCode;
    }

    public String getPactName() {
        return pactName;
    }

    public String getMcardNo() {
        return mcardNo;
    }

    /**
     * Returns the code independently of regLevelName; the class never derives one from the other.
     */
    public String getRegLevelCode() {
        return regLevelCode;
    }

    public String getRegLevelName() {
        return regLevelName;
    }

    /**
     * Returns the stored code; deptName and deptAddress are separate fields set by their own
     * setters.
     */
    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getSchemaNo() {
        return schemaNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the sequence as text, so "10" sorts before "9" if callers compare these Strings
     * directly.
     */
    public String getSeeNo() {
        return seeNo;
    }

    public String getBgnTime() {
        return bgnTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDocCode() {
        return docCode;
    }

    public String getDocName() {
        return docName;
    }

    public String getIsCharge() {
        return isCharge;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getYnBook() {
        return ynBook;
    }

    /**
     * Returns "1" or "0" per the annotation when set that way, but nothing enforces it; any text
     * or null can come back.
     */
    public String getYnfr() {
        return ynfr;
    }

    /**
     * The annotation documents "1" and "0"; the getter returns whatever text was stored,
     * unchecked.
     */
    public String getAddFlag() {
        return addFlag;
    }

    /**
     * Returns the amount as text; arithmetic needs parsing, for example with BigDecimal to keep
     * decimal digits exact.
     */
    public String getRegFee() {
        return regFee;
    }

    public String getOwnCost() {
        return ownCost;
    }

    public String getPubCost() {
        return pubCost;
    }

    public String getPayCost() {
        return payCost;
    }

    /**
     * Documented as "0", "1" or "2"; the getter returns raw text, so a caller switching on it must
     * handle null and other values.
     */
    public String getValidFlag() {
        return validFlag;
    }

    public String getOperCode() {
        return operCode;
    }

    public String getOperDate() {
        return operDate;
    }

    public String getCancelDoc() {
        return cancelDoc;
    }

    public String getCancelDate() {
        return cancelDate;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public String getIcdCode() {
        return icdCode;
    }

    public String getExamCode() {
        return examCode;
    }

    public String getExamDate() {
        return examDate;
    }

    /**
     * Plain accessor; a null result means the value was never set or was set to null, and the two
     * cannot be told apart.
     */
    public String getCheckFlag() {
        return checkFlag;
    }

    public String getCheckOper() {
        return checkOper;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getBalanceFlag() {
        return balanceFlag;
    }

    public String getBalanceNo() {
        return balanceNo;
    }

    public String getBalanceOper() {
        return balanceOper;
    }

    public String getBalanceDate() {
        return balanceDate;
    }

    /**
     * Accessor for an undocumented field; its meaning comes from whatever code fills it.
     */
    public String getYnSee() {
        return ynSee;
    }

    public String getSeeDate() {
        return seeDate;
    }

    public String getPrintInvoice() {
        return printInvoice;
    }

    public String getSeeDept() {
        return seeDept;
    }

    public String getSeeDocCode() {
        return seeDocCode;
    }

    public String getInsource() {
        return insource;
    }

    public String getInDate() {
        return inDate;
    }

    public String getOutDate() {
        return outDate;
    }

    public String getZgCode() {
        return zgCode;
    }

    public String getInState() {
        return inState;
    }

    public String getIsAccount() {
        return isAccount;
    }

    public String getIsemrzency() {
        return isemrzency;
    }

    public String getReceptDocCode() {
        return receptDocCode;
    }

    public String getReceptDate() {
        return receptDate;
    }

    public String getReceptFlag() {
        return receptFlag;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getEmrRegId() {
        return emrRegId;
    }

    public String getYnCheck() {
        return ynCheck;
    }

    public String getBookType() {
        return bookType;
    }

    public String getBookFee() {
        return bookFee;
    }

    public String getRealFee() {
        return realFee;
    }

    public String getCancelEmrPrice() {
        return cancelEmrPrice;
    }

    public String getCancelCheckOper() {
        return cancelCheckOper;
    }

    public String getCancelCheckDate() {
        return cancelCheckDate;
    }

    public String getPrintFlag() {
        return printFlag;
    }

    public String getPrintInvoiceDate() {
        return printInvoiceDate;
    }

    public String getPrintInvoiceOper() {
        return printInvoiceOper;
    }

    /**
     * Returns the stored text unchanged; like every getter here it has no side effects.
     */
    public String getSource() {
        return source;
    }

    public String getIsOutCheck() {
        return isOutCheck;
    }

    public String getCloudStates() {
        return cloudStates;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getBranchNo() {
        return branchNo;
    }

    /**
     * Last getter; deptAddress is also the last field compared in equals and the last folded into
     * hashCode.
     */
    public String getDeptAddress() {
        return deptAddress;
    }

    /**
     * Stores the argument as given, with no trimming, format check or null check; final on the
     * parameter only stops reassignment inside this method and does not affect the caller.
     */
    public void setClinicNo(final String clinicNo) {
        this.clinicNo = clinicNo;
    }

    public void setTransType(final String transType) {
        this.transType = transType;
    }

    /**
     * Overwrites any earlier value; the record keeps no history of previous card numbers.
     */
    public void setCardNo(final String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Accepts any text; there is no date parsing, so a malformed value is stored and later
     * compared as is.
     */
    public void setRegDate(final String regDate) {
        this.regDate = regDate;
    }

    public void setNoonCode(final String noonCode) {
        this.noonCode = noonCode;
    }

    /**
     * Setting this changes hashCode, so a record used as a key in a hash-based collection must not
     * be renamed while it is in there.
     */
    public void setName(final String name) {
        this.name = name;
    }

    public void setCardType(final String cardType) {
        this.cardType = cardType;
    }

    /**
     * Stores the text unchanged; no length or checksum test runs here.
     */
    public void setIdNo(final String idNo) {
        this.idNo = idNo;
    }

    public void setSexCode(final String sexCode) {
        this.sexCode = sexCode;
    }

    public void setBirthday(final String birthday) {
        this.birthday = birthday;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    /**
     * Updates only the code; payKindName stays as it was, so callers changing one should set the
     * other too.
     */
    public void setPayKind(final String payKind) {
        this.payKind = payKind;
    }

    public void setPayKindName(final String payKindName) {
        this.payKindName = payKindName;
    }

    /**
     * Changes only the code; pactName is untouched, and equals will then compare the new code with
     * the old name.
     */
    public void setPactCode(final String pactCode) {
        this.pactCode = pactCode;
    }

    public void setPactName(final String pactName) {
        this.pactName = pactName;
    }

    public void setMcardNo(final String mcardNo) {
        this.mcardNo = mcardNo;
    }

    /**
     * Sets the level code alone; regLevelName is not derived from it.
     */
    public void setRegLevelCode(final String regLevelCode) {
        this.regLevelCode = regLevelCode;
    }

    public void setRegLevelName(final String regLevelName) {
        this.regLevelName = regLevelName;
    }

    /**
     * Sets only the code; deptName and deptAddress keep their previous values.
     */
    public void setDeptCode(final String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setSchemaNo(final String schemaNo) {
        this.schemaNo = schemaNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSeeNo(final String seeNo) {
        this.seeNo = seeNo;
    }

    public void setBgnTime(final String bgnTime) {
        this.bgnTime = bgnTime;
    }

    /**
     * Stores the text as given; nothing checks that it comes after bgnTime.
     */
    public void setEndTime(final String endTime) {
        this.endTime = endTime;
    }

    public void setDocCode(final String docCode) {
        this.docCode = docCode;
    }

    public void setDocName(final String docName) {
        this.docName = docName;
    }

    public void setIsCharge(final String isCharge) {
        this.isCharge = isCharge;
    }

    public void setInvoiceNo(final String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setYnBook(final String ynBook) {
        this.ynBook = ynBook;
    }

    /**
     * The annotation documents "1" for a first visit and "0" for a return visit, but this setter
     * accepts any text, including null.
     */
    public void setYnfr(final String ynfr) {
        this.ynfr = ynfr;
    }

    /**
     * Documented values are "1" for an added slot and "0" for normal; nothing rejects other text.
     */
    public void setAddFlag(final String addFlag) {
        this.addFlag = addFlag;
    }

    /**
     * Accepts any text; "10" and "10.00" set here make two records unequal even though they name
     * the same amount.
     */
    public void setRegFee(final String regFee) {
        this.regFee = regFee;
    }

    /**
     * Stored as text with no link to regFee, pubCost or payCost; the class never checks that the
     * amounts add up.
     */
    public void setOwnCost(final String ownCost) {
        this.ownCost = ownCost;
    }

    public void setPubCost(final String pubCost) {
        this.pubCost = pubCost;
    }

    public void setPayCost(final String payCost) {
        this.payCost = payCost;
    }

    /**
     * Documented as "0" refunded, "1" valid, "2" voided; this setter stores anything, so readers
     * must handle other values.
     */
    public void setValidFlag(final String validFlag) {
        this.validFlag = validFlag;
    }

    public void setOperCode(final String operCode) {
        this.operCode = operCode;
    }

    public void setOperDate(final String operDate) {
        this.operDate = operDate;
    }

    public void setCancelDoc(final String cancelDoc) {
        this.cancelDoc = cancelDoc;
    }

    public void setCancelDate(final String cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setMedicalType(final String medicalType) {
        this.medicalType = medicalType;
    }

    public void setIcdCode(final String icdCode) {
        this.icdCode = icdCode;
    }

    public void setExamCode(final String examCode) {
        this.examCode = examCode;
    }

    public void setExamDate(final String examDate) {
        this.examDate = examDate;
    }

    public void setCheckFlag(final String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setCheckOper(final String checkOper) {
        this.checkOper = checkOper;
    }

    public void setCheckDate(final String checkDate) {
        this.checkDate = checkDate;
    }

    public void setBalanceFlag(final String balanceFlag) {
        this.balanceFlag = balanceFlag;
    }

    public void setBalanceNo(final String balanceNo) {
        this.balanceNo = balanceNo;
    }

    public void setBalanceOper(final String balanceOper) {
        this.balanceOper = balanceOper;
    }

    public void setBalanceDate(final String balanceDate) {
        this.balanceDate = balanceDate;
    }

    /**
     * Stores raw text for an undocumented field; equals treats a changed value here as a different
     * record.
     */
    public void setYnSee(final String ynSee) {
        this.ynSee = ynSee;
    }

    public void setSeeDate(final String seeDate) {
        this.seeDate = seeDate;
    }

    public void setPrintInvoice(final String printInvoice) {
        this.printInvoice = printInvoice;
    }

    public void setSeeDept(final String seeDept) {
        this.seeDept = seeDept;
    }

    public void setSeeDocCode(final String seeDocCode) {
        this.seeDocCode = seeDocCode;
    }

    public void setInsource(final String insource) {
        this.insource = insource;
    }

    public void setInDate(final String inDate) {
        this.inDate = inDate;
    }

    public void setOutDate(final String outDate) {
        this.outDate = outDate;
    }

    public void setZgCode(final String zgCode) {
        this.zgCode = zgCode;
    }

    public void setInState(final String inState) {
        this.inState = inState;
    }

    public void setIsAccount(final String isAccount) {
        this.isAccount = isAccount;
    }

    public void setIsemrzency(final String isemrzency) {
        this.isemrzency = isemrzency;
    }

    public void setReceptDocCode(final String receptDocCode) {
        this.receptDocCode = receptDocCode;
    }

    public void setReceptDate(final String receptDate) {
        this.receptDate = receptDate;
    }

    public void setReceptFlag(final String receptFlag) {
        this.receptFlag = receptFlag;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setEmrRegId(final String emrRegId) {
        this.emrRegId = emrRegId;
    }

    public void setYnCheck(final String ynCheck) {
        this.ynCheck = ynCheck;
    }

    public void setBookType(final String bookType) {
        this.bookType = bookType;
    }

    public void setBookFee(final String bookFee) {
        this.bookFee = bookFee;
    }

    public void setRealFee(final String realFee) {
        this.realFee = realFee;
    }

    public void setCancelEmrPrice(final String cancelEmrPrice) {
        this.cancelEmrPrice = cancelEmrPrice;
    }

    public void setCancelCheckOper(final String cancelCheckOper) {
        this.cancelCheckOper = cancelCheckOper;
    }

    public void setCancelCheckDate(final String cancelCheckDate) {
        this.cancelCheckDate = cancelCheckDate;
    }

    public void setPrintFlag(final String printFlag) {
        this.printFlag = printFlag;
    }

    public void setPrintInvoiceDate(final String printInvoiceDate) {
        this.printInvoiceDate = printInvoiceDate;
    }

    public void setPrintInvoiceOper(final String printInvoiceOper) {
        this.printInvoiceOper = printInvoiceOper;
    }

    /**
     * Accepts any text, null included; toString prints null as the letters null.
     */
    public void setSource(final String source) {
        this.source = source;
    }

    public void setIsOutCheck(final String isOutCheck) {
        this.isOutCheck = isOutCheck;
    }

    public void setCloudStates(final String cloudStates) {
        this.cloudStates = cloudStates;
    }

    public void setPayMode(final String payMode) {
        this.payMode = payMode;
    }

    public void setBranchNo(final String branchNo) {
        this.branchNo = branchNo;
    }

    /**
     * Last setter; after any setter runs, a previously computed hashCode for this record no longer
     * applies.
     */
    public void setDeptAddress(final String deptAddress) {
        this.deptAddress = deptAddress;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference means equal without reading any fields; this also covers comparing a
        // record to itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof SourceRecordRes)) {
            return false;
        }
        // Safe cast: the instanceof test above guarantees other is a SourceRecordRes or a
        // subclass.
        final SourceRecordRes other = (SourceRecordRes) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes base.equals(sub) return false, so equality stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are read through getters, typed as Object, and compared with equals, so an
        // overriding getter in a subclass takes part in the comparison.
        final Object this$clinicNo = this.getClinicNo();
        final Object other$clinicNo = other.getClinicNo();
        // A labelled block: break jumps past the return false below, so reaching the end of the
        // block without a break means the fields differ.
        clinicNoMatches:
        {
            // Both null counts as a match; this null null case is what lets two freshly built
            // records compare equal.
            if (this$clinicNo == null) {
                if (other$clinicNo == null) {
                    break clinicNoMatches;
                }
            } else if (this$clinicNo.equals(other$clinicNo)) {
                // Non-null on this side: String.equals decides, and it returns false when the
                // other side is null, so "A" versus null falls through to return false.
                break clinicNoMatches;
            }
            // Reached when exactly one side is null or the texts differ; the method stops at the
            // first mismatch and skips the remaining fields.
            return false;
        }
        final Object this$transType = this.getTransType();
        final Object other$transType = other.getTransType();
        // Same null-safe pattern; a transType of "1" on one record and "01" on the other ends the
        // comparison here with false.
        transTypeMatches:
        {
            if (this$transType == null) {
                if (other$transType == null) {
                    break transTypeMatches;
                }
            } else if (this$transType.equals(other$transType)) {
                break transTypeMatches;
            }
            return false;
        }
        final Object this$cardNo = this.getCardNo();
        final Object other$cardNo = other.getCardNo();
        // Card numbers are matched as exact text; the same number with and without leading zeros
        // counts as different.
        cardNoMatches:
        {
            if (this$cardNo == null) {
                if (other$cardNo == null) {
                    break cardNoMatches;
                }
            } else if (this$cardNo.equals(other$cardNo)) {
                break cardNoMatches;
            }
            return false;
        }
        final Object this$regDate = this.getRegDate();
        final Object other$regDate = other.getRegDate();
        // Registration time is matched as text, so equal moments written in different formats make
        // the records unequal.
        regDateMatches:
        {
            if (this$regDate == null) {
                if (other$regDate == null) {
                    break regDateMatches;
                }
            } else if (this$regDate.equals(other$regDate)) {
                break regDateMatches;
            }
            return false;
        }
        final Object this$noonCode = this.getNoonCode();
        final Object other$noonCode = other.getNoonCode();
        // Checked after five earlier fields; two records differing only here pass all earlier
        // blocks before failing in this one.
        noonCodeMatches:
        {
            if (this$noonCode == null) {
                if (other$noonCode == null) {
                    break noonCodeMatches;
                }
            } else if (this$noonCode.equals(other$noonCode)) {
                break noonCodeMatches;
            }
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // Case-sensitive String.equals decides this block; no normalisation of spacing or case
        // happens.
        nameMatches:
        {
            if (this$name == null) {
                if (other$name == null) {
                    break nameMatches;
                }
            } else if (this$name.equals(other$name)) {
                break nameMatches;
            }
            return false;
        }
        final Object this$cardType = this.getCardType();
        final Object other$cardType = other.getCardType();
        cardTypeMatches:
        {
            if (this$cardType == null) {
                if (other$cardType == null) {
                    break cardTypeMatches;
                }
            } else if (this$cardType.equals(other$cardType)) {
                break cardTypeMatches;
            }
            return false;
        }
        final Object this$idNo = this.getIdNo();
        final Object other$idNo = other.getIdNo();
        // Text match on the ID number; a value stored with a trailing space fails against the same
        // value without it.
        idNoMatches:
        {
            if (this$idNo == null) {
                if (other$idNo == null) {
                    break idNoMatches;
                }
            } else if (this$idNo.equals(other$idNo)) {
                break idNoMatches;
            }
            return false;
        }
        final Object this$sexCode = this.getSexCode();
        final Object other$sexCode = other.getSexCode();
        sexCodeMatches:
        {
            if (this$sexCode == null) {
                if (other$sexCode == null) {
                    break sexCodeMatches;
                }
            } else if (this$sexCode.equals(other$sexCode)) {
                break sexCodeMatches;
            }
            return false;
        }
        final Object this$birthday = this.getBirthday();
        final Object other$birthday = other.getBirthday();
        birthdayMatches:
        {
            if (this$birthday == null) {
                if (other$birthday == null) {
                    break birthdayMatches;
                }
            } else if (this$birthday.equals(other$birthday)) {
                break birthdayMatches;
            }
            return false;
        }
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        // Phone numbers match only as exact text; separators or a country prefix on one side make
        // them differ.
        phoneMatches:
        {
            if (this$phone == null) {
                if (other$phone == null) {
                    break phoneMatches;
                }
            } else if (this$phone.equals(other$phone)) {
                break phoneMatches;
            }
            return false;
        }
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        addressMatches:
        {
            if (this$address == null) {
                if (other$address == null) {
                    break addressMatches;
                }
            } else if (this$address.equals(other$address)) {
                break addressMatches;
            }
            return false;
        }
        final Object this$payKind = this.getPayKind();
        final Object other$payKind = other.getPayKind();
        // Code and display name are compared separately, here and in the next block, so records
        // that agree on the code but not the name are unequal.
        payKindMatches:
        {
            if (this$payKind == null) {
                if (other$payKind == null) {
                    break payKindMatches;
                }
            } else if (this$payKind.equals(other$payKind)) {
                break payKindMatches;
            }
            return false;
        }
        final Object this$payKindName = this.getPayKindName();
        final Object other$payKindName = other.getPayKindName();
        payKindNameMatches:
        {
            if (this$payKindName == null) {
                if (other$payKindName == null) {
                    break payKindNameMatches;
                }
            } else if (this$payKindName.equals(other$payKindName)) {
                break payKindNameMatches;
            }
            return false;
        }
        final Object this$pactCode = this.getPactCode();
        final Object other$pactCode = other.getPactCode();
        // Same null-safe match on the code; pactName is checked independently right after.
        pactCodeMatches:
        {
            if (this$pactCode == null) {
                if (other$pactCode == null) {
                    break pactCodeMatches;
                }
            } else if (this$pactCode.equals(other$pactCode)) {
                break pactCodeMatches;
            }
            return false;
        }
        final Object this$pactName = this.getPactName();
        final Object other$pactName = other.getPactName();
        pactNameMatches:
        {
            if (this$pactName == null) {
                if (other$pactName == null) {
                    break pactNameMatches;
                }
            } else if (this$pactName.equals(other$pactName)) {
                break pactNameMatches;
            }
            return false;
        }
        final Object this$mcardNo = this.getMcardNo();
        final Object other$mcardNo = other.getMcardNo();
        mcardNoMatches:
        {
            if (this$mcardNo == null) {
                if (other$mcardNo == null) {
                    break mcardNoMatches;
                }
            } else if (this$mcardNo.equals(other$mcardNo)) {
                break mcardNoMatches;
            }
            return false;
        }
        final Object this$regLevelCode = this.getRegLevelCode();
        final Object other$regLevelCode = other.getRegLevelCode();
        // Level code comparison; for example null on both records counts as a match and control
        // moves to regLevelName.
        regLevelCodeMatches:
        {
            if (this$regLevelCode == null) {
                if (other$regLevelCode == null) {
                    break regLevelCodeMatches;
                }
            } else if (this$regLevelCode.equals(other$regLevelCode)) {
                break regLevelCodeMatches;
            }
            return false;
        }
        final Object this$regLevelName = this.getRegLevelName();
        final Object other$regLevelName = other.getRegLevelName();
        regLevelNameMatches:
        {
            if (this$regLevelName == null) {
                if (other$regLevelName == null) {
                    break regLevelNameMatches;
                }
            } else if (this$regLevelName.equals(other$regLevelName)) {
                break regLevelNameMatches;
            }
            return false;
        }
        final Object this$deptCode = this.getDeptCode();
        final Object other$deptCode = other.getDeptCode();
        // Department code is matched exactly; deptName and deptAddress get their own checks later.
        deptCodeMatches:
        {
            if (this$deptCode == null) {
                if (other$deptCode == null) {
                    break deptCodeMatches;
                }
            } else if (this$deptCode.equals(other$deptCode)) {
                break deptCodeMatches;
            }
            return false;
        }
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        deptNameMatches:
        {
            if (this$deptName == null) {
                if (other$deptName == null) {
                    break deptNameMatches;
                }
            } else if (this$deptName.equals(other$deptName)) {
                break deptNameMatches;
            }
            return false;
        }
        final Object this$schemaNo = this.getSchemaNo();
        final Object other$schemaNo = other.getSchemaNo();
        schemaNoMatches:
        {
            if (this$schemaNo == null) {
                if (other$schemaNo == null) {
                    break schemaNoMatches;
                }
            } else if (this$schemaNo.equals(other$schemaNo)) {
                break schemaNoMatches;
            }
            return false;
        }
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // Exact match on the order number; a record with this set and one without it are unequal
        // even if all else matches.
        orderNoMatches:
        {
            if (this$orderNo == null) {
                if (other$orderNo == null) {
                    break orderNoMatches;
                }
            } else if (this$orderNo.equals(other$orderNo)) {
                break orderNoMatches;
            }
            return false;
        }
        final Object this$seeNo = this.getSeeNo();
        final Object other$seeNo = other.getSeeNo();
        // The sequence is compared as text, not as a number, so "7" and "07" differ.
        seeNoMatches:
        {
            if (this$seeNo == null) {
                if (other$seeNo == null) {
                    break seeNoMatches;
                }
            } else if (this$seeNo.equals(other$seeNo)) {
                break seeNoMatches;
            }
            return false;
        }
        final Object this$bgnTime = this.getBgnTime();
        final Object other$bgnTime = other.getBgnTime();
        // Start time is matched as text; the end time has its own block next.
        bgnTimeMatches:
        {
            if (this$bgnTime == null) {
                if (other$bgnTime == null) {
                    break bgnTimeMatches;
                }
            } else if (this$bgnTime.equals(other$bgnTime)) {
                break bgnTimeMatches;
            }
            return false;
        }
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        endTimeMatches:
        {
            if (this$endTime == null) {
                if (other$endTime == null) {
                    break endTimeMatches;
                }
            } else if (this$endTime.equals(other$endTime)) {
                break endTimeMatches;
            }
            return false;
        }
        final Object this$docCode = this.getDocCode();
        final Object other$docCode = other.getDocCode();
        docCodeMatches:
        {
            if (this$docCode == null) {
                if (other$docCode == null) {
                    break docCodeMatches;
                }
            } else if (this$docCode.equals(other$docCode)) {
                break docCodeMatches;
            }
            return false;
        }
        final Object this$docName = this.getDocName();
        final Object other$docName = other.getDocName();
        docNameMatches:
        {
            if (this$docName == null) {
                if (other$docName == null) {
                    break docNameMatches;
                }
            } else if (this$docName.equals(other$docName)) {
                break docNameMatches;
            }
            return false;
        }
        final Object this$isCharge = this.getIsCharge();
        final Object other$isCharge = other.getIsCharge();
        // Charge flag compared as text; null on one side and "0" on the other is a mismatch, not a
        // match.
        isChargeMatches:
        {
            if (this$isCharge == null) {
                if (other$isCharge == null) {
                    break isChargeMatches;
                }
            } else if (this$isCharge.equals(other$isCharge)) {
                break isChargeMatches;
            }
            return false;
        }
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        invoiceNoMatches:
        {
            if (this$invoiceNo == null) {
                if (other$invoiceNo == null) {
                    break invoiceNoMatches;
                }
            } else if (this$invoiceNo.equals(other$invoiceNo)) {
                break invoiceNoMatches;
            }
            return false;
        }
        final Object this$ynBook = this.getYnBook();
        final Object other$ynBook = other.getYnBook();
        ynBookMatches:
        {
            if (this$ynBook == null) {
                if (other$ynBook == null) {
                    break ynBookMatches;
                }
            } else if (this$ynBook.equals(other$ynBook)) {
                break ynBookMatches;
            }
            return false;
        }
        final Object this$ynfr = this.getYnfr();
        final Object other$ynfr = other.getYnfr();
        // Values documented as "1" or "0", but the check is plain text equality, so any other text
        // compares too.
        ynfrMatches:
        {
            if (this$ynfr == null) {
                if (other$ynfr == null) {
                    break ynfrMatches;
                }
            } else if (this$ynfr.equals(other$ynfr)) {
                break ynfrMatches;
            }
            return false;
        }
        final Object this$addFlag = this.getAddFlag();
        final Object other$addFlag = other.getAddFlag();
        addFlagMatches:
        {
            if (this$addFlag == null) {
                if (other$addFlag == null) {
                    break addFlagMatches;
                }
            } else if (this$addFlag.equals(other$addFlag)) {
                break addFlagMatches;
            }
            return false;
        }
        final Object this$regFee = this.getRegFee();
        final Object other$regFee = other.getRegFee();
        // Amounts compare as text, so a regFee of "10" against "10.0" returns false here although
        // the amounts are equal.
        regFeeMatches:
        {
            if (this$regFee == null) {
                if (other$regFee == null) {
                    break regFeeMatches;
                }
            } else if (this$regFee.equals(other$regFee)) {
                break regFeeMatches;
            }
            return false;
        }
        final Object this$ownCost = this.getOwnCost();
        final Object other$ownCost = other.getOwnCost();
        ownCostMatches:
        {
            if (this$ownCost == null) {
                if (other$ownCost == null) {
                    break ownCostMatches;
                }
            } else if (this$ownCost.equals(other$ownCost)) {
                break ownCostMatches;
            }
            return false;
        }
        final Object this$pubCost = this.getPubCost();
        final Object other$pubCost = other.getPubCost();
        // Like the other amounts, pubCost is matched by its characters, not its numeric value.
        pubCostMatches:
        {
            if (this$pubCost == null) {
                if (other$pubCost == null) {
                    break pubCostMatches;
                }
            } else if (this$pubCost.equals(other$pubCost)) {
                break pubCostMatches;
            }
            return false;
        }
        final Object this$payCost = this.getPayCost();
        final Object other$payCost = other.getPayCost();
        payCostMatches:
        {
            if (this$payCost == null) {
                if (other$payCost == null) {
                    break payCostMatches;
                }
            } else if (this$payCost.equals(other$payCost)) {
                break payCostMatches;
            }
            return false;
        }
        final Object this$validFlag = this.getValidFlag();
        final Object other$validFlag = other.getValidFlag();
        // A refunded record ("0") and a valid one ("1") differ here, so the same registration at
        // two stages of its life is two unequal objects.
        validFlagMatches:
        {
            if (this$validFlag == null) {
                if (other$validFlag == null) {
                    break validFlagMatches;
                }
            } else if (this$validFlag.equals(other$validFlag)) {
                break validFlagMatches;
            }
            return false;
        }
        final Object this$operCode = this.getOperCode();
        final Object other$operCode = other.getOperCode();
        operCodeMatches:
        {
            if (this$operCode == null) {
                if (other$operCode == null) {
                    break operCodeMatches;
                }
            } else if (this$operCode.equals(other$operCode)) {
                break operCodeMatches;
            }
            return false;
        }
        final Object this$operDate = this.getOperDate();
        final Object other$operDate = other.getOperDate();
        operDateMatches:
        {
            if (this$operDate == null) {
                if (other$operDate == null) {
                    break operDateMatches;
                }
            } else if (this$operDate.equals(other$operDate)) {
                break operDateMatches;
            }
            return false;
        }
        final Object this$cancelDoc = this.getCancelDoc();
        final Object other$cancelDoc = other.getCancelDoc();
        cancelDocMatches:
        {
            if (this$cancelDoc == null) {
                if (other$cancelDoc == null) {
                    break cancelDocMatches;
                }
            } else if (this$cancelDoc.equals(other$cancelDoc)) {
                break cancelDocMatches;
            }
            return false;
        }
        final Object this$cancelDate = this.getCancelDate();
        final Object other$cancelDate = other.getCancelDate();
        cancelDateMatches:
        {
            if (this$cancelDate == null) {
                if (other$cancelDate == null) {
                    break cancelDateMatches;
                }
            } else if (this$cancelDate.equals(other$cancelDate)) {
                break cancelDateMatches;
            }
            return false;
        }
        final Object this$medicalType = this.getMedicalType();
        final Object other$medicalType = other.getMedicalType();
        medicalTypeMatches:
        {
            if (this$medicalType == null) {
                if (other$medicalType == null) {
                    break medicalTypeMatches;
                }
            } else if (this$medicalType.equals(other$medicalType)) {
                break medicalTypeMatches;
            }
            return false;
        }
        final Object this$icdCode = this.getIcdCode();
        final Object other$icdCode = other.getIcdCode();
        // The code is matched by exact text, with no grouping or prefix logic.
        icdCodeMatches:
        {
            if (this$icdCode == null) {
                if (other$icdCode == null) {
                    break icdCodeMatches;
                }
            } else if (this$icdCode.equals(other$icdCode)) {
                break icdCodeMatches;
            }
            return false;
        }
        final Object this$examCode = this.getExamCode();
        final Object other$examCode = other.getExamCode();
        examCodeMatches:
        {
            if (this$examCode == null) {
                if (other$examCode == null) {
                    break examCodeMatches;
                }
            } else if (this$examCode.equals(other$examCode)) {
                break examCodeMatches;
            }
            return false;
        }
        final Object this$examDate = this.getExamDate();
        final Object other$examDate = other.getExamDate();
        // Paired in position with examCode just above; both must match for the comparison to
        // continue.
        examDateMatches:
        {
            if (this$examDate == null) {
                if (other$examDate == null) {
                    break examDateMatches;
                }
            } else if (this$examDate.equals(other$examDate)) {
                break examDateMatches;
            }
            return false;
        }
        final Object this$checkFlag = this.getCheckFlag();
        final Object other$checkFlag = other.getCheckFlag();
        checkFlagMatches:
        {
            if (this$checkFlag == null) {
                if (other$checkFlag == null) {
                    break checkFlagMatches;
                }
            } else if (this$checkFlag.equals(other$checkFlag)) {
                break checkFlagMatches;
            }
            return false;
        }
        final Object this$checkOper = this.getCheckOper();
        final Object other$checkOper = other.getCheckOper();
        checkOperMatches:
        {
            if (this$checkOper == null) {
                if (other$checkOper == null) {
                    break checkOperMatches;
                }
            } else if (this$checkOper.equals(other$checkOper)) {
                break checkOperMatches;
            }
            return false;
        }
        final Object this$checkDate = this.getCheckDate();
        final Object other$checkDate = other.getCheckDate();
        checkDateMatches:
        {
            if (this$checkDate == null) {
                if (other$checkDate == null) {
                    break checkDateMatches;
                }
            } else if (this$checkDate.equals(other$checkDate)) {
                break checkDateMatches;
            }
            return false;
        }
        final Object this$balanceFlag = this.getBalanceFlag();
        final Object other$balanceFlag = other.getBalanceFlag();
        // The flag is compared as text; null is not treated as equal to "0".
        balanceFlagMatches:
        {
            if (this$balanceFlag == null) {
                if (other$balanceFlag == null) {
                    break balanceFlagMatches;
                }
            } else if (this$balanceFlag.equals(other$balanceFlag)) {
                break balanceFlagMatches;
            }
            return false;
        }
        final Object this$balanceNo = this.getBalanceNo();
        final Object other$balanceNo = other.getBalanceNo();
        balanceNoMatches:
        {
            if (this$balanceNo == null) {
                if (other$balanceNo == null) {
                    break balanceNoMatches;
                }
            } else if (this$balanceNo.equals(other$balanceNo)) {
                break balanceNoMatches;
            }
            return false;
        }
        final Object this$balanceOper = this.getBalanceOper();
        final Object other$balanceOper = other.getBalanceOper();
        balanceOperMatches:
        {
            if (this$balanceOper == null) {
                if (other$balanceOper == null) {
                    break balanceOperMatches;
                }
            } else if (this$balanceOper.equals(other$balanceOper)) {
                break balanceOperMatches;
            }
            return false;
        }
        final Object this$balanceDate = this.getBalanceDate();
        final Object other$balanceDate = other.getBalanceDate();
        balanceDateMatches:
        {
            if (this$balanceDate == null) {
                if (other$balanceDate == null) {
                    break balanceDateMatches;
                }
            } else if (this$balanceDate.equals(other$balanceDate)) {
                break balanceDateMatches;
            }
            return false;
        }
        final Object this$ynSee = this.getYnSee();
        final Object other$ynSee = other.getYnSee();
        // Start of the undocumented fields; the same null-safe rule applies to each of them.
        ynSeeMatches:
        {
            if (this$ynSee == null) {
                if (other$ynSee == null) {
                    break ynSeeMatches;
                }
            } else if (this$ynSee.equals(other$ynSee)) {
                break ynSeeMatches;
            }
            return false;
        }
        final Object this$seeDate = this.getSeeDate();
        final Object other$seeDate = other.getSeeDate();
        seeDateMatches:
        {
            if (this$seeDate == null) {
                if (other$seeDate == null) {
                    break seeDateMatches;
                }
            } else if (this$seeDate.equals(other$seeDate)) {
                break seeDateMatches;
            }
            return false;
        }
        final Object this$printInvoice = this.getPrintInvoice();
        final Object other$printInvoice = other.getPrintInvoice();
        printInvoiceMatches:
        {
            if (this$printInvoice == null) {
                if (other$printInvoice == null) {
                    break printInvoiceMatches;
                }
            } else if (this$printInvoice.equals(other$printInvoice)) {
                break printInvoiceMatches;
            }
            return false;
        }
        final Object this$seeDept = this.getSeeDept();
        final Object other$seeDept = other.getSeeDept();
        seeDeptMatches:
        {
            if (this$seeDept == null) {
                if (other$seeDept == null) {
                    break seeDeptMatches;
                }
            } else if (this$seeDept.equals(other$seeDept)) {
                break seeDeptMatches;
            }
            return false;
        }
        final Object this$seeDocCode = this.getSeeDocCode();
        final Object other$seeDocCode = other.getSeeDocCode();
        seeDocCodeMatches:
        {
            if (this$seeDocCode == null) {
                if (other$seeDocCode == null) {
                    break seeDocCodeMatches;
                }
            } else if (this$seeDocCode.equals(other$seeDocCode)) {
                break seeDocCodeMatches;
            }
            return false;
        }
        final Object this$insource = this.getInsource();
        final Object other$insource = other.getInsource();
        // Exact text match, like every block here; the code gives no meaning to the value.
        insourceMatches:
        {
            if (this$insource == null) {
                if (other$insource == null) {
                    break insourceMatches;
                }
            } else if (this$insource.equals(other$insource)) {
                break insourceMatches;
            }
            return false;
        }
        final Object this$inDate = this.getInDate();
        final Object other$inDate = other.getInDate();
        inDateMatches:
        {
            if (this$inDate == null) {
                if (other$inDate == null) {
                    break inDateMatches;
                }
            } else if (this$inDate.equals(other$inDate)) {
                break inDateMatches;
            }
            return false;
        }
        final Object this$outDate = this.getOutDate();
        final Object other$outDate = other.getOutDate();
        outDateMatches:
        {
            if (this$outDate == null) {
                if (other$outDate == null) {
                    break outDateMatches;
                }
            } else if (this$outDate.equals(other$outDate)) {
                break outDateMatches;
            }
            return false;
        }
        final Object this$zgCode = this.getZgCode();
        final Object other$zgCode = other.getZgCode();
        zgCodeMatches:
        {
            if (this$zgCode == null) {
                if (other$zgCode == null) {
                    break zgCodeMatches;
                }
            } else if (this$zgCode.equals(other$zgCode)) {
                break zgCodeMatches;
            }
            return false;
        }
        final Object this$inState = this.getInState();
        final Object other$inState = other.getInState();
        inStateMatches:
        {
            if (this$inState == null) {
                if (other$inState == null) {
                    break inStateMatches;
                }
            } else if (this$inState.equals(other$inState)) {
                break inStateMatches;
            }
            return false;
        }
        final Object this$isAccount = this.getIsAccount();
        final Object other$isAccount = other.getIsAccount();
        isAccountMatches:
        {
            if (this$isAccount == null) {
                if (other$isAccount == null) {
                    break isAccountMatches;
                }
            } else if (this$isAccount.equals(other$isAccount)) {
                break isAccountMatches;
            }
            return false;
        }
        final Object this$isemrzency = this.getIsemrzency();
        final Object other$isemrzency = other.getIsemrzency();
        // Matched by the same pattern; the getter name is used exactly as declared.
        isemrzencyMatches:
        {
            if (this$isemrzency == null) {
                if (other$isemrzency == null) {
                    break isemrzencyMatches;
                }
            } else if (this$isemrzency.equals(other$isemrzency)) {
                break isemrzencyMatches;
            }
            return false;
        }
        final Object this$receptDocCode = this.getReceptDocCode();
        final Object other$receptDocCode = other.getReceptDocCode();
        receptDocCodeMatches:
        {
            if (this$receptDocCode == null) {
                if (other$receptDocCode == null) {
                    break receptDocCodeMatches;
                }
            } else if (this$receptDocCode.equals(other$receptDocCode)) {
                break receptDocCodeMatches;
            }
            return false;
        }
        final Object this$receptDate = this.getReceptDate();
        final Object other$receptDate = other.getReceptDate();
        receptDateMatches:
        {
            if (this$receptDate == null) {
                if (other$receptDate == null) {
                    break receptDateMatches;
                }
            } else if (this$receptDate.equals(other$receptDate)) {
                break receptDateMatches;
            }
            return false;
        }
        final Object this$receptFlag = this.getReceptFlag();
        final Object other$receptFlag = other.getReceptFlag();
        receptFlagMatches:
        {
            if (this$receptFlag == null) {
                if (other$receptFlag == null) {
                    break receptFlagMatches;
                }
            } else if (this$receptFlag.equals(other$receptFlag)) {
                break receptFlagMatches;
            }
            return false;
        }
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        accountNoMatches:
        {
            if (this$accountNo == null) {
                if (other$accountNo == null) {
                    break accountNoMatches;
                }
            } else if (this$accountNo.equals(other$accountNo)) {
                break accountNoMatches;
            }
            return false;
        }
        final Object this$emrRegId = this.getEmrRegId();
        final Object other$emrRegId = other.getEmrRegId();
        emrRegIdMatches:
        {
            if (this$emrRegId == null) {
                if (other$emrRegId == null) {
                    break emrRegIdMatches;
                }
            } else if (this$emrRegId.equals(other$emrRegId)) {
                break emrRegIdMatches;
            }
            return false;
        }
        final Object this$ynCheck = this.getYnCheck();
        final Object other$ynCheck = other.getYnCheck();
        ynCheckMatches:
        {
            if (this$ynCheck == null) {
                if (other$ynCheck == null) {
                    break ynCheckMatches;
                }
            } else if (this$ynCheck.equals(other$ynCheck)) {
                break ynCheckMatches;
            }
            return false;
        }
        final Object this$bookType = this.getBookType();
        final Object other$bookType = other.getBookType();
        bookTypeMatches:
        {
            if (this$bookType == null) {
                if (other$bookType == null) {
                    break bookTypeMatches;
                }
            } else if (this$bookType.equals(other$bookType)) {
                break bookTypeMatches;
            }
            return false;
        }
        final Object this$bookFee = this.getBookFee();
        final Object other$bookFee = other.getBookFee();
        // The fee compares as text, so "5" and "5.00" fail this block.
        bookFeeMatches:
        {
            if (this$bookFee == null) {
                if (other$bookFee == null) {
                    break bookFeeMatches;
                }
            } else if (this$bookFee.equals(other$bookFee)) {
                break bookFeeMatches;
            }
            return false;
        }
        final Object this$realFee = this.getRealFee();
        final Object other$realFee = other.getRealFee();
        realFeeMatches:
        {
            if (this$realFee == null) {
                if (other$realFee == null) {
                    break realFeeMatches;
                }
            } else if (this$realFee.equals(other$realFee)) {
                break realFeeMatches;
            }
            return false;
        }
        final Object this$cancelEmrPrice = this.getCancelEmrPrice();
        final Object other$cancelEmrPrice = other.getCancelEmrPrice();
        cancelEmrPriceMatches:
        {
            if (this$cancelEmrPrice == null) {
                if (other$cancelEmrPrice == null) {
                    break cancelEmrPriceMatches;
                }
            } else if (this$cancelEmrPrice.equals(other$cancelEmrPrice)) {
                break cancelEmrPriceMatches;
            }
            return false;
        }
        final Object this$cancelCheckOper = this.getCancelCheckOper();
        final Object other$cancelCheckOper = other.getCancelCheckOper();
        cancelCheckOperMatches:
        {
            if (this$cancelCheckOper == null) {
                if (other$cancelCheckOper == null) {
                    break cancelCheckOperMatches;
                }
            } else if (this$cancelCheckOper.equals(other$cancelCheckOper)) {
                break cancelCheckOperMatches;
            }
            return false;
        }
        final Object this$cancelCheckDate = this.getCancelCheckDate();
        final Object other$cancelCheckDate = other.getCancelCheckDate();
        cancelCheckDateMatches:
        {
            if (this$cancelCheckDate == null) {
                if (other$cancelCheckDate == null) {
                    break cancelCheckDateMatches;
                }
            } else if (this$cancelCheckDate.equals(other$cancelCheckDate)) {
                break cancelCheckDateMatches;
            }
            return false;
        }
        final Object this$printFlag = this.getPrintFlag();
        final Object other$printFlag = other.getPrintFlag();
        printFlagMatches:
        {
            if (this$printFlag == null) {
                if (other$printFlag == null) {
                    break printFlagMatches;
                }
            } else if (this$printFlag.equals(other$printFlag)) {
                break printFlagMatches;
            }
            return false;
        }
        final Object this$printInvoiceDate = this.getPrintInvoiceDate();
        final Object other$printInvoiceDate = other.getPrintInvoiceDate();
        printInvoiceDateMatches:
        {
            if (this$printInvoiceDate == null) {
                if (other$printInvoiceDate == null) {
                    break printInvoiceDateMatches;
                }
            } else if (this$printInvoiceDate.equals(other$printInvoiceDate)) {
                break printInvoiceDateMatches;
            }
            return false;
        }
        final Object this$printInvoiceOper = this.getPrintInvoiceOper();
        final Object other$printInvoiceOper = other.getPrintInvoiceOper();
        printInvoiceOperMatches:
        {
            if (this$printInvoiceOper == null) {
                if (other$printInvoiceOper == null) {
                    break printInvoiceOperMatches;
                }
            } else if (this$printInvoiceOper.equals(other$printInvoiceOper)) {
                break printInvoiceOperMatches;
            }
            return false;
        }
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        // Exact text match on source; continuing past here needs both sides null or equal.
        sourceMatches:
        {
            if (this$source == null) {
                if (other$source == null) {
                    break sourceMatches;
                }
            } else if (this$source.equals(other$source)) {
                break sourceMatches;
            }
            return false;
        }
        final Object this$isOutCheck = this.getIsOutCheck();
        final Object other$isOutCheck = other.getIsOutCheck();
        isOutCheckMatches:
        {
            if (this$isOutCheck == null) {
                if (other$isOutCheck == null) {
                    break isOutCheckMatches;
                }
            } else if (this$isOutCheck.equals(other$isOutCheck)) {
                break isOutCheckMatches;
            }
            return false;
        }
        final Object this$cloudStates = this.getCloudStates();
        final Object other$cloudStates = other.getCloudStates();
        // Compared the same way; a state kept as text makes "ON" and "on" unequal.
        cloudStatesMatches:
        {
            if (this$cloudStates == null) {
                if (other$cloudStates == null) {
                    break cloudStatesMatches;
                }
            } else if (this$cloudStates.equals(other$cloudStates)) {
                break cloudStatesMatches;
            }
            return false;
        }
        final Object this$payMode = this.getPayMode();
        final Object other$payMode = other.getPayMode();
        payModeMatches:
        {
            if (this$payMode == null) {
                if (other$payMode == null) {
                    break payModeMatches;
                }
            } else if (this$payMode.equals(other$payMode)) {
                break payModeMatches;
            }
            return false;
        }
        final Object this$branchNo = this.getBranchNo();
        final Object other$branchNo = other.getBranchNo();
        // Branch codes compare exactly; records from different branches are unequal even if
        // everything else matches.
        branchNoMatches:
        {
            if (this$branchNo == null) {
                if (other$branchNo == null) {
                    break branchNoMatches;
                }
            } else if (this$branchNo.equals(other$branchNo)) {
                break branchNoMatches;
            }
            return false;
        }
        final Object this$deptAddress = this.getDeptAddress();
        final Object other$deptAddress = other.getDeptAddress();
        // Last field, so no labelled block is needed: a match returns true directly, meaning every
        // earlier field also matched.
        if (this$deptAddress == null) {
            if (other$deptAddress == null) {
                // Both null on the final field ends the method with true; two records built with
                // no setters called at all reach this point and are equal.
                return true;
            }
        } else if (this$deptAddress.equals(other$deptAddress)) {
            return true;
        }
        // Only a mismatch on deptAddress gets here; any earlier mismatch has already returned
        // false.
        return false;
    }

    /**
     * Subclasses that add fields should override this to test for their own type, so a base record
     * and a subclass record are never reported equal in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SourceRecordRes;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1 rather than 0 keeps leading null fields from all hashing to the same
        // small values as an empty fold.
        int result = 1;
        final Object $clinicNo = this.getClinicNo();
        // With clinicNo null the result becomes 1*59+43 = 102; with clinicNo "1", whose String
        // hash is 49, it becomes 1*59+49 = 108.
        result = result * 59 + (($clinicNo == null) ? 43 : $clinicNo.hashCode());
        final Object $transType = this.getTransType();
        // Continuing the all-null case: 102*59+43 = 6061.
        result = result * 59 + (($transType == null) ? 43 : $transType.hashCode());
        final Object $cardNo = this.getCardNo();
        // Next step with cardNo null: 6061*59+43 = 357642.
        result = result * 59 + (($cardNo == null) ? 43 : $cardNo.hashCode());
        final Object $regDate = this.getRegDate();
        // With regDate null: 357642*59+43 = 21100921.
        result = result * 59 + (($regDate == null) ? 43 : $regDate.hashCode());
        final Object $noonCode = this.getNoonCode();
        // With noonCode null: 21100921*59+43 = 1244954382, still below the int maximum of
        // 2147483647.
        result = result * 59 + (($noonCode == null) ? 43 : $noonCode.hashCode());
        final Object $name = this.getName();
        // Here the product passes the int range and wraps silently: 1244954382*59+43 =
        // 73452308581, which modulo 2^32 leaves 437864549 when name is also null.
        result = result * 59 + (($name == null) ? 43 : $name.hashCode());
        final Object $cardType = this.getCardType();
        result = result * 59 + (($cardType == null) ? 43 : $cardType.hashCode());
        final Object $idNo = this.getIdNo();
        // Each field enters at its position, so swapping two fields' values, for example idNo and
        // name, usually changes the hash even though the same strings are present.
        result = result * 59 + (($idNo == null) ? 43 : $idNo.hashCode());
        final Object $sexCode = this.getSexCode();
        result = result * 59 + (($sexCode == null) ? 43 : $sexCode.hashCode());
        final Object $birthday = this.getBirthday();
        result = result * 59 + (($birthday == null) ? 43 : $birthday.hashCode());
        final Object $phone = this.getPhone();
        result = result * 59 + (($phone == null) ? 43 : $phone.hashCode());
        final Object $address = this.getAddress();
        result = result * 59 + (($address == null) ? 43 : $address.hashCode());
        final Object $payKind = this.getPayKind();
        result = result * 59 + (($payKind == null) ? 43 : $payKind.hashCode());
        final Object $payKindName = this.getPayKindName();
        result = result * 59 + (($payKindName == null) ? 43 : $payKindName.hashCode());
        final Object $pactCode = this.getPactCode();
        result = result * 59 + (($pactCode == null) ? 43 : $pactCode.hashCode());
        final Object $pactName = this.getPactName();
        result = result * 59 + (($pactName == null) ? 43 : $pactName.hashCode());
        final Object $mcardNo = this.getMcardNo();
        result = result * 59 + (($mcardNo == null) ? 43 : $mcardNo.hashCode());
        final Object $regLevelCode = this.getRegLevelCode();
        result = result * 59 + (($regLevelCode == null) ? 43 : $regLevelCode.hashCode());
        final Object $regLevelName = this.getRegLevelName();
        result = result * 59 + (($regLevelName == null) ? 43 : $regLevelName.hashCode());
        final Object $deptCode = this.getDeptCode();
        result = result * 59 + (($deptCode == null) ? 43 : $deptCode.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * 59 + (($deptName == null) ? 43 : $deptName.hashCode());
        final Object $schemaNo = this.getSchemaNo();
        result = result * 59 + (($schemaNo == null) ? 43 : $schemaNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * 59 + (($orderNo == null) ? 43 : $orderNo.hashCode());
        final Object $seeNo = this.getSeeNo();
        result = result * 59 + (($seeNo == null) ? 43 : $seeNo.hashCode());
        final Object $bgnTime = this.getBgnTime();
        result = result * 59 + (($bgnTime == null) ? 43 : $bgnTime.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * 59 + (($endTime == null) ? 43 : $endTime.hashCode());
        final Object $docCode = this.getDocCode();
        result = result * 59 + (($docCode == null) ? 43 : $docCode.hashCode());
        final Object $docName = this.getDocName();
        result = result * 59 + (($docName == null) ? 43 : $docName.hashCode());
        final Object $isCharge = this.getIsCharge();
        result = result * 59 + (($isCharge == null) ? 43 : $isCharge.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * 59 + (($invoiceNo == null) ? 43 : $invoiceNo.hashCode());
        final Object $ynBook = this.getYnBook();
        result = result * 59 + (($ynBook == null) ? 43 : $ynBook.hashCode());
        final Object $ynfr = this.getYnfr();
        result = result * 59 + (($ynfr == null) ? 43 : $ynfr.hashCode());
        final Object $addFlag = this.getAddFlag();
        result = result * 59 + (($addFlag == null) ? 43 : $addFlag.hashCode());
        final Object $regFee = this.getRegFee();
        // An amount hashes by its text: "10" and "10.00" give different hashes, consistent with
        // equals treating them as different.
        result = result * 59 + (($regFee == null) ? 43 : $regFee.hashCode());
        final Object $ownCost = this.getOwnCost();
        result = result * 59 + (($ownCost == null) ? 43 : $ownCost.hashCode());
        final Object $pubCost = this.getPubCost();
        result = result * 59 + (($pubCost == null) ? 43 : $pubCost.hashCode());
        final Object $payCost = this.getPayCost();
        result = result * 59 + (($payCost == null) ? 43 : $payCost.hashCode());
        final Object $validFlag = this.getValidFlag();
        // With validFlag "1" this field adds 49, with "0" it adds 48, and with null it adds 43,
        // before the next multiplication by 59.
        result = result * 59 + (($validFlag == null) ? 43 : $validFlag.hashCode());
        final Object $operCode = this.getOperCode();
        result = result * 59 + (($operCode == null) ? 43 : $operCode.hashCode());
        final Object $operDate = this.getOperDate();
        result = result * 59 + (($operDate == null) ? 43 : $operDate.hashCode());
        final Object $cancelDoc = this.getCancelDoc();
        result = result * 59 + (($cancelDoc == null) ? 43 : $cancelDoc.hashCode());
        final Object $cancelDate = this.getCancelDate();
        result = result * 59 + (($cancelDate == null) ? 43 : $cancelDate.hashCode());
        final Object $medicalType = this.getMedicalType();
        result = result * 59 + (($medicalType == null) ? 43 : $medicalType.hashCode());
        final Object $icdCode = this.getIcdCode();
        result = result * 59 + (($icdCode == null) ? 43 : $icdCode.hashCode());
        final Object $examCode = this.getExamCode();
        result = result * 59 + (($examCode == null) ? 43 : $examCode.hashCode());
        final Object $examDate = this.getExamDate();
        result = result * 59 + (($examDate == null) ? 43 : $examDate.hashCode());
        final Object $checkFlag = this.getCheckFlag();
        result = result * 59 + (($checkFlag == null) ? 43 : $checkFlag.hashCode());
        final Object $checkOper = this.getCheckOper();
        result = result * 59 + (($checkOper == null) ? 43 : $checkOper.hashCode());
        final Object $checkDate = this.getCheckDate();
        result = result * 59 + (($checkDate == null) ? 43 : $checkDate.hashCode());
        final Object $balanceFlag = this.getBalanceFlag();
        result = result * 59 + (($balanceFlag == null) ? 43 : $balanceFlag.hashCode());
        final Object $balanceNo = this.getBalanceNo();
        result = result * 59 + (($balanceNo == null) ? 43 : $balanceNo.hashCode());
        final Object $balanceOper = this.getBalanceOper();
        result = result * 59 + (($balanceOper == null) ? 43 : $balanceOper.hashCode());
        final Object $balanceDate = this.getBalanceDate();
        result = result * 59 + (($balanceDate == null) ? 43 : $balanceDate.hashCode());
        final Object $ynSee = this.getYnSee();
        // The undocumented fields are folded the same way, so every field compared in equals also
        // feeds the hash, which keeps equal records at equal hash values.
        result = result * 59 + (($ynSee == null) ? 43 : $ynSee.hashCode());
        final Object $seeDate = this.getSeeDate();
        result = result * 59 + (($seeDate == null) ? 43 : $seeDate.hashCode());
        final Object $printInvoice = this.getPrintInvoice();
        result = result * 59 + (($printInvoice == null) ? 43 : $printInvoice.hashCode());
        final Object $seeDept = this.getSeeDept();
        result = result * 59 + (($seeDept == null) ? 43 : $seeDept.hashCode());
        final Object $seeDocCode = this.getSeeDocCode();
        result = result * 59 + (($seeDocCode == null) ? 43 : $seeDocCode.hashCode());
        final Object $insource = this.getInsource();
        result = result * 59 + (($insource == null) ? 43 : $insource.hashCode());
        final Object $inDate = this.getInDate();
        result = result * 59 + (($inDate == null) ? 43 : $inDate.hashCode());
        final Object $outDate = this.getOutDate();
        result = result * 59 + (($outDate == null) ? 43 : $outDate.hashCode());
        final Object $zgCode = this.getZgCode();
        result = result * 59 + (($zgCode == null) ? 43 : $zgCode.hashCode());
        final Object $inState = this.getInState();
        result = result * 59 + (($inState == null) ? 43 : $inState.hashCode());
        final Object $isAccount = this.getIsAccount();
        result = result * 59 + (($isAccount == null) ? 43 : $isAccount.hashCode());
        final Object $isemrzency = this.getIsemrzency();
        result = result * 59 + (($isemrzency == null) ? 43 : $isemrzency.hashCode());
        final Object $receptDocCode = this.getReceptDocCode();
        result = result * 59 + (($receptDocCode == null) ? 43 : $receptDocCode.hashCode());
        final Object $receptDate = this.getReceptDate();
        result = result * 59 + (($receptDate == null) ? 43 : $receptDate.hashCode());
        final Object $receptFlag = this.getReceptFlag();
        result = result * 59 + (($receptFlag == null) ? 43 : $receptFlag.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * 59 + (($accountNo == null) ? 43 : $accountNo.hashCode());
        final Object $emrRegId = this.getEmrRegId();
        result = result * 59 + (($emrRegId == null) ? 43 : $emrRegId.hashCode());
        final Object $ynCheck = this.getYnCheck();
        result = result * 59 + (($ynCheck == null) ? 43 : $ynCheck.hashCode());
        final Object $bookType = this.getBookType();
        result = result * 59 + (($bookType == null) ? 43 : $bookType.hashCode());
        final Object $bookFee = this.getBookFee();
        result = result * 59 + (($bookFee == null) ? 43 : $bookFee.hashCode());
        final Object $realFee = this.getRealFee();
        result = result * 59 + (($realFee == null) ? 43 : $realFee.hashCode());
        final Object $cancelEmrPrice = this.getCancelEmrPrice();
        result = result * 59 + (($cancelEmrPrice == null) ? 43 : $cancelEmrPrice.hashCode());
        final Object $cancelCheckOper = this.getCancelCheckOper();
        result = result * 59 + (($cancelCheckOper == null) ? 43 : $cancelCheckOper.hashCode());
        final Object $cancelCheckDate = this.getCancelCheckDate();
        result = result * 59 + (($cancelCheckDate == null) ? 43 : $cancelCheckDate.hashCode());
        final Object $printFlag = this.getPrintFlag();
        result = result * 59 + (($printFlag == null) ? 43 : $printFlag.hashCode());
        final Object $printInvoiceDate = this.getPrintInvoiceDate();
        result = result * 59 + (($printInvoiceDate == null) ? 43 : $printInvoiceDate.hashCode());
        final Object $printInvoiceOper = this.getPrintInvoiceOper();
        result = result * 59 + (($printInvoiceOper == null) ? 43 : $printInvoiceOper.hashCode());
        final Object $source = this.getSource();
        result = result * 59 + (($source == null) ? 43 : $source.hashCode());
        final Object $isOutCheck = this.getIsOutCheck();
        result = result * 59 + (($isOutCheck == null) ? 43 : $isOutCheck.hashCode());
        final Object $cloudStates = this.getCloudStates();
        result = result * 59 + (($cloudStates == null) ? 43 : $cloudStates.hashCode());
        final Object $payMode = this.getPayMode();
        result = result * 59 + (($payMode == null) ? 43 : $payMode.hashCode());
        final Object $branchNo = this.getBranchNo();
        result = result * 59 + (($branchNo == null) ? 43 : $branchNo.hashCode());
        final Object $deptAddress = this.getDeptAddress();
        // Last field folded; the result may be negative after overflow, which HashMap and HashSet
        // handle.
        result = result * 59 + (($deptAddress == null) ? 43 : $deptAddress.hashCode());
        // The value is recomputed on every call from current field values, so it changes whenever
        // any setter changes a field.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order; a null field prints as the letters null,
        // so a field left unset and one holding that text look the same in the output.
        return "SourceRecordRes(clinicNo=" + this.getClinicNo() + ", transType=" + this.getTransType() + ", cardNo=" + this.getCardNo() + ", regDate=" + this.getRegDate() + ", noonCode=" + this.getNoonCode() + ", name=" + this.getName() + ", cardType=" + this.getCardType() + ", idNo=" + this.getIdNo() + ", sexCode=" + this.getSexCode() + ", birthday=" + this.getBirthday() + ", phone=" + this.getPhone() + ", address=" + this.getAddress() + ", payKind=" + this.getPayKind() + ", payKindName=" + this.getPayKindName() + ", pactCode=" + this.getPactCode() + ", pactName=" + this.getPactName() + ", mcardNo=" + this.getMcardNo() + ", regLevelCode=" + this.getRegLevelCode() + ", regLevelName=" + this.getRegLevelName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", schemaNo=" + this.getSchemaNo() + ", orderNo=" + this.getOrderNo() + ", seeNo=" + this.getSeeNo() + ", bgnTime=" + this.getBgnTime() + ", endTime=" + this.getEndTime() + ", docCode=" + this.getDocCode() + ", docName=" + this.getDocName() + ", isCharge=" + this.getIsCharge() + ", invoiceNo=" + this.getInvoiceNo() + ", ynBook=" + this.getYnBook() + ", ynfr=" + this.getYnfr() + ", addFlag=" + this.getAddFlag() + ", regFee=" + this.getRegFee() + ", ownCost=" + this.getOwnCost() + ", pubCost=" + this.getPubCost() + ", payCost=" + this.getPayCost() + ", validFlag=" + this.getValidFlag() + ", operCode=" + this.getOperCode() + ", operDate=" + this.getOperDate() + ", cancelDoc=" + this.getCancelDoc() + ", cancelDate=" + this.getCancelDate() + ", medicalType=" + this.getMedicalType() + ", icdCode=" + this.getIcdCode() + ", examCode=" + this.getExamCode() + ", examDate=" + this.getExamDate() + ", checkFlag=" + this.getCheckFlag() + ", checkOper=" + this.getCheckOper() + ", checkDate=" + this.getCheckDate() + ", balanceFlag=" + this.getBalanceFlag() + ", balanceNo=" + this.getBalanceNo() + ", balanceOper=" + this.getBalanceOper() + ", balanceDate=" + this.getBalanceDate() + ", ynSee=" + this.getYnSee() + ", seeDate=" + this.getSeeDate() + ", printInvoice=" + this.getPrintInvoice() + ", seeDept=" + this.getSeeDept() + ", seeDocCode=" + this.getSeeDocCode() + ", insource=" + this.getInsource() + ", inDate=" + this.getInDate() + ", outDate=" + this.getOutDate() + ", zgCode=" + this.getZgCode() + ", inState=" + this.getInState() + ", isAccount=" + this.getIsAccount() + ", isemrzency=" + this.getIsemrzency() + ", receptDocCode=" + this.getReceptDocCode() + ", receptDate=" + this.getReceptDate() + ", receptFlag=" + this.getReceptFlag() + ", accountNo=" + this.getAccountNo() + ", emrRegId=" + this.getEmrRegId() + ", ynCheck=" + this.getYnCheck() + ", bookType=" + this.getBookType() + ", bookFee=" + this.getBookFee() + ", realFee=" + this.getRealFee() + ", cancelEmrPrice=" + this.getCancelEmrPrice() + ", cancelCheckOper=" + this.getCancelCheckOper() + ", cancelCheckDate=" + this.getCancelCheckDate() + ", printFlag=" + this.getPrintFlag() + ", printInvoiceDate=" + this.getPrintInvoiceDate() + ", printInvoiceOper=" + this.getPrintInvoiceOper() + ", source=" + this.getSource() + ", isOutCheck=" + this.getIsOutCheck() + ", cloudStates=" + this.getCloudStates() + ", payMode=" + this.getPayMode() + ", branchNo=" + this.getBranchNo() + ", deptAddress=" + this.getDeptAddress() + ")";
    }
}
