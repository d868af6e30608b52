/*
 * Repeats the application fields of EAccountOpenApplyInfo with the same names and types, from
 * relativeUsers through appId, but without that class's user id and review-status fields.
 * EAccountOpenApplyInfo holds one instance in its errormsg field, so a property here can be
 * matched to the same-named property of the application. Like that class, it is a mutable
 * serializable bean whose setters store values unchanged and whose getters return them, and each
 * field starts null. The two field lists have to move together: a field added or renamed in only
 * one class loses its counterpart.
 */
package com.pritetor.comapp.bean.eaccount;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape and any change
 * to fields or methods breaks reading of earlier serialized forms. Because EAccountOpenApplyInfo
 * serializes this object through errormsg, such a change also affects serialized applications that
 * carry one.
 */
public class EAccountOpenErrorInfo implements Serializable {

	/**
	 * Same ArrayList type as the application's relativeUsers, so one list object can be passed to
	 * both setters, in which case changes through either bean are seen by both. Null until set,
	 * and stored and returned without copying.
	 */
	private ArrayList<RelativeUsersInfo> relativeUsers;//用户列表
    /**
     * Unlike several fields of EAccountOpenApplyInfo, every field in this class is private, so
     * outside code reaches them only through the accessors.
     */
    private String creditCode;//统一社会信用代码
    private String enterpriseName;//企业名称
    private String issueLicenseCode;//发证机关代码
    private String basicAccountName;//基本账户名称
    private String basicAccountNo;//基本账户号码
    private String basicBankName;//基本账户开户总行名称
    private String basicBankNo;//基本账户开户总行联行号
    /**
     * Amounts and currencies are free-text strings here too; nothing compares them with the
     * application's values or parses them.
     */
    private String registerCapitalCcy;//注册资本币种
    private String registerCapital;//注册资本
    private String actualCapitalCcy;//实际资本币种
    private String actualCapital;//实际资本
    /**
     * Dates are unformatted strings; no conversion happens in either direction.
     */
    private String registerDate;//注册日期
    private String registerAddress;//注册地址
    private String registerAddressCode;//注册地址代码
    private String actualAddress;//实际经营地址
    private String actualAddressCode;//实际经营地址代码
    private String expireDate;//营业执照到期日
    private String businessScope;//经营范围
    /**
     * The head count is a String, so empty or non-numeric text is stored as is; any numeric
     * reading is up to the caller.
     */
    private String empNum;//企业人数
    private String companyType;//企业类型
    /**
     * The superior-organisation group is kept field for field with the application, so each
     * superior value has a same-named slot here.
     */
    private String superiorIssueLicenseCode;//上级机构发证机关代码
    private String highLevelOrgName;//上级机构中文名称
    private String superiorCreditCode;//上级机构统一社会信用代码
    private String superiorLegalPersonName;//上级机构法人姓名
    private String superiorLegalPersonCertType;//上级机构法人证件类别
    private String superiorLegalPersonCertNo;//上级机构法人证件号码
    /**
     * URLs are held as plain strings with no parsing, so invalid text is accepted.
     */
    private String accountConfirmUrl;//用户开立结果通知url
    private String accountNoticeUrl;//宝付发送账户的通知url
    /**
     * Each attachment field holds one String and no file data; the set and order match the
     * application's attachment fields.
     */
    private String licenseImage;//营业执照
    private String commissionFile;//委托授权书
    private String issueLicenseImage;//发证机关部门业务代码证
    private String accountOpenApplyFile;//开户申请书附件（加盖单位或人行公章）
    private String beneficiaryTypeDocument;//受益所有人申报表
    private String signOnlineApplyFile;//企业电子账户签约及线上联动渠道申请书
    private String identityDeclareFile;//客户身份声明附件
    /**
     * Its inline label reads differently from the same-named field in EAccountOpenApplyInfo, but
     * the name and type match, which is what pairing the two classes by property name relies on.
     */
    private String cooperationFile;//加盖公章的业务合作关系书面材料
    private String qualificationFile;//业务资质文件（证书）
    private String superiorIssueLicenseImage;//上级机构发证机关代码证
    private String superiorLicenseImage;//上级机构营业执照
    /**
     * Front and back images are separate fields, so one can be set while the other stays null;
     * nothing checks that both are present.
     */
    private String superiorLegalPersonFrontImage;//上级机构法人证件正面照片
    private String superiorLegalPersonBackImage;//上级机构法人证件反面照片
    private String beneficiaryInfoFile;//实际控制人与受益所有人信息确认表
    
