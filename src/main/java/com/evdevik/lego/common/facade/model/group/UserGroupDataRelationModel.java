/*
 * A record that links one data item, given by string id, type and name, to a user group given by
 * numeric id, with its own id and created and modified timestamps. It is a mutable holder with
 * getters, setters and two constructors.
 */
package com.evdevik.lego.common.facade.model.group;

import java.util.Date;

public class UserGroupDataRelationModel {
    /**
     * Boxed Long, so it is null until assigned, for example on a record not yet stored.
     */
    private Long id;

    /**
     * The getters hand back the same Date objects they hold, so changing a returned Date changes
     * this model.
     */
    private Date gmtCreate;

    private Date gmtModified;

    /**
     * 用户组id
     */
    private Long userGroupId;

    /**
     * 数据id
     */
    private String dataId;

    /**
     * 数据类型
     */
    private String dataType;

    /**
     * 数据名称
     */
    private String dataName;

    public Long getId() {
        return id;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public Long getUserGroupId() {
        return userGroupId;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDataName() {
        return dataName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setGmtCreate(final Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(final Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setUserGroupId(final Long userGroupId) {
        this.userGroupId = userGroupId;
    }

    public void setDataId(final String dataId) {
        this.dataId = dataId;
    }

    public void setDataType(final String dataType) {
        this.dataType = dataType;
    }

    public void setDataName(final String dataName) {
        this.dataName = dataName;
    }

    /**
     * Arguments follow field order; the three String parameters dataId, dataType and dataName sit
     * side by side, so swapping them still compiles.
     */
    public UserGroupDataRelationModel(final Long id, final Date gmtCreate, final Date gmtModified,
                                      final Long userGroupId, final String dataId, final String dataType,
                                      final String dataName) {
        this.id = id;
        this.gmtCreate = gmtCreate;
        this.gmtModified = gmtModified;
        this.userGroupId = userGroupId;
        this.dataId = dataId;
        this.dataType = dataType;
        this.dataName = dataName;
    }

    /**
     * Declaring the all-fields constructor removes Java's implicit no-argument one, so this one
     * keeps no-argument construction possible.
     */
    public UserGroupDataRelationModel() {}
}
