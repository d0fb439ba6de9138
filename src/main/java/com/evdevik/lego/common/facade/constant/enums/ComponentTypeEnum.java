/*
 * Lists the component types a form can hold, each pairing the type string with a short display
 * description. getTypeEnumByType turns a stored type string back into its constant by scanning
 * every value in declaration order. The type strings mix cases, for example "LWHFill", "IDCard"
 * and "TNM", and lookups depend on that exact spelling.
 */
package com.evdevik.lego.common.facade.constant.enums;

import cn.hutool.core.text.CharSequenceUtil;

/**
 * @desc 表单组件
 */
public enum ComponentTypeEnum {
    /**
     * 平铺单选
     */
    RADIO("radio", "平铺单选"),
    /**
     * 平铺多选
     */
    CHECKBOX("checkbox", "平铺多选"),
    /**
     * 下拉单选
     */
    SELECT("select", "下拉单选"),
    /**
     * 下拉多选
     */
    MULTIPLE_SELECT("multipleSelect", "下拉多选"),
    /**
     * 控件组
     */
    COMPONENT_GROUP("componentGroup", "控件组"),
    /**
     * 单项填空
     */
    SINGLE_FILL("singleFill", "单项填空"),
    /**
     * 长宽高填空
     */
    LWH_FILL("LWHFill", "长宽高填空"),
    /**
     * 手机号码
     */
    MOBILE_PHONE("mobilePhone", "手机号码"),
    /**
     * 固话
     */
    FIX_PHONE("fixPhone", "固话"),
    /**
     * 地址
     */
    ADDRESS("address", "地址"),
    /**
     * 日期
     */
    DATE("date", "日期"),
    /**
     * 时间
     */
    TIME("time", "时间"),
    /**
     * 身份证
     */
    ID_CARD("IDCard", "身份证"),
    /**
     * TNM
     */
    TNM("TNM", "TNM"),
    /**
     * 疼痛
     */
    PAIN_SELECT("painSelect", "疼痛题型"),

    /**
     * 图片上传
     */
    IMG_UPLOAD("imgUpload", "图片上传"),
    /**
     * 滑块打分
     */
    SCORE("score", "滑块打分"),

    /**
     * 疼痛slider 选项，二级选项
     */
    PAIN_SELECT_SLIDER("painSelectSlider", "疼痛题型二级选项"),
    /**
     * 表格类型
     */
    TABLE("table", "表格"),

    /**
     * This lone semicolon ends the constant list after the trailing comma; new types go above it.
     */
    ;

    /**
     * 控件类型
     */
    private final String type;
    /**
     * 描述
     */
    private final String desc;

    /**
     * Returns null for both blank and unrecognised input, so callers cannot tell the two cases
     * apart.
     */
    public static ComponentTypeEnum getTypeEnumByType(String type) {

        // isBlank covers null, empty and whitespace-only strings.
        if (CharSequenceUtil.isBlank(type)) {
            return null;
        }

        for (ComponentTypeEnum typeEnum : ComponentTypeEnum.values()) {
            // The comparison is exact and case-sensitive, unlike ResultCodeEnum.getByCode. For
            // example, "LWHFill" resolves to LWH_FILL, but "lwhFill" returns null.
            if (typeEnum.type.equals(type)) {
                return typeEnum;
            }
        }

        return null;
    }

    ComponentTypeEnum(final String type, final String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