    private String settleAccountApplyFile;//电子账户结算支付业务申请表
    private String accountApplyCaptionFile;//开户申请信息真实完整性声明
    /**
     * businessNo and appId close the list, matching the last application fields before that
     * class's own status fields.
     */
    private String businessNo;//商户号
    private String appId;//appid
	/**
	 * Every accessor below reads or writes only its own field, performs no validation and accepts
	 * null, so any combination of set and unset fields is possible.
	 */
	public ArrayList<RelativeUsersInfo> getRelativeUsers() {
		return relativeUsers;
	}
	/**
	 * Keeps the caller's list object; later edits to that list show up here.
	 */
	public void setRelativeUsers(ArrayList<RelativeUsersInfo> relativeUsers) {
		this.relativeUsers = relativeUsers;
	}
	/**
	 * creditCode is returned as stored; no format check of the credit code is made in either
	 * class.
	 */
	public String getCreditCode() {
		return creditCode;
	}
	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}
	public String getEnterpriseName() {
		return enterpriseName;
	}
	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}
	public String getIssueLicenseCode() {
		return issueLicenseCode;
	}
	public void setIssueLicenseCode(String issueLicenseCode) {
		this.issueLicenseCode = issueLicenseCode;
	}
	public String getBasicAccountName() {
		return basicAccountName;
	}
	public void setBasicAccountName(String basicAccountName) {
		this.basicAccountName = basicAccountName;
	}
	public String getBasicAccountNo() {
		return basicAccountNo;
	}
	public void setBasicAccountNo(String basicAccountNo) {
		this.basicAccountNo = basicAccountNo;
	}
	public String getBasicBankName() {
		return basicBankName;
	}
	public void setBasicBankName(String basicBankName) {
		this.basicBankName = basicBankName;
	}
	public String getBasicBankNo() {
		return basicBankNo;
	}
	public void setBasicBankNo(String basicBankNo) {
		this.basicBankNo = basicBankNo;
	}
	public String getRegisterCapitalCcy() {
		return registerCapitalCcy;
	}
	public void setRegisterCapitalCcy(String registerCapitalCcy) {
		this.registerCapitalCcy = registerCapitalCcy;
	}
	public String getRegisterCapital() {
		return registerCapital;
	}
	public void setRegisterCapital(String registerCapital) {
		this.registerCapital = registerCapital;
	}
	public String getActualCapitalCcy() {
		return actualCapitalCcy;
	}
	public void setActualCapitalCcy(String actualCapitalCcy) {
		this.actualCapitalCcy = actualCapitalCcy;
	}
	public String getActualCapital() {
		return actualCapital;
	}
	public void setActualCapital(String actualCapital) {
		this.actualCapital = actualCapital;
	}
	public String getRegisterDate() {
		return registerDate;
	}
	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}
	public String getRegisterAddress() {
		return registerAddress;
	}
	public void setRegisterAddress(String registerAddress) {
		this.registerAddress = registerAddress;
	}
	public String getRegisterAddressCode() {
		return registerAddressCode;
	}
	public void setRegisterAddressCode(String registerAddressCode) {
		this.registerAddressCode = registerAddressCode;
	}
	public String getActualAddress() {
		return actualAddress;
	}
	public void setActualAddress(String actualAddress) {
		this.actualAddress = actualAddress;
	}
	public String getActualAddressCode() {
		return actualAddressCode;
	}
	public void setActualAddressCode(String actualAddressCode) {
		this.actualAddressCode = actualAddressCode;
	}
	/**
	 * Returns the stored text unchanged; an unset date returns null rather than a default.
	 */
	public String getExpireDate() {
		return expireDate;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public String getBusinessScope() {
		return businessScope;
	}
	public void setBusinessScope(String businessScope) {
		this.businessScope = businessScope;
	}
	public String getEmpNum() {
		return empNum;
	}
	public void setEmpNum(String empNum) {
		this.empNum = empNum;
	}
	public String getCompanyType() {
		return companyType;
	}
	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}
	public String getSuperiorIssueLicenseCode() {
		return superiorIssueLicenseCode;
	}
	public void setSuperiorIssueLicenseCode(String superiorIssueLicenseCode) {
		this.superiorIssueLicenseCode = superiorIssueLicenseCode;
	}
	public String getHighLevelOrgName() {
		return highLevelOrgName;
	}
	public void setHighLevelOrgName(String highLevelOrgName) {
		this.highLevelOrgName = highLevelOrgName;
	}
	public String getSuperiorCreditCode() {
		return superiorCreditCode;
	}
	public void setSuperiorCreditCode(String superiorCreditCode) {
		this.superiorCreditCode = superiorCreditCode;
	}
	public String getSuperiorLegalPersonName() {
		return superiorLegalPersonName;
	}
	public void setSuperiorLegalPersonName(String superiorLegalPersonName) {
		this.superiorLegalPersonName = superiorLegalPersonName;
	}
	public String getSuperiorLegalPersonCertType() {
		return superiorLegalPersonCertType;
	}
	public void setSuperiorLegalPersonCertType(String superiorLegalPersonCertType) {
		this.superiorLegalPersonCertType = superiorLegalPersonCertType;
	}
	public String getSuperiorLegalPersonCertNo() {
		return superiorLegalPersonCertNo;
	}
	public void setSuperiorLegalPersonCertNo(String superiorLegalPersonCertNo) {
		this.superiorLegalPersonCertNo = superiorLegalPersonCertNo;
	}
	public String getAccountConfirmUrl() {
		return accountConfirmUrl;
	}
	public void setAccountConfirmUrl(String accountConfirmUrl) {
		this.accountConfirmUrl = accountConfirmUrl;
	}
	public String getAccountNoticeUrl() {
		return accountNoticeUrl;
	}
	public void setAccountNoticeUrl(String accountNoticeUrl) {
		this.accountNoticeUrl = accountNoticeUrl;
	}
	/**
	 * Returns the stored attachment string as given, null if never set.
	 */
	public String getLicenseImage() {
		return licenseImage;
	}
	public void setLicenseImage(String licenseImage) {
		this.licenseImage = licenseImage;
	}
	public String getCommissionFile() {
		return commissionFile;
	}
	public void setCommissionFile(String commissionFile) {
		this.commissionFile = commissionFile;
	}
	public String getIssueLicenseImage() {
		return issueLicenseImage;
	}
	public void setIssueLicenseImage(String issueLicenseImage) {
		this.issueLicenseImage = issueLicenseImage;
	}
	public String getAccountOpenApplyFile() {
		return accountOpenApplyFile;
	}
	public void setAccountOpenApplyFile(String accountOpenApplyFile) {
		this.accountOpenApplyFile = accountOpenApplyFile;
	}
	public String getBeneficiaryTypeDocument() {
		return beneficiaryTypeDocument;
	}
	public void setBeneficiaryTypeDocument(String beneficiaryTypeDocument) {
		this.beneficiaryTypeDocument = beneficiaryTypeDocument;
	}
	public String getSignOnlineApplyFile() {
		return signOnlineApplyFile;
	}
	public void setSignOnlineApplyFile(String signOnlineApplyFile) {
		this.signOnlineApplyFile = signOnlineApplyFile;
	}
	public String getIdentityDeclareFile() {
		return identityDeclareFile;
	}
	public void setIdentityDeclareFile(String identityDeclareFile) {
		this.identityDeclareFile = identityDeclareFile;
	}
	public String getCooperationFile() {
		return cooperationFile;
	}
	public void setCooperationFile(String cooperationFile) {
		this.cooperationFile = cooperationFile;
	}
	public String getQualificationFile() {
		return qualificationFile;
	}
	public void setQualificationFile(String qualificationFile) {
		this.qualificationFile = qualificationFile;
	}
	public String getSuperiorIssueLicenseImage() {
		return superiorIssueLicenseImage;
	}
	public void setSuperiorIssueLicenseImage(String superiorIssueLicenseImage) {
		this.superiorIssueLicenseImage = superiorIssueLicenseImage;
	}
	public String getSuperiorLicenseImage() {
		return superiorLicenseImage;
	}
	public void setSuperiorLicenseImage(String superiorLicenseImage) {
		this.superiorLicenseImage = superiorLicenseImage;
	}
	public String getSuperiorLegalPersonFrontImage() {
		return superiorLegalPersonFrontImage;
	}
	public void setSuperiorLegalPersonFrontImage(
			String superiorLegalPersonFrontImage) {
		this.superiorLegalPersonFrontImage = superiorLegalPersonFrontImage;
	}
	public String getSuperiorLegalPersonBackImage() {
		return superiorLegalPersonBackImage;
	}
	public void setSuperiorLegalPersonBackImage(String superiorLegalPersonBackImage) {
		this.superiorLegalPersonBackImage = superiorLegalPersonBackImage;
	}
	public String getBeneficiaryInfoFile() {
		return beneficiaryInfoFile;
	}
	public void setBeneficiaryInfoFile(String beneficiaryInfoFile) {
		this.beneficiaryInfoFile = beneficiaryInfoFile;
	}
	public String getSettleAccountApplyFile() {
		return settleAccountApplyFile;
	}
	public void setSettleAccountApplyFile(String settleAccountApplyFile) {
		this.settleAccountApplyFile = settleAccountApplyFile;
	}
	public String getAccountApplyCaptionFile() {
		return accountApplyCaptionFile;
	}
	public void setAccountApplyCaptionFile(String accountApplyCaptionFile) {
		this.accountApplyCaptionFile = accountApplyCaptionFile;
	}
	/**
	 * JavaBeans introspection names the property businessNo from this accessor, the same name the
	 * application class uses, so any tool that copies by property name would pair them.
	 */
	public String getBusinessNo() {
		return businessNo;
	}
	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}
	public String getAppId() {
		return appId;
	}
	/**
	 * Assigns without trimming or checking, so an empty string and null are both kept as given.
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}
}
