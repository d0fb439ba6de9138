/*
 * Tests the query endpoints against data made through the management API. Before each test a
 * questionnaire and a template sharing one random name prefix are each published twice, so 1.0
 * holds component v1 and 2.0 holds v2, while the form's draft moves on to 3.0 with v2. Tests check
 * that form endpoints skip templates and the reverse, how unknown keys, unknown versions and blank
 * parameters are answered, paging order and copying a published form.
 */
package com.evdevik.lego.form.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.hutool.core.util.IdUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormInfoControllerTest extends ApiTestSupport {

    /**
     * Random per test, so keyword searches match only this test's forms even if earlier rows
     * remain.
     */
    private String name;
    private String formId;
    private String formKey;
    private String templateKey;

    /**
     * 一个表单与一个模板，各发布 1.0（组件 v1）与 2.0（组件 v2）
     */
    @BeforeEach
    void publishFormAndTemplate() throws Exception {
        name = IdUtil.fastSimpleUUID();
        JSONObject form = create(name + "-表单", "questionnaire", null, "c1");
        // The id comes back as questionnaireId; the formKey the query endpoints take sits under
        // baseInfoModel.
        formId = form.getStr("questionnaireId");
        formKey = form.getByPath("baseInfoModel.formKey", String.class);
        // Publishing 2.0 puts 1.0 offline and 2.0 online.
        saveAndPublish(formId, "questionnaire", "v1");
        saveAndPublish(formId, "questionnaire", "v2");
        JSONObject template = create(name + "-模板", "template", null, "t1");
        templateKey = template.getByPath("baseInfoModel.formKey", String.class);
        saveAndPublish(template.getStr("questionnaireId"), "template", "v1");
        saveAndPublish(template.getStr("questionnaireId"), "template", "v2");
    }

    @Test
    void detailByVersionSeparatesVersionsAndFormsFromTemplates() throws Exception {
        JSONObject v1 = query("/api/form/queryFormDetailByVersion", "formKey", formKey, "version", "1.0")
                .getJSONObject("data");
        // 1.0 keeps its own components and offline status, while base info and release log show
        // the latest release 2.0.
        assertEquals("v1", v1.getByPath("components[0].id"));
        assertEquals("offline", v1.getByPath("formVersionInfo.formStatus"));
        assertEquals("2.0", v1.getByPath("baseInfoModel.releaseVersion"));
        assertEquals("2.0", v1.getByPath("formReleaseLogModels[0].version"));
        assertEquals("v2", query("/api/form/queryFormDetailByVersion", "formKey", formKey, "version", "2.0")
                .getByPath("data.components[0].id"));
        // A template key, or a version never published, answers 10000 rather than empty data; a
        // blank key gives 10001.
        assertEquals("10000", query("/api/form/queryFormDetailByVersion", "formKey", templateKey, "version", "1.0")
                .getStr("code"));
        assertEquals("10000", query("/api/form/queryFormDetailByVersion", "formKey", formKey, "version", "3.0")
                .getStr("code"));
        assertEquals("10001", query("/api/form/queryFormDetailByVersion", "formKey", "", "version", "1.0")
                .getStr("code"));

        // The template endpoint mirrors this and rejects a form key with 10000.
        assertEquals("v2", query("/api/form/queryTemplateDetailByVersion", "templateKey", templateKey, "version", "2.0")
                .getByPath("data.components[0].id"));
        assertEquals("10000", query("/api/form/queryTemplateDetailByVersion", "templateKey", formKey, "version", "2.0")
                .getStr("code"));
    }

    @Test
    void detailsByVersionMapKeepOnlyTheirKind() throws Exception {
        // Each batch endpoint keeps only entries of its own kind from this mixed map and drops the
        // unknown key; an empty map gives 10001.
        JSONObject versions = JSONUtil.createObj().set(formKey, "2.0").set(templateKey, "1.0").set("missing", "1.0");
        JSONArray forms = postJson("/api/form/queryFormDetailByVersions", versions).getJSONArray("data");
        assertEquals(1, forms.size());
        assertEquals(formKey, forms.getJSONObject(0).getStr("formKey"));
        JSONArray templates = postJson("/api/form/queryTemplateDetailByVersions", versions).getJSONArray("data");
        assertEquals(templateKey, templates.getJSONObject(0).getStr("formKey"));
        assertEquals("10001", postJson("/api/form/queryTemplateDetailByVersions", JSONUtil.createObj()).getStr("code"));
    }

    @Test
    void detailsByFormIdsAndDraftDetail() throws Exception {
        // The 1.0 snapshot has its own formId, distinct from the draft's.
        String publishedId = query("/api/form/queryFormDetailByVersion", "formKey", formKey, "version", "1.0")
                .getByPath("data.formId", String.class);
        // Here the draft id yields 3.0 and the snapshot id 1.0, in that order, and the unknown id
        // is dropped; an empty list gives 10001.
        JSONArray details = postJson("/api/form/queryFormDetailByFormIds", List.of(formId, publishedId, "missing"))
                .getJSONArray("data");
        assertEquals("[3.0, 1.0]", details.stream().map(d -> ((JSONObject) d).getStr("version")).toList().toString());
        assertEquals("10001", postJson("/api/form/queryFormDetailByFormIds", List.of()).getStr("code"));

        // formId goes as a POST parameter; the draft holds the last saved v2, and a snapshot id
        // answers 10000.
        JSONObject draft = call(post("/api/form/queryFormDraftDetailByFormId").param("formId", formId));
        assertEquals("draft", draft.getByPath("data.formVersionInfo.formStatus"));
        assertEquals("v2", draft.getByPath("data.components[0].id"));
        assertEquals("10000", call(post("/api/form/queryFormDraftDetailByFormId").param("formId", publishedId))
                .getStr("code"));
    }

    @Test
    void listsByKeywordArePagedAndKeepOnlyTheirKind() throws Exception {
        // A second match in group 5; with size 1 the form created later fills page 1 and the
        // original form page 2.
        create(name + "-表单二", "questionnaire", 5L, "c1");
        JSONObject page = query("/api/form/paginatedQueryFormBaseInfoByKeyword", "current", "1", "size", "1",
                "keyword", name).getJSONObject("data");
        assertEquals(2, page.getInt("total"));
        assertEquals(name + "-表单二", page.getByPath("records[0].formName"));
        assertEquals(5, page.getByPath("records[0].groupId"));
        JSONObject second = query("/api/form/paginatedQueryFormBaseInfoByKeyword", "current", "2", "size", "1",
                "keyword", name).getJSONObject("data");
        assertEquals(formKey, second.getByPath("records[0].formKey"));
        // Page 0 still returns one record, and page 3, past the two matches, none.
        assertEquals(1, query("/api/form/paginatedQueryFormBaseInfoByKeyword", "current", "0", "size", "1",
                "keyword", name).getByPath("data.records", JSONArray.class).size());
        assertEquals(0, query("/api/form/paginatedQueryFormBaseInfoByKeyword", "current", "3", "size", "1",
                "keyword", name).getByPath("data.records", JSONArray.class).size());

        // Template listing counts only the template; a request with blank current and no keyword
        // gives 10001.
        JSONObject templates = query("/api/form/paginatedQueryTemplateBaseInfoByKeyword", "current", "1", "size", "10",
                "keyword", name).getJSONObject("data");
        assertEquals(1, templates.getInt("total"));
        assertEquals(templateKey, templates.getByPath("records[0].formKey"));
        assertEquals("10001", query("/api/form/paginatedQueryTemplateBaseInfoByKeyword", "current", "", "size", "10")
                .getStr("code"));
    }

    @Test
    void releaseLogsArePagedNewestFirst() throws Exception {
        // Logs come newest first: 2.0, then 1.0 with the note 发布v1; a template key on the form log
        // endpoint counts zero instead of an error code.
        JSONObject logs = query("/api/form/paginatedQueryFormReleaseLogByKey", "current", "1", "size", "10",
                "formKey", formKey).getJSONObject("data");
        assertEquals(2, logs.getInt("total"));
        assertEquals("2.0", logs.getByPath("records[0].version"));
        assertEquals("发布v1", logs.getByPath("records[1].releaseContent"));
        assertEquals(0, query("/api/form/paginatedQueryFormReleaseLogByKey", "current", "1", "size", "10",
                "formKey", templateKey).getByPath("data.total"));
        // With size 1, page 2 of the template log holds the older 1.0.
        assertEquals("1.0", query("/api/form/paginatedQueryTemplateReleaseLogByKey", "current", "2", "size", "1",
                "templateKey", templateKey).getByPath("data.records[0].version"));
    }

    @Test
    void copyPublishedFormMakesANewFormInTheTargetFolder() throws Exception {
        // The copy reports version 1.0 and the source folder "folder", which create set.
        JSONObject copied = query("/api/form/copyPublishedForm", "operationUserId", "dave", "sourceFormKey", formKey,
                "sourceVersion", "1.0", "targetFolderKey", "target").getJSONObject("data");
        String targetKey = copied.getStr("targetFormKey");
        assertEquals("1.0", copied.getStr("targetVersion"));
        assertEquals("folder", copied.getStr("sourceFolderKey"));
        // The copy is a new form: found by its own key, created by the operating user, with a
        // draft keeping the source name and v1 components in the target folder.
        JSONObject rows = query("/api/form/getFormInfoByFormKey", "formKey", targetKey);
        assertEquals("dave", rows.getByPath("data[0].creatorId"));
        JSONObject draft = call(post("/api/form/queryFormDraftDetailByFormId")
                .param("formId", rows.getByPath("data[0].formId", String.class))).getJSONObject("data");
        assertEquals("target", draft.getByPath("baseInfoModel.folderKey"));
        assertEquals(name + "-表单", draft.getByPath("baseInfoModel.formName"));
        assertEquals("v1", draft.getByPath("components[0].id"));
        // An unpublished source version answers 10000.
        assertEquals("10000", query("/api/form/copyPublishedForm", "operationUserId", "dave", "sourceFormKey", formKey,
                "sourceVersion", "9.0", "targetFolderKey", "target").getStr("code"));
    }

    @Test
    void formInfoByKeyAndBatchQuery() throws Exception {
        // The key has three rows, returned as draft, offline 1.0 and online 2.0; an unknown key
        // gives an empty list and a blank key 10001.
        JSONArray rows = query("/api/form/getFormInfoByFormKey", "formKey", formKey).getJSONArray("data");
        assertEquals("[draft, offline, online]",
                rows.stream().map(r -> ((JSONObject) r).getStr("formStatus")).toList().toString());
        assertEquals(0, query("/api/form/getFormInfoByFormKey", "formKey", "missing").getJSONArray("data").size());
        assertEquals("10001", query("/api/form/getFormInfoByFormKey", "formKey", " ").getStr("code"));

        // Results map formKey + "V" + version to details; the unpublished 9.0 and the template's
        // key are left out, leaving one entry.
        JSONObject batch = postJson("/api/form/batchQueryFormInfoByFormKeysAndVersions", List.of(
                JSONUtil.createObj().set("formKey", formKey).set("formVersion", "1.0"),
                JSONUtil.createObj().set("formKey", formKey).set("formVersion", "9.0"),
                JSONUtil.createObj().set("formKey", templateKey).set("formVersion", "1.0"))).getJSONObject("data");
        assertEquals(1, batch.size());
        assertEquals("v1", batch.getJSONObject(formKey + "V1.0").getByPath("components[0].id"));
        assertNull(batch.get(formKey + "V9.0"));
    }
}
