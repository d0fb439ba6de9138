/*
 * Defines the three states a form can be in (online, offline and draft) and checks whether a raw
 * status string matches one of their codes.
 */
package com.evdevik.lego.common.facade.constant.enums;

/**
 * @desc 表单状态枚举值
 */
public enum FormStatusEnum {

    /**
     * 状态：上线
     */
    ONLINE("online", "上线"),
    /**
     * 状态：下线
     */
    OFFLINE("offline", "下线"),
    /**
     * 状态：草稿
     */
    DRAFT("draft", "草稿");

    /**
     * 状态code
     */
    private final String code;

    /**
     * 描述
     */
    private final String desc;

    /**
     * 验证status的有效性
     *
     * @param statusStr
     * @return
     */
    public static boolean isValidStatus(String statusStr) {
        for (FormStatusEnum statusEnum : FormStatusEnum.values()) {
            // Calling equals on the stored code means a null statusStr simply fails to match. The
            // comparison is case-sensitive, so "Online" is rejected.
            if (statusEnum.getCode().equals(statusStr)) {
                return true;
            }
        }
        // Anything other than the three exact codes is invalid.
        return false;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    FormStatusEnum(final String code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
