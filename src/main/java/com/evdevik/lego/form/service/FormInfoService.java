/*
 * Manages the form lifecycle against the form_info, form_base_info, form_release_log and user
 * group relation tables, using SQL through JdbcTemplate. createForm gives each new key one draft
 * row in form_info, and that row holds the edit lock as a lock user and a lock time. Publishing
 * copies the draft into a new ONLINE row, marks the previous ONLINE rows OFFLINE, logs the release
 * and bumps the draft's version number. Writes run in transactions, so a failing step rolls back
 * the earlier ones. Reads build FormDetailModel through queryDetails, which adds base info and
 * release logs. Missing rows surface as BizException through first.
 */
package com.evdevik.lego.form.service;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.PageUtil;
import cn.hutool.core.util.RandomUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.evdevik.lego.common.facade.constant.LegoConstants;
import com.evdevik.lego.common.facade.constant.ResultCodeEnum;
import com.evdevik.lego.common.facade.constant.enums.FormStatusEnum;
import com.evdevik.lego.common.facade.model.Paginate;
import com.evdevik.lego.common.facade.model.form.CopiedPublishedFormModel;
import com.evdevik.lego.common.facade.model.form.FormBaseInfoModel;
import com.evdevik.lego.common.facade.model.form.FormDetailModel;
import com.evdevik.lego.common.facade.model.form.FormInfoModel;
import com.evdevik.lego.common.facade.model.form.FormQuestionnaireCreateResponse;
import com.evdevik.lego.common.facade.model.form.FormQuestionnaireEditResponse;
import com.evdevik.lego.common.facade.model.form.FormReleaseLogModel;
import com.evdevik.lego.common.facade.model.form.FormVersionModel;
import com.evdevik.lego.common.facade.model.form.param.CopiedPublishedFormParam;
import com.evdevik.lego.common.facade.model.form.param.FormQueryParam;
import com.evdevik.lego.common.facade.model.form.param.FormQuestionnaireCreateParam;
import com.evdevik.lego.common.facade.model.form.param.FormSaveParam;
import com.evdevik.lego.common.facade.model.group.UserGroupDataRelationModel;
import com.evdevik.lego.form.exception.BizException;

import lombok.RequiredArgsConstructor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @desc 表单服务：草稿、编辑锁、发布与查询
 */
@Service
@RequiredArgsConstructor
public class FormInfoService {

    /**
     * Queries that want published rows use form_status <> DRAFT, so both ONLINE and OFFLINE
     * versions count as published.
     */
    private static final String DRAFT = FormStatusEnum.DRAFT.getCode();

    private static final String ONLINE = FormStatusEnum.ONLINE.getCode();

    /***锁定类型：未锁定、非强制锁定（锁已过期）、强制锁定***/
    private static final String LOCK_TYPE_NONE = "0";
    /**
     * lock sets these on the edit response's lockType. EXPIRED means the caller took over a stale
     * lock from another user.
     */
    private static final String LOCK_TYPE_EXPIRED = "1";
    private static final String LOCK_TYPE_LOCKED = "2";

    /**
     * The left join keeps forms that have no group relation, which leaves group_id null. Callers
     * append their own condition, so the string ends with WHERE.
     */
    private static final String BASE_INFO_FROM = "FROM form_base_info b "
            + "LEFT JOIN user_group_data_relation r ON r.data_id = b.form_key WHERE ";

    /**
     * BeanPropertyRowMapper maps snake_case columns onto camelCase properties, for example form_id
     * onto formId.
     */
    private static final RowMapper<FormVersionModel> VERSION_MAPPER = new BeanPropertyRowMapper<>(FormVersionModel.class);

    private static final RowMapper<FormInfoModel> INFO_MAPPER = new BeanPropertyRowMapper<>(FormInfoModel.class);

    private static final RowMapper<FormBaseInfoModel> BASE_INFO_MAPPER = new BeanPropertyRowMapper<>(FormBaseInfoModel.class);

    private static final RowMapper<FormReleaseLogModel> LOG_MAPPER = new BeanPropertyRowMapper<>(FormReleaseLogModel.class);

