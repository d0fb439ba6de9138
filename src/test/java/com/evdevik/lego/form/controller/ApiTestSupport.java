/*
 * Base for API tests that run the whole Spring Boot application on an in-memory H2 database and
 * call it over HTTP through MockMvc. Every request goes through call, which returns the parsed
 * JSON body with its code, message and data; query, postJson, create and saveAndPublish build on
 * it. DB_CLOSE_DELAY=-1 keeps the named database open for the JVM's life, so rows from other tests
 * may remain.
 */
package com.evdevik.lego.form.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 通过 HTTP 调用接口的测试基类：内存数据库上的完整应用
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:lego-form;DB_CLOSE_DELAY=-1")
@AutoConfigureMockMvc
abstract class ApiTestSupport {

    @Autowired
    protected MockMvc mockMvc;

    @Autowired
    protected JdbcTemplate jdbcTemplate;

    /**
     * 调用接口，返回 BaseResult 的 JSON
     */
    protected JSONObject call(final MockHttpServletRequestBuilder request) throws Exception {
        // The body is read as UTF-8 whatever encoding the response declares, so Chinese messages
        // decode; the HTTP status is never checked, so tests judge results by the code field.
        return JSONUtil.parseObj(mockMvc.perform(request).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    /**
     * GET 调用，params 为参数名、参数值交替
     */
    protected JSONObject query(final String path, final String... params) throws Exception {
        MockHttpServletRequestBuilder request = get(path);
        // params must alternate name and value; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        return call(request);
    }

    protected JSONObject postJson(final String path, final Object body) throws Exception {
        return call(post(path).contentType(MediaType.APPLICATION_JSON).content(JSONUtil.toJsonStr(body)));
    }

    /**
     * 创建表单，组件为一个 id 为 componentId 的控件，返回创建结果 data
     */
    protected JSONObject create(final String formName, final String formType, final Long groupId,
                                final String componentId) throws Exception {
        // Returns just data, so a failed create yields null instead of the error code.
        return postJson("/api/form/mng/create", JSONUtil.createObj().set("formName", formName)
                .set("formType", formType).set("folderKey", "folder").set("creatorId", "creator")
                .set("groupId", groupId).set("components", components(componentId))).getJSONObject("data");
    }

    /**
     * 保存草稿组件并发布，返回发布结果
     */
    protected JSONObject saveAndPublish(final String formId, final String formType, final String componentId)
            throws Exception {
        // unlock and releaseForm make one call save, free the lock and publish, adding a version
        // whose release note is 发布 plus the component id.
        return postJson("/api/form/mng/saveDraft", JSONUtil.createObj().set("formId", formId).set("operatorId", "editor")
                .set("formType", formType).set("components", components(componentId)).set("unlock", true)
                .set("releaseForm", true).set("releaseContent", "发布" + componentId));
    }

    protected static JSONArray components(final String componentId) {
        return JSONUtil.createArray().set(JSONUtil.createObj().set("id", componentId).set("type", "radio"));
    }
}
