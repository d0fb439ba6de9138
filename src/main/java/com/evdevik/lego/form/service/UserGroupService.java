/*
 * Reads and writes the user_group_data_relation table, which links a data id, such as a form key,
 * to a user group. saveRelation inserts through the plain JdbcTemplate with positional parameters.
 * queryUserGroupByDataIds uses named parameters so that the id list expands into an IN clause.
 */
package com.evdevik.lego.form.service;

import com.evdevik.lego.common.facade.model.group.UserGroupDataRelationModel;

import lombok.RequiredArgsConstructor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * @desc 用户组与数据关系服务
 */
@Service
@RequiredArgsConstructor
public class UserGroupService {

    private final NamedParameterJdbcTemplate namedParameterJdbcTemplate;

    /**
     * 保存用户组与数据的关系
     *
     * @param relation 关系
     */
    public void saveRelation(final UserGroupDataRelationModel relation) {
        // Only the group id, data id, type and name are inserted, and the model's other fields are
        // ignored.
        namedParameterJdbcTemplate.getJdbcTemplate().update(
                "INSERT INTO user_group_data_relation (user_group_id, data_id, data_type, data_name) VALUES (?, ?, ?, ?)",
                relation.getUserGroupId(), relation.getDataId(), relation.getDataType(), relation.getDataName());
    }

    /**
     * 批量根据数据id查询所在组
     *
     * @param dataIds 数据id集合
     * @return 数据id -> 用户组id，没有关系的数据id不在其中
     */
    public Map<String, String> queryUserGroupByDataIds(final List<String> dataIds) {
        Map<String, String> userGroups = new LinkedHashMap<>();
        // Rows come back ordered by id and each put overwrites the last, so when a data id has
        // several relations, the one with the highest id wins. The map keeps first-seen order.
        namedParameterJdbcTemplate.query(
                "SELECT data_id, user_group_id FROM user_group_data_relation WHERE data_id IN (:dataIds) ORDER BY id",
                Collections.singletonMap("dataIds", dataIds),
                rs -> {
                    userGroups.put(rs.getString("data_id"), rs.getString("user_group_id"));
                });
        return userGroups;
    }
}