    /**
     * Builds a detail from one form_info row. The ids and version come from the mapped version
     * model, and the components column is parsed from JSON array text into JSONObjects.
     * queryDetails fills in the base info and the logs afterwards.
     */
    private static final RowMapper<FormDetailModel> DETAIL_MAPPER = (rs, rowNum) -> {
        FormVersionModel versionModel = VERSION_MAPPER.mapRow(rs, rowNum);
        FormDetailModel detail = new FormDetailModel();
        detail.setFormId(versionModel.getFormId());
        detail.setFormKey(versionModel.getFormKey());
        detail.setVersion(versionModel.getVersion());
        detail.setFormVersionInfo(versionModel);
        detail.setComponents(JSONUtil.parseArray(rs.getString("components")).toList(JSONObject.class));
        return detail;
    };

    private final JdbcTemplate jdbcTemplate;

    private final UserGroupService userGroupService;

    /*============管理==================*/

    /**
     * 创建问卷：草稿、基础信息，有组id时保存组关系
     */
    @Transactional(rollbackFor = Exception.class)
    public FormQuestionnaireCreateResponse createForm(final FormQuestionnaireCreateParam createParam) {
        // The random key of FORM_KEY_LENGTH characters names the form across all its versions,
        // while the form id names only this draft row.
        String formKey = RandomUtil.randomString(LegoConstants.FORM_KEY_LENGTH);
        // A blank questionnaire id falls back to a fresh UUID written without dashes.
        String formId = CharSequenceUtil.blankToDefault(createParam.getQuestionnaireId(), IdUtil.fastSimpleUUID());
        try {
            // The draft starts at DEFAULT_VERSION, with its components stored as JSON text.
            jdbcTemplate.update("INSERT INTO form_info (form_id, form_key, form_status, version, previous_version, "
                            + "creator_id, components) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    formId, formKey, DRAFT, LegoConstants.DEFAULT_VERSION, LegoConstants.DEFAULT_PREVIOUS_VERSION,
                    createParam.getCreatorId(), JSONUtil.toJsonStr(createParam.getComponents()));
            jdbcTemplate.update("INSERT INTO form_base_info (form_key, form_name, form_desc, form_type, folder_key, "
                            + "form_id, creator_id) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    formKey, createParam.getFormName(), createParam.getFormDesc(), createParam.getFormType(),
                    createParam.getFolderKey(), formId, createParam.getCreatorId());
            // Without a group id no relation row is written, so group_id reads as null later.
            if (createParam.getGroupId() != null) {
                userGroupService.saveRelation(new UserGroupDataRelationModel(null, null, null, createParam.getGroupId(),
                        formKey, createParam.getFormType(), createParam.getFormName()));
            }
        } catch (DataAccessException e) {
            // Database errors become CREATE_FORM_FAIL. Because the exception leaves the method,
            // the transaction rolls back any row already inserted.
            throw new BizException(ResultCodeEnum.CREATE_FORM_FAIL, ResultCodeEnum.CREATE_FORM_FAIL.getDesc());
        }
        // Reads the new draft back through the same query path clients use, so the response
        // includes its base info.
        FormDetailModel draft = queryFormDraftDetailByFormId(formId);
        return new FormQuestionnaireCreateResponse(formId, draft.getFormVersionInfo(), draft.getBaseInfoModel());
    }

    /**
     * 编辑问卷草稿：按编辑锁规则加锁
     */
    @Transactional(rollbackFor = Exception.class)
    public FormQuestionnaireEditResponse editDraft(final String formId, final String operatorId) {
        // Throws BIZ_ERROR when the id has no draft. Otherwise lock decides whether the lock is
        // written.
        return lock(queryDraftRow("form_id = ?", formId), operatorId);
    }

    /**
     * 编辑问卷版本：对该表单草稿加锁，可编辑时草稿的组件换为该版本的组件
     */
    @Transactional(rollbackFor = Exception.class)
    public FormQuestionnaireEditResponse editVersionForm(final String formKey, final String version,
                                                         final String editUserId) {
        // Loads the source version first, so an unknown version fails before any lock is taken.
        Map<String, Object> versionRow = first(jdbcTemplate.queryForList(
                "SELECT * FROM form_info WHERE form_key = ? AND version = ? AND form_status <> ?",
                formKey, version, DRAFT), "表单版本不存在：" + formKey + " " + version);
        // The lock is taken on the key's draft row and not on the version row, because only the
        // draft is edited.
        FormQuestionnaireEditResponse response = lock(queryDraftRow("form_key = ?", formKey), editUserId);
        if (response.isCanEdit()) {
            // Copies the stored JSON text as it is. When canEdit is false the draft is left
            // untouched.
            jdbcTemplate.update("UPDATE form_info SET components = ?, gmt_modified = LOCALTIMESTAMP WHERE form_id = ?",
                    versionRow.get("components"), response.getFormId());
        }
        return response;
    }

