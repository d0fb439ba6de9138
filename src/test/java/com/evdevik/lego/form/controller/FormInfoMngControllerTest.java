/*
 * Tests the management endpoints for creating forms, taking the edit lock, saving drafts,
 * publishing and copying an old version into the draft. Outcomes are checked in the returned JSON
 * and by reading form_info, form_base_info and form_release_log with jdbcTemplate. editDraft
 * requests the lock as a given user and draftComponentId reads the first component id stored in a
 * row. The lock test ages gmt_lock in SQL rather than waiting.
 */
package com.evdevik.lego.form.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import org.junit.jupiter.api.Test;

class FormInfoMngControllerTest extends ApiTestSupport {

    private JSONObject editDraft(final String formId, final String operatorId) throws Exception {
        return call(post("/api/form/mng/editDraft").param("formId", formId).param("operatorId", operatorId));
    }

    /**
     * queryForObject throws if no row has this form_id; components must hold a non-empty JSON
     * array.
     */
    private String draftComponentId(final String formId) {
        return JSONUtil.parseArray(jdbcTemplate.queryForObject("SELECT components FROM form_info WHERE form_id = ?",
                String.class, formId)).getJSONObject(0).getStr("id");
    }

    @Test
    void createStoresDraftBaseInfoAndGroup() throws Exception {
        JSONObject created = create("体检问卷", "questionnaire", 7L, "c1");
        // A new form starts as draft 1.0 with previousVersion -1 and a 20-character formKey, and
        // baseInfoModel.formId equals questionnaireId.
        assertEquals("1.0", created.getByPath("formVersionModel.version"));
        assertEquals("-1", created.getByPath("formVersionModel.previousVersion"));
        assertEquals("draft", created.getByPath("formVersionModel.formStatus"));
        assertEquals(20, created.getByPath("baseInfoModel.formKey", String.class).length());
        assertEquals(created.getStr("questionnaireId"), created.getByPath("baseInfoModel.formId"));
        assertEquals(7, created.getByPath("baseInfoModel.groupId"));
        assertEquals("c1", draftComponentId(created.getStr("questionnaireId")));

        // A caller may choose questionnaireId: the first create keeps q-fixed and a repeat fails
        // with 11001, CREATE_FORM_FAIL in the constant lookup test.
        JSONObject body = JSONUtil.createObj().set("questionnaireId", "q-fixed").set("formType", "questionnaire");
        assertEquals("q-fixed", postJson("/api/form/mng/create", body).getByPath("data.questionnaireId"));
        assertEquals("11001", postJson("/api/form/mng/create", body).getStr("code"));
        // body.set changes body in place, so the next call also sends the blank formType and gets
        // the message 表单类型不能为空.
        assertEquals("INVALID_PARAM", postJson("/api/form/mng/create", body.set("formType", " ")).getStr("code"));
        assertEquals("表单类型不能为空", postJson("/api/form/mng/create", body).getStr("message"));
    }

    @Test
    void editDraftFollowsTheLockRule() throws Exception {
        String formId = create("锁", "questionnaire", null, "c1").getStr("questionnaireId");
        JSONObject first = editDraft(formId, "alice").getJSONObject("data");
        // The first user gets lockType 0 and can edit, and asking again keeps 0.
        assertEquals("0", first.getStr("lockType"));
        assertTrue(first.getBool("canEdit"));
        assertEquals("0", editDraft(formId, "alice").getByPath("data.lockType"));

        // Another user inside the lock time gets lockType 2, cannot edit and is told alice holds
        // it.
        JSONObject blocked = editDraft(formId, "bob").getJSONObject("data");
        assertEquals("2", blocked.getStr("lockType"));
        assertFalse(blocked.getBool("canEdit"));
        assertEquals("alice", blocked.getStr("lockUserId"));

        // A lock last set 31 seconds ago can be taken over: bob gets lockType 1 with lockUserId
        // still alice, the former holder, and alice is then blocked.
        jdbcTemplate.update("UPDATE form_info SET gmt_lock = DATEADD(SECOND, -31, LOCALTIMESTAMP) WHERE form_id = ?",
                formId);
        JSONObject taken = editDraft(formId, "bob").getJSONObject("data");
        assertEquals("1", taken.getStr("lockType"));
        assertTrue(taken.getBool("canEdit"));
        assertEquals("alice", taken.getStr("lockUserId"));
        assertEquals("2", editDraft(formId, "alice").getByPath("data.lockType"));

        // An unknown formId answers 10000 and a blank operator 10001.
        assertEquals("10000", editDraft("no-such-form", "alice").getStr("code"));
        assertEquals("10001", editDraft(formId, " ").getStr("code"));
    }

