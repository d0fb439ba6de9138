package com.evdevik.lego.common.facade.service;

import com.evdevik.common.web.model.BaseResult;
import com.evdevik.lego.common.facade.model.form.FormQuestionnaireCreateResponse;
import com.evdevik.lego.common.facade.model.form.FormQuestionnaireEditResponse;
import com.evdevik.lego.common.facade.model.form.param.FormQuestionnaireCreateParam;
import com.evdevik.lego.common.facade.model.form.param.FormQuestionnairePublishParam;
import com.evdevik.lego.common.facade.model.form.param.FormSaveParam;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 表单管理服务
 */
@RequestMapping("/api/form/mng")
public interface FormInfoMngFacade {

    /**
     * 创建问卷
     *
     * @param createParam 参数
     * @return 创建结果
     */
    @PostMapping("/create")
    BaseResult<FormQuestionnaireCreateResponse> createForm(@RequestBody FormQuestionnaireCreateParam createParam);


    /**
     * 编辑问卷草稿
     *
     * @param formId               问卷id
     * @param operatorId           操作人id
     * @return 编辑结果
     */
    @PostMapping("editDraft")
    BaseResult<FormQuestionnaireEditResponse> editDraft(@RequestParam("formId") String formId,
                                                        @RequestParam("operatorId") String operatorId);

    /**
     * 编辑问卷版本
     *
     * @param formKey      表单key
     * @param version      表单版本
     * @param editUserId   操作人id
     * @return 编辑结果
     */
    @GetMapping("editVersionDraft")
    BaseResult<FormQuestionnaireEditResponse> editVersionForm(@RequestParam("formKey") String formKey,
                                                              @RequestParam("version") String version,
                                                              @RequestParam("editUserId") String editUserId);

    /**
     * 保存问卷草稿
     *
     * @param saveParam 问卷保存参数
     * @return 保存结果
     */
    @PostMapping("saveDraft")
    BaseResult<Boolean> saveDraft(@RequestBody FormSaveParam saveParam);

    /**
     * 发布表单
     *
     * @param publishParam 发布参数
     * @return 发布结果
     */
    @PostMapping("publish")
    BaseResult<String> publish(@RequestBody FormQuestionnairePublishParam publishParam);

}