    /**
     * 保存问卷草稿，按参数解锁或发布
     */
    @Transactional(rollbackFor = Exception.class)
    public Boolean saveDraft(final FormSaveParam saveParam) {
        Map<String, Object> draft = queryDraftRow("form_id = ?", saveParam.getFormId());
        // A save is refused only when another user holds a fresh lock. The caller need not hold
        // the lock itself, so a save after someone else's lock has expired goes through.
        if (isLockedByOther(draft, saveParam.getOperatorId())) {
            throw new BizException(ResultCodeEnum.BIZ_ERROR, "表单正在被" + draft.get("lock_user_id") + "编辑");
        }
        // With unlock true, the lock user and lock time are cleared. Otherwise the save renews the
        // caller's lock with the current time, which restarts the expiry window.
        boolean unlock = saveParam.isUnlock();
        jdbcTemplate.update("UPDATE form_info SET components = ?, lock_user_id = ?, gmt_lock = ?, "
                        + "gmt_modified = LOCALTIMESTAMP WHERE form_id = ?",
                JSONUtil.toJsonStr(saveParam.getComponents()), unlock ? null : saveParam.getOperatorId(),
                unlock ? null : new Date(), saveParam.getFormId());
        // A null form name keeps the stored name, but form type is written exactly as given, null
        // included.
        jdbcTemplate.update("UPDATE form_base_info SET form_name = COALESCE(?, form_name), form_type = ?, "
                        + "gmt_modified = LOCALTIMESTAMP WHERE form_key = ?",
                saveParam.getFormName(), saveParam.getFormType(), draft.get("form_key"));
        // Publishing runs in the same transaction after the update, so it copies the components
        // that were just saved.
        if (saveParam.isReleaseForm()) {
            publish(saveParam.getFormId(), saveParam.getOperatorId(), saveParam.getReleaseContent());
        }
        return true;
    }

    /**
     * 发布表单：复制草稿为上线版本，旧的上线版本下线，记录发布日志，草稿进入下一个版本
     *
     * @return 发布的版本号
     */
    @Transactional(rollbackFor = Exception.class)
    public String publish(final String formId, final String publisherId, final String releaseContent) {
        // The draft must exist, and its current version becomes the released version number.
        Map<String, Object> draft = queryDraftRow("form_id = ?", formId);
        String formKey = (String) draft.get("form_key");
        String version = (String) draft.get("version");
        // Marks the old online rows offline before the new one is inserted, so when this method
        // finishes the key has a single ONLINE row.
        jdbcTemplate.update("UPDATE form_info SET form_status = ?, gmt_modified = LOCALTIMESTAMP "
                + "WHERE form_key = ? AND form_status = ?", FormStatusEnum.OFFLINE.getCode(), formKey, ONLINE);
        // INSERT ... SELECT copies the draft row under a new id with status ONLINE and a release
        // time of now. The lock columns are not among the copied columns.
        jdbcTemplate.update("INSERT INTO form_info (form_id, form_key, form_status, version, previous_version, "
                + "creator_id, gmt_release, components) SELECT ?, form_key, ?, version, previous_version, creator_id, "
                + "LOCALTIMESTAMP, components FROM form_info WHERE form_id = ?", IdUtil.fastSimpleUUID(), ONLINE, formId);
        // The log is keyed by form key and the released version, and it records who published and
        // the release text.
        jdbcTemplate.update("INSERT INTO form_release_log (form_key, version, release_content, publisher_id) "
                + "VALUES (?, ?, ?, ?)", formKey, version, releaseContent, publisherId);
        jdbcTemplate.update("UPDATE form_base_info SET release_version = ?, gmt_modified = LOCALTIMESTAMP "
                + "WHERE form_key = ?", version, formKey);
        // Versions are stored as decimal text: a draft at 3 publishes version 3, then becomes 4
        // with previous version 3. new BigDecimal throws NumberFormatException when the stored
        // version is not numeric.
        jdbcTemplate.update("UPDATE form_info SET version = ?, previous_version = ?, gmt_modified = LOCALTIMESTAMP "
                + "WHERE form_id = ?", new BigDecimal(version).add(BigDecimal.ONE).toPlainString(), version, formId);
        return version;
    }

