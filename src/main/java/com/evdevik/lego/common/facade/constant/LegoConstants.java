package com.evdevik.lego.common.facade.constant;

/**
 * @desc 常量
 */
public interface LegoConstants {

    /**
     * 进入表单锁有效时间 秒
     */
    Integer FORM_LOCK_EXPIRE_TIME = 30;

    /**
     * 默认的上一个版本号
     */
    String DEFAULT_PREVIOUS_VERSION = "-1";

    /**
     * 表单KEY长度
     */
    Integer FORM_KEY_LENGTH = 20;

    /**
     * 版本前缀
     */
    String VERSION_PREFIX = "V";

    /**
     * 默认版本号
     * 1.0
     */
    String DEFAULT_VERSION = "1.0";

    /**
     * 模板的表单类型
     */
    String TEMPLATE_FORM_TYPE = "template";

    /**
     * 以[开头，list
     */
    String LIST_STARTS_WITH_PREFIX = "[";

    /**
     * 以{开头 Object
     */
    String OBJECT_STARTS_WITH_PREFIX = "{";

    /**
     * Any string starting with "[{" also starts with LIST_STARTS_WITH_PREFIX. Test this longer
     * prefix first, or lists of objects are taken for plain lists.
     */
    String OBJECT_LIST_STARTS_WITH_PREFIX = "[{";

    /**
     * 地址的源数据 省
     */
    String ADDRESS_PROVINCE = "province";

    /**
     * 地址的源数据 市
     */
    String ADDRESS_CITY = "city";

    /**
     * 地址的源数据 区/县
     */
    String ADDRESS_AREA = "area";

    /**
     * 地址的源数据 详细地址
     */
    String ADDRESS_DETAIL = "detail";

    /**
     * 日期属性 - 年
     */
    String DATE_FORMAT_Y = "year";

    /**
     * 日期属性 - 月
     */
    String DATE_FORMAT_M = "month";

    /**
     * 日期属性 - 日
     */
    String DATE_FORMAT_D = "day";

    /**
     * 数字型输入
     */
    String INPUT_NUMBER_TYPE = "number";

    /**
     * 数字型输入--无限制
     */
    String INPUT_NUMBER_TYPE_UNLIMITED = "unlimited";

}