    @Test
    void saveDraftRespectsTheLockThenUnlocksAndPublishes() throws Exception {
        String formId = create("保存", "questionnaire", null, "c1").getStr("questionnaireId");
        editDraft(formId, "alice");
        // bob's save, with formType survey and components c2, is refused with 10000 while alice
        // holds the lock, so the draft keeps c1.
        JSONObject save = JSONUtil.createObj().set("formId", formId).set("operatorId", "bob")
                .set("formType", "survey").set("formName", "保存2").set("components", components("c2"));
        assertEquals("10000", postJson("/api/form/mng/saveDraft", save).getStr("code"));
        assertEquals("c1", draftComponentId(formId));

        // From alice it returns true, stores c2 and leaves her lock in place.
        assertEquals(true, postJson("/api/form/mng/saveDraft", save.set("operatorId", "alice")).get("data"));
        assertEquals("c2", draftComponentId(formId));
        assertEquals("2", editDraft(formId, "bob").getByPath("data.lockType"));

        // With unlock and releaseForm the save frees the lock and publishes 1.0, also writing the
        // new formType to form_base_info.
        postJson("/api/form/mng/saveDraft", save.set("unlock", true).set("releaseForm", true));
        assertEquals("0", editDraft(formId, "bob").getByPath("data.lockType"));
        assertEquals("1.0", jdbcTemplate.queryForObject("SELECT release_version FROM form_base_info WHERE form_id = ?",
                String.class, formId));
        assertEquals("survey", jdbcTemplate.queryForObject("SELECT form_type FROM form_base_info WHERE form_id = ?",
                String.class, formId));
        assertEquals("INVALID_PARAM", postJson("/api/form/mng/saveDraft", save.set("formType", "")).getStr("code"));
    }

    @Test
    void publishMovesTheDraftThroughVersions() throws Exception {
        JSONObject created = create("发布", "questionnaire", null, "c1");
        String formId = created.getStr("questionnaireId");
        JSONObject publish = JSONUtil.createObj().set("formId", formId).set("publisherId", "alice");
        // Each publish returns the version it created: 1.0, then 2.0.
        assertEquals("1.0", postJson("/api/form/mng/publish", publish).getStr("data"));
        assertEquals("2.0", postJson("/api/form/mng/publish", publish).getStr("data"));

        String formKey = created.getByPath("baseInfoModel.formKey", String.class);
        // In id order the draft row has moved on to 3.0 after 2.0, 1.0 is offline with previous -1
        // and 2.0 online after 1.0; both publishes were logged for alice.
        assertEquals("[draft 3.0 2.0, offline 1.0 -1, online 2.0 1.0]", jdbcTemplate.queryForList(
                "SELECT CONCAT(form_status, ' ', version, ' ', previous_version) FROM form_info WHERE form_key = ? "
                        + "ORDER BY id", String.class, formKey).toString());
        assertEquals(2, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM form_release_log WHERE form_key = ? "
                + "AND publisher_id = 'alice'", Integer.class, formKey));

        // An empty formId and a 501-character note are rejected by message, and an unknown formId
        // answers 10000; publish is reused, so formId is set back before the length check.
        assertEquals("表单id不能为空", postJson("/api/form/mng/publish", publish.set("formId", "")).getStr("message"));
        publish.set("formId", formId).set("releaseContent", CharSequenceUtil.repeat('长', 501));
        assertEquals("发布概要字数过长", postJson("/api/form/mng/publish", publish).getStr("message"));
        assertEquals("10000", postJson("/api/form/mng/publish", publish.set("releaseContent", "x")
                .set("formId", "no-such-form")).getStr("code"));
    }

    @Test
    void editVersionDraftCopiesThatVersionIntoTheDraft() throws Exception {
        JSONObject created = create("版本", "questionnaire", null, "c1");
        String formId = created.getStr("questionnaireId");
        String formKey = created.getByPath("baseInfoModel.formKey", String.class);
        saveAndPublish(formId, "questionnaire", "v1");
        saveAndPublish(formId, "questionnaire", "v2");

        // carol copies 1.0 into the form's own draft, which now holds v1, and keeps the lock.
        JSONObject edit = query("/api/form/mng/editVersionDraft", "formKey", formKey, "version", "1.0",
                "editUserId", "carol").getJSONObject("data");
        assertEquals(formId, edit.getStr("formId"));
        assertTrue(edit.getBool("canEdit"));
        assertEquals("v1", draftComponentId(formId));

        // dave, blocked by that lock, cannot copy 2.0, so the draft stays v1.
        JSONObject blocked = query("/api/form/mng/editVersionDraft", "formKey", formKey, "version", "2.0",
                "editUserId", "dave").getJSONObject("data");
        assertFalse(blocked.getBool("canEdit"));
        assertEquals("v1", draftComponentId(formId));

        assertEquals("10000", query("/api/form/mng/editVersionDraft", "formKey", formKey, "version", "3.0",
                "editUserId", "carol").getStr("code"));
    }
}