    /*============查询==================*/

    /**
     * 按照版本号查询已发布的表单或模板详情
     */
    public FormDetailModel queryDetailByVersion(final String formKey, final String version, final boolean template) {
        // Throws BIZ_ERROR naming the key and version when nothing matches, and returns the first
        // match otherwise.
        return first(queryPublishedDetails(formKey, version, template), "表单版本不存在：" + formKey + " " + version);
    }

    /**
     * 按照 key -> 版本号 批量查询已发布的表单或模板详情，查不到的不在其中
     */
    public List<FormDetailModel> queryDetailByVersions(final Map<String, String> formVersions, final boolean template) {
        List<FormDetailModel> details = new ArrayList<>();
        // Each map entry runs its own query, and an entry with no match adds nothing.
        formVersions.forEach((formKey, version) -> details.addAll(queryPublishedDetails(formKey, version, template)));
        return details;
    }

    /**
     * 表单id集合批量查询表单详情，草稿与已发布版本均可
     */
    public List<FormDetailModel> queryFormDetailByFormIds(final List<String> formIds) {
        List<FormDetailModel> details = new ArrayList<>();
        // There is no status filter, so the id of a draft and the id of a published row both
        // match. Unknown ids add nothing.
        formIds.forEach(formId -> details.addAll(queryDetails("f.form_id = ?", formId)));
        return details;
    }

    /**
     * 根据表单id查询表单草稿详情
     */
    public FormDetailModel queryFormDraftDetailByFormId(final String formId) {
        // Throws BIZ_ERROR when the id exists only as a published row or not at all.
        return first(queryDetails("f.form_id = ? AND f.form_status = ?", formId, DRAFT), "表单草稿不存在：" + formId);
    }

    /**
     * 按照关键词分页查询表单或模板的基础信息，关键词为空时查全部，新的在前
     */
    public Paginate<FormBaseInfoModel> paginatedQueryBaseInfoByKeyword(final Integer current, final Integer size,
                                                                       final String keyword, final boolean template) {
        String condition = typeCondition(template);
        // The first bound argument always fills typeCondition's placeholder. The keyword, when
        // present, follows it in the same order as in the SQL.
        Object[] args = {LegoConstants.TEMPLATE_FORM_TYPE};
        if (CharSequenceUtil.isNotBlank(keyword)) {
            // LOCATE matches a substring of the name, so keyword sur matches survey.
            condition += " AND LOCATE(?, b.form_name) > 0";
            args = ArrayUtil.append(args, keyword);
        }
        // Newest first by base info id, with the group id taken from the left-joined relation.
        return paginate(current, size, "b.*, r.user_group_id AS group_id", BASE_INFO_FROM + condition, "b.id DESC",
                BASE_INFO_MAPPER, args);
    }

    /**
     * 按照 key 分页查询表单或模板的发布日志，新的在前
     */
    public Paginate<FormReleaseLogModel> paginatedQueryReleaseLogByKey(final Integer current, final Integer size,
                                                                       final String formKey, final boolean template) {
        // The join on base info lets the template flag filter logs by the form's type. Arguments
        // bind in order: the key, then the template type.
        return paginate(current, size, "l.*", "FROM form_release_log l JOIN form_base_info b ON b.form_key = l.form_key "
                        + "WHERE l.form_key = ? AND " + typeCondition(template), "l.id DESC",
                LOG_MAPPER, formKey, LegoConstants.TEMPLATE_FORM_TYPE);
    }

