/*
 * Checks that both group lookup endpoints map each form key to its group id as a string, leaving
 * out keys of forms created without a group and unknown keys; template keys are included, and an
 * empty key list gives 10001.
 */
package com.evdevik.lego.form.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class UserGroupControllerTest extends ApiTestSupport {

    @Test
    void lookupsAnswerGroupedKeysOnly() throws Exception {
        String first = create("组7-1", "questionnaire", 7L, "c1").getByPath("baseInfoModel.formKey", String.class);
        String second = create("组7-2", "questionnaire", 7L, "c1").getByPath("baseInfoModel.formKey", String.class);
        String third = create("组9", "template", 9L, "c1").getByPath("baseInfoModel.formKey", String.class);
        String none = create("无组", "questionnaire", null, "c1").getByPath("baseInfoModel.formKey", String.class);
        // Of the five keys, two map to group 7, the template to group 9, and the ungrouped and
        // missing keys to nothing.
        List<String> keys = List.of(first, second, third, none, "missing");
        Map<String, String> expected = Map.of(first, "7", second, "7", third, "9");

        assertEquals(expected, postJson("/api/form/userGroup/queryUserGroupByDataId", keys).getJSONObject("data"));
        assertEquals(expected, postJson("/api/form/userGroup/queryUserGroupByFormKeys", keys).getJSONObject("data"));
        assertEquals("10001", postJson("/api/form/userGroup/queryUserGroupByFormKeys", List.of()).getStr("code"));
    }
}
