/*
 * Holds the string keys under which a form component's attributes are stored and read: basic
 * fields, options, groups, dependencies, jump and relevance conditions, per-type settings and
 * source-form metadata. Fields of an interface are implicitly public static final. String literals
 * like these are compile-time constants, so callers compile the text into their own code, and
 * changing a value means recompiling every user. The interface has no methods or state. A few
 * constants share the same text, so they address the same entry.
 */
package com.evdevik.lego.common.facade.constant;

/**
 * 控件属性
 *
 */
public interface ComponentPropertyConstants {

    /*=======基础属性========*/

    String COMPONENT_UNIQUE_ID_PROPERTY = "id";

    /**
     * The text found under this key is the kind of string that ComponentTypeEnum.getTypeEnumByType
     * resolves.
     */
    String COMPONENT_TYPE_PROPERTY = "type";

    /**
     * Same text as COMPONENT_FILL_INPUT_TYPE_PROPERTY, so both constants read and write one entry.
     */
    String COMPONENT_SUB_TYPE_PROPERTY = "inputType";

    /**
     * Same text as COMPONENT_OPTION_CODE_PROPERTY; which object's "code" is meant depends only on
     * where the caller looks it up.
     */
    String COMPONENT_CODE_PROPERTY = "code";

    String COMPONENT_TITLE_PROPERTY = "title";

    String COMPONENT_TITLE_REMARK_PROPERTY = "titleRemark";

    String COMPONENT_VALUE_PROPERTY = "value";

    String COMPONENT_REQUIRED_PROPERTY = "required";

    String COMPONENT_SHOW_PROPERTY = "show";

    /**
     * 跳转规则
     */
    String COMPONENT_JUMP_PROPERTY = "jump";

    /**
     * 关联显示
     */
    String COMPONENT_RELEVANCE_SHOW_PROPERTY = "relevanceShow";

    /**
     * Plural "options", distinct from the count key optionsNum below.
     */
    String COMPONENT_OPTION_PROPERTY = "options";

    String COMPONENT_OPTIONS_NUM_PROPERTY = "optionsNum";

    String COMPONENT_OPTION_CODE_PROPERTY = "code";

    String COMPONENT_OPTION_LABEL_PROPERTY = "label";

    /**
     * 控件ID
     */
    String COMPONENT_ID_PROPERTY = "componentId";

    /**
     * 控件名称
     */
    String COMPONENT_NAME_PROPERTY = "componentName";

    /**
     * 选项ID
     */
    String COMPONENT_OPTION_ID_PROPERTY = "optionId";

    /**
     * 控件组ID
     */
    String COMPONENT_GROUP_ID_PROPERTY = "componentGroupId";

    /**
     * 控件组名称
     */
    String COMPONENT_GROUP_NAME_PROPERTY = "componentGroupName";

    /**
     * 控件组中的控件
     */
    String COMPONENT_GROUP_CHILD_PROPERTY = "components";

    /**
     * 控件组中的控件的所属ID
     */
    String COMPONENT_GROUP_PARENT_ID_PROPERTY = "groupId";

    /**
     * 依赖的ID
     */
    String COMPONENT_DEPEND_ID_PROPERTY = "dependId";

    /**
     * 依赖的ID集合
     */
    String COMPONENT_DEPEND_IDS_PROPERTY = "dependIds";

    /**
     * 被选择值
      */
    String COMPONENT_SELECTED_VALUE_PROPERTY = "selectedValue";


    /*====条件相关属性=======*/

    /**
     * 关联显示条件
     */
    String COMPONENT_RELEVANCE_CONDITION_PROPERTY = "relevanceCondition";

    /**
     * 跳转规则条件
     */
    String COMPONENT_JUMP_CONDITION_PROPERTY = "jumpCondition";

    String COMPONENT_TARGET_MAP_PROPERTY = "targetMap";

    String COMPONENT_CONDITION_LIST_PROPERTY = "conditionList";

    String COMPONENT_LOGIC_PROPERTY = "logic";

    /**
     * Kept beside the condition keys but holds a single target id, not a condition list.
     */
    String COMPONENT_UNCONDITIONAL_TARGET_PROPERTY = "unconditionalTargetId";

    String COMPONENT_CHECK_PROPERTY = "check";

    /**
     * 多选题，最少选择几个
     */
    String COMPONENT_LEAST_OPTIONAL_PROPERTY = "leastOptional";

    /**
     * 多选题，最多选择几个
     */
    String COMPONENT_MOST_OPTIONAL_PROPERTY = "mostOptional";

    /**
     * 地址精度
     */
    String COMPONENT_ADDRESS_ACCURACY_PROPERTY = "accuracy";

    /**
     * 单项填空
     */
    // 展示的UI
    String COMPONENT_FILL_INPUT_UI_PROPERTY = "inputUI";
    // 填空内容的类型
    String COMPONENT_FILL_INPUT_TYPE_PROPERTY = "inputType";

    /**
     * TNM 分期
     */
    String COMPONENT_TNM_T_OPTION_PROPERTY = "TOptions";
    /**
     * The T, N and M keys start with an uppercase letter and are case-sensitive, so "tOptions"
     * would not match.
     */
    String COMPONENT_TNM_N_OPTION_PROPERTY = "NOptions";
    String COMPONENT_TNM_M_OPTION_PROPERTY = "MOptions";
    /**
     * The priority is stored under the plain key "index", not under a name containing "priority".
     */
    String COMPONENT_TNM_OPTION_PRIORITY_PROPERTY = "index";

    /* 疼痛控件选择项*/
    /*疼痛级别*/
    /**
     * 疼痛、级别选择项
     */
    String COMPONENT_PAIN_SELECT_OPTION_PAIN_LEVEL_PROPERTY = "child";



    /**
     * 来源的form id
     */
    String SOURCE_FORM_ID_PROPERTY = "sourceFormId";

    /**
     * 来源的form key
     */
    String SOURCE_FORM_KEY_PROPERTY = "sourceFormKey";

    /**
     * 来源的表单版本
     */
    String SOURCE_FORM_VERSION_PROPERTY = "sourceFormVersion";

    /**
     * A separate key from the basic "id" and from "componentId".
     */
    String COMPONENT_UNIQUE_KEY = "componentUniqueKey";

    /**
     * 表格类型 - 配置属性
     */
    String TABLE_CHILD = "config";

    /**
     * Differs from COMPONENT_COLUMN by one letter: "columns" versus "column".
     */
    String TABLE_COLUMNS = "columns";

    String COMPONENT_COLUMN = "column";

    /**
     * 影响检查结果的条件
     */
    String IMG_OCR_CONDITION = "OCRCondition";
}