    /**
     * 复制已发布的表单为新表单（新 key、新草稿）
     */
    @Transactional(rollbackFor = Exception.class)
    public CopiedPublishedFormModel copyPublishedForm(final CopiedPublishedFormParam copyParam) {
        // Any non-draft row of that version can be copied, including an offline one.
        FormDetailModel source = first(queryDetails("f.form_key = ? AND f.version = ? AND f.form_status <> ?",
                        copyParam.getSourceFormKey(), copyParam.getSourceVersion(), DRAFT),
                "表单版本不存在：" + copyParam.getSourceFormKey() + " " + copyParam.getSourceVersion());
        FormBaseInfoModel sourceBaseInfo = source.getBaseInfoModel();
        // A null questionnaire id makes createForm generate a fresh form id. Form type and
        // components are copied from the source afterwards.
        FormQuestionnaireCreateParam createParam = new FormQuestionnaireCreateParam(null, sourceBaseInfo.getFormName(),
                sourceBaseInfo.getFormDesc(), copyParam.getTargetFolderKey(), copyParam.getOperationUserId(),
                copyParam.getTargetGroupId());
        createParam.setFormType(sourceBaseInfo.getFormType());
        createParam.setComponents(source.getComponents());
        // The copy gets a new key, and its draft starts at the default version whatever the source
        // version was.
        FormQuestionnaireCreateResponse created = createForm(createParam);
        // Returns the source and new key and version pairs, together with the source and target
        // folders.
        return new CopiedPublishedFormModel(source.getFormKey(), source.getVersion(),
                created.getBaseInfoModel().getFormKey(), created.getFormVersionModel().getVersion(),
                sourceBaseInfo.getFolderKey(), copyParam.getTargetFolderKey(), sourceBaseInfo.getFormName());
    }

    /**
     * 查询表单key下的全部表单行（草稿与各版本），旧的在前
     */
    public List<FormInfoModel> getFormInfoByFormKey(final String formKey) {
        // An unknown key gives an empty list, not an exception.
        return jdbcTemplate.query("SELECT * FROM form_info WHERE form_key = ? ORDER BY id", INFO_MAPPER, formKey);
    }

    /**
     * 批量查询已发布的表单详情，以 formKey + 版本前缀 + 版本号 为键，查不到的不在其中
     */
    public Map<String, FormDetailModel> batchQueryFormInfoByFormKeysAndVersions(final List<FormQueryParam> formQueryParams) {
        Map<String, FormDetailModel> details = new LinkedHashMap<>();
        // Repeating the same key and version overwrites the same map key. When one version has
        // several non-draft rows, the last one is kept.
        formQueryParams.forEach(param -> queryPublishedDetails(param.getFormKey(), param.getFormVersion(), false)
                .forEach(detail -> details.put(param.getFormKey() + LegoConstants.VERSION_PREFIX + param.getFormVersion(),
                        detail)));
        return details;
    }

    /*============内部方法==================*/

    /**
     * 按编辑锁规则加锁：无人持有或本人持有时直接加锁；他人持有且未过期时不可编辑；他人持有但已过期时抢占
     */
    private FormQuestionnaireEditResponse lock(final Map<String, Object> draft, final String operatorId) {
        // Example: user A locked the draft 10 seconds ago. If FORM_LOCK_EXPIRE_TIME is above 10,
        // user B gets LOCKED and canEdit false and nothing is written. Once the lock has expired,
        // B gets EXPIRED and takes the lock. A itself gets NONE and refreshes the lock.
        String lockUserId = (String) draft.get("lock_user_id");
        // The response reports the previous holder and lock time as they were read, not the values
        // about to be written.
        FormQuestionnaireEditResponse response = new FormQuestionnaireEditResponse((String) draft.get("form_id"),
                LOCK_TYPE_NONE, lockUserId, (Date) draft.get("gmt_lock"), true);
        if (isLockedByOther(draft, operatorId)) {
            response.setLockType(LOCK_TYPE_LOCKED);
            response.setCanEdit(false);
            return response;
        }
        if (lockUserId != null && !lockUserId.equals(operatorId)) {
            response.setLockType(LOCK_TYPE_EXPIRED);
        }
        // Writes the operator and the current time even when the operator already held the lock,
        // which extends it.
        jdbcTemplate.update("UPDATE form_info SET lock_user_id = ?, gmt_lock = ? WHERE form_id = ?",
                operatorId, new Date(), response.getFormId());
        return response;
    }

