/*
 * Names the validation failures a form check can report, each pairing a checkType key with a
 * message. Several messages contain the {0} placeholder, which must be filled before display. For
 * LEAST_OPTIONAL, the argument 2 makes the message ask for at least 2 options. REQUIRED expects a
 * field name rather than a number. The enum has no lookup method, so callers use the constants
 * directly.
 */
package com.evdevik.lego.common.facade.constant.enums;

/**
 * @desc 表单校验
 */
public enum FormCheckResultEnum {
    /**
     * 输入值格式不正确
     */
    INVALID_VALUE("invalidValue", "输入值格式不正确"),
    /**
     * 是否必填
     */
    REQUIRED("required", "{0}必填"),
    /**
     * 多项选择 - 多选题 - 最少选择几个
     */
    LEAST_OPTIONAL("leastOptional", "至少选择{0}个选项"),
    /**
     * 多项选择 - 多选题 - 最多选择几个
     */
    MOST_OPTIONAL("mostOptional", "至多选择{0}个选项"),
    /**
     * 手机号码的格式
     */
    INVALID_PHONE("invalidPhone", "手机号码格式不正确"),
    /**
     * 固话号码的格式
     */
    INVALID_FIX_PHONE("invalidFixPhone", "固话号码格式不正确"),
    /**
     * 地址
     */
    INVALID_ADDRESS("invalidAddress", "地址格式不正确"),
    /**
     * Address failures are split by part, so a message can name the missing province, city, area
     * or detail instead of only reporting the general INVALID_ADDRESS.
     */
    INVALID_ADDRESS_PROVINCE("invalidAddressProvince", "省区未填写"),
    INVALID_ADDRESS_CITY("invalidAddressCity", "市区未填写"),
    INVALID_ADDRESS_AREA("invalidAddressArea", "地区未填写"),
    INVALID_ADDRESS_DETAIL("invalidAddressDetail", "详细地址未填写"),
    /**
     * 日期
     */
    INVALID_DATE("invalidDate", "日期格式不正确"),
    /**
     * The date is split the same way, into year, month and day.
     */
    INVALID_DATE_YEAR("invalidDateYear", "年份未填写"),
    INVALID_DATE_MONTH("invalidDateMonth", "月份未填写"),
    INVALID_DATE_DAY("invalidDateDay", "日期未填写"),
    /**
     * 身份证
     */
    INVALID_ID_CARD("invalidIdCard", "身份号码格式不正确"),
    /**
     * 对于单项填空的字数限制
     */
    LEAST_WORDS("leastWords", "最少输入{0}个字"),
    /**
     * Pairs with LEAST_WORDS; here {0} is a word count.
     */
    MOST_WORDS("mostWords", "最多输入{0}个字"),
    /**
     * 对于单项填空 - 数字填空的最大值最小值
     */
    MIN_VALUE("minValue", "请输入大于{0}的数值"),
    MAX_VALUE("maxValue", "请输入小于{0}的数值"),

    /**
     * 对于长宽高单项填空的数字范围
     */
    MIN_LENGTH_VALUE("minLengthValue", "长度请输入大于{0}的数值"),
    /**
     * Length, width and height each get a minimum and a maximum, giving six entries that each
     * carry their own {0} bound.
     */
    MAX_LENGTH_VALUE("maxLengthValue", "长度请输入小于{0}的数值"),
    MIN_WIDTH_VALUE("minWidthValue", "宽度请输入大于{0}的数值"),
    MAX_WIDTH_VALUE("maxWidthValue", "宽度请输入小于{0}的数值"),
    MIN_HEIGHT_VALUE("minHeightValue", "高度请输入大于{0}的数值"),
    MAX_HEIGHT_VALUE("maxHeightValue", "高度请输入小于{0}的数值"),
    /**
     * Closes the list after the trailing comma; new checks go above this line.
     */
    ;

    /**
     * 表单校验的类型
     */
    private final String checkType;

    /**
     * 校验结果
     */
    private final String message;

    public String getCheckType() {
        return checkType;
    }

    public String getMessage() {
        return message;
    }

    FormCheckResultEnum(final String checkType, final String message) {
        this.checkType = checkType;
        this.message = message;
    }
}