    /**
     * 草稿是否被他人锁定且锁未过期
     */
    private static boolean isLockedByOther(final Map<String, Object> draft, final String operatorId) {
        Object lockUserId = draft.get("lock_user_id");
        Date gmtLock = (Date) draft.get("gmt_lock");
        // Expiry is counted in seconds through FORM_LOCK_EXPIRE_TIME, so a lock exactly at the
        // limit counts as expired. gmt_lock is read only after a holder is found.
        return lockUserId != null && !Objects.equals(lockUserId, operatorId)
                && System.currentTimeMillis() - gmtLock.getTime() < LegoConstants.FORM_LOCK_EXPIRE_TIME * 1000L;
    }

    private Map<String, Object> queryDraftRow(final String condition, final String value) {
        // condition is concatenated into the SQL and must hold exactly one placeholder, for value.
        return first(jdbcTemplate.queryForList("SELECT * FROM form_info WHERE form_status = ? AND " + condition,
                DRAFT, value), "表单草稿不存在：" + value);
    }

    private List<FormDetailModel> queryPublishedDetails(final String formKey, final String version,
                                                        final boolean template) {
        // Arguments bind in order: key, version, DRAFT status, then the template type for
        // typeCondition's placeholder.
        return queryDetails("f.form_key = ? AND f.version = ? AND f.form_status <> ? AND " + typeCondition(template),
                formKey, version, DRAFT, LegoConstants.TEMPLATE_FORM_TYPE);
    }

    /**
     * 查询表单行，并填上该 key 的基础信息与发布日志
     */
    private List<FormDetailModel> queryDetails(final String condition, final Object... args) {
        // The inner join leaves out form rows whose key has no base info.
        List<FormDetailModel> details = jdbcTemplate.query("SELECT f.* FROM form_info f "
                + "JOIN form_base_info b ON b.form_key = f.form_key WHERE " + condition, DETAIL_MAPPER, args);
        details.forEach(detail -> {
            // Makes two extra queries for each detail. queryForObject expects exactly one joined
            // base info row and throws when it gets none or several.
            detail.setBaseInfoModel(jdbcTemplate.queryForObject("SELECT b.*, r.user_group_id AS group_id "
                    + BASE_INFO_FROM + "b.form_key = ?", BASE_INFO_MAPPER, detail.getFormKey()));
            detail.setFormReleaseLogModels(jdbcTemplate.query("SELECT * FROM form_release_log WHERE form_key = ? "
                    + "ORDER BY id DESC", LOG_MAPPER, detail.getFormKey()));
        });
        return details;
    }

    private <T> Paginate<T> paginate(final Integer current, final Integer size, final String columns,
                                     final String fromWhere, final String orderBy, final RowMapper<T> mapper,
                                     final Object... args) {
        // The count uses the same FROM and WHERE as the page query, so total matches the filtered
        // set.
        Long total = jdbcTemplate.queryForObject("SELECT COUNT(*) " + fromWhere, Long.class, args);
        // LIMIT and OFFSET are appended after the caller's args. PageUtil.getStart(current - 1,
        // size) gives (current - 1) * size, so page 3 of size 10 skips 20 rows.
        List<T> records = jdbcTemplate.query("SELECT " + columns + " " + fromWhere + " ORDER BY " + orderBy
                + " LIMIT ? OFFSET ?", mapper, ArrayUtil.append(args, size, PageUtil.getStart(current - 1, size)));
        return new Paginate<>(current, size, total, records);
    }

    /**
     * 模板查询只取模板，表单查询取其余类型；参数为模板类型
     */
    private static String typeCondition(final boolean template) {
        // Callers must bind LegoConstants.TEMPLATE_FORM_TYPE at the position where this fragment
        // lands in their SQL.
        return template ? "b.form_type = ?" : "b.form_type <> ?";
    }

    private static <T> T first(final List<T> values, final String notFoundMessage) {
        // An empty list becomes BIZ_ERROR with the given message. Several results are not an
        // error, and the first one is returned.
        if (values.isEmpty()) {
            throw new BizException(ResultCodeEnum.BIZ_ERROR, notFoundMessage);
        }
        return values.get(0);
    }
}
